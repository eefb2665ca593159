/*
 * A horizontal full-screen pager shows a list of class images and videos passed in by intent,
 * opening at a given position. A PagerSnapHelper and a LinearLayoutManager find the snapped page,
 * so its video can start on its own. Playback stops whenever a swipe settles or the screen pauses.
 * A scroll listener keeps index and the "n/total" title in step with the first fully visible item.
 * A menu dialog then acts on resourceData[index]: it downloads the item to the phone, or,
 * depending on type, collects it or cancels the collection through network calls held in
 * mCompositeDisposable.
 */
package com.alderen.childparent.activity

import android.content.pm.ActivityInfo
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReyClassResourceInfoAdapter
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.bean.ClassImageListBean
import com.alderen.childparent.databinding.ActivityClassResourceInfoBinding
import com.alderen.childparent.util.DownLoadUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.alderen.childparent.dialog.SelectTypeDialog

class ClassResourceInfoActivity: BaseActivity<ActivityClassResourceInfoBinding>() {
    /**
     * Zero-based position of the shown item; download, collect and cancel all read it, so it must
     * match the page on screen.
     */
    var index=0
    // 2: collect, 3: cancel collection
    var type=1
    var resourceData:ArrayList<ClassImageListBean>?=null
    var adapter: ReyClassResourceInfoAdapter?=null

    /**
     * A missing extra becomes the text "null", since toString is called on a nullable String.
     */
    var dynamicId=""

    override fun initView() {
        // These are set on the class, not on one player, so every Jzvd player stays in portrait,
        // even in full screen.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        index=intent.getIntExtra("index",0)
        type=intent.getIntExtra("type",1)
        dynamicId=intent.getStringExtra("dynamicId").toString()
        resourceData = intent.getSerializableExtra("resourceData") as ArrayList<ClassImageListBean>?
        mBinding.backIma.setOnClickListener { finish() }

        // Label for the dialog's second option: type 2 gives the save-to-cloud text, 3 the cancel
        // text, and any other type an empty label.
        val dialogText=when(type){
            2->{
                getString(R.string.save_cloud_text)
            }
            3->{
                "取消收藏"
            }
            else->""
        }
        val mSelectDialog=SelectTypeDialog(this)
        mSelectDialog.setFirstTip(getString(R.string.save_phone_text))
        mSelectDialog.setSecondTip(dialogText)
        // Choice 1 downloads; any other choice collects when type is 2 and cancels otherwise,
        // including for the default type 1.
        mSelectDialog.setSelectListener {
            when(it){
                1->{
                    downLoadResource()
                }
                else->{
                    if (type==2){
                        collectResource()
                    }else{
                        cancelCollectResource()
                    }
                }
            }
        }
        mBinding.clickMoreIma.setOnClickListener {
            // Guards against showing the same dialog again on repeated taps.
            if (!mSelectDialog.isShowing)
                mSelectDialog.show()
        }



        // For example, index 0 with five resources reads "1/5".
        mBinding.titleTv.text="${index+1}/${resourceData?.size}"
        val helper=PagerSnapHelper().apply {
            attachToRecyclerView(mBinding.pictureInfoRey)
        }
        val mLayoutManager=LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
            false).apply { mBinding.pictureInfoRey.layoutManager=this }
        // Throws if the intent carried no resource list.
        adapter=ReyClassResourceInfoAdapter(resourceData!!).apply{mBinding.pictureInfoRey.adapter=this}
        mBinding.pictureInfoRey.scrollToPosition(index)
        playVideo(mBinding.pictureInfoRey,helper,mLayoutManager)
        mBinding.backIma.setOnClickListener {
            finish()
        }

