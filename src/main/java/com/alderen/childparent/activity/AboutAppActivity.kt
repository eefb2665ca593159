/*
 * Shows the about screen: a light status bar, a fixed version label and two rows that each open
 * WebActivity with a title and a page address passed as intent extras.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityAboutAppBinding

class AboutAppActivity : BaseActivity<ActivityAboutAppBinding>() {

    override fun initView() {
        // Dark status bar icons keep the icons visible on the white bar set on the next line.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        mBinding.backIma.setOnClickListener {
            finish()
        }
        mBinding.versionTv.text = "版本：V2.1.0"
        mBinding.userAgreementLy.setOnClickListener {
            startWeb(getString(R.string.user_agreement),
                    "http://www.company.example/home/userAgreement")
        }

        mBinding.appPrivateAgreementLy.setOnClickListener {
            startWeb(getString(R.string.App_Privacy_Policy),
                    "http://www.company.example/home/parentsPrivacy")
        }

    }

    override fun getBinding(): ActivityAboutAppBinding {
        return ActivityAboutAppBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Passes both values as string extras under the keys "title" and "url", so a change to either
     * key name must also be made where they are read.
     */
    private fun  startWeb(title:String,url:String){
        startActivity(
            Intent(this, WebActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", url)
            }
        )
    }
}
