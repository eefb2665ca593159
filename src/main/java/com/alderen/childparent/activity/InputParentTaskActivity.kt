/*
 * Lets a parent answer a task. It reads the task from a JSON intent extra and collects text. For
 * media tasks it also collects up to three images or one video through a picker dialog. The chosen
 * media live in resourceList, and selectType records whether they are images ("1") or a video
 * ("2"). Picker results arrive in onActivityResult, which fills the list and switches the visible
 * preview. On submit, fixResource runs on an IO thread, compresses and uploads each file to object
 * storage while blocking on latches, and fills urls and coverUrl for the request that follows.
 */
package com.alderen.childparent.activity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.permissionx.guolindev.PermissionX
import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReyParentWorkImaAdapter
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.bean.ParentWorkInfoBean
import com.alderen.childparent.bean.SubmitTaskReq
import com.alderen.childparent.databinding.ActivityInputParentTaskBinding
import com.alderen.childparent.util.GlideEngine
import com.alderen.childparent.util.IOSSListener
import com.alderen.childparent.util.LuBanUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.SPUtils
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.util.VideoUtil
import com.alderen.childparent.util.getNowDate
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.dialog.SelectImaTypeDialog
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.CountDownLatch

class InputParentTaskActivity : BaseActivity<ActivityInputParentTaskBinding>() {
    /**
     * Storage names of the uploaded media, rebuilt by fixResource on each submit. It is null when
     * there is no media, and the submit request reads it right after.
     */
    var urls: ArrayList<String>? = null
    private var selectDialog: SelectImaTypeDialog? = null

    /**
     * True when the next picker result should append to resourceList (the adapter's add tile)
     * rather than replace it.
     */
    private var addImaTag = false
    /**
     * Holds "1" for images, "2" for video, or null when nothing is chosen yet or the camera is
     * open. In the null case onActivityResult infers the type from the returned mime type.
     */
    private var selectType: String? = null
    private var data: ParentWorkInfoBean? = null
    /**
     * Thumbnail of the chosen video, shown as the player poster and uploaded as the cover on
     * submit.
     */
    var videoBitmap: Bitmap? = null
    /**
     * Storage name of the uploaded video cover, set only in the video branch of fixResource.
     */
    private var coverUrl: String? = null

    /**
     * The adapter renders this same list instance, so changes here show up in the row.
     */
    private val resourceList: ArrayList<LocalMedia> = ArrayList()

    private val adapter = ReyParentWorkImaAdapter(resourceList)

    /**
     * One request code for the gallery and camera launches, matched in onActivityResult.
     */
    private val cameraCode = 222

    private val luban = LuBanUtil()

