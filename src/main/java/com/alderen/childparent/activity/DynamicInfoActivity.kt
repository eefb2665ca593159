/*
 * Shows the detail screen for one dynamic post, which arrives in the intent as a serialized
 * DynamicListBean. It fills in the author, text, time and upvote count, then shows either a list
 * of images or a single video player, depending on the first resource's type. An upvote tap
 * updates the bean and views at once and sends the change through NetService. A failed request
 * rolls the change back; a successful one re-runs initData and posts the bean on EventBus.
 * initData fetches the upvoter names and the visibility code, and onActivityResult can later
 * replace the visibility label.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityDynamicInfoBinding
import com.alderen.childparent.util.DownLoadUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.adapter.DynamicInfoResourceAdapter
import com.alderen.childteacher.bean.DynamicListBean
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import com.alderen.childparent.dialog.SelectTypeDialog

/**
 * Describe:动态详情
 */
class DynamicInfoActivity : BaseActivity<ActivityDynamicInfoBinding>() {
    /**
     * Holds only the latest getDynamicInfo subscription; each initData call replaces it, and
     * onDestroy disposes it.
     */
    private var disposable:Disposable?= null
    /**
     * The post being shown. Upvote taps change it in place, so the same object carries the new
     * count and state when it is posted to EventBus.
     */
    var dynamicData:DynamicListBean?= null
    /**
     * Blocks overlapping upvote requests: a tap sets it, and both the success and error callbacks
     * clear it, so taps made while it is true are ignored.
     */
    var upvoteTag = false
    /**
     * Request code that onActivityResult matches before applying a returned visibility type.
     */
    private val EDIT_CODE = 111

    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        // If the extra is absent, the nullable cast yields null and the let block below is
        // skipped.
        dynamicData = intent.getSerializableExtra("data") as DynamicListBean?
        initData()
        mBinding.backIma.setOnClickListener{
            finish()
        }
        dynamicData?.let {
            // The avatar is loaded only for a non-empty URL; otherwise the layout's own image
            // stays.
            if(it.avatarUrl !=null && it.avatarUrl.isNotEmpty()) {
                Glide.with(mBinding.headIma).load(OSSManager.presignPublicObjectURL(it.avatarUrl.toString())).circleCrop()
                    .into(mBinding.headIma)
            }
            mBinding.nickNameTv.text = it.nickName
            mBinding.contextTv.text = it.context
            mBinding.timeTv.text = it.coverTime
            // upvoteNums is a string, so "5" becomes "5人赞过".
            mBinding.upvoteNumTv.text = it.upvoteNums.toString()+"人赞过"
            mBinding.itemUpvoteNumTv.text = it.upvoteNums
            // upvoteSelf "1" means the user has upvoted; this screen writes "2" for not upvoted.
            if(it.upvoteSelf == "1") mBinding.itemUpvoteIma.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.upvote_true))
            else mBinding.itemUpvoteIma.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.upvote_false))
            // Here `it` is the bean captured by let, the same object as dynamicData, so later taps
            // see the state set by earlier ones.
            mBinding.itemUpvoteIma.setOnClickListener { _ ->
                if(!upvoteTag){
                    upvoteTag = true
                    // Un-upvote path: the count "5" drops to "4" at once and "2" is sent; on error
                    // the count goes back to "5" and the state to "1".
                    if(it.upvoteSelf == "1"){
                        mBinding.itemUpvoteIma.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.upvote_false))
                        dynamicData!!.upvoteSelf = "2"
                        dynamicData!!.upvoteNums = (dynamicData!!.upvoteNums.toInt()-1).toString()
                        mBinding.itemUpvoteNumTv.text = dynamicData!!.upvoteNums
                        mBinding.upvoteNumTv.text = dynamicData!!.upvoteNums + "人赞过"
                        mCompositeDisposable.add(NetService.dynamicUpvote(it.dynamicId, "2")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                upvoteTag = false
                                // Re-fetches the details so the upvoter name list reflects the
                                // change.
                                initData()
                                // Posts a Pair tagged 3 with the already updated bean for EventBus
                                // subscribers.
                                EventBus.getDefault().post(Pair(3,dynamicData))
                            },{
                                upvoteTag = false
                                mBinding.itemUpvoteIma.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.upvote_true))
                                dynamicData!!.upvoteNums = (dynamicData!!.upvoteNums.toInt()+1).toString()
                                mBinding.itemUpvoteNumTv.text = dynamicData!!.upvoteNums
                                mBinding.upvoteNumTv.text = dynamicData!!.upvoteNums + "人赞过"
                                dynamicData!!.upvoteSelf = "1"
                            }))
                    }else{
                        // Upvote path, mirroring the one above: "5" becomes "6" and "1" is sent;
                        // on error the count returns to "5" and the state to "2".
                        mBinding.itemUpvoteIma.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.upvote_true))
                        dynamicData!!.upvoteNums = (dynamicData!!.upvoteNums.toInt()+1).toString()
                        mBinding.itemUpvoteNumTv.text = dynamicData!!.upvoteNums
                        mBinding.upvoteNumTv.text = dynamicData!!.upvoteNums + "人赞过"
                        dynamicData!!.upvoteSelf = "1"
                        mCompositeDisposable.add(NetService.dynamicUpvote(it.dynamicId, "1")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                upvoteTag = false
                                initData()
                                EventBus.getDefault().post(Pair(3,dynamicData))
                            },{
                                upvoteTag = false
                                mBinding.itemUpvoteIma.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.upvote_false))
                                dynamicData!!.upvoteNums = (dynamicData!!.upvoteNums.toInt()-1).toString()
                                mBinding.itemUpvoteNumTv.text = dynamicData!!.upvoteNums
                                mBinding.upvoteNumTv.text = dynamicData!!.upvoteNums
                                mBinding.upvoteNumTv.text = dynamicData!!.upvoteNums + "人赞过"
                                dynamicData!!.upvoteSelf = "2"
                            }))
                    }
                }
            }
            // Only the first resource's type decides the layout. Type "1" lists all resources as
            // images; any other type plays resourceVos[0] as a video.
            if(it.resourceVos !=null && it.resourceVos.size > 0){
                if(it.resourceVos[0].resourceType == "1") {
                    mBinding.dynamicInfoImaRey.visibility = View.VISIBLE
                    mBinding.dynamicVideo.visibility = View.GONE
                    val manager = LinearLayoutManager(this)
                    mBinding.dynamicInfoImaRey.layoutManager = manager
                    val resourceAdapter = DynamicInfoResourceAdapter(it.resourceVos)
                    resourceAdapter.dynamicId = it.dynamicId
                    mBinding.dynamicInfoImaRey.adapter = resourceAdapter
                    // Asks the scroll container for a new layout pass after the list gets its
                    // adapter.
                    mBinding.dynamicInfoScroll.requestLayout()
                } else {
                    mBinding.dynamicInfoImaRey.visibility = View.GONE
                    mBinding.dynamicVideo.visibility = View.VISIBLE
                    // The poster comes from the post's coverUrl, while the stream URL comes from
                    // the first resource; both go through presignPublicObjectURL.
                    Glide.with(mBinding.dynamicVideo.posterImageView).load(OSSManager.presignPublicObjectURL(it.coverUrl.toString())).into(mBinding.dynamicVideo.posterImageView)
                    mBinding.dynamicVideo.setUp(OSSManager.presignPublicObjectURL(it.resourceVos[0].url), "")
                    // The player's "more" button opens a two-option dialog: save to the phone or
                    // save to the cloud.
                    mBinding.dynamicVideo.clickMore.setOnClickListener { _ ->
                        val dialog = SelectTypeDialog(mBinding.dynamicVideo.context)
                        dialog.setFirstTip(mBinding.dynamicVideo.context.getString(R.string.save_phone_text))
                        dialog.setSecondTip(mBinding.dynamicVideo.context.getString(R.string.save_cloud_text))
                        dialog.setSelectListener { type ->
                            if(type == 1){
                                DownLoadUtil.downLoadVideo(OSSManager.presignPublicObjectURL(it.resourceVos[0].url),object : DownLoadUtil.IDownLoadListener{
                                    override fun success() {
                                         ToastUtil.showTextToast("下载成功", Gravity.CENTER)
                                    }
                                    override fun error() {
                                        ToastUtil.showTextToast("下载失败，请重试", Gravity.CENTER)
                                    }
                                })
                            }else{
                                NetService.collectResources(it.resourceVos[0].resourceId.toString(),it.dynamicId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        ToastUtil.showTextToast("收藏成功", Gravity.CENTER)
                                    },{
                                        // Here `it` is the Throwable, which shadows the bean, so
                                        // the toast shows the error message.
                                        ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
                                    })
                            }
                        }
                        dialog.show()
                    }
                }
            }else{
                // With no resources, both the image list and the video are hidden, leaving only
                // the text.
                mBinding.dynamicInfoImaRey.visibility = View.GONE
                mBinding.dynamicVideo.visibility = View.GONE
            }
        }
    }

    fun initData(){
        // builder stays empty when the response has no data, so the name view is cleared.
        var builder = StringBuilder()
        // Each call disposes the previous request before storing the new one, so onDestroy
        // disposes the only pending request.
        disposable?.dispose()
        disposable = NetService.net.getDynamicInfo(dynamicData?.dynamicId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext{
                it.data?.let {
                    var sb = StringBuilder()
                    // For example, names ["A","B","C"] give "A,B,C"; null names leave the string
                    // empty.
                    it.names?.forEachIndexed { i, s ->
                        // the last name gets no trailing comma
                        if(i == it.names.size-1){
                            sb.append(s)
                        }else{
                            sb.append(s+",")
                        }
                    }
                    builder = sb
                }
                mBinding.upvoteNameTv.text = builder.toString()
                // Calling toString on a null value yields the text "null".
                permission = it.data?.permission.toString()
                // Maps the permission codes "1", "2" and "3" to labels; any other value, or null,
                // gives empty text.
                mBinding.selectTypeTv.text = when(it.data?.permission){
                    "1" -> getString(R.string.all_teacher_see)
                    "2" -> getString(R.string.all_class_see)
                    "3" -> getString(R.string.all_school_see)
                    else -> ""
                }
            }
            .doOnError{
                // Errors are only logged. The empty error handler in subscribe stops RxJava from
                // passing them to its global handler.
                Logger.w("getDynamicInfo error $it")
            }
            .subscribe(
                {},
                {}
            )
    }

    /**
     * The permission code from the last successful fetch, or "null" when the data or permission
     * was missing.
     */
    private var permission = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code is accepted, as long as data is present.
        if(requestCode == EDIT_CODE && data !=null){
            // A missing extra defaults to 1, the all-teacher label; values outside 1–3 leave the
            // text unchanged.
            when(data.getIntExtra("seeType",1)){
                1 -> mBinding.selectTypeTv.text = getString(R.string.all_teacher_see)
                2 -> mBinding.selectTypeTv.text = getString(R.string.all_class_see)
                3 -> mBinding.selectTypeTv.text = getString(R.string.all_school_see)
            }
        }
    }

    override fun getBinding(): ActivityDynamicInfoBinding = ActivityDynamicInfoBinding.inflate(LayoutInflater.from(this))

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the detail request; the upvote requests are held in mCompositeDisposable
        // instead.
        disposable?.let {
            if(!it.isDisposed) it.dispose()
        }
    }

}
