/*
 * Lets the user set a new password. There are two password fields, each with its own show/hide eye
 * icon, and a finish button that checks the input in restPwd and then sends the hashed password
 * together with the phone number. On success the login screen is brought forward and this screen
 * closes; on failure the error's message is shown as a toast.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityRestPwdactivityBinding
import com.alderen.childparent.util.MD5Util
import com.alderen.childparent.util.ToastUtil
import com.alderen.childteacher.bean.ResetPWDReq
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Last step of "forgot password": the new password twice for the phone that InputPhoneCodeActivity
 * verified (extra "phone"), then back to the login screen.
 */
class RestPWDActivity : BaseActivity<ActivityRestPwdactivityBinding>() {
    /**
     * Filled in initView from the "phone" extra; if the extra is missing, toString turns it into
     * the text "null".
     */
    var phone = ""
    /**
     * Tracks whether the first field shows plain text; seeTwoPwd does the same for the second
     * field. Both start false, which matches the masked fields set up in initView.
     */
    var seePwd = false
    var seeTwoPwd = false

    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        phone = intent.getStringExtra("phone").toString()
        mBinding.pwdEdTv.transformationMethod = PasswordTransformationMethod.getInstance()
        mBinding.twoPwdEdTv.transformationMethod = PasswordTransformationMethod.getInstance()
        // Each tap flips the flag, swaps the eye icon and changes how the field's text is drawn;
        // the typed text itself is kept.
        mBinding.seePwdIma.setOnClickListener {
            if (seePwd) {
                seePwd = false
                Glide.with(mBinding.seePwdIma).load(ContextCompat.getDrawable(this, R.mipmap.pwd_no_see)).into(mBinding.seePwdIma)
                mBinding.pwdEdTv.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                seePwd = true
                Glide.with(mBinding.seePwdIma).load(ContextCompat.getDrawable(this, R.mipmap.pwd_see)).into(mBinding.seePwdIma)
                // HideReturnsTransformationMethod draws the actual characters, so the password
                // becomes readable.
                mBinding.pwdEdTv.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
        mBinding.twoSeePwdIma.setOnClickListener {
            if (seeTwoPwd) {
                seeTwoPwd = false
                Glide.with(mBinding.twoSeePwdIma).load(ContextCompat.getDrawable(this, R.mipmap.pwd_no_see)).into(mBinding.twoSeePwdIma)
                mBinding.twoPwdEdTv.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                seeTwoPwd = true
                Glide.with(mBinding.twoSeePwdIma).load(ContextCompat.getDrawable(this, R.mipmap.pwd_see)).into(mBinding.twoSeePwdIma)
                mBinding.twoPwdEdTv.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
        mBinding.backIma.setOnClickListener {
            finish()
        }
        mBinding.finishBt.setOnClickListener {
            restPwd()
        }
    }

    private fun restPwd() {
        val pwd = mBinding.pwdEdTv.text.toString()
        // The checks run in this order, and the first one that fails shows its toast and stops: a
        // blank field, then fields that differ, then the length.
        if (pwd.isEmpty() || mBinding.twoPwdEdTv.text.toString().isEmpty()) {
            ToastUtil.showTextToast(getString(R.string.please_one_new_pwd), Gravity.CENTER)
            return
        }
        if (pwd != mBinding.twoPwdEdTv.text.toString()) {
            ToastUtil.showTextToast("两次输入密码不一致，请重新输入", Gravity.CENTER)
            return
        }
        // Only the first field's length is tested, which is enough because the two fields are
        // equal by this point. Both 6 and 20 are allowed, so "abc12" (5 characters) is refused and
        // "abc123" (6) passes.
        if (pwd.length < 6 || pwd.length > 20) {
            ToastUtil.showTextToast("请输入6-20位的数字或字母", Gravity.CENTER)
            return
        }
        // The request runs on an io thread and its callbacks run on the main thread. Because it is
        // kept in mCompositeDisposable, BaseActivity.onDestroy disposes it, so no callback reaches
        // a destroyed screen.
        mCompositeDisposable.add(
            NetService.getNet().restPwd(ResetPWDReq(phone, MD5Util.encode(pwd + "34tkf@4&fre*")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // With FLAG_ACTIVITY_CLEAR_TOP, a LoginActivity already in the task is brought
                    // forward and the screens above it are finished.
                    startActivity(
                        Intent(this, LoginActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                    finish()
                }, {
                    // Shows the error's message, or the text "null" when the error has none.
                    ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
                })
        )
    }

    override fun getBinding(): ActivityRestPwdactivityBinding {
        return ActivityRestPwdactivityBinding.inflate(LayoutInflater.from(this))
    }
}