        mBinding.pictureInfoRey.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val firstVisibleItemPosition: Int = mLayoutManager.findFirstCompletelyVisibleItemPosition()
                // The position is -1 while no item is fully visible mid-swipe; returning keeps the
                // old index and title.
                if (firstVisibleItemPosition<0)return
                val title="${firstVisibleItemPosition+1}/${resourceData?.size}"
                index=firstVisibleItemPosition
                mBinding.titleTv.text=title
                when(newState){
                    RecyclerView.SCROLL_STATE_IDLE->{
                        // 停止滚动
                        JzvdStd.releaseAllVideos()
                        // Only a video page restarts playback after the swipe stops; image pages
                        // stay silent.
                        val type=resourceData?.get(index)?.resourceType
                        // "2" is a video resource
                        if (type=="2")
                            playVideo(mBinding.pictureInfoRey,helper,mLayoutManager)
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING->{
                        // 拖动项目开始滚动
                    }
                    RecyclerView.SCROLL_STATE_SETTLING->{
                        // 释放手势被记录，但动画还没进行
                        JzvdStd.releaseAllVideos()
                    }
                }
            }

        })
    }

    /**
     * Stops any playing video when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        JzvdStd.releaseAllVideos()
    }

    /**
     * Starts the player of the snapped page only when its holder is the adapter's ViewHolder; with
     * no snapped view, nothing happens.
     */
    fun playVideo(rey:RecyclerView, snap:SnapHelper, layout:LinearLayoutManager){
        val view:View?=snap.findSnapView(layout)
        if (view!=null){
            val mViewHolder=rey.getChildViewHolder(view)
            if (mViewHolder is ReyClassResourceInfoAdapter.ViewHolder){
                mViewHolder.jzvdStd.startVideo()
            }
        }
    }

    override fun getBinding(): ActivityClassResourceInfoBinding
            =ActivityClassResourceInfoBinding.inflate(LayoutInflater.from(this))


    /**
     *          下载文件
     */
    private fun downLoadResource(){
        val listener=object :DownLoadUtil.IDownLoadListener{
            override fun success() {
                Logger.d( "downLoadFile success")
                ToastUtil.showTextToast("下载成功", Gravity.CENTER)
            }
            override fun error() {
                ToastUtil.showTextToast("下载失败，请重试", Gravity.CENTER)
            }

        }
        // "2" is a video resource, saved to the phone as a video.
        val url=OSSManager.presignPublicObjectURL(resourceData!![index].url)
        if (resourceData!![index].resourceType=="2") DownLoadUtil.downLoadVideo(url,listener)
        else DownLoadUtil.downLoadImage(url,listener)
    }

    /**
     *          收藏资源
     */
    private fun collectResource(){
        // Sends the resource id (a missing one becomes "null") with dynamicId; the work runs on
        // the io scheduler and the result arrives on the main thread for the toast.
        mCompositeDisposable
            .add(NetService.collectResources(resourceData?.get(index)?.resourceId.toString(),dynamicId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        ToastUtil.showTextToast("收藏成功", Gravity.CENTER)
                    },{ex->
                        ToastUtil.showTextToast(ex.message.toString(), Gravity.CENTER)
                    }
                )
            )
    }

    /**
     *          取消收藏资源
     */
    private fun cancelCollectResource(){
        mCompositeDisposable
            .add(NetService.getNet().cancelCollectResource(HashMap<String,String>().apply {
                this["resourceId"]=resourceData?.get(index)?.resourceId.toString()
            })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        // Releases playback first, since the removed page may be the one playing.
                        if (resourceData?.get(index)?.resourceType=="2"){
                            JzvdStd.releaseAllVideos()
                        }
                        resourceData?.removeAt(index)
                        adapter?.notifyItemRemoved(index)
                        // Closes the screen once the last resource has been removed.
                        if (resourceData?.size == 0){
                            finish()
                        }
                        val lm = mBinding.pictureInfoRey.layoutManager
                        val firstVisibleItemPosition: Int = (lm as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        // With no fully visible item, index stays as it was. The list is not laid out
                        // again yet, so either can still name the removed last item: index is kept
                        // within the list.
                        if (firstVisibleItemPosition>=0) index=firstVisibleItemPosition
                        index=minOf(index,resourceData!!.size-1)
                        // For example, removing the last of three items at index 2 leaves size 2;
                        // index becomes 1, and the title reads "2/2".
                        mBinding.titleTv.text="${index+1}/${resourceData?.size}"
                    },{ex->
                        ToastUtil.showTextToast(ex.message.toString(), Gravity.CENTER)
                    }
                )
            )
    }

}
