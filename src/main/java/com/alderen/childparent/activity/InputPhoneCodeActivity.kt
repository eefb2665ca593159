/*
 * Collects an SMS verification code for the phone number passed in the "phone" extra, then opens
 * RestPWDActivity for that number. Tapping the get-message label first shows a PictureCodeDialog,
 * and only its success callback calls sendPhoneCode. A successful send swaps that label for a
 * 60-second countdown label, and the timer's onFinish swaps them back. The next button is enabled
 * only while at least 4 characters are typed, and tapping it runs validatePhone. Both requests are
 * held in mCompositeDisposable, and the timer is cancelled in onDestroy.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityInputPhoneCodeBinding
import com.alderen.childparent.dialog.PictureCodeDialog
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class InputPhoneCodeActivity : BaseActivity<ActivityInputPhoneCodeBinding>() {
    var phone = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the extra is absent, and toString on that null gives
        // the text "null", so phone is never null.
        phone = intent.getStringExtra("phone").toString()
    }

    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.F7F8FA)

        mBinding.getMessageTv.setOnClickListener {
            // A new dialog is built on each tap; cancel does nothing, so the get-message label
            // stays visible for another try.
            val pictureCodeDialog = PictureCodeDialog(this)
            pictureCodeDialog.setListener(object : PictureCodeDialog.IPictureCodeListener {
                override fun success() {
                    sendPhoneCode(phone)
                }

                override fun cancel() {

                }

            })
            pictureCodeDialog.show()

        }

        mBinding.phoneCodeEdTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // A length of 4 or more enables the button, so "123" disables it and "1234" or
                // "12345" enables it; the background changes with the enabled state so the look
                // always matches.
                if (s.length >= 4) {
                    mBinding.nextBt.background = getDrawable(R.drawable.login_bt_back)
                    mBinding.nextBt.isEnabled = true
                } else {
                    mBinding.nextBt.background = getDrawable(R.drawable.login_bt_back_false)
                    mBinding.nextBt.isEnabled = false
                }
            }
        })
        mBinding.nextBt.setOnClickListener {
            validatePhone()

        }
        mBinding.backIma.setOnClickListener {
            finish()
        }
    }

    override fun getBinding(): ActivityInputPhoneCodeBinding {
        return ActivityInputPhoneCodeBinding.inflate(LayoutInflater.from(this))
    }


    /*发送短信验证码*/
    fun sendPhoneCode(phone: String) {

        // The "2" is passed unchanged, and validatePhone sends the same value.
        var observable = NetService.getNet().sendPhoneCode(phone, "2")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


        mCompositeDisposable.add(
            observable.subscribe(
                Consumer {

                    // Hiding the get-message label during the countdown blocks a second send until
                    // onFinish shows it again.
                    mBinding.getMessageTv.visibility = View.GONE
                    mBinding.countDownTv.visibility = View.VISIBLE
                    count.start()
                },
                Consumer { e ->
                    Logger.w("e " + e)
                    e.printStackTrace()
                    // A null error message shows as the text "null".
                    ToastUtil.showTextToast(e.message.toString(), Gravity.CENTER)
                }

            )
        )
    }

    /*计时器*/
    private val count = object : CountDownTimer(60000, 1000) {
        // The timer runs for 60000 ms with a tick every 1000 ms; integer division gives whole
        // seconds, so 59400 ms left shows 59.
        override fun onTick(millisUntilFinished: Long) {
            mBinding.countDownTv.text = getString(
                R.string.count_down_text,
                (millisUntilFinished / 1000)
            )
        }

        override fun onFinish() {
            mBinding.getMessageTv.visibility = View.VISIBLE
            mBinding.countDownTv.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks and onFinish from updating views after the activity is destroyed.
        count.cancel()
    }

    private fun validatePhone() {
        // The code is sent exactly as typed, with no trimming.
        var code = mBinding.phoneCodeEdTv.text.toString()
        var observable = NetService.getNet().validatePhone(phone, code, "2")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


        mCompositeDisposable.add(observable.subscribe(
            Consumer {
                // This screen is not finished, so back from RestPWDActivity returns here.
                startActivity(Intent(this, RestPWDActivity::class.java).putExtra("phone", phone))
            },
            Consumer { e ->
                ToastUtil.showImaToast(e.message.toString(), Gravity.CENTER)
            }

        ))

    }
}
