/*
 * Drives the login screen, which offers password login, SMS-code login and WeChat login through
 * WxApi, all gated on a persisted agreement checkbox. initView wires the inputs and buttons and
 * registers with EventBus, while observer reacts to LiveData results from LoginActivityViewModel
 * for code sending, the countdown, normal login and WeChat login. The loginType field, set by
 * showPWDLogin or showPhoneLogin, is what login() receives, and one shared edit text holds either
 * the password or the SMS code depending on that mode. A WeChat result arrives as a WXEventBean
 * event, is handed to the ViewModel, and comes back through wxLoginSuccess. A completed login
 * opens MainActivity and finishes this screen.
 */
package com.alderen.childparent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.calbevio.ubb.parent.wxapi.WXEventBean;
import com.calbevio.ubb.teacher.wxapi.WxApi;
import com.alderen.childparent.R;
import com.alderen.childparent.base.BaseVmActivity;
import com.alderen.childparent.databinding.ActivityLoginBinding;
import com.alderen.childparent.dialog.PictureCodeDialog;
import com.alderen.childparent.net.NetException;
import com.alderen.childparent.util.DipPx;
import com.alderen.childparent.util.SPUtils;
import com.alderen.childparent.util.ToastUtil;
import com.alderen.childparent.util.log.Logger;
import com.alderen.childparent.viewmodel.LoginActivityViewModel;
import com.alderen.childteacher.jpush.JPushHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseVmActivity<ActivityLoginBinding,LoginActivityViewModel> {

    /**
     * True while the password field shows plain text; only the eye icon's click listener flips it.
     */
    private boolean seeNow = false;

    /**
     * "1" marks password mode and "2" marks SMS-code mode; it is sent as the first argument of
     * login() and also checked by the countdown observer. initView always overwrites this initial
     * value by calling one of the two show methods.
     */
    private String loginType = "1";

    @Override
    protected ActivityLoginBinding getBinding() {
        return ActivityLoginBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        // Must run before any WeChat callback can arrive so that registerWxLogin receives the
        // event; it is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        initAgreement();
        // Only sets the disabled look; the enabled state itself is decided by the two text
        // watchers below.
        mBinding.loginBt.setBackground(getDrawable(R.drawable.login_bt_back_false));
        // A true result from the ViewModel opens the password form, otherwise the SMS-code form.
        if(mViewModel.loginRecord()){
            showPWDLogin();
        }else{
            showPhoneLogin();
        }
        mBinding.loginGetMessageTv.setOnClickListener(view -> {
            String phone = mBinding.loginPhoneEdTv.getText().toString();
            // A code is requested only after the picture-code dialog reports success; an invalid
            // number shows a toast and no dialog, and cancelling the dialog does nothing.
            if(mViewModel.checkPhoneNumber(phone)){
                PictureCodeDialog dialog = new PictureCodeDialog(this);
                dialog.setListener(new PictureCodeDialog.IPictureCodeListener() {
                    @Override
                    public void success() {
                        mViewModel.sendPhoneCode(phone);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialog.show();
            }else{
                ToastUtil.INSTANCE.showImaToast(getString(R.string.phone_number_error_text),Gravity.CENTER);
            }
        });
        mBinding.loginPhoneEdTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers apply the same rule while reading the other field, so typing order
                // does not matter. For example, a 10-character phone with a 6-character password
                // leaves the button disabled, and typing the 11th digit enables it.
                if(s.length() >= 11 && mBinding.loginPwdEdTv.getText().toString().length() >= 4){
                    mBinding.loginBt.setEnabled(true);
                    mBinding.loginBt.setBackground(getDrawable(R.drawable.login_bt_back));
                }else{
                    mBinding.loginBt.setEnabled(false);
                    mBinding.loginBt.setBackground(getDrawable(R.drawable.login_bt_back_false));
                }
            }
        });
        mBinding.loginPwdEdTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the phone watcher: at least 4 characters here and at least 11 in the
                // phone field.
                if(s.length() >= 4 && mBinding.loginPhoneEdTv.getText().toString().length() >= 11){
                    mBinding.loginBt.setEnabled(true);
                    mBinding.loginBt.setBackground(getDrawable(R.drawable.login_bt_back));
                }else{
                    mBinding.loginBt.setEnabled(false);
                    mBinding.loginBt.setBackground(getDrawable(R.drawable.login_bt_back_false));
                }
            }
        });

        // The agreement flag lives in SPUtils, so the checkbox keeps its state across launches of
        // this screen.
        if(SPUtils.getInstance().getBoolean("READ_PRIVACY_TAG", false)){
            mBinding.loginReadCheck.setImageDrawable(getDrawable(R.mipmap.check_true));
        }else{
            mBinding.loginReadCheck.setImageDrawable(getDrawable(R.mipmap.check_false));
        }
        // Each tap flips the stored flag and the icon together, keeping them in step.
        mBinding.loginReadCheck.setOnClickListener(view -> {
            if(SPUtils.getInstance().getBoolean("READ_PRIVACY_TAG", false)){
                SPUtils.getInstance().putBoolean("READ_PRIVACY_TAG", false);
                mBinding.loginReadCheck.setImageDrawable(getDrawable(R.mipmap.check_false));
            }else{
                SPUtils.getInstance().putBoolean("READ_PRIVACY_TAG", true);
                mBinding.loginReadCheck.setImageDrawable(getDrawable(R.mipmap.check_true));
            }
        });
        mBinding.loginBt.setOnClickListener(view -> {
            // Login is attempted only when the agreement is checked; showLoading here is closed by
            // dismissLoading in the loginSuccess or loginError observer.
            if(SPUtils.getInstance().getBoolean("READ_PRIVACY_TAG", false)){
                showLoading();
                mViewModel.login(loginType,mBinding.loginPhoneEdTv.getText().toString(),mBinding.loginPwdEdTv.getText().toString());
            }else{
                ToastUtil.INSTANCE.showTextToast(getString(R.string.check_agreement_text),Gravity.BOTTOM,0, DipPx.INSTANCE.dip2px(82f));
            }
        });
        mBinding.loginCutTv.setOnClickListener(view -> {
            // The switch label always names the mode it leads to, so matching the password label
            // means the code form is showing and the user wants password mode.
            if(mBinding.loginCutTv.getText().equals(getString(R.string.login_pwd_text))){
                showPWDLogin();
            }else{
                showPhoneLogin();
            }
        });
        mBinding.loginForgetTv.setOnClickListener(view -> startActivity(new Intent(this,ForgetPwdActivity.class)));
        // Swaps the eye icon and the transformation method together;
        // HideReturnsTransformationMethod shows the text unmasked.
        mBinding.loginSeePwdIma.setOnClickListener(view -> {
            if(seeNow){
                //当前可见，点击之后隐藏
                seeNow = false;
                Glide.with(mBinding.loginSeePwdIma).load(getResources().getDrawable(R.mipmap.pwd_no_see)).into(mBinding.loginSeePwdIma);
                mBinding.loginPwdEdTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }else{
                //当前不可见 点击之后显示
                seeNow = true;
                Glide.with(mBinding.loginSeePwdIma).load(getResources().getDrawable(R.mipmap.pwd_see)).into(mBinding.loginSeePwdIma);
                mBinding.loginPwdEdTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });

        // Agreement is checked first, then whether the WeChat app is installed; only both passing
        // starts the WeChat login, whose result returns via registerWxLogin.
        mBinding.loginWeixinBt.setOnClickListener(view -> {
            if(SPUtils.getInstance().getBoolean("READ_PRIVACY_TAG", false)){
                //已经判定同意
                if(WxApi.INSTANCE.getApi().isWXAppInstalled()){
                    WxApi.INSTANCE.goToWxLogin();
                }else{
                    ToastUtil.INSTANCE.showTextToast("请先安装微信",Gravity.CENTER);
                }
            }else{
                //还没有同意
                ToastUtil.INSTANCE.showTextToast(getString(R.string.check_agreement_text),Gravity.BOTTOM,0, DipPx.INSTANCE.dip2px(82f));
            }
        });
    }

    /**
     * In code mode the field shows digits unmasked and the eye icon and forget link are hidden;
     * countdown visibility is left untouched here.
     */
    private void showPhoneLogin(){
        mBinding.loginTipTv.setText(getString(R.string.login_phone_tip_text));
        mBinding.loginPwdEdTv.setHint(getString(R.string.please_input_message_code));
        mBinding.loginGetMessageTv.setVisibility(View.VISIBLE);
        mBinding.loginForgetTv.setVisibility(View.GONE);
        mBinding.loginCutTv.setText(getString(R.string.login_pwd_text));
        mBinding.loginPwdEdTv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        mBinding.loginSeePwdIma.setVisibility(View.GONE);
        loginType = "2";
    }

    /**
     * Hiding the countdown here means switching modes mid-countdown hides it, and the countdown
     * observer will not bring back the get-code button because loginType is then "1".
     */
    private void showPWDLogin(){
        mBinding.loginTipTv.setText(getString(R.string.please_use_pwd_text));
        mBinding.loginPwdEdTv.setHint(getString(R.string.please_input_pwd));
        mBinding.loginGetMessageTv.setVisibility(View.GONE);
        mBinding.loginCountDownTv.setVisibility(View.GONE);
        mBinding.loginForgetTv.setVisibility(View.VISIBLE);
        mBinding.loginCutTv.setText(getString(R.string.login_phone_text));
        mBinding.loginPwdEdTv.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mBinding.loginSeePwdIma.setVisibility(View.VISIBLE);
        loginType = "1";
    }

    /**
     * Each of the three spans covers a fixed character range of the agreement string resource, so
     * any change to that text must keep the offsets aligned; each span opens WebActivity with its
     * own title and page.
     */
    private void initAgreement(){
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.login_agreement_text));
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startWeb(getString(R.string.user_agreement), "http://www.parent-app.example/home/userAgreement");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // After the default link styling is applied, the underline is removed and the
                // colour is replaced.
                super.updateDrawState(ds);

                ds.setUnderlineText(false);
                ds.setColor(getColor(R.color.C006CB4));//点击字体颜色
            }
        },8,12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startWeb(getString(R.string.App_Privacy_Policy), "http://www.parent-app.example/home/parentsPrivacy");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);

                ds.setUnderlineText(false);
                ds.setColor(getColor(R.color.C006CB4));//点击字体颜色
            }
        }, 15, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startWeb("儿童隐私政策", "http://www.parent-app.example/home/childrenPrivacy");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);

                ds.setUnderlineText(false);
                ds.setColor(getColor(R.color.C006CB4));//点击字体颜色
            }
        }, 23, 29, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mBinding.loginAgreementTv.setText(builder);
        // A transparent highlight stops the pressed link from getting a coloured background.
        mBinding.loginAgreementTv.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the ClickableSpan onClick handlers would never fire.
        mBinding.loginAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Passes the title and page address to WebActivity as the "title" and "url" extras.
     */
    private void startWeb(String title,String url){
        Intent intent = new Intent(this,WebActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        startActivity(intent);
}

    @Override
    protected void initData() {
    }

    @Override
    protected void observer() {
        // Once the code is sent, the get-code button is swapped for the countdown text and the
        // ViewModel timer starts.
        mViewModel.sendPhoneCodeSuccess.observe(this,data -> {
            ToastUtil.INSTANCE.showTextToast(getString(R.string.picture_code_send_text),Gravity.CENTER);
            mBinding.loginGetMessageTv.setVisibility(View.GONE);
            mBinding.loginCountDownTv.setVisibility(View.VISIBLE);
            mViewModel.startCountDown();
        });
        mViewModel.sendPhoneCodeError.observe(this,throwable -> ToastUtil.INSTANCE.showTextToast(throwable.getMessage().toString(),Gravity.CENTER));
        // The value is in milliseconds and shown as whole seconds, e.g. 59000 becomes 59; at 0 the
        // get-code button returns only if the screen is still in code mode.
        mViewModel.countDownData.observe(this,time -> {
            if(time == 0){
                if(loginType == "2"){
                    mBinding.loginCountDownTv.setVisibility(View.GONE);
                    mBinding.loginGetMessageTv.setVisibility(View.VISIBLE);
                }
            }else{
                mBinding.loginCountDownTv.setText(getString(R.string.count_down_text,time/1000));
            }
        });

        // JPush alias setup runs before MainActivity opens, and the firstLogin and fromSource
        // values from the response are forwarded as extras.
        mViewModel.loginSuccess.observe(this,loginResp -> {
            dismissLoading();
            JPushHelper.INSTANCE.initJPushAlias(this);
            Intent intent = new Intent(this,MainActivity.class);
            intent.putExtra("firstLogin",loginResp.getFirstLogin());
            intent.putExtra("fromSource",loginResp.getFromSource());
            startActivity(intent);
            finish();
        });
        // A NetException with code 501 opens InputAuthCodeActivity with the typed phone number and
        // skips the toast; every other error is logged and shown as a toast.
        mViewModel.loginError.observe(this,throwable -> {
            dismissLoading();
            if(throwable instanceof NetException){
                if(((NetException) throwable).getCode() == 501){
                    Intent intent = new Intent(this,InputAuthCodeActivity.class);
                    intent.putExtra("phone",mBinding.loginPhoneEdTv.getText().toString());
                    startActivity(intent);
                    return;
                }
            }
            Logger.d("loginError = "+throwable);
            ToastUtil.INSTANCE.showImaToast(throwable.getMessage().toString(),Gravity.CENTER);
        });

        // Loading is dismissed first, so any isBound value other than "1" or "0", or a null
        // response, just leaves the user on this screen.
        mViewModel.wxLoginSuccess.observe(this,wxLoginResp -> {
            dismissLoading();
            if(wxLoginResp != null){
                if(wxLoginResp.isBound().equals("1")){
                    //已经绑定直接登录成功，进入app
                    SPUtils.getInstance().putString("token_key", wxLoginResp.getLoginSucceedVo().getAccessToken());
                    SPUtils.getInstance().putString("RelativeId", wxLoginResp.getLoginSucceedVo().getRelativeId());
                    SPUtils.getInstance().putBoolean("record_login_key",true);
                    JPushHelper.INSTANCE.initJPushAlias(this);
                    Intent intent = new Intent(this,MainActivity.class);
                    intent.putExtra("firstLogin",wxLoginResp.getLoginSucceedVo().getFirstLogin());
                    startActivity(intent);
                    finish();
                }else if(wxLoginResp.isBound().equals("0")){
                    //未绑定  进入绑定界面
                    Intent intent = new Intent(this,ChangePhoneActivity.class);
                    intent.putExtra("type",2);
                    intent.putExtra("openId",wxLoginResp.getOpenId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Delivered on the main thread, so showLoading and the ViewModel call are made on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerWxLogin(WXEventBean wxEventBean){
        Logger.d("收到微信登录的信息 "+wxEventBean.getCode());
        showLoading();
        mViewModel.wxLogin(wxEventBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the code timer so it does not keep running after the screen is gone, then drops
        // the EventBus registration made in initView.
        mViewModel.stopCountDown();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected Class<LoginActivityViewModel> viewModelClass() {
        return LoginActivityViewModel.class;
    }
}
