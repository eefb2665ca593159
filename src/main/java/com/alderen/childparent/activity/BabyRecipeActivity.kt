/*
 * Shows a weekly nutrition recipe for a date range, either as a web page or as one image, and
 * falls back to an empty-state image and text when there is none or it cannot be reached. initView
 * configures the WebView and its client, then initData requests the current ISO week. getFoodBooks
 * sends each response by recipeType to showWebFoodBook, showImaFoodBook or showNoHaveFoodBook. The
 * webError flag is shared between the reachability check in showWebFoodBook and the WebViewClient
 * callbacks, which read it to decide what stays visible when a page finishes.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.net.http.SslError
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.CustomTimePickerView
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityBabyRecipeBinding
import com.alderen.childparent.net.NetException
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.bean.GetFoodBookLisRes
import com.alderen.childteacher.bean.Response
import com.alderen.childteacher.net.NetService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.temporal.WeekFields

class BabyRecipeActivity : BaseActivity<ActivityBabyRecipeBinding>() {


    /**
     * Latest response payload, kept so the image button can pass its url to the picture viewer; it
     * becomes null when a response has no data.
     */
    private var data: GetFoodBookLisRes? = null
    /**
     * Set false just before a page load and true by any reachability or load failure;
     * onPageFinished reads it, so a failure reported during loading keeps the web view hidden once
     * loading ends.
     */
    private var webError: Boolean = false
    override fun getBinding(): ActivityBabyRecipeBinding {
        return ActivityBabyRecipeBinding.inflate(LayoutInflater.from(this))
    }


    override fun initView() {

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        window.statusBarColor = getColor(R.color.white)
        // JavaScript, DOM storage and wide viewport let the recipe page render as a normal site;
        // LOAD_NO_CACHE sends each load to the network, so a changed recipe is not served from
        // cache.
        mBinding.foodBookWeb.settings.javaScriptEnabled = true
        mBinding.foodBookWeb.settings.javaScriptCanOpenWindowsAutomatically = true
        mBinding.foodBookWeb.settings.domStorageEnabled = true
        mBinding.foodBookWeb.settings.useWideViewPort = true
        mBinding.foodBookWeb.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.foodBookWeb.settings.pluginState = WebSettings.PluginState.ON
        mBinding.foodBookWeb.settings.loadWithOverviewMode = true
        mBinding.foodBookWeb.webViewClient = object : WebViewClient() {

            // Runs after any error callbacks for the same load, so it shows either the page or the
            // empty state depending on whether webError was set meanwhile.
            override fun onPageFinished(view: WebView?, url: String) {
                Logger.d("web onPageFinished " + webError)
                if (!webError) {
                    mBinding.foodBookWeb.visibility = View.VISIBLE
                    mBinding.noHaveFoodIma.visibility = View.GONE
                    mBinding.noHaveFoodTv.visibility = View.GONE
                } else {
                    mBinding.foodBookWeb.visibility = View.GONE
                    mBinding.noHaveFoodIma.visibility = View.VISIBLE
                    mBinding.noHaveFoodTv.visibility = View.VISIBLE
                }
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                Logger.w("web error code " + errorCode)
                // Only a failed host lookup is handled here; other error codes are logged and
                // leave the views unchanged.
                if (errorCode == ERROR_HOST_LOOKUP) {
                    webError = true

                    mBinding.foodBookWeb.visibility = View.GONE
                    mBinding.noHaveFoodIma.visibility = View.VISIBLE
                    mBinding.noHaveFoodTv.visibility = View.VISIBLE
                    mBinding.noHaveFoodTv.text = "访问异常，请稍后重试"
                }
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // statusCode is null when errorResponse is null, which matches neither 404 nor 500
                // and so changes nothing.
                val errorCode = errorResponse?.statusCode
                Logger.w("web view error  " + errorCode)
                if (errorCode == 404 || errorCode == 500) {
                    webError = true
                    mBinding.foodBookWeb.visibility = View.GONE
                    mBinding.noHaveFoodIma.visibility = View.VISIBLE
                    mBinding.noHaveFoodTv.visibility = View.VISIBLE
                    mBinding.noHaveFoodTv.text = "访问异常，请稍后重试"
                }
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                Logger.w("web error " + "onReceivedSslError")
                // Cancelling refuses the certificate, so that page load stops instead of
                // proceeding.
                handler?.cancel()
            }

            // Every navigation is loaded in this same web view, and returning true marks it as
            // handled, so links do not open outside the app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                Logger.d("web shouldOverrideUrlLoading url  = " + url)
                view?.loadUrl(url)
                return true
            }

        }
        // Runs after the client is set, so a first request that ends in a web load already uses
        // these callbacks.
        initData()

        mBinding.selectDateIma.setOnClickListener {
            val builder: PickerOptions = PickerOptions(PickerOptions.TYPE_PICKER_TIME)
            builder.context = this
            val view = CustomTimePickerView(builder)
            view.setWeekTimeListener(object : CustomTimePickerView.WeekTimeListener {
                override fun submit(data: Pair<String, String>) {
                    Logger.d(data.first + "    " + data.second)
                    // Clearing history, SSL choices, cache and form data keeps the previous page's
                    // state out of the next week's load.
                    mBinding.foodBookWeb.clearHistory()
                    mBinding.foodBookWeb.clearSslPreferences()
                    mBinding.foodBookWeb.clearCache(true)
                    mBinding.foodBookWeb.clearFormData()
                    // getFoodBooks splits both strings on dashes, so the picker's values must be
                    // year-month-day.
                    getFoodBooks(data.first, data.second)
                }

            })
            view.show()
        }

        mBinding.backIma.setOnClickListener {
            finish()
        }

        mBinding.foodBookIma.setOnClickListener {
            val intent =
                Intent(this@BabyRecipeActivity, PictureInfoActivity::class.java)
            // The viewer gets a one-element list holding the current recipe url and starts at
            // index 0; if no recipe was loaded, that element is null.
            intent.putExtra("type", 2)
            intent.putStringArrayListExtra("data", arrayListOf(data?.url))
            intent.putExtra("index", 0)
            startActivity(intent)
        }


    }

    private fun initData() {
        val now = LocalDate.now()
        // With ISO week fields, day 1 is Monday and day 7 is Sunday of the week containing today;
        // on a Wednesday the range runs two days back and four days forward.
        val firstDayOfWeek = now.with(WeekFields.ISO.dayOfWeek(), 1)
        val endDayOfWeek = now.with(WeekFields.ISO.dayOfWeek(), 7)
        // Parts are not zero-padded, so month 3 day 4 gives "3-4"; getFoodBooks depends only on
        // the dash positions.
        getFoodBooks(
            "${firstDayOfWeek.year}-${firstDayOfWeek.monthValue}-${firstDayOfWeek.dayOfMonth}",
            "${endDayOfWeek.year}-${endDayOfWeek.monthValue}-${endDayOfWeek.dayOfMonth}"
        )

        mBinding.titleTv.text =
            "${firstDayOfWeek.monthValue}月${firstDayOfWeek.dayOfMonth}日" + " ~ " +
                    "${endDayOfWeek.monthValue}月${endDayOfWeek.dayOfMonth}日" + " 营养食谱"
    }

    fun getFoodBooks(startTime: String, endTime: String) {
        // The request runs on an io thread and its result is delivered on the main thread, where
        // the views are changed.
        val observable =
            NetService.getNet().getFoodBooks(startTime, endTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        mCompositeDisposable.add(observable.subscribe({
            // Stored before branching, so the image button always opens the recipe this response
            // described.
            data = it.data
            // Index 1 is the month and index 2 the day; the strings are expected to have at least
            // three dash-separated parts.
            val start = startTime.split("-")
            val end = endTime.split("-")
            mBinding.titleTv.text =
                "${start[1]}月${start[2]}日" + " ~ " +
                        "${end[1]}月${end[2]}日" + "  营养食谱"
            // recipeType "1" routes the url to the web view and "2" to the image view; any other
            // value, like a missing payload, shows the empty state.
            when {

                it.data == null -> {
                    showNoHaveFoodBook()
                }
                it.data!!.recipeType == "1" -> {
                    showWebFoodBook(it.data!!.url)
                }
                it.data!!.recipeType == "2" -> {
                    showImaFoodBook(it.data!!.url)
                }
                else -> {
                    showNoHaveFoodBook()
                }
            }
        }, {
            // Every failure shows the empty state, but only a NetException also shows its message
            // as a toast.
            showNoHaveFoodBook()
            if (it is NetException) {
                ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
            }
        }))
    }

    private fun showNoHaveFoodBook() {
        mBinding.noHaveFoodIma.visibility = View.VISIBLE
        mBinding.noHaveFoodTv.visibility = View.VISIBLE
        // Resets the text to the string resource, replacing any access-error text left by an
        // earlier failure.
        mBinding.noHaveFoodTv.text = getString(R.string.no_have_food_book)
        mBinding.carrotIma.visibility = View.VISIBLE
        mBinding.titleTv.visibility = View.VISIBLE
        mBinding.foodBookIma.visibility = View.GONE
        mBinding.foodBookWeb.visibility = View.GONE
    }

    override fun onDestroy() {
        // The web view's history is cleared and the view destroyed before super.onDestroy, so it
        // is not used after the activity ends.
        mBinding.foodBookWeb.clearHistory()
        mBinding.foodBookWeb.destroy()
        super.onDestroy()
    }

    private fun showImaFoodBook(url: String) {
        mBinding.noHaveFoodIma.visibility = View.GONE
        mBinding.noHaveFoodTv.visibility = View.GONE
        mBinding.carrotIma.visibility = View.VISIBLE
        mBinding.titleTv.visibility = View.VISIBLE
        mBinding.foodBookIma.visibility = View.VISIBLE
        mBinding.foodBookWeb.visibility = View.GONE
        // The stored url goes through OSSManager.presignPublicObjectURL, and Glide loads the
        // returned url into the image view.
        val objectUrl = OSSManager.presignPublicObjectURL(url)
        GlideUtil.loadLargeImage(
            objectUrl,
            mBinding.foodBookIma
        )

    }


    private fun showWebFoodBook(url: String) {
        // Check that the recipe page is reachable before showing it in the web view
        val observable = Observable.just(url).map {
            // Runs on an io thread inside map; a malformed url, a connect timeout or an IO error
            // throws and reaches the error handler below, not the success branch.
            val connection: HttpURLConnection = URL(url).openConnection() as HttpURLConnection
            try {
                // Limits only the connect phase to one second.
                connection.connectTimeout = 1000
                connection.connect()
                val responseCode = connection.responseCode
                Logger.d("ping url " + responseCode)
                // Only status 200 counts as reachable; any other code, such as 404, takes the else
                // branch and shows the access-error text.
                return@map responseCode == HttpURLConnection.HTTP_OK
            } finally {
                connection.disconnect()
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        mCompositeDisposable.add(observable.subscribe({
            Logger.d("ping url " + it)
            if (it == true) {
                // Reset before loadUrl so that a failure from an earlier load does not hide this
                // page in onPageFinished.
                webError = false
                mBinding.noHaveFoodIma.visibility = View.GONE
                mBinding.noHaveFoodTv.visibility = View.GONE
                mBinding.carrotIma.visibility = View.VISIBLE
                mBinding.titleTv.visibility = View.VISIBLE
                mBinding.foodBookIma.visibility = View.GONE
                mBinding.foodBookWeb.visibility = View.VISIBLE
                mBinding.foodBookWeb.loadUrl(url)
            } else {
                webError = true
                mBinding.noHaveFoodIma.visibility = View.VISIBLE
                mBinding.noHaveFoodTv.visibility = View.VISIBLE
                mBinding.noHaveFoodTv.text = "访问异常，请稍后重试"
                mBinding.carrotIma.visibility = View.VISIBLE
                mBinding.titleTv.visibility = View.VISIBLE
                mBinding.foodBookIma.visibility = View.GONE
                mBinding.foodBookWeb.visibility = View.GONE
            }
        }, {
            Logger.w("it " + it)
            // Uses the same failure view as a non-200 response, so a thrown check and a bad status
            // look the same to the user.
            webError = true
            mBinding.noHaveFoodIma.visibility = View.VISIBLE
            mBinding.noHaveFoodTv.visibility = View.VISIBLE
            mBinding.noHaveFoodTv.text = "访问异常，请稍后重试"
            mBinding.carrotIma.visibility = View.VISIBLE
            mBinding.titleTv.visibility = View.VISIBLE
            mBinding.foodBookIma.visibility = View.GONE
            mBinding.foodBookWeb.visibility = View.GONE
        }))
    }

}
