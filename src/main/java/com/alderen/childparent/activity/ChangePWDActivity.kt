/*
 * Lets the user change their password on a screen with three masked password fields. Each eye icon
 * flips a flag that switches its field between masked and plain text and swaps the icon. The
 * finish button runs changePwd, which checks the inputs in order and stops with a toast at the
 * first failure. It then sends hashed old and new passwords; success closes the screen and failure
 * shows the error message.
 */
package com.alderen.childparent.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityChangePwdactivityBinding
import com.alderen.childparent.util.MD5Util
import com.alderen.childparent.util.ToastUtil
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class ChangePWDActivity : BaseActivity<ActivityChangePwdactivityBinding>() {
    /**
     * Each flag records whether its field is currently shown in plain text; false matches the
     * masked state applied at the start of initView.
     */
    var seeTwoPwd = false
    var seeOnePwd = false
    var seeOldPwd = false

    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        mBinding.loginTwoPwdEdTv.transformationMethod = PasswordTransformationMethod.getInstance();
        mBinding.loginOnePwdEdTv.transformationMethod = PasswordTransformationMethod.getInstance();
        // loginPhoneEdTv serves as the old-password field: changePwd sends its text as
        // oldPassword.
        mBinding.loginPhoneEdTv.transformationMethod = PasswordTransformationMethod.getInstance();
        // Every toggle flips its flag, then loads the matching icon into the clicked image and
        // applies the matching transformation to the field.
        mBinding.loginSeeOldPwdIma.setOnClickListener {
            if (seeOldPwd){
                seeOldPwd = false
                Glide.with(mBinding.loginSeeOldPwdIma).load(ContextCompat.getDrawable(this, R.mipmap.pwd_no_see)).into(mBinding.loginSeeOldPwdIma)
                mBinding.loginPhoneEdTv.transformationMethod = PasswordTransformationMethod.getInstance();
            }else{
                seeOldPwd = true
                Glide.with(mBinding.loginSeeOldPwdIma).load(ContextCompat.getDrawable(this, R.mipmap.pwd_see)).into(mBinding.loginSeeOldPwdIma)
                mBinding.loginPhoneEdTv.transformationMethod = HideReturnsTransformationMethod.getInstance();
            }
        }
        mBinding.loginSeeOnePwdIma.setOnClickListener {
            if (seeOnePwd){
                seeOnePwd = false
                Glide.with(mBinding.loginSeeOnePwdIma).load(ContextCompat.getDrawable(this, R.mipmap.pwd_no_see)).into(mBinding.loginSeeOnePwdIma)
                mBinding.loginOnePwdEdTv.transformationMethod = PasswordTransformationMethod.getInstance();
            }else{
                seeOnePwd = true
                Glide.with(mBinding.loginSeeOnePwdIma).load(ContextCompat.getDrawable(this, R.mipmap.pwd_see)).into(mBinding.loginSeeOnePwdIma)
                mBinding.loginOnePwdEdTv.transformationMethod = HideReturnsTransformationMethod.getInstance();
            }
        }
        mBinding.loginSeeTwoPwdIma.setOnClickListener {
            if (seeTwoPwd){
                seeTwoPwd = false
                Glide.with(mBinding.loginSeeTwoPwdIma).load(ContextCompat.getDrawable(this, R.mipmap.pwd_no_see)).into(mBinding.loginSeeTwoPwdIma)
                mBinding.loginTwoPwdEdTv.transformationMethod = PasswordTransformationMethod.getInstance();
            }else{
                seeTwoPwd = true
                Glide.with(mBinding.loginSeeTwoPwdIma).load(ContextCompat.getDrawable(this, R.mipmap.pwd_see)).into(mBinding.loginSeeTwoPwdIma)
                mBinding.loginTwoPwdEdTv.transformationMethod = HideReturnsTransformationMethod.getInstance();
            }
        }
        mBinding.backIma.setOnClickListener {
            finish()
        }
        mBinding.finishTv.setOnClickListener {
            changePwd()
        }
    }
    private fun changePwd(){
        // The checks run in this order: old password empty, either new field empty, new fields
        // differ, then length. Only the first failing check shows a toast.
        if (mBinding.loginPhoneEdTv.text.toString().isEmpty()){
            ToastUtil.showTextToast( getString(R.string.pelase_input_old_pwd),Gravity.CENTER)
            return
        }
        if (mBinding.loginOnePwdEdTv.text.toString().isEmpty() || mBinding.loginTwoPwdEdTv.text.toString().isEmpty()){
            ToastUtil.showTextToast( getString(R.string.please_one_new_pwd),Gravity.CENTER)
            return
        }
        // Compares the two new-password fields as exact strings, so a difference in case or
        // whitespace also counts as a mismatch.
        if (mBinding.loginOnePwdEdTv.text.toString() != mBinding.loginTwoPwdEdTv.text.toString()){
            ToastUtil.showTextToast("两次输入密码不一致，请重新输入",Gravity.CENTER)
            return
        }
        // Only the length is checked here, and both bounds are inclusive: 5 characters is
        // rejected, while 6 and 20 are accepted.
        if (mBinding.loginOnePwdEdTv.text.toString().length <  6 || mBinding.loginOnePwdEdTv.text.toString().length >  20){
            ToastUtil.showTextToast("请输入6-20位的数字或字母",Gravity.CENTER)
            return
        }
        // Both values are MD5Util.encode of the typed text with the same fixed suffix appended.
        // The request therefore carries only encoded values, never the typed text.
        val map : HashMap<String, String> = HashMap()
        map["oldPassword"] = MD5Util.encode(mBinding.loginPhoneEdTv.text.toString() + "34tkf@4&fre*")
        map["newPassword"] = MD5Util.encode(mBinding.loginOnePwdEdTv.text.toString() + "34tkf@4&fre*")
        mCompositeDisposable.add(NetService.net.changePwd(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success closes the screen without showing a message.
                finish()
            },{
                // On failure the error's message is shown and the screen stays open, so the user
                // can correct the input and try again.
                ToastUtil.showTextToast(it.message.toString(),null)
            }))
    }


    override fun getBinding(): ActivityChangePwdactivityBinding = ActivityChangePwdactivityBinding.inflate(
        LayoutInflater.from(this)
    )
}
