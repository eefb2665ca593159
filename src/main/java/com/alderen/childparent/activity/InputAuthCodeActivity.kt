/*
 * Runs a phone verification screen. On start it asks the server to send an SMS code to the phone
 * number passed in the intent and shows that number masked. The resend button stays grey during a
 * 60-second countdown. When the code field reports that input is complete, the code is checked
 * together with the device's ANDROID_ID. On success the returned token, relative id and source are
 * saved and the main screen opens. Both requests are added to mCompositeDisposable, and the timer
 * is cancelled in onDestroy.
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
import com.alderen.childparent.bean.ChangePhoneReq
import com.alderen.childparent.databinding.ActivityInputAuthCodeBinding
import com.alderen.childparent.util.DipPx
import com.alderen.childparent.util.SPUtils
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.view.CodeEditText
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InputAuthCodeActivity : BaseActivity<ActivityInputAuthCodeBinding>() {
    var phone = ""
    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.F7F8FA)
        // A missing extra becomes the literal string "null", because toString is called on a
        // nullable String.
        phone = intent.getStringExtra("phone").toString()
        getPhoneCode()
        mBinding.backIma.setOnClickListener {
            finish()
        }
        // This reads characters 0–2 and 7–10, so phone must have at least 11 characters or
        // subSequence throws. For example, 13812345678 shows as 138 **** 5678.
        mBinding.phoneTipTv.text = "验证码已发送至 ${phone.subSequence(0, 3)} **** ${phone.subSequence(7, 11)}"
        mBinding.codeInputEdTv.strokeHeight = DipPx.dip2px(74f)
        mBinding.codeInputEdTv.strokeWidth = DipPx.dip2px(54f)
        mBinding.codeInputEdTv.onTextFinishListener = object : CodeEditText.OnTextFinishListener {
            override fun onTextFinish(text: CharSequence, length: Int) {
                checkChangePhone(text)
            }

        }
        mBinding.getCodeTv.setOnClickListener {
            // only clickable again once the countdown has finished and restored the active color
            if (mBinding.getCodeTv.currentTextColor == getColor(R.color.C0095F6)) {
                // Greying the button before the request starts makes a second tap fail the color
                // check, so no duplicate request is sent while one is in flight.
                mBinding.getCodeTv.setTextColor(getColor(R.color.AAAAAA))
                getPhoneCode()
            }

        }
    }

    private fun getPhoneCode() {
        mCompositeDisposable.add(
            NetService.getNet()
                .sendPhoneCode(phone, "5")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The button stays grey, and the countdown alone restores it.
                    mBinding.getCodeTv.setTextColor(getColor(R.color.AAAAAA))
                    countDownTimer.start()
                }, {
                    // If sending fails, the button becomes active again right away, so the user
                    // can retry without waiting.
                    mBinding.getCodeTv.text = "获取验证码"
                    mBinding.getCodeTv.setTextColor(getColor(R.color.C0095F6))
                    ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
                })

        )
    }

    private fun checkChangePhone(charSequence: CharSequence) {
        //获取ANDROID_ID
        val androidId = Settings.Secure.getString(
            App.getContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        mCompositeDisposable.add(
            NetService.getNet()
                .checkChangePhone(ChangePhoneReq(phone, charSequence.toString(), androidId!!))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Response fields are read with ?., so a missing data object stores nulls
                    // instead of throwing.
                    SPUtils.getInstance()
                        .putString("token_key", it.data?.accessToken)
                    SPUtils.getInstance()
                        .putString("RelativeId", it.data?.relativeId)
                    SPUtils.getInstance()
                        .putString("fromSource", it.data?.fromSource)
                    startActivity(
                        Intent(
                            this,
                            MainActivity::class.java
                        ).putExtra("fromSource", it.data?.fromSource)
                    )
                    finish()
                }, {
                    ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
                })
        )

    }

    /**
     * Counts down 60000 ms in 1000 ms ticks. Integer division shows whole seconds, so 59500 ms
     * remaining displays as "59s".
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mBinding.getCodeTv.text = "${millisUntilFinished / 1000}s 后可重新获取验证码";
        }

        override fun onFinish() {
            mBinding.getCodeTv.text = "获取验证码";
            // Restoring this exact color is what lets the click handler pass its check again.
            mBinding.getCodeTv.setTextColor(getColor(R.color.C0095F6))
        }

    }

    override fun onDestroy() {
        // Stops further ticks from writing to mBinding after the activity is destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }

    override fun getBinding(): ActivityInputAuthCodeBinding {
        return ActivityInputAuthCodeBinding.inflate(LayoutInflater.from(this))
    }

}