    /**
     * Wires every control. The task type decides whether the media picker is shown at all.
     */
    override fun initView() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)

        data = Gson().fromJson(intent.getStringExtra("data").toString(), ParentWorkInfoBean::class.java)

        // Task type "2" requires media and makes text optional. Every other type requires text,
        // and submitTask checks the same split.
        if (data?.taskType == "2") { // 上传图片/视频
            mBinding.selectIma.visibility = View.VISIBLE
            mBinding.messageEdTv.hint = "请输入提交内容，图片/视频必填，文字非必填"
        } else {
            mBinding.selectIma.visibility = View.GONE
            mBinding.messageEdTv.hint = "请输入提交内容，必填"
        }

        mBinding.messageEdTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Shows the live character count against 200, e.g. 37 typed characters read
                // "37/200".
                mBinding.messageEdNumberTv.text = "${s.length}/200"
            }

        })

        selectDialog = SelectImaTypeDialog(this)

        // The dialog reports 0 for gallery images, 1 for gallery video and any other value for the
        // camera. Each path sets selectType before launching, so onActivityResult knows how to
        // show the result.
        selectDialog?.setListener {
            when (it) {
                0 -> {
                    // 相册
                    val permission = ArrayList<String>().apply {
                        add(WRITE_EXTERNAL_STORAGE)
                        add(READ_EXTERNAL_STORAGE)
                        add(READ_MEDIA_IMAGES)
                        add(READ_MEDIA_VIDEO)
                    }
                    selectType = "1"
                    PermissionX.init(this@InputParentTaskActivity)
                        .permissions(permission)
                        .request { allGranted, grantedList, deniedList ->
                            PictureSelector.create(this@InputParentTaskActivity)
                                .openGallery(SelectMimeType.TYPE_IMAGE)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(3)
                                .forResult(cameraCode)
                        }
                }
                1 -> {
                    // 视频
                    val permission = ArrayList<String>().apply {
                        add(WRITE_EXTERNAL_STORAGE)
                        add(READ_EXTERNAL_STORAGE)
                        add(READ_MEDIA_IMAGES)
                        add(READ_MEDIA_VIDEO)
                    }
                    // Video picks are limited to one file of at most 600 seconds (10 × 60).
                    selectType = "2"
                    PermissionX.init(this@InputParentTaskActivity)
                        .permissions(permission)
                        .request { allGranted, grantedList, deniedList ->
                            PictureSelector.create(this@InputParentTaskActivity)
                                .openGallery(SelectMimeType.TYPE_VIDEO)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(1)
                                .setFilterVideoMaxSecond(10 * 60)//视频选择最大秒数
                                .forResult(cameraCode)
                        }
                }
                else -> {
                    // 相机: the type follows what the camera returns (onActivityResult)
                    selectType = null
                    PictureSelector.create(this@InputParentTaskActivity)
                        .openCamera(SelectMimeType.ofAll())
                        .forResultActivity(cameraCode)
                }
            }
        }
        mBinding.selectIma.setOnClickListener {
            if (!selectDialog!!.isShowing) {
                // A pick made through the dialog replaces the current selection, unlike the
                // adapter's add tile.
                addImaTag = false
                selectDialog?.show()
            }
        }

        adapter.apply {
            // Removing the last image restores the empty state and clears selectType, so the next
            // pick may be a video.
            remove = {
                Logger.d(" adapter.remove  $it")
                resourceList.removeAt(it)
                if (resourceList.size == 0) {
                    mBinding.publishImageRey.visibility = View.GONE
                    mBinding.selectIma.visibility = View.VISIBLE
                    selectType = null
                }
            }

            // Appends images, and only the remaining slots can be picked: with two images listed,
            // the gallery allows 3 − 2 = 1 more.
            add = {
                addImaTag = true
                selectType = "1"
                PictureSelector.create(this@InputParentTaskActivity)
                    .openGallery(SelectMimeType.TYPE_IMAGE)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(3 - resourceList.size)
                    .forResult(cameraCode)
            }
        }

        mBinding.publishImageRey.run {
            adapter = this@InputParentTaskActivity.adapter
            // Horizontal row with scrolling turned off. The gallery pickers cap images at three.
            layoutManager = object : LinearLayoutManager(this@InputParentTaskActivity, RecyclerView.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false // 禁止滑动
                }
            }
        }

        // Deleting the video returns the screen to the empty state; urls and coverUrl are rebuilt
        // on the next submit.
        mBinding.deleteVideoIma.setOnClickListener {
            resourceList.clear()
            selectType = null
            videoBitmap = null
            mBinding.deleteVideoIma.visibility = View.GONE
            mBinding.publishVideo.visibility = View.GONE
            mBinding.selectIma.visibility = View.VISIBLE
        }

        mBinding.backIma.setOnClickListener {
            finish()
        }

        mBinding.submitBt.setOnClickListener {
            submitTask()
        }
    }

    /**
     * Validates input, then uploads media and sends the request. The loading indicator is
     * dismissed on every exit path, including both early returns.
     */
    private fun submitTask() {
        showLoading()
        if (data?.taskType == "2") {
            if (resourceList.size == 0) {
                dismissLoading()
                ToastUtil.showTextToast("请选择图片/视频", Gravity.CENTER)
                return
            }
        } else {
            if (mBinding.messageEdTv.text.toString().isEmpty()) {
                dismissLoading()
                ToastUtil.showTextToast("请输入内容", Gravity.CENTER)
                return
            }
        }

        mCompositeDisposable.apply {
            add(
                Observable.just(0)
                    .subscribeOn(Schedulers.io())
                    .map {
                        // fixResource blocks on latches, which is why it runs on the IO scheduler
                        // and not the main thread. The next step reads the urls and coverUrl
                        // fields it filled.
                        fixResource()
                    }
                    .flatMap {
                        // The request carries the post id, the task's first submission id, the
                        // text, the media type, the uploaded names, the cover and a stored contact
                        // title, which is empty when unset.
                        NetService.net.submitTask(SubmitTaskReq(data?.postId.toString(), data?.submitTaskVos?.get(0)?.submitId.toString(),
                            mBinding.messageEdTv.text.toString(), selectType, urls, coverUrl, SPUtils.getInstance().getString("contactTitle_key", ""))
                        )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // On success the screen closes; on failure it stays open and shows the
                        // error message.
                        dismissLoading()
                        finish()
                    }, {
                        dismissLoading()
                        ToastUtil.showTextToast("${it.message}", Gravity.CENTER)
                    })
            )
        }
    }


    /**
     * Turns the selection into storage names in urls. Each upload is asynchronous, so a latch per
     * image, or one shared by the video and its cover, holds the calling thread until the
     * callbacks have fired.
     */
    private fun fixResource():ArrayList<String>{
        if (selectType == "1") {
            urls = arrayListOf()
            resourceList.forEach {
                // Paths already containing "_w" or "_h" are added as they are, without compressing
                // or uploading.
                if (!it.realPath.contains("_w") && !it.realPath.contains("_h")) {
                    // The name encodes size and orientation. A 1080×720 image gives
                    // "<date>/<random>__1080__720__w.png", a 720×1280 one ends "__h.png", and
                    // square images take the "h" form.
                    val url = if (it.width > it.height) {
                        // 横向
                        "${getNowDate()}/${(Math.random() * 10000000000).toLong()}__${it.width}__${it.height}__w.png"
                    } else {
                        // 纵向
                        "${getNowDate()}/${(Math.random() * 10000000000).toLong()}__${it.width}__${it.height}__h.png"
                    }
                    // Counted down on upload success, upload error or compression failure. A
                    // failed file adds nothing, so urls can be shorter than the selection.
                    val latch = CountDownLatch(1)
                    luban.compressImage(it.realPath, {
                        if (it != null) {
                            OSSManager.upLoadFile(it.absolutePath, url, object : IOSSListener {
                                override fun success(url: String) {
                                    urls?.add(url)
                                    latch.countDown()
                                }

                                override fun error() {
                                    latch.countDown()
                                }

                                override fun progress(currentSize: Long, totalSize: Long) {
                                }

                            })
                        }
                    }, {
                        latch.countDown()
                    })
                    // Each image finishes before the next starts, so successful names land in urls
                    // in selection order.
                    latch.await()
                } else {
                    urls?.add(it.realPath)
                }
            }
        } else if (selectType == "2") {
            // video
            if (resourceList.size > 0) {
                urls = arrayListOf()
                val url = "${getNowDate()}/${(Math.random() * 10000000000).toLong()}.mp4"
                // Two counts: one from the video compression or its upload, and one from the cover
                // upload, which starts in parallel.
                val countDownLatch = CountDownLatch(2)
                VideoUtil.compressVideo(resourceList[0], {
                    OSSManager.upLoadFile(it, url, object : IOSSListener {
                        override fun success(url: String) {
                            urls?.add(url)
                            countDownLatch.countDown()
                        }

                        override fun error() {
                            countDownLatch.countDown()
                        }

                        override fun progress(currentSize: Long, totalSize: Long) {
                        }

                    })
                }, {
                    countDownLatch.countDown()
                })

                // The cover gets its own random .png name alongside the .mp4 name above.
                val urlCopy = "${getNowDate()}/${(Math.random() * 10000000000).toLong()}.png"
                OSSManager.upLoadBitmap(videoBitmap!!, urlCopy, object : IOSSListener {
                    override fun success(url: String) {
                        coverUrl = url
                        countDownLatch.countDown()
                    }

                    override fun error() {
                        countDownLatch.countDown()
                    }

                    override fun progress(currentSize: Long, totalSize: Long) {
                    }
                })
                // Returns once both the video and the cover have reported, whether or not they
                // succeeded.
                countDownLatch.await()
            } else {
                // With no video left, there is no media to send.
                urls = null
                coverUrl = null
            }
        } else {
            // Without a media type, only text is submitted.
            urls = null
        }

        // Callers get an empty list instead of null.
        return urls?:arrayListOf()
    }

    /**
     * Handles results from every picker launch. An empty result leaves the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == cameraCode) {
            val result = PictureSelector.obtainSelectorList(data)
            if (result.size > 0) {
                // Only the camera path leaves selectType null, so the first item's mime type
                // decides: "video/mp4" gives "2" and "image/jpeg" gives "1".
                if (selectType == null) selectType = if (result[0].mimeType.startsWith("video")) "2" else "1"
                if (selectType == "1") {
                    mBinding.selectIma.visibility = View.GONE
                    mBinding.publishVideo.visibility = View.GONE
                    mBinding.deleteVideoIma.visibility = View.GONE
                    mBinding.publishImageRey.visibility = View.VISIBLE
                    // Picks made through the dialog replace the list; picks from the add tile
                    // append to it.
                    if (!addImaTag) {
                        resourceList.clear()
                    }
                    resourceList.addAll(result)
                    adapter.notifyDataSetChanged()
                } else if (selectType == "2") {
                    // 视频
                    Logger.d("video path ${result[0].realPath}")
                    mBinding.selectIma.visibility = View.GONE
                    mBinding.publishImageRey.visibility = View.GONE
                    mBinding.publishVideo.visibility = View.VISIBLE
                    mBinding.deleteVideoIma.visibility = View.VISIBLE
                    // A video replaces whatever was selected before.
                    resourceList.clear()
                    resourceList.addAll(result)
                    // The thumbnail serves as the poster here and is also kept for the cover
                    // upload on submit.
                    videoBitmap = VideoUtil.getVideoThumbnail(File(result[0].realPath))
                    mBinding.publishVideo.clickMore.visibility = View.GONE
                    mBinding.publishVideo.posterImageView.scaleType = ImageView.ScaleType.CENTER
                    mBinding.publishVideo.posterImageView.setImageBitmap(videoBitmap)
                    mBinding.publishVideo.setUp(result[0].realPath, "")

                }
            }
        }
    }

    override fun getBinding(): ActivityInputParentTaskBinding {
        return ActivityInputParentTaskBinding.inflate(LayoutInflater.from(this))
    }

}
