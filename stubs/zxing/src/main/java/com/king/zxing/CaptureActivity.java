// Stand-in for zxing-lite 2.1.1's CaptureActivity (com.king.zxing), the camera scanner screen, whose
// camera preview needs CameraX (not served, and no camera here). The person types the text a scan
// would read (EditText, tag "scan_result_input") and confirms (button, tag "scan_result_confirm"): the
// screen finishes with RESULT_OK and the text in extra CameraScan.SCAN_RESULT, which the real
// CameraScan.parseScanResult(Intent) of the library reads. Back finishes with RESULT_CANCELED and no data.
package com.king.zxing;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (getResources().getDisplayMetrics().density * 16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        TextView prompt = new TextView(this);
        prompt.setText("输入二维码内容");
        EditText input = new EditText(this);
        input.setTag("scan_result_input");
        input.setHint("二维码内容");
        input.setSingleLine(true);
        Button confirm = new Button(this);
        confirm.setTag("scan_result_confirm");
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                input.setError("请输入二维码内容");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, text));
            finish();
        });
        root.addView(prompt);
        root.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(confirm);
        setContentView(root);
    }
}
