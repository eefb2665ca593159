// Stand-in for Android-PickerView's BasePickerView: the picker dialog, built in code. A bar holds
// "取消" (tag "btnCancel": closes, tells nobody), a title (tag "tvTitle") and "确定" (tag "btnSubmit":
// tells the listener the selection once, then closes); below it a row of NumberPicker wheels that the
// subclass adds.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    /** The confirm button: the view handed to the listeners as the clicked one. */
    protected View mSubmitView;
    private Dialog mDialog;
    private TextView mTitleView;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
    }

    /** Adds this picker's wheels to the row; called once, when the dialog is first built. */
    protected abstract void initWheels(LinearLayout wheelRow);

    /** Tells the listener what the wheels show now, as the confirm button does. */
    public abstract void returnData();

    public void show() {
        if (mDialog == null) mDialog = createDialog();
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    protected void setTitle(CharSequence title) {
        if (mTitleView != null) mTitleView.setText(title);
    }

    private Dialog createDialog() {
        Context context = mPickerOptions.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barButton(context, "取消", "btnCancel", 0xFF666666);
        cancel.setOnClickListener(v -> dismiss());
        mTitleView = new TextView(context);
        mTitleView.setTag("tvTitle");
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextColor(0xFF333333);
        TextView submit = barButton(context, "确定", "btnSubmit", 0xFF057DFF);
        submit.setOnClickListener(v -> {
            if (!isShowing()) return;
            returnData();
            dismiss();
        });
        mSubmitView = submit;
        bar.addView(cancel);
        bar.addView(mTitleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setGravity(Gravity.CENTER);
        root.addView(bar);
        root.addView(wheelRow);
        initWheels(wheelRow);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private static TextView barButton(Context context, String text, String tag, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTag(tag);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) (context.getResources().getDisplayMetrics().density * 14);
        button.setPadding(padding, padding, padding, padding);
        button.setClickable(true);
        return button;
    }

    /** A wheel in the row, with the options' text colour and size, found by its tag. */
    protected NumberPicker addWheel(LinearLayout wheelRow, String tag) {
        NumberPicker wheel = new NumberPicker(wheelRow.getContext());
        wheel.setTag(tag);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTextColor(mPickerOptions.textColorCenter);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                wheelRow.getResources().getDisplayMetrics()));
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Gives a wheel the values min..max shown as labels[value - min], and selects value (kept in range). */
    protected static void setRange(NumberPicker wheel, int min, int max, int value, String[] labels) {
        wheel.setDisplayedValues(null);
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(min, Math.min(max, value)));
        wheel.setWrapSelectorWheel(false);
    }
}
