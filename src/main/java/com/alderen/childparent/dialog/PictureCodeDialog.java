/*
 * Shows an image captcha dialog: it fetches a Base64 image and a uuid from the network, draws the
 * image rounded, and checks the typed code against that uuid. The fetch starts in the constructor,
 * before any view exists, so viewsReady marks when imageView is assigned; the fetch callback draws
 * only then, and initView draws any response that came earlier. A successful check calls the
 * listener's success and closes the dialog; a failed one clears the input and fetches a new image.
 */
package com.alderen.childparent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alderen.childparent.R;
import com.alderen.childparent.util.GlideUtil;
import com.alderen.childparent.util.ToastUtil;
import com.alderen.childparent.util.log.Logger;
import com.alderen.childteacher.bean.GetImageResponse;
import com.alderen.childteacher.net.NetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PictureCodeDialog extends Dialog {
    private EditText editText;
    private ImageView imageView;
    private TextView seeNo, cancelTv, confirmTv;
    private GetImageResponse getImageResponse;
    private IPictureCodeListener pictureCodeListener;
    /**
     * True only from onCreate until dismiss; keeps the fetch callback from using imageView while
     * it is still unassigned.
     */
    private boolean viewsReady;

    public PictureCodeDialog(Context context) {
        super(context);
        viewsReady = false;
        refreshImage();
    }

    private void refreshImage() {
        // Runs the request on an io thread and the callback on the main thread, so
        // getImageResponse and the views are only touched there. Each success replaces
        // getImageResponse, so confirm always validates against the newest uuid.
        NetService.INSTANCE.getNet().getImage().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            ///设置图片
            getImageResponse = response.getData();
            byte[] decode = Base64.decode(getImageResponse.getImg(), Base64.DEFAULT);

            if (viewsReady) {
                Logger.d("加载图片");
                GlideUtil.INSTANCE.loadRoundIma(imageView, decode, 8);
            }
        }, throwable -> {
            // A failed fetch only logs; getImageResponse keeps its earlier value, which stays null
            // if no fetch has ever succeeded.
            Logger.w("e  " + throwable);
            throwable.printStackTrace();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.picture_code_dialog_layout, null);
        initView(view);
        // Set after initView so a response arriving from now on finds imageView assigned.
        viewsReady = true;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        setContentView(view);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After dismiss, responses still update getImageResponse but are not drawn.
        viewsReady = false;
    }

    private void initView(View view) {
        editText = view.findViewById(R.id.picture_code_edit);
        imageView = view.findViewById(R.id.picture_code_ima);
        seeNo = view.findViewById(R.id.picture_code_see_no_tv);
        cancelTv = view.findViewById(R.id.picture_code_cancel_tv);
        confirmTv = view.findViewById(R.id.picture_code_confirm_tv);
        // Handles a response that arrived before onCreate, which the callback skipped while
        // viewsReady was false.
        if (getImageResponse != null) {
            byte[] decode = Base64.decode(getImageResponse.getImg(), Base64.DEFAULT);
            GlideUtil.INSTANCE.loadRoundIma(imageView, decode, 8);
        }
        seeNo.setOnClickListener(v -> {
            refreshImage();
        });
        imageView.setOnClickListener(v -> {
            refreshImage();
        });
        confirmTv.setOnClickListener(v -> {
            String value = editText.getText().toString();
            // With an empty code or no image fetched yet, the click does nothing and no request is
            // sent.
            if (!value.isEmpty() && getImageResponse != null) {
                NetService.INSTANCE.getNet().validateImage(getImageResponse.getUuid(), value).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    if (pictureCodeListener != null) {
                        pictureCodeListener.success();
                        dismiss();
                    }
                }, throwable -> {
                    // Any error from validateImage, network failures included, is handled as a
                    // wrong code: the input is cleared and a fresh image, with a new uuid, is
                    // requested.
                    editText.setText("");
                    refreshImage();
                    ToastUtil.INSTANCE.showTextToast("验证码错误", Gravity.CENTER);
                    throwable.printStackTrace();
                });
            }
        });
        cancelTv.setOnClickListener(v -> {
            if (pictureCodeListener != null) {
                pictureCodeListener.cancel();
            }
            // Cancel notifies the listener when one is set, but closes the dialog either way.
            dismiss();
        });
    }

    public void setListener(IPictureCodeListener pictureCodeListener) {
        this.pictureCodeListener = pictureCodeListener;
    }

    public interface IPictureCodeListener {
        void success();

        void cancel();
    }
}
