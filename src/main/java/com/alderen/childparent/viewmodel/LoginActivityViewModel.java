/*
 * Runs the login screen's logic. It validates phone numbers, requests SMS codes, drives a
 * 60-second countdown, and performs phone or wx login, publishing each outcome through LiveData. A
 * successful phone login stores the access token, RelativeId, phone, login flag and fromSource in
 * SPUtils; CampusViewModel and MainViewModel later read RelativeId and fromSource. Phone and wx
 * login failures share loginError. startCountDown and stopCountDown control the one CountDownTimer
 * this instance owns.
 */
package com.alderen.childparent.viewmodel;

import android.os.CountDownTimer;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;

import com.calbevio.ubb.parent.wxapi.WXEventBean;
import com.alderen.childparent.App;
import com.alderen.childparent.base.BaseViewModel;
import com.alderen.childparent.bean.WXLoginResp;
import com.alderen.childparent.util.MD5Util;
import com.alderen.childparent.util.SPUtils;
import com.alderen.childparent.util.log.Logger;
import com.alderen.childteacher.bean.LoginRequestBean;
import com.alderen.childteacher.bean.LoginResp;
import com.alderen.childteacher.jpush.JPushHelper;
import com.alderen.childteacher.net.NetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivityViewModel extends BaseViewModel {


    public MutableLiveData<Object> sendPhoneCodeSuccess = new MutableLiveData<>();

    public MutableLiveData<Throwable> sendPhoneCodeError = new MutableLiveData<>();

    public MutableLiveData<Long> countDownData = new MutableLiveData<>();

    public MutableLiveData<LoginResp> loginSuccess = new MutableLiveData<>();
    public MutableLiveData<Throwable> loginError = new MutableLiveData<>();

    public MutableLiveData<WXLoginResp> wxLoginSuccess = new MutableLiveData<>();


    /**
     * The timer counts 60 000 ms in 1 000 ms steps. Each tick posts the milliseconds left, and
     * onFinish posts 0, so observers can treat 0 as the end of the countdown.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            countDownData.postValue(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            countDownData.postValue(0l);
        }
    };


    /**
     * The phone must be exactly 11 digits, with 1 first and 3 to 9 second. 13812345678 matches,
     * 12812345678 fails on the second digit, and a 10-digit string fails on length. phone must not
     * be null, because Pattern.matcher throws on null.
     */
    public boolean checkPhoneNumber(String phone) {
        String mobilePatterns = "^[1][3-9][0-9]{9}$";
        Pattern r = Pattern.compile(mobilePatterns);
        Matcher m = r.matcher(phone);
        return m.matches();
    }

    /**
     * This reads the flag that login's success callback sets to true.
     */
    public boolean loginRecord() {
        return SPUtils.getInstance().getBoolean("record_login_key");
    }


    public void login(String openId, String account, String code) {
        String androidId = Settings.Secure.getString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        Logger.d("androidId  " + androidId);
        LoginRequestBean loginBean;
        // When openId equals "1", code has a fixed suffix appended and is hashed with MD5Util; the
        // hash goes in the second constructor slot and the third is left empty. Otherwise the raw
        // code goes in the third slot and the second is empty. openId must be non-null, or equals
        // throws.
        if (openId.equals("1")) {
            loginBean = new LoginRequestBean(account, MD5Util.INSTANCE.encode(code + "34tkf@4&fre*"), "", "2", openId, androidId, null);
        } else {
            loginBean = new LoginRequestBean(account, "", code, "2", openId, androidId, null);
        }
        NetService.INSTANCE.getNet().login(loginBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // The token and RelativeId are written first, then the login flag and phone.
                    // All of them are stored before the push alias setup runs and before
                    // loginSuccess reaches observers; getDefaultSchool reads RelativeId from here.
                    SPUtils.getInstance().putString("token_key", resp.getData().getAccessToken());
                    SPUtils.getInstance().putString("RelativeId", resp.getData().getRelativeId());
                    /******登录状态存到SP**********/
                    SPUtils.getInstance().putBoolean("record_login_key", true);
                    SPUtils.getInstance().putString("phone_key", account);
                    /*****极光推送初始化别名***********/
                    JPushHelper.INSTANCE.initJPushAlias(App.getContext());
                    // MainViewModel.checkPersonal compares this stored fromSource against "2".
                    SPUtils.getInstance().putString("fromSource", resp.getData().getFromSource());
                    loginSuccess.postValue(resp.getData());
                }, err -> {
                    Logger.w("error ");
                    err.printStackTrace();
                    loginError.postValue(err);
                });
    }


    public void sendPhoneCode(String phone) {
        // The phone is sent with a fixed type "3", and the raw response is posted on success. This
        // method does not start the countdown; callers must call startCountDown themselves.
        NetService.INSTANCE.getNet().sendPhoneCode(phone, "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    sendPhoneCodeSuccess.postValue(res);
                }, err -> {
                    sendPhoneCodeError.postValue(err);
                    Logger.w("e " + err);
                    err.printStackTrace();
                });

    }

    public void startCountDown() {
        countDownTimer.start();
    }

    /**
     * cancel does not call onFinish, so 0 is not posted and observers keep the last tick value.
     */
    public void stopCountDown() {
        countDownTimer.cancel();
    }


    /**
     * wxLoginTag blocks a second wxLogin while one request is in flight. Both callbacks reset it,
     * so a later call can go ahead after either success or failure.
     */
    public boolean wxLoginTag = false;

    public void wxLogin(WXEventBean event) {
        if (wxLoginTag) {
            return;
        } else {
            wxLoginTag = true;
        }
        String androidId = Settings.Secure.getString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        HashMap<String, String> param = new HashMap<>();
        param.put("thirdPartyType", "2");
        // The request sends the event's code and the device ANDROID_ID, with thirdPartyType fixed
        // to "2".
        param.put("code", event.getCode());
        param.put("macAddress", androidId);
        NetService.INSTANCE.getNet().wxLogin(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    wxLoginSuccess.postValue(res.getData());
                    wxLoginTag = false;
                }, err -> {
                    // Failures go to loginError, the same field phone login uses, so one observer
                    // covers both.
                    loginError.postValue(err);
                    wxLoginTag = false;
                });
    }
}
