/*
 * Shows one leave request in detail and lets the user re-edit or cancel it. The id and contactType
 * come from the launching intent, and getLeaveInfo fetches the record off the main thread, then
 * fills every view on the main thread. The fetch runs from initView and again on each onResume, so
 * the screen reloads after returning from an edit. The last loaded record is kept in data, which
 * the re-edit button sends to AddLeaveActivity as JSON. Cancelling calls the server, posts a
 * CancelLeaveBean on EventBus and closes the screen.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReyImageListAdapter
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.bean.CancelLeaveBean
import com.alderen.childparent.bean.GetLeaveInfoBean
import com.alderen.childparent.databinding.ActivityLeaveInfoBinding
import com.alderen.childparent.jpush.JPushManager
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.ToastUtil
import com.alderen.childteacher.dialog.CancelDialog
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io
import org.greenrobot.eventbus.EventBus

class LeaveInfoActivity : BaseActivity<ActivityLeaveInfoBinding>() {
    /**
     * Holds the most recent successful response body and stays null until the first load succeeds;
     * each reload replaces it.
     */
    private var data: GetLeaveInfoBean?=null
    /**
     * Leave id used for both the detail request and the cancel request.
     */
    var id = ""
    /**
     * Compared with "1" to decide whether a request still awaiting confirmation can be re-edited
     * or cancelled.
     */
    private var contactType=""
    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        // Read before the first fetch because getLeaveInfo and onResume both use it.
        id = intent.getStringExtra("id") + ""
        contactType=intent.getStringExtra("contactType")+""
        getLeaveInfo(id)
        mBinding.backIma.setOnClickListener {
            finish()
        }
        mBinding.reEditBt.setOnClickListener {
            val intent = Intent(this, AddLeaveActivity::class.java)
            // Hands over whatever record was loaded last, so edits start from the data currently
            // shown.
            intent.putExtra("leave_data", Gson().toJson(data))
            startActivity(intent)
        }
        mBinding.cancelBt.setOnClickListener {
            val cancelDialog = CancelDialog(this)
            cancelDialog.setTip("撤销后将自动删除该请假单且不再显示，确定撤销吗？")
            cancelDialog.setSuccess {
                // The request starts only after the dialog's confirm callback fires, not when the
                // button is pressed.
                mCompositeDisposable.add(NetService.net.cancelLeave(id)
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({
                        // Posted before finish so other EventBus subscribers learn the leave was
                        // withdrawn; the failure callback does nothing, so the screen stays open.
                        EventBus.getDefault().post(CancelLeaveBean())
                        finish()
                    },{}))
            }
            cancelDialog.show()
        }
    }

    override fun getBinding(): ActivityLeaveInfoBinding {
        return ActivityLeaveInfoBinding.inflate(LayoutInflater.from(this))
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume so the status and buttons reflect changes made elsewhere, such
        // as an edit saved in AddLeaveActivity.
        getLeaveInfo(id)
    }

    /**
     * Each call adds a new subscription to mCompositeDisposable, and the success path overwrites
     * every bound view.
     */
    private fun getLeaveInfo(id: String) {
        mCompositeDisposable.add(NetService.net.getLeaveInfo(id)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({
                JPushManager.getRedNotifyData()
                data=it.data
                // Status picks the label, icon and button visibility: "1" shows the buttons only
                // when contactType is "1", "2" always hides them, and "3" always shows them. Any
                // other value, including a null record, leaves these views as they were.
                when(it.data?.status){
                    "1" -> {//待审核
                        mBinding.statusTv.text="待确认"
                        mBinding.statusIma.setImageDrawable(getDrawable(R.mipmap.check_ing))
                        if (contactType=="1"){
                            mBinding.reEditBt.visibility=VISIBLE
                            mBinding.cancelBt.visibility=VISIBLE
                        }else{
                            mBinding.reEditBt.visibility=GONE
                            mBinding.cancelBt.visibility=GONE
                        }

                    }
                    "2" -> {//同意
                        mBinding.statusTv.text="已同意"
                        mBinding.statusIma.setImageDrawable(getDrawable(R.mipmap.check_success))
                        mBinding.reEditBt.visibility=GONE
                        mBinding.cancelBt.visibility=GONE
                    }
                    "3" -> {//退回
                        mBinding.statusTv.text="已退回"
                        mBinding.statusIma.setImageDrawable(getDrawable(R.mipmap.check_error))
                        mBinding.reEditBt.visibility=VISIBLE
                        mBinding.cancelBt.visibility=VISIBLE
                    }
                }
                // Audit name, audit time and remark are each shown only when the server sends
                // them, so a request not yet reviewed hides those rows.
                if (it.data?.auditName==null){
                    mBinding.checkPeopleTv.visibility=GONE
                }else{
                    mBinding.checkPeopleTv.visibility=VISIBLE
                    mBinding.checkPeopleTv.text = "审核人：${it.data.auditName}"
                }
                if (it.data?.auditTime==null){
                    mBinding.checkTimeTv.visibility=GONE
                }else{
                    mBinding.checkTimeTv.visibility=VISIBLE
                    mBinding.checkTimeTv.text = "审核时间：${it.data.auditTime}"
                }
                // A non-null remark shows both its caption view and its text view; a null remark
                // hides both.
                if (it.data?.remark==null){
                    mBinding.backCauseTv.visibility=GONE
                    mBinding.backTipTv.visibility=GONE
                }else{
                    mBinding.backCauseTv.visibility=VISIBLE
                    mBinding.backTipTv.visibility=VISIBLE
                    mBinding.backTipTv.text = "${it.data.remark}"
                }
                // realLeaveDays decides whether the whole actual-leave block shows: the divider,
                // actual days, end time, caption and reason all appear or hide together.
                if (it.data?.realLeaveDays==null){//实际请假信息
                    mBinding.cutOffView.visibility= GONE
                    mBinding.realLeaveTimeTv.visibility=GONE
                    mBinding.realEndTimeTv.visibility=GONE
                    mBinding.takeLeaveTv.visibility=GONE
                    mBinding.takeLeaveTipTv.visibility=GONE
                }else{
                    mBinding.cutOffView.visibility= VISIBLE
                    mBinding.realLeaveTimeTv.visibility=VISIBLE
                    mBinding.realEndTimeTv.visibility=VISIBLE
                    mBinding.takeLeaveTv.visibility=VISIBLE
                    mBinding.takeLeaveTipTv.visibility=VISIBLE
                    mBinding.realLeaveTimeTv.text = "实际请假：${it.data.realLeaveDays}天"
                    mBinding.realEndTimeTv.text = "结束时间：${it.data.clearTime}"
                    mBinding.takeLeaveTipTv.text = "${it.data.clearReason}"
                }
                // The avatar path is passed through OSSManager to get a URL before it is loaded
                // into a circular image.
                GlideUtil.loadCircleIma(mBinding.headIma,OSSManager.presignPublicObjectURL(it.data?.avatarUrl+""))
                mBinding.childNameTv.text=it.data?.childName
                mBinding.childClassTv.text=it.data?.className
                mBinding.titleTv.text=it.data?.relativeTitle
                mBinding.leaveTimeTv.text="${it.data?.leaveDays}天"
                mBinding.startTimeTv.text=it.data?.startTime
                mBinding.endTimeTv.text=it.data?.endTime
                mBinding.leaveForReasonTv.text=it.data?.leaveTypeToString
                mBinding.persentationTv.text=it.data?.reason
                // The image grid shows three columns and appears only for a non-empty url list;
                // null and empty lists both hide it. A new adapter is built on every reload.
                if (it.data?.urls!=null){
                    if (it.data.urls.size>0){
                        mBinding.leaveImaRey.visibility= VISIBLE
                        mBinding.leaveImaRey.layoutManager=GridLayoutManager(this,3)
                        val adapter=ReyImageListAdapter(it.data.urls)
                        mBinding.leaveImaRey.adapter=adapter
                    }else{
                        mBinding.leaveImaRey.visibility= GONE
                    }
                }else{
                    mBinding.leaveImaRey.visibility= GONE
                }
            },{
                // On request failure, the error message is shown centred and the views keep their
                // previous content.
                ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
            }))
    }
}
