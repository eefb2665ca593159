/*
 * Shows a horizontally swiping, one-page-at-a-time gallery of picture URLs and lets the user save
 * the current picture to the phone or collect it through the network service. The URL list comes
 * straight from the intent, or for types 2 and 3 is built from the serialized resource beans by
 * getNowData, which fills the shared data list only while it is empty. A scroll listener keeps
 * index and the title counter in step with the page on screen. The same index later picks the URL
 * to download and the bean whose resourceId is collected.
 */
package com.alderen.childparent.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReyPictureInfoAdapter
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.bean.ClassImageListBean
import com.alderen.childparent.databinding.ActivityPictureInfoBinding
import com.alderen.childparent.util.DownLoadUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.bean.DynamicResourceBean
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.alderen.childparent.dialog.SelectTypeDialog

class PictureInfoActivity : BaseActivity<ActivityPictureInfoBinding>() {

    /**
     * Position of the page on screen. It starts at the intent's value and is updated by the scroll
     * listener.
     */
    var index = 0
    var resourceData: ArrayList<DynamicResourceBean>? = null
    var classImages: ArrayList<ClassImageListBean>? = null
    /**
     * Shared URL list. The intent's "data" extra fills it, or getNowData builds it from the beans;
     * the adapter and title read the same instance.
     */
    var data = ArrayList<String>()
    var type = 1
    var dynamicId = ""
    var downType = 1

    override fun initView() {
        index = intent.getIntExtra("index", 0)
        type = intent.getIntExtra("type", 1)
        downType = intent.getIntExtra("downType", 1)
        dynamicId = (intent.getStringExtra("dynamicId") as String?).toString()

        val d = intent.getStringArrayListExtra("data")
        if (d != null) data.addAll(d)
        val obj = intent.getSerializableExtra("resourceData")

        // The serializable extra is cast to a bean list only for the matching type, so for type 1
        // both bean lists stay null.
        if (type == 2) resourceData = obj as ArrayList<DynamicResourceBean>?
        if (type == 3) classImages = obj as ArrayList<ClassImageListBean>?

        if (type == 2 || type == 3) mBinding.clickMoreIma.visibility = View.VISIBLE

        mBinding.clickMoreIma.setOnClickListener {
            val dialog = SelectTypeDialog(this)
            dialog.setFirstTip(getString(R.string.save_phone_text))
            // The second option is offered only when downType is 1; otherwise the dialog shows
            // just the save-to-phone choice.
            if (downType == 1) dialog.setSecondTip(getString(R.string.save_cloud_text))

            // 1 saves the picture to the phone, anything else collects it to the cloud
            dialog.setSelectListener { which ->
                if (which == 1) {
                    // Reads the URL at the current index, so it downloads whichever page the user
                    // last swiped to, not the one that opened the screen.
                    DownLoadUtil.downLoadImage(OSSManager.presignPublicObjectURL(getNowData()[index]), object : DownLoadUtil.IDownLoadListener {
                        override fun success() {
                            Logger.d("downLoadFile success")
                            ToastUtil.showTextToast("下载成功", Gravity.CENTER)
                        }

                        override fun error() {
                            ToastUtil.showTextToast("下载失败，请重试", Gravity.CENTER)
                        }
                    })
                } else {
                    mCompositeDisposable.add(NetService.collectResources(
                        if (type == 2) resourceData?.get(index)?.resourceId.toString() else classImages?.get(index)?.resourceId.toString(),
                        dynamicId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            ToastUtil.showTextToast("收藏成功", Gravity.CENTER)
                        }, {
                            e -> Logger.w("e  = $e")
                        }))
                }
            }
            dialog.show()
        }

        // The counter is 1-based. With index 0 and five pictures it reads "1/5".
        mBinding.titleTv.text = "${index + 1}/${getNowData().size}"
        PagerSnapHelper().attachToRecyclerView(mBinding.pictureInfoRey)
        val manger = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        mBinding.pictureInfoRey.layoutManager = manger
        // The adapter gets the same list instance that getNowData returns, so pages and counter
        // agree on the size.
        mBinding.pictureInfoRey.adapter = ReyPictureInfoAdapter(getNowData(), type)
        mBinding.pictureInfoRey.scrollToPosition(index)

        mBinding.backIma.setOnClickListener {
            finish()
        }

        mBinding.pictureInfoRey.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // During a swipe no item may be fully visible, and this returns -1. The guard
                // below keeps index from ever holding that value.
                val pos = manger.findFirstCompletelyVisibleItemPosition()
                if (pos < 0) return
                val titles = "${pos + 1}/${getNowData().size}"
                index = pos
                mBinding.titleTv.text = titles
            }
        })
    }

    /**
     * Fills data lazily and only once. A non-empty list, including one supplied by the intent, is
     * returned unchanged, so repeated calls add no duplicates.
     */
    fun getNowData(): ArrayList<String> {
        if (type == 2) {
            if (data.size == 0) {
                resourceData?.forEach {
                    data.add(it.url)
                }
            }

        }
        if (type == 3) {
            if (data.size == 0) {
                classImages?.forEach {
                    data.add(it.url)
                }
            }
        }
        return data
    }


    override fun getBinding(): ActivityPictureInfoBinding {
        val v = LayoutInflater.from(this)
        return ActivityPictureInfoBinding.inflate(v)
    }
}
