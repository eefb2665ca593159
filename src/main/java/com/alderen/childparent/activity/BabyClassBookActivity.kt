/*
 * Shows one week's course timetable, which the server returns either as rich-text HTML or as an
 * image. initView sets up the WebView and the click handlers. initData then requests the current
 * ISO week through getFoodBooks, and the date picker repeats that request for any week the user
 * chooses. Each successful response is stored in data and puts the layout into one of three
 * visibility states: empty, image or web. Tapping the image opens the URL held in data in a
 * picture viewer.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.CustomTimePickerView
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityBabyClassBookBinding
import com.alderen.childparent.net.NetException
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.bean.GetCourseListRes
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import java.time.temporal.WeekFields

class BabyClassBookActivity : BaseActivity<ActivityBabyClassBookBinding>() {

    /**
     * Set from every successful response, including to null when the server sends no course; the
     * image click reads its url.
     */
    private var data : GetCourseListRes? = null
    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white )

        mBinding.foodBookWeb.getSettings().setJavaScriptEnabled(true); //设置是否支持JavaScript
        //允许JavaScript自动打开窗口
        mBinding.foodBookWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //开启Html5 Localstorage支持
        mBinding.foodBookWeb.getSettings().setDomStorageEnabled(true);
        // Wide viewport together with overview mode below fits the page to the screen width.
        mBinding.foodBookWeb.getSettings().setUseWideViewPort(true);

        //开启插件支持
        mBinding.foodBookWeb.getSettings().setPluginState(WebSettings.PluginState.ON);
        mBinding.foodBookWeb.getSettings().setLoadWithOverviewMode(true);

        //页面加载完成后正文居中，链接在当前WebView中打开
        mBinding.foodBookWeb.setWebViewClient(object : WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)
                // Runs after each page load, so body text is centred on every page the WebView
                // shows.
                view?.evaluateJavascript("javascript:document.body.style.textAlign='center';",null);
            }

            // Loading the URL here and returning true keeps link navigation inside this WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                view?.loadUrl(url)
                return true
            }

        })

        initData()

        // A new picker is built on each tap; the pair it submits goes straight to getFoodBooks,
        // which splits both strings on "-".
        mBinding.selectDateIma.setOnClickListener {
            val options = PickerOptions(PickerOptions.TYPE_PICKER_TIME)
            options.context = this@BabyClassBookActivity
            val weekTimePickerView = CustomTimePickerView(options)
            weekTimePickerView.setWeekTimeListener(object : CustomTimePickerView.WeekTimeListener {
                override fun submit(data: Pair<String, String>) {
                    Logger.d(data.first + "    " + data.second)
                    getFoodBooks(data.first,data.second)
                }
            })
            weekTimePickerView.show()
        }

        mBinding.backIma.setOnClickListener {
            finish()
        }

        mBinding.foodBookIma.setOnClickListener {
            val intent = Intent(this@BabyClassBookActivity, PictureInfoActivity::class.java)
            intent.putExtra("type",2)
            // Passes a one-item list whose item is null if no course has loaded yet.
            intent.putStringArrayListExtra("data", arrayListOf(data?.url))
            intent.putExtra("index",0)
            startActivity(intent)
        }
    }

    private fun initData() {
        val today = LocalDate.now()
        // ISO weeks start on Monday, so on a Wednesday first is two days earlier and last, day 7
        // (Sunday), is four days later.
        val first = today.with( WeekFields.ISO.dayOfWeek(), 1L )
        val last = today.with( WeekFields.ISO.dayOfWeek(),7L  )

        // Dates are not zero-padded; month 3, day 4 is sent as "-3-4".
        getFoodBooks("${first.year}-${first.monthValue}-${first.dayOfMonth}","${last.year}-${last.monthValue}-${last.dayOfMonth}" )
        // Title is shown at once; getFoodBooks rewrites it with a slightly different spacing when
        // the request succeeds.
        mBinding.titleTv.text = "${first.monthValue}月${first.dayOfMonth}日 ~ ${last.monthValue}月${last.dayOfMonth}日" +
                " 课程表"
    }

    /**
     * Results are observed on the main thread so the callbacks can change views; the subscription
     * is held in mCompositeDisposable.
     */
    fun getFoodBooks(startTime : String,endTime : String) {
        mCompositeDisposable.add(
            NetService.net.getCourseList(startTime,endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    data = it.data
                    // Indexes 1 and 2 are taken as month and day, so each string must have at
                    // least three dash-separated parts.
                    val startDate = startTime.split("-")
                    val endDate = endTime.split("-")

                    // Only the success path updates the title; after an error the previous week's
                    // range stays.
                    mBinding.titleTv.text = "${startDate[1]}月${startDate[2]}日 ~ ${endDate[1]}月${endDate[2]}日" +
                            "  课程表"
                    // A null body shows the empty state and leaves data null.
                    if(it.data == null) {
                        showNoHaveFoodBook()
                        return@subscribe
                    }
                    // "1": rich text content, "2": image
                    if (it.data.courseType == "1"){
                        showWebFoodBook(it.data.context)
                    } else if (it.data.courseType == "2"){
                        showImaFoodBook(it.data.url)
                    } else {
                        showNoHaveFoodBook()
                    }
                }, {
                    // Every error clears to the empty state, but only a NetException shows its
                    // message as a toast.
                    showNoHaveFoodBook()
                    if (it is NetException) {
                        ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
                    }
                })
        )
    }

    /**
     * The carrot image and the title stay visible in all three states; only the content views
     * switch.
     */
    private fun showNoHaveFoodBook() {
        mBinding.noHaveFoodIma.visibility = View.VISIBLE
        mBinding.noHaveFoodTv.visibility = View.VISIBLE
        mBinding.carrotIma.visibility = View.VISIBLE
        mBinding.titleTv.visibility = View.VISIBLE
        mBinding.foodBookIma.visibility = View.GONE
        mBinding.foodBookWeb.visibility = View.GONE
        mBinding.backgroundIma.visibility = View.GONE
        mBinding.webBackIma.visibility = View.GONE
        mBinding.webCarIma.visibility = View.GONE
    }

    private fun showImaFoodBook(url : String) {
        mBinding.noHaveFoodIma.visibility = View.GONE
        mBinding.noHaveFoodTv.visibility = View.GONE
        mBinding.carrotIma.visibility = View.VISIBLE
        mBinding.titleTv.visibility = View.VISIBLE
        mBinding.foodBookIma.visibility = View.VISIBLE
        mBinding.foodBookWeb.visibility = View.GONE
        mBinding.backgroundIma.visibility = View.GONE
        mBinding.webBackIma.visibility = View.GONE
        mBinding.webCarIma.visibility = View.GONE

        // The stored path is converted by OSSManager.presignPublicObjectURL before Glide loads it.
        GlideUtil.loadLargeImage(OSSManager.presignPublicObjectURL(url),mBinding.foodBookIma)
    }

    /**
     * The parameter holds the HTML body from the response's context field, not a URL.
     */
    private fun showWebFoodBook(url : String) {
        mBinding.noHaveFoodIma.visibility = View.GONE
        mBinding.noHaveFoodTv.visibility = View.GONE
        mBinding.carrotIma.visibility = View.VISIBLE
        mBinding.titleTv.visibility = View.VISIBLE
        mBinding.foodBookIma.visibility = View.GONE
        mBinding.foodBookWeb.visibility = View.VISIBLE
        mBinding.backgroundIma.visibility = View.VISIBLE
        mBinding.webBackIma.visibility = View.VISIBLE
        mBinding.webCarIma.visibility = View.VISIBLE

        // The ql-editor wrapper and quill.css from the app's assets style the rich text.
        val htmlContent = "<div class='ql-editor'>" + "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/quill.css\">"+ url + "</div>"

        // With the asset base URL, relative paths such as the stylesheet resolve to the app's
        // asset folder.
        mBinding.foodBookWeb.loadDataWithBaseURL("file:///android_asset/", getHtmlData(htmlContent), "text/html", "utf-8", null)
    }

    private fun getHtmlData(bodyHTML: String): String {
        // The viewport meta and the img max-width rule keep images no wider than the screen.
        val head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>"
        return "$head<body>$bodyHTML</body></html>"
    }

    override fun onDestroy() {
        // The WebView is cleared and destroyed before the superclass teardown runs.
        mBinding.foodBookWeb.clearHistory()
        mBinding.foodBookWeb.destroy();
        super.onDestroy()
    }

    override fun getBinding() = ActivityBabyClassBookBinding.inflate(LayoutInflater.from(this))

}
