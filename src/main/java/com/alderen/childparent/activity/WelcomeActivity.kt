/*
 * Launch screen that asks for privacy consent, then waits two seconds and routes to the guide,
 * main or login screen. On a run without READ_PRIVACY_TAG, a confirm dialog shows the policy text
 * with three clickable spans, and each span opens its document in WebActivity. Agreeing stores the
 * flag, sets up the JPush alias and starts the timer, while declining ends the process. Once
 * consent is stored, later launches skip the dialog and start the timer at once. The timer's
 * onFinish picks the target from stored preferences, and onDestroy cancels the timer so no
 * navigation fires after the screen is gone.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import com.alderen.childparent.App
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityWelcomeBinding
import com.alderen.childparent.util.SPUtils
import com.alderen.childteacher.dialog.ConfirmDialog
import com.alderen.childteacher.jpush.JPushHelper
import kotlin.system.exitProcess

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    /**
     * Runs for 2000 ms with a 1000 ms tick interval; the ticks do nothing, so only onFinish has an
     * effect.
     */
    private val countDownTimer = object : CountDownTimer(2000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // show_guide_key defaults to true, so a device with no stored value goes to the guide.
            // Otherwise a non-empty token_key leads to main, and an empty or missing token leads
            // to login.
            if (SPUtils.getInstance().getBoolean("show_guide_key", true)) {
                goGuide()
            } else {
                if (SPUtils.getInstance().getString("token_key", "") != "") {
                    goMain()
                } else {
                    goLogin()
                }
            }
        }
    }

    override fun getBinding() = ActivityWelcomeBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        // The default is false, so the dialog keeps appearing on each launch until the user agrees
        // once.
        if (SPUtils.getInstance().getBoolean("READ_PRIVACY_TAG", false)) {
            countDownTimer.start()
            JPushHelper.initJPushAlias(App.getContext())
        } else {
            val confirmDialog = ConfirmDialog(this)
            confirmDialog.setTitle("温馨提示")
            confirmDialog.setConfirmText("同意并使用")
            confirmDialog.setCancelText("不同意")
            val builder: SpannableStringBuilder =
                SpannableStringBuilder("      小星星尊重并保护所有用户的个人隐私权，为了给您提供更准确、更个性化的服务，小星星会按照隐私政策的规定使用和披露您的个人信息。请充分阅读《用户协议》、《隐私政策》、《儿童隐私政策》后点击“同意并使用”。您也可以点击“不同意并退出”，小星星将无法为您提供产品和服务。")
            val userAgreement: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startWeb(
                        getString(R.string.user_agreement),
                        "http://www.kids-portal.example/home/userAgreement"
                    )
                }

                // Removes the default underline and colours the link C0095F6; the same styling is
                // repeated in all three spans.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = getColor(R.color.C0095F6)
                }
            }
            // Span ranges are character offsets into the builder text, with the start inclusive
            // and the end exclusive. Any edit to the text before or inside a linked title means
            // these numbers must move as well. SPAN_EXCLUSIVE_INCLUSIVE also extends a span over
            // text inserted at its end.
            builder.setSpan(userAgreement, 73, 79, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            val privacyPolicy: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startWeb(
                        getString(R.string.App_Privacy_Policy),
                        "http://www.kids-portal.example/home/parentsPrivacy"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = getColor(R.color.C0095F6)
                }
            }
            builder.setSpan(privacyPolicy, 80, 86, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            val childrenPrivacyPolicy: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startWeb(
                        getString(R.string.App_Privacy_Policy),
                        "http://www.kids-portal.example/home/childrenPrivacy"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = getColor(R.color.C0095F6)
                }
            }
            builder.setSpan(childrenPrivacyPolicy, 87, 95, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            confirmDialog.setTipSpan(builder)
            // The flag is written before the timer starts, so the next launch goes straight to the
            // timer. In both paths the JPush alias is set up only after consent.
            confirmDialog.setSuccess {
                SPUtils.getInstance().putBoolean("READ_PRIVACY_TAG", true)
                JPushHelper.initJPushAlias(App.getContext())
                countDownTimer.start()
            }
            confirmDialog.setCancelListener {
                // Declining terminates the whole process with status 0 instead of only finishing
                // this activity.
                exitProcess(0)
            }

            confirmDialog.show()
        }
    }

    /**
     * "title" and "url" are the extra keys that WebActivity reads.
     */
    private fun startWeb(title: String, url: String) {
        val webIntent = Intent(this, WebActivity::class.java)
        webIntent.putExtra("title", title)
        webIntent.putExtra("url", url)
        startActivity(webIntent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending onFinish from starting another activity after this one has
        // been destroyed.
        countDownTimer.cancel()
    }

    /**
     * 跳转引导页面
     */
    private fun goGuide() {
        // Each route finishes this activity, so Back from the next screen does not return to the
        // launch screen.
        startActivity(Intent(this, GuideActivity::class.java))
        finish()
    }

    /**
     * 跳转主页面
     */
    private fun goMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * 跳转登录页面
     */
    private fun goLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
