/*
 * Shows a web page in a WebView under a title bar, taking both from the "title" and "url" intent
 * extras. JavaScript, automatic window opening and DOM storage are enabled, and each link
 * navigation is loaded back into the same WebView.
 */
package com.alderen.childparent.activity

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityWebBinding
import com.alderen.childparent.util.log.Logger

class WebActivity : BaseActivity<ActivityWebBinding>() {
    override fun getBinding() = ActivityWebBinding.inflate(LayoutInflater.from(this))

    var title = ""
    var url = ""
    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        // A missing extra becomes the text "null", because toString on a null String yields that
        // text rather than an empty string.
        title = intent.getStringExtra("title").toString()
        url = intent.getStringExtra("url").toString()

        mBinding.backIma.setOnClickListener {
            finish()
        }


        mBinding.titleTv.text = title
        mBinding.userWeb.settings.javaScriptEnabled = true
        mBinding.userWeb.settings.javaScriptCanOpenWindowsAutomatically = true
        mBinding.userWeb.settings.domStorageEnabled = true
        mBinding.userWeb.settings.useWideViewPort = true
        mBinding.userWeb.loadUrl(url)
        // Returning true after calling loadUrl on the same view keeps every followed link inside
        // this WebView instead of handing it to another app.
        mBinding.userWeb.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                Logger.d("web shouldOverrideUrlLoading url  = $url")
                view?.loadUrl(url)
                return true
            }
        }
    }
}
