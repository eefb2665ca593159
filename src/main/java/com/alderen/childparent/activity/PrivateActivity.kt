/*
 * Builds the privacy settings screen. Four rows open documents in WebActivity through startWeb,
 * two rows open other settings screens, and the back icon closes the screen.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityPrivateBinding

/**
 * 隐私设置: the agreement and privacy documents, the system permission overview and the list of
 * personal information the app collects.
 */
class PrivateActivity : BaseActivity<ActivityPrivateBinding>() {

    override fun initView() {
        // Sets dark status-bar icons so they stay readable on the white bar set on the next line.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        mBinding.backIma.setOnClickListener {
            finish()
        }
        mBinding.userAgreementAccount.setOnClickListener {
            // Each document row passes its localized title string and its page address to
            // startWeb.
            startWeb(getString(R.string.user_agreement),
                    "http://www.parent-app.example/home/userAgreement")
        }
        mBinding.privatePolicyLy.setOnClickListener {
            startWeb(getString(R.string.App_Privacy_Policy),
                    "http://www.parent-app.example/home/parentsPrivacy")
        }
        mBinding.childPrivatePolicyLy.setOnClickListener {
            startWeb(getString(R.string.child_app_privacy_policy),
                    "http://www.parent-app.example/home/childrenPrivacy")
        }
        mBinding.thirdMineMessageLy.setOnClickListener {
            startWeb(getString(R.string.third_mine_message_map),
                    "http://www.parent-app.example/home/thirdPartySharing")
        }
        mBinding.systemPrivateLy.setOnClickListener {
            // The two settings rows open native screens instead of web pages.
            startActivity(Intent(this, SystemPermissionActivity::class.java))
        }
        mBinding.mineMessageLy.setOnClickListener {
            startActivity(Intent(this, MineInformationActivity::class.java))
        }
    }

    override fun getBinding(): ActivityPrivateBinding {
        // The binding is inflated without a parent; BaseActivity then makes its root the content
        // view.
        return ActivityPrivateBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Puts the title and the address into the extras "title" and "url" for WebActivity.
     */
    private fun startWeb(title: String, url: String) {
        startActivity(
            Intent(this, WebActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", url)
            }
        )
    }
}
