/*
 * Lets a user close their account once an agreement check is ticked. initView makes part of the
 * agreement text open a web page, toggles isRead from the check image, and opens a confirmation
 * dialog only while isRead is true. Confirming calls closeAccount. On success closeAccount wipes
 * stored preferences, removes the push alias and returns to login; failures become a dialog or a
 * toast.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import com.alderen.childparent.App
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityCloseAccountBinding
import com.alderen.childparent.dialog.ReadDialog
import com.alderen.childparent.net.NetException
import com.alderen.childparent.util.SPUtils
import com.alderen.childparent.util.ToastUtil
import com.alderen.childteacher.dialog.ConfirmDialog
import com.alderen.childteacher.jpush.JPushHelper
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CloseAccountActivity : BaseActivity<ActivityCloseAccountBinding>() {

    /**
     * Starts false, so the close button only shows a toast until the check image is tapped.
     */
    private var isRead: Boolean = false
    override fun initView() {
        // This assignment replaces all other system UI flags; the light flag gives dark status
        // icons on the white bar set next.
        window.decorView.systemUiVisibility =
            ( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        window.statusBarColor = getColor(R.color.white)
        val registerText = SpannableStringBuilder(getString(R.string.read_close_account))
        // Only characters 8 to 13 of the string resource are clickable, because end index 14 is
        // exclusive. If that string is edited, these indices must move with it, and a string under
        // 14 characters makes setSpan throw.
        registerText.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                startWeb(
                    getString(R.string.close_account_must_read),
                    "http://www.parent-app.example/home/parentsNotice"
                )

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = getColor(R.color.C0095F6)
            }
        }, 8, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding.loginAgreementTv.text = registerText
        mBinding.loginAgreementTv.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod the span's onClick never fires; the transparent highlight set
        // above hides the tap flash.
        mBinding.loginAgreementTv.movementMethod = LinkMovementMethod.getInstance()
        mBinding.loginReadCheck.setOnClickListener { v ->
            if (isRead) {
                isRead = false
                mBinding.loginReadCheck.setImageDrawable(getDrawable(R.mipmap.check_false))
            } else {
                isRead = true
                mBinding.loginReadCheck.setImageDrawable(getDrawable(R.mipmap.check_true))
            }
        }
        mBinding.closeAccountBt.setOnClickListener { v ->
            if (isRead) {
                val confitDialog = ConfirmDialog(this@CloseAccountActivity)
                confitDialog.setTitle("确定注销账号？")
                confitDialog.setTip("注销账号是不可恢复操作，账号注销后您将无法再使用该账号或找回您上传、浏览、关注、绑定、收藏的任何内容或信息 (即使您使用相同的手机号码再次注册并使用该产品)。")
                confitDialog.setSuccess {
                    closeAccount()
                }
                confitDialog.show()
            } else {
                ToastUtil.showTextToast(getString(R.string.check_close_account_text), null)
            }

        }
        mBinding.backIma.setOnClickListener {
            finish()
        }
    }

    fun closeAccount() {
        // The request runs on the io scheduler and both callbacks run on the main thread, where
        // they touch views and start activities. The disposable is held in mCompositeDisposable.
        mCompositeDisposable.add(
            NetService.net.closeAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Clearing first keeps record_login_key, which is written next, from being
                    // wiped with the rest.
                    SPUtils.getInstance().clearData()
                    SPUtils.getInstance().putBoolean("record_login_key", false);
                    JPushHelper.deleteAlias()
                    startActivity(Intent(this@CloseAccountActivity, LoginActivity::class.java))
                    App.getApp().exitToLogin()
                }, {
                    // Only a NetException with code 504 gets a ReadDialog; every other error is
                    // shown as a toast, and a null message appears as the text null.
                    if (it is NetException) {
                        if (it.code == 504) {
                            val dialogHint = ReadDialog(this@CloseAccountActivity)
                            dialogHint.setTip(it.message.toString())
                            dialogHint.show()
                        } else {
                            ToastUtil.showTextToast(it.message.toString(), null)
                        }
                    } else {
                        ToastUtil.showTextToast(it.message.toString(), null)
                    }
                })
        )
    }

    override fun getBinding(): ActivityCloseAccountBinding {
        return ActivityCloseAccountBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Passes the title and url as string extras under the keys title and url.
     */
    private fun startWeb(title: String, url: String) {
        startActivity(
            Intent(this, WebActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", url)
        )
    }
}
