/*
 * Shows one class message by id: its title, text, time range and an optional row of images.
 * initView reads the extras and calls getInfoData, which loads the message on the io scheduler and
 * fills the views on the main thread. Tapping an image opens PictureInfoActivity at that image.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReyWorkInfoImaAdapter
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityClassMessageInfoBinding
import com.alderen.childparent.util.ToastUtil
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ClassMessageInfoActivity : BaseActivity<ActivityClassMessageInfoBinding>() {

    private var isHeader: String = ""
    private var id: String = ""

    override fun initView() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        window.statusBarColor = getColor(R.color.white)

        // A missing extra becomes the text "null" through toString rather than staying null.
        isHeader = (intent.getStringExtra("isHeader") as String?).toString()
        id = (intent.getStringExtra("id") as String?).toString()

        mBinding.backIma.setOnClickListener {
            finish()
        }

        // id must be set before this call, since getInfoData reads the field rather than taking a
        // parameter.
        getInfoData()
    }

    fun getInfoData() {
        mCompositeDisposable.add(
            NetService.net.getClassMessageInfoData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res ->
                        mBinding.apply {
                            titleEdTv.text = res.data?.title
                            messageEdTv.text = res.data?.context
                            // Builds the range with 至 between the two times, e.g. "09:00" and
                            // "10:00" give "09:00 至 10:00".
                            timeTv.text = "${res.data?.startTimeToShow} 至 ${res.data?.endTimeToShow}"

                            // The image list is shown only when urls is present and non-empty;
                            // otherwise publishImageRey keeps its layout visibility.
                            if (res.data?.urls != null && res.data.urls.size > 0) {
                                publishImageRey.visibility = View.VISIBLE
                                // Horizontal layout whose scrolling is turned off, so the images
                                // stay fixed in one row.
                                publishImageRey.layoutManager = object : LinearLayoutManager(this@ClassMessageInfoActivity, LinearLayoutManager.HORIZONTAL, false) {
                                    override fun canScrollHorizontally(): Boolean {
                                        return false
                                    }
                                }
                                val imageAdapter = ReyWorkInfoImaAdapter(res.data.urls)
                                imageAdapter.apply {
                                    // The click lambda receives a value passed on as "index", with
                                    // type 2 and the data list, so the picture screen opens at the
                                    // tapped image.
                                    itemOnClick = {
                                        val intent = Intent(
                                            this@ClassMessageInfoActivity,
                                            PictureInfoActivity::class.java
                                        )
                                        intent.putExtra("type", 2)
                                        intent.putStringArrayListExtra("data", data)
                                        intent.putExtra("index", it)
                                        startActivity(intent)
                                    }
                                }
                                publishImageRey.adapter = imageAdapter
                            }
                        }
                    },
                    { e ->
                        ToastUtil.showTextToast(e.message.toString(), Gravity.CENTER)
                    }
                )
        )

    }

    override fun getBinding() = ActivityClassMessageInfoBinding.inflate(LayoutInflater.from(this))
}
