/*
 * Shows one task, looked up by postId, with its title, class, deadline and description, an image
 * row or a video, a grid of children's completion, and the parent's own submissions. initView only
 * wires click handlers. onResume calls getWorkInfo, which fetches the task, fills every view and
 * stores the result in data. The expand toggle, the submit button and the delete callback read
 * data later. deleteTask asks for confirmation, sends postId and submitId, then refetches; every
 * request runs on the io scheduler and reports on the main thread through mCompositeDisposable.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReySubmitTaskAdapter
import com.alderen.childparent.adapter.ReyTaskFinishAdapter
import com.alderen.childparent.adapter.ReyWorkInfoImaAdapter
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.bean.ParentWorkInfoBean
import com.alderen.childparent.databinding.ActivityParentWorkInfoBinding
import com.alderen.childparent.jpush.JPushManager
import com.alderen.childparent.util.DownLoadUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.dialog.CancelDialog
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import com.alderen.childparent.dialog.SelectTypeDialog

class ParentWorkInfoActivity: BaseActivity<ActivityParentWorkInfoBinding>() {

    /**
     * True means the description and media are expanded, so the first tap on seeAllLay collapses
     * them.
     */
    private var seeTag = true
    /**
     * Filled from the intent in initView, and getWorkInfo depends on it, so initView must run
     * before the first onResume fetch.
     */
    private var postId = ""
    private var isHeader = ""
    /**
     * Null until the first successful fetch; the toggle, the submit button and the delete callback
     * all read whatever the latest fetch stored here.
     */
    var data: ParentWorkInfoBean? = null

    override fun initView() {
        // getStringExtra yields null when the extra is missing, and toString turns that into the
        // text "null" rather than an empty string.
        isHeader = intent.getStringExtra("isHeader").toString()
        postId = intent.getStringExtra("postId").toString()
        Jzvd.FULLSCREEN_ORIENTATION = 7
        Jzvd.NORMAL_ORIENTATION = 7
        mBinding?.backIma?.setOnClickListener { finish() }
        mBinding?.seeAllLay?.setOnClickListener {
            // Collapsing hides the description, the image row and the video together, whichever
            // one the task actually uses.
            if (seeTag) {
                seeTag = false
                mBinding?.seeAllTv?.text = getString(R.string.see_info_text)
                mBinding?.seeAllIma?.setImageDrawable(getDrawable(R.mipmap.bottom_arrow_gray))

                mBinding?.messageTv?.visibility = View.GONE
                mBinding?.imaRey?.visibility = View.GONE
                mBinding?.publishVideo?.visibility = View.GONE

            } else {
                seeTag = true
                mBinding?.seeAllTv?.text = getString(R.string.pack_up_info)
                mBinding?.seeAllIma?.setImageDrawable(getDrawable(R.mipmap.top_arrow_gray))

                mBinding?.messageTv?.visibility = View.VISIBLE

                // Expanding only restores the media view matching the stored resourceType, so a
                // task with images never reveals the empty video player.
                if (data?.resourceType == "1") {
                    mBinding?.imaRey?.visibility = View.VISIBLE
                } else if (data?.resourceType ?: "" == "2") {
                    mBinding?.publishVideo?.visibility = View.VISIBLE
                }

            }
        }
        mBinding?.submitBt?.setOnClickListener {
            var intent = Intent(this@ParentWorkInfoActivity, InputParentTaskActivity::class.java)
            // The whole fetched task is handed over as JSON; before any fetch succeeds data is
            // null and Gson writes the literal null.
            intent.putExtra("data", Gson().toJson(data))
            startActivity(intent)
        }
    }

    override fun getBinding(): ActivityParentWorkInfoBinding {
        return ActivityParentWorkInfoBinding.inflate(LayoutInflater.from(this))
    }

    private fun getWorkInfo() {
        // Adding the subscription to mCompositeDisposable keeps it reachable through the base
        // class's disposable container instead of leaving it unmanaged.
        mCompositeDisposable.add(
            NetService.net.getTaskInfo(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    JPushManager.getRedNotifyData()
                    // Stored before the views are filled so later click handlers see the same
                    // object this callback renders.
                    data = it.data
                    mBinding?.titleTv?.text = it.data?.theme
                    mBinding?.classTv?.text = it.data?.className
                    mBinding?.deadlineTv?.text = it.data?.getEndTimeToShow()
                    mBinding?.messageTv?.text = it.data?.description
                    if (it.data?.resourceType == "1") {
                        // The image row is shown only for a non-empty list; with resourceType "1"
                        // and no URLs it keeps its previous visibility.
                        if (it.data?.urls != null && it.data?.urls!!.size > 0) {
                            mBinding?.imaRey?.visibility = View.VISIBLE
                            mBinding?.imaRey?.layoutManager =
                                object : LinearLayoutManager(this@ParentWorkInfoActivity, LinearLayoutManager.HORIZONTAL, false) {
                                    // Disabling horizontal scrolling makes the image row fixed;
                                    // only the items that fit are reachable by swiping, but
                                    // tapping any one opens the viewer.
                                    override fun canScrollHorizontally(): Boolean {
                                        return false
                                    }
                                }
                            val adapter = ReyWorkInfoImaAdapter(it.data?.urls!!)
                            // The viewer gets the adapter's full list plus the tapped index, so it
                            // can page through all images starting at that one.
                            adapter.itemOnClick = { itemPosition ->
                                val intent =
                                    Intent(this@ParentWorkInfoActivity, PictureInfoActivity::class.java)
                                intent.putExtra("type", 2)
                                intent.putStringArrayListExtra("data", adapter.data)
                                intent.putExtra("index", itemPosition)
                                startActivity(intent)
                            }
                            mBinding?.imaRey?.adapter = adapter
                        }
                    } else if (it.data?.resourceType == "2") {
                        mBinding?.publishVideo?.visibility = View.VISIBLE
                        // The cover image path is presigned before Glide loads it into the
                        // player's poster view.
                        Glide.with(mBinding?.publishVideo?.posterImageView!!)
                            .load(OSSManager.presignPublicObjectURL("${it.data?.coverUrl}"))
                            .into(mBinding?.publishVideo?.posterImageView!!)
                        // Only the first URL is played; an absent list falls back to an empty
                        // path.
                        mBinding?.publishVideo?.setUp(
                            OSSManager.presignPublicObjectURL(it.data?.urls?.get(0) ?: ""),
                            ""
                        )
                        mBinding?.publishVideo?.clickMore?.setOnClickListener { _ ->
                            val dialog = SelectTypeDialog(this@ParentWorkInfoActivity)
                            dialog.setFirstTip(getString(R.string.save_phone_text))
                            dialog.setSecondTip(getString(R.string.save_cloud_text))
                            // Only choice 1 starts a download to the phone; any other choice
                            // returns without action here.
                            dialog.setSelectListener { type ->
                                if (type == 1) {
                                    DownLoadUtil.downLoadVideo(OSSManager.presignPublicObjectURL(it.data?.urls?.get(0) ?: ""), object : DownLoadUtil.IDownLoadListener{
                                        override fun success() {
                                            ToastUtil.showTextToast("下载成功", Gravity.CENTER)
                                        }

                                        override fun error() {
                                            ToastUtil.showTextToast("下载失败，请重试", Gravity.CENTER)
                                        }
                                    })
                                }
                            }
                            dialog.show()
                        }
                    } else {
                        // Any resourceType other than "1" or "2" hides both media views.
                        mBinding?.imaRey?.visibility = View.GONE
                        mBinding?.publishVideo?.visibility = View.GONE
                    }

                    // Number of children whose status is finished
                    var sum = 0
                    // Counts map entries whose status is "1"; for example, three such children out
                    // of five entries show as 3/5, and a null map shows 0/0.
                    it.data?.childNameToStatusMap?.forEach{ key,value ->
                        if (value?.status == "1") {
                            sum++
                        }
                    }
                    var allSum = it.data?.childNameToStatusMap?.size ?: 0
                    mBinding?.finishTv?.text = "完成情况（" + sum + "/" + allSum + "）"
                    if (it.data?.childNameToStatusMap != null) {
                        // Five columns per row, with vertical scrolling turned off so the grid
                        // never scrolls by itself.
                        mBinding?.finishRey?.layoutManager =
                            object : GridLayoutManager(this@ParentWorkInfoActivity, 5) {
                                override fun canScrollVertically(): Boolean {
                                    return false
                                }
                            }
                        mBinding?.finishRey?.adapter =
                            ReyTaskFinishAdapter(it.data?.childNameToStatusMap!!)
                    }

                    // Status "2" decides the button from the first submission: status "1" there
                    // disables it, anything else enables it; status "3" always disables it, and
                    // other statuses leave the button unchanged.
                    if (it.data?.status == "2") {
                        if (it.data?.submitTaskVos?.get(0)?.status == "1") {
                            mBinding?.submitBt?.text = "已提交"
                            mBinding?.submitBt?.background = getDrawable(R.drawable.cccccc_conner_25_back)
                            mBinding?.submitBt?.isEnabled = false
                        } else {
                            mBinding?.submitBt?.text = "去提交"
                            mBinding?.submitBt?.background = getDrawable(R.drawable.login_bt_back)
                            mBinding?.submitBt?.isEnabled = true
                        }
                    } else if (it.data?.status == "3") {
                           mBinding?.submitBt?.text = "活动已结束"
                           mBinding?.submitBt?.background = getDrawable(R.drawable.cccccc_conner_25_back)
                           mBinding?.submitBt?.isEnabled = false
                    }

                    // The submissions list appears only when the first submission has status "1";
                    // otherwise it is hidden.
                    if (it.data?.submitTaskVos?.get(0)?.status == "1") {
                        mBinding?.submitRey?.visibility = View.VISIBLE
                        mBinding?.submitRey?.layoutManager =
                            object : LinearLayoutManager(this@ParentWorkInfoActivity) {
                                override fun canScrollVertically(): Boolean {
                                    return false
                                }
                            }
                        var adapter = ReySubmitTaskAdapter(it.data?.submitTaskVos!!)
                        // The adapter receives the task status along with the submissions list.
                        adapter.taskStatus = it.data?.status!!
                        // The delete callback reads the stored data rather than this response, so
                        // it uses whichever fetch finished last.
                        adapter.deleteClick = { itemPosition ->
                            deleteTask("${data?.postId}", "${data?.submitTaskVos?.get(itemPosition)?.submitId}")
                        }
                        mBinding?.submitRey?.adapter = adapter
                    } else {
                        mBinding?.submitRey?.visibility = View.GONE
                    }
                }, {
                    ToastUtil.showTextToast("${it.message}", Gravity.CENTER)
                    Logger.w("error " + it)
                    it.printStackTrace()
                })
        )
    }

    /**
     * Refetching on every resume means returning from the submit screen or another app redraws the
     * task with current state.
     */
    override fun onResume() {
        getWorkInfo()
        super.onResume()
    }

    /**
     * Nothing is sent until the user confirms in the dialog.
     */
    private fun deleteTask(postId: String, submitId:String) {
        val dialog = CancelDialog(this)
        dialog.setTip("确定删除当前已提交任务？")
        dialog.setSuccess {
            // The loading indicator is dismissed on both success and error, so it never stays up
            // after the request ends.
            showLoading()
            val requestBody: HashMap<String, String> = HashMap()
            requestBody["postId"]= postId
            requestBody["submitId"] = submitId
            mCompositeDisposable.add(NetService.net.deleteTask(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissLoading()
                    // A successful delete reloads the task, letting getWorkInfo recompute the
                    // button and the submissions list.
                    getWorkInfo()
                }, {
                dismissLoading()
                // On failure the server's message is shown and the view keeps its current content.
                ToastUtil.showTextToast("${it.message}", Gravity.CENTER)
            }))
        }
        dialog.show()
    }

}
