/*
 * Screen that either changes the saved phone number or binds a phone number to an openId login,
 * depending on the "type" intent extra. The user enters a number and passes a picture-code dialog,
 * and then a verification code is requested. When that request succeeds, the send button is
 * swapped for a 60-second countdown. The finish button then calls changePhone or login. Each of
 * these checks for empty input and posts through NetService on the io scheduler, handling the
 * result on the main thread. Subscriptions go into mCompositeDisposable, and the timer is
 * cancelled in onDestroy.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.os.CountDownTimer
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.alderen.childparent.App
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityChangePhoneBinding
import com.alderen.childparent.dialog.PictureCodeDialog
import com.alderen.childparent.util.SPUtils
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.bean.LoginRequestBean
import com.alderen.childteacher.jpush.JPushHelper
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.regex.Pattern

class ChangePhoneActivity : BaseActivity<ActivityChangePhoneBinding>() {
    /**
     * Counts down 60 seconds in 1-second ticks and shows the whole seconds left, so 42700 ms shows
     * 42. onFinish brings back the send button so a new code can be requested.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mBinding.loginCountDownTv.text =
                getString(R.string.count_down_text, millisUntilFinished / 1000)
        }

        override fun onFinish() {
            mBinding.loginCountDownTv.visibility = View.GONE
            mBinding.loginGetMessageTv.visibility = View.VISIBLE
        }
    }

    /**
     * 1 selects the change-phone path, and any other value selects the bind-and-login path. It
     * falls back to 1 when the extra is missing.
     */
    var type = 1
    /**
     * Sent with the login request, and empty when the extra is absent.
     */
    var openId = ""

    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        type = intent.getIntExtra("type", 1)
        openId = intent.getStringExtra("openId") ?: ""

        mBinding.backIma.setOnClickListener { finish() }
        // This branch fixes two things: the code type sent ("1" or "3") and what the finish button
        // does (changePhone or login).
        if (type == 1) {
            mBinding.loginGetMessageTv.setOnClickListener {
                val phoneNumber = mBinding.loginPhoneEdTv.text.toString()
                // A number equal to the one saved under "phone_key" is rejected here, before the
                // format check runs.
                if (phoneNumber == SPUtils.getInstance().getString("phone_key")){
                    ToastUtil.showTextToast(getString(R.string.phone_number_same_tip),  Gravity.CENTER)
                    return@setOnClickListener
                }
                // sendPhoneCode runs only from the dialog's success callback. Cancelling the
                // dialog does nothing, so no code is sent.
                if (checkPhoneNumber(phoneNumber)) {
                    val dialog = PictureCodeDialog(this)
                    dialog.setListener(object : PictureCodeDialog.IPictureCodeListener {
                        override fun success() {
                            sendPhoneCode(phoneNumber, "1")
                        }

                        override fun cancel() {
                        }
                    })
                    dialog.show()
                } else {
                    ToastUtil.showImaToast(
                        getString(R.string.phone_number_error_text),
                        Gravity.CENTER
                    )
                }
            }
            mBinding.finishTv.setOnClickListener { changePhone() }
        } else {
            // Retitles the screen and hint for binding instead of changing.
            mBinding.tipTv.text = getString(R.string.bound_phone_tip)
            mBinding.titleTv.text = getString(R.string.bound_phone)
            mBinding.loginPhoneEdTv.hint = "请输入手机号"
            mBinding.loginGetMessageTv.setOnClickListener {
                val phoneNumber = mBinding.loginPhoneEdTv.text.toString()
                if (checkPhoneNumber(phoneNumber)) {
                    val dialog = PictureCodeDialog(this)
                    dialog.setListener(object : PictureCodeDialog.IPictureCodeListener {
                        override fun success() {
                            sendPhoneCode(phoneNumber, "3")
                        }

                        override fun cancel() {
                        }
                    })
                    dialog.show()
                } else {
                    ToastUtil.showImaToast(
                        getString(R.string.phone_number_error_text),
                        Gravity.CENTER
                    )
                }
            }
            mBinding.finishTv.setOnClickListener { login() }
        }
    }


    private fun login() {
        // Only emptiness is checked here. The format pattern is applied only when a code is
        // requested, so a number edited afterwards is sent without that check.
        if (mBinding.loginPhoneEdTv.text.toString().isEmpty()) {
            ToastUtil.showTextToast("请输入手机号", Gravity.CENTER)
            return
        }
        if (mBinding.loginPwdEdTv.text.isEmpty()) {
            ToastUtil.showTextToast("请输入验证码", Gravity.CENTER)
            return
        }
        // The device's Android ID is sent in the macAddress field of the request.
        val androidId = Settings.Secure.getString(
            App.getContext().contentResolver,
            Settings.Secure.ANDROID_ID
        );
        // Code-based login: password stays empty and the verification code goes in code, with
        // fixed loginType and clientType strings.
        mCompositeDisposable.add(
            NetService.net
                .login(
                    LoginRequestBean(
                        phoneNumber = mBinding.loginPhoneEdTv.text.toString(),
                        password = "",
                        code = mBinding.loginPwdEdTv.text.toString(),
                        loginType = "2",
                        clientType = "4",
                        macAddress = androidId,
                        openId = openId
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success, the token, relative id, login flag and phone are saved before
                    // the JPush alias is set up. The screen then opens MainActivity and finishes,
                    // so Back does not return here.
                    SPUtils.getInstance().putString("token_key", it.data?.accessToken)
                    SPUtils.getInstance().putString("RelativeId", it.data?.relativeId)
                    SPUtils.getInstance().putBoolean("record_login_key", true)
                    SPUtils.getInstance().putString("phone_key", mBinding.loginPhoneEdTv.text.toString())
                    JPushHelper.initJPushAlias(App.getContext())
                    val intent = Intent(this, MainActivity::class.java)
                    // Passes firstLogin through, which is null when the response has no data or no
                    // firstLogin value.
                    intent.putExtra("firstLogin", it.data?.firstLogin?:null)
                    startActivity(intent)
                    finish()
                }, {
                    // Shows the error message; a throwable with no message shows the text "null".
                    ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
                })
        )
    }
    private fun changePhone() {
        if (mBinding.loginPhoneEdTv.text.toString().isEmpty()) {
            ToastUtil.showTextToast("请输入手机号", Gravity.CENTER)
            return
        }
        if (mBinding.loginPwdEdTv.text.isEmpty()) {
            ToastUtil.showTextToast("请输入验证码", Gravity.CENTER)
            return
        }
        // The request body carries only the new number and the code.
        val map = HashMap<String, String>()
        map["phoneNumber"] = mBinding.loginPhoneEdTv.text.toString()
        map["code"] = mBinding.loginPwdEdTv.text.toString()

        mCompositeDisposable.add(
            NetService.net
                .changePhoneNumber(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Saving the new number means a later attempt with this same number is stopped
                    // by the same-number check.
                    SPUtils.getInstance().putString("phone_key", mBinding.loginPhoneEdTv.text.toString())
                    finish()
                }, {
                    ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
                })
        )
    }


    override fun getBinding(): ActivityChangePhoneBinding {
        return ActivityChangePhoneBinding.inflate(LayoutInflater.from(this))
    }

    private fun checkPhoneNumber(phone: String): Boolean {
        // Requires exactly 11 digits: a 1, then 3–9, then nine more digits. "13812345678" matches,
        // while "12812345678" or anything with spaces or a country prefix fails.
        return Pattern.compile("^[1][3-9][0-9]{9}$").matcher(phone).matches()
    }

    /**
     * Type is passed through as given. On success it hides the send button, shows the countdown
     * and starts the timer. On failure it logs and toasts, and leaves the send button visible for
     * a retry.
     */
    fun sendPhoneCode(phone: String, type: String) {
        mCompositeDisposable.add(NetService.net
            .sendPhoneCode(phone, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ToastUtil.showTextToast(getString(R.string.picture_code_send_text), Gravity.CENTER)
                mBinding.loginGetMessageTv.visibility = View.GONE
                mBinding.loginCountDownTv.visibility = View.VISIBLE
                countDownTimer.start()

            }, {
                Logger.w("e $it")
                it.printStackTrace()
                ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
            }))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish calls, which would otherwise write to the
        // binding after the activity is destroyed.
        countDownTimer.cancel()
    }
}
