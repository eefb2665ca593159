/*
 * Shows a notice whose body is caller-supplied HTML in a WebView, with a confirm button that stays
 * inactive during a five-second countdown. title and webContext are read in initView during
 * onCreate, so both must be set before show(). getHtmlData wraps the HTML, which is then loaded
 * against the asset folder.
 */
package com.alderen.childparent.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.alderen.childparent.R

/**
 * 广播弹窗
 */
class PopUpNoticeDialog(con: Context): Dialog(con) {

    var title = ""
    /**
     * Runs only after the countdown ends. The click handler never dismisses, so closing the dialog
     * is left to this callback.
     */
    var confirmListener:(() -> Unit)? = null
    var webContext = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.principal_notice_pop_up_dialog_lay,null)
        initView(view)
        setCanceledOnTouchOutside(false)
        setContentView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(-2,-2)
    }

    private fun initView(view: View) {
        val titleTv = view.findViewById<TextView>(R.id.title_tv)

        val webView = view.findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true //打开本地缓存提供JS调用,至关重要
        webView.settings.useWideViewPort = true // 将图片调整到适合webView的大小
        webView.settings.pluginState = WebSettings.PluginState.ON
        webView.settings.loadWithOverviewMode = true
        webView.webViewClient = object : WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)
                view?.evaluateJavascript("javascript:document.body.style.textAlign='center';", null)
            }
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                // Clicked links open inside this same WebView. Returning true tells WebView the
                // load was handled here.
                view?.loadUrl(url)
                return true
            }
        }
        // The asset base URL lets the quill.css link and relative references in webContext resolve
        // from the app's assets. webContext is inserted into the div unchanged.
        webView.loadDataWithBaseURL("file:///android_asset/",getHtmlData("<div class='ql-editor'><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/quill.css\">$webContext</div>"),"text/html","utf-8",null)
        titleTv.text = title

        val confirmTv = view.findViewById<TextView>(R.id.confirm_tv)
        object : CountDownTimer(5000, 1000) {
            override fun onTick(l: Long) {
                // Integer division truncates: a tick at l = 4980 shows 4s, and one at l = 1020
                // shows 1s.
                confirmTv.text = "我知道了（${l/1000}s）"
            }

            override fun onFinish() {
                confirmTv.text = "我知道了"
                confirmTv.setTextColor(context.getColor(R.color.C0095F6))
            }
        }.start()

        confirmTv.setOnClickListener {
            // The label equals this exact string only after onFinish, so taps during the countdown
            // do nothing.
            if(confirmTv.text.toString() == "我知道了") {
                confirmListener?.invoke()
            }
        }
    }

    /**
     * 添加样式，优化适配手机
     */
    private fun getHtmlData(bodyHTML: String): String {
        // The viewport fits the page to the device width and blocks zooming, and the style caps
        // image width at the container while keeping proportions.
        val head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>"
        return "<html>$head<body>$bodyHTML</body></html>"
    }
}
