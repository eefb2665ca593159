/*
 * Shows the detail page for one item in a WebView, picked by the "type" extra: 1 for a banner, 2
 * for a notice and 3 for school news. initView sets up the WebView, sets the title and starts one
 * request. Each request runs on the io scheduler and delivers its result on the main thread. The
 * result is then either an HTML page built from the returned title, campus name, post time and
 * body, or the returned URL loaded directly. Each subscription is added to mCompositeDisposable,
 * and onDestroy destroys the WebView before the base cleanup.
 */
package com.alderen.childparent.activity

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityBannerInfoBinding
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.net.NetService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BannerInfoActivity:BaseActivity<ActivityBannerInfoBinding>() {

    var id : String = ""
    /**
     * Defaults to 1 when the extra is absent; any value other than 1, 2 or 3 leaves the title
     * unset and starts no request.
     */
    private var type: Int = 1
    private var webError :Boolean = false

    override fun initView() {
        this.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        this.window.statusBarColor = this.getColor(R.color.white)
        // If the extra is missing, toString on the null String? gives the text "null", and that
        // text is sent as the id.
        id = (intent.getStringExtra("id") as String?).toString()
        type = intent.getIntExtra("type",1)
        mBinding.backIma.setOnClickListener{
            this.finish()
        }

        mBinding.foodBookWeb.settings.javaScriptEnabled = true
        mBinding.foodBookWeb.settings.javaScriptCanOpenWindowsAutomatically = true
        mBinding.foodBookWeb.settings.domStorageEnabled = true
        // 将图片调整到适合  webView  的大小
        mBinding.foodBookWeb.settings.useWideViewPort = true
        mBinding.foodBookWeb.settings.pluginState = WebSettings.PluginState.ON;
        mBinding.foodBookWeb.setBackgroundColor(Color.TRANSPARENT)
        // The transparent color plus zero alpha lets the activity background show behind the page.
        mBinding.foodBookWeb.background.alpha = 0
        mBinding.foodBookWeb.isVerticalScrollBarEnabled = false
        mBinding.foodBookWeb.isHorizontalScrollBarEnabled = false
        mBinding.foodBookWeb.settings.loadWithOverviewMode = true

        // onPageFinished only calls super and onReceivedError only logs, so a failed load shows no
        // message to the user.
        mBinding.foodBookWeb.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                Logger.w("web view error")
                super.onReceivedError(view, request, error)
            }

            // Every link the page opens is loaded in this same WebView; returning true tells the
            // WebView the client has handled the navigation.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                view?.loadUrl(url)
                return true
            }
        }

        // The type picks both the title and the request; each request fills foodBookWeb when it
        // succeeds.
        if(type == 1){
            mBinding.titleTv.text = getString(R.string.banner_info)
            getBannerInfoData(id)
        }else if(type == 2){
            mBinding.titleTv.text = "通知详情"
            getSchoolLeaderMessageInfo(id)
        }else if (type ==3){
            mBinding.titleTv.text = getString(R.string.school_journalism)
            getSchoolJournalismInfo(id)

        }



    }

    private fun getSchoolJournalismInfo(id: String) {
        val disposable = NetService.net.getSchoolJournalismInfoData(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                if(res.data?.newsType=="1"){
                    // subSequence(0, length-3) drops the last three characters of postTime, so a
                    // 19-character value keeps its first 16; postTime needs at least three
                    // characters.
                    var head = "<p><span class='ql-title'>"+res.data?.title+
                            "</span><span style='line-height: 35px;'>&nbsp;</span><br /><span class='ql-description'>"+
                            res.data?.simpleCampusName + "&nbsp;&nbsp;"+res.data?.postTime?.subSequence(0,res.data.postTime.length-3) +"</span></p>"
                    var body ="<div class='ql-editor'>"+"<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/quill.css\">"+res.data?.context+"</div>"

                    mBinding.foodBookWeb.loadDataWithBaseURL("file:///android_asset/",
                        getHtmlData(head+body),
                        "text/html",
                        "utf-8",
                        null)
                }else if(res.data?.newsType=="2"){
                    // Only newsType "2" loads a remote page; any other newsType leaves the WebView
                    // empty.
                    mBinding.foodBookWeb.loadUrl(res.data.url.toString())
                }
            },{
                // Shows the error message as a centered toast, or "null" when the throwable has no
                // message.
                ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
            })
        mCompositeDisposable.add(disposable)
    }

    /**
     * Unlike the other two requests, this one always builds HTML and has no URL branch.
     */
    private fun getSchoolLeaderMessageInfo(id: String) {
        val disposable = NetService.net.getLeaderNoticeInfo(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                var head = "<p><span class='ql-title'>"+res.data?.title+
                        "</span><span style='line-height: 35px;'>&nbsp;</span><br /><span class='ql-description'>"+
                        res.data?.simpleCampusName + "&nbsp;&nbsp;"+res.data?.postTime?.subSequence(0,res.data.postTime.length-3) +"</span></p>"
                var body ="<div class='ql-editor'>"+"<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/quill.css\">"+res.data?.context+"</div>"

                mBinding.foodBookWeb.loadDataWithBaseURL("file:///android_asset/", getHtmlData(head+body), "text/html", "utf-8", null)
            },{
                ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
            })
        mCompositeDisposable.add(disposable)
    }

    private fun getBannerInfoData(id: String) {
        val disposable = NetService.net.getBannerInfoData(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                webError = false
                // bannerType "1" builds HTML without the ql-editor wrapper. Every other value,
                // including null data, loads the url string, which becomes "null" when data or url
                // is null.
                if(res.data?.bannerType=="1"){

                    var head = "<p><span class='ql-title'>"+res.data.title+
                            "</span><span style='line-height: 35px;'>&nbsp;</span><br /><span class='ql-description'>"+
                    res.data.simpleCampusName + "&nbsp;&nbsp;"+res.data.postTime.subSequence(0,res.data.postTime.length-3) +"</span></p>"

                    mBinding.foodBookWeb.loadDataWithBaseURL("file:///android_asset/", getHtmlData(head+res.data.context), "text/html", "utf-8", null)
                }else{
                    mBinding.foodBookWeb.loadUrl(res.data?.url.toString())
                }
            },{
                ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
            })
        mCompositeDisposable.add(disposable)
    }

    /**
     * Wraps the body in a full page. The viewport meta turns off user zoom and the img rule caps
     * images at the screen width. quill.css is linked again at the start of the body, and the
     * result is never null.
     */
    private fun getHtmlData(bodyHTML: String): String? {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body><" +
                    "link" +
                    " rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/quill.css\">"
        return "$head$bodyHTML</body></html>"
    }

    override fun getBinding(): ActivityBannerInfoBinding {
        return ActivityBannerInfoBinding.inflate(LayoutInflater.from(this))
    }

    override fun onDestroy() {
        // clearHistory and destroy run before super.onDestroy, so the WebView is released while
        // the binding is still in place.
        mBinding.foodBookWeb.clearHistory()
        mBinding.foodBookWeb.destroy()
        super.onDestroy()
    }

}
