/*
 * This screen is the first step of password recovery. The user types a phone number, and if it
 * passes checkPhoneNumber, InputPhoneCodeActivity is started with it as the phone extra. A text
 * watcher enables the next button and swaps its background only while the field holds at least 11
 * characters.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityForgetPwdBinding
import com.alderen.childparent.util.ToastUtil
import java.util.regex.Matcher
import java.util.regex.Pattern

class ForgetPwdActivity : BaseActivity<ActivityForgetPwdBinding>() {

    override fun getBinding(): ActivityForgetPwdBinding {
        return ActivityForgetPwdBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        window.decorView.systemUiVisibility =
            ( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        window.statusBarColor = getColor(R.color.F7F8FA)
        mBinding.forgetBackIma.setOnClickListener {
            finish()
        }
        mBinding.forgetPhoneEdTv.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // 输入前的监听
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 输入过程中的监听
            }

            // The length test only gates the button. A 12-character entry such as 138123456789
            // still enables it, but then fails checkPhoneNumber and shows the error toast.
            override fun afterTextChanged(s: Editable) {
                if (s.length >= 11) {
                    mBinding.forgetNextBt.background = getDrawable(R.drawable.login_bt_back)
                    mBinding.forgetNextBt.isEnabled = true
                } else {
                    mBinding.forgetNextBt.setBackground(getDrawable(R.drawable.login_bt_back_false))
                    mBinding.forgetNextBt.isEnabled = false
                }
            }
        })
        // The number is read again on each click rather than kept from the watcher, so the value
        // passed on is whatever the field holds at that moment.
        mBinding.forgetNextBt.setOnClickListener {
            val phone = mBinding.forgetPhoneEdTv.text.toString()
            if (checkPhoneNumber(phone)) {
                val intent = Intent(this@ForgetPwdActivity, InputPhoneCodeActivity::class.java)
                intent.putExtra("phone", phone)
                // This activity is not finished here, so going back from the code screen returns
                // to it.
                startActivity(intent)
            } else {
                ToastUtil.showImaToast(getString(R.string.phone_number_error_text), Gravity.CENTER)
            }

        }


    }

    /**
     * Accepts exactly 11 characters: a leading 1, a second digit from 3 to 9, then
     * nine digits. For example, "13812345678" matches and "12812345678" does not.
     */
    private fun checkPhoneNumber(phoneNumber: String): Boolean {
        val pattern = Pattern.compile("^[1][3-9][0-9]{9}$")
        val matcher: Matcher = pattern.matcher(phoneNumber)
        return matcher.matches()
    }


}
