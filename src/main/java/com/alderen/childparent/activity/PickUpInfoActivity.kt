/*
 * Shows one pick-up application, fetched by the id passed in the Intent, and lets the user cancel
 * it, re-edit it or open its photo. initView reads the extras and wires the buttons. onResume
 * calls getPickUpInfo each time the screen comes to the front, so the details are fetched again
 * after an edit screen closes. The last fetched record is kept in data and reused by the re-edit
 * and photo handlers, so they send null until the first fetch succeeds. Requests run on the io
 * scheduler, deliver on the main thread and are added to mCompositeDisposable.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.bean.PickUpInfoResBean
import com.alderen.childparent.databinding.ActivityPickUpInfoBinding
import com.alderen.childparent.jpush.JPushManager
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.ToastUtil
import com.alderen.childteacher.dialog.CancelDialog
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PickUpInfoActivity : BaseActivity<ActivityPickUpInfoBinding>() {
    /**
     * Server id of the application, set from the "pickId" extra and used by both the fetch and the
     * cancel request.
     */
    var pickId = ""
    /**
     * Last record returned by getPickUpInfo; null until the first successful fetch.
     */
    private var data: PickUpInfoResBean? = null
    /**
     * Compared with "1" to decide whether status "1" offers the cancel and re-edit buttons.
     */
    private var contactType = ""
    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        // Calling toString() on a missing extra gives the text "null", so an absent contactType
        // never matches "1" and an absent pickId is sent as "null".
        contactType = intent.getStringExtra("contactType").toString()
        pickId = intent.getStringExtra("pickId").toString()
        mBinding.reEditBt.setOnClickListener {
            startActivity(Intent(this,AddNoCardPickUpActivity::class.java).apply {
                // The whole record is passed as JSON under "pick_data"; before the first fetch
                // Gson writes the text "null".
                putExtra("pick_data", Gson().toJson(this@PickUpInfoActivity.data))
            })
        }
        mBinding.backIma.setOnClickListener {
            finish()
        }
        mBinding.cancelBt.setOnClickListener {
            val dialog=CancelDialog(this)
            dialog.setTip("撤销后将自动删除该申请单且不再显示，确定撤销吗？")
            // The cancel request is sent only after the user confirms. On success the screen
            // closes; on error the message is shown as a toast and the screen stays open.
            dialog.setSuccess {
                mCompositeDisposable.add(NetService.getNet().cancelPickUp(pickId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        finish()
                    }, {
                        ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
                    }))
            }
            dialog.show()
        }
        mBinding.pickUpPeoplePhtotIma.setOnClickListener {
            startActivity(Intent(this,PictureInfoActivity::class.java).apply {
                putExtra("type",2)
                // A one-item list opened at index 0. The item is null when no record or photo key
                // has loaded.
                putStringArrayListExtra("data", arrayListOf(this@PickUpInfoActivity.data?.pickupPhotoUrl))

                putExtra("index",0)
                putExtra("downType",2)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in initView loads the screen on first show and again whenever
        // the user returns, for example from the re-edit screen.
        getPickUpInfo()
    }
    private fun getPickUpInfo(){
        mCompositeDisposable.add(NetService.getNet().getPickUpInfo(pickId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Called on every successful response, even one that carries no data.
                JPushManager.getRedNotifyData()
                // A response without data leaves every view as it was.
                it.data?.let { it1 ->
                    data=it1
                    // Each status sets the title, icon and which buttons and notes are visible.
                    // For status "1", cancel and re-edit are made visible only when contactType is
                    // "1"; otherwise they keep their current visibility. Any other status changes
                    // none of these views, but the fields below are still filled.
                    when(it1.status){
                        "1"->{
                            mBinding.statusTv.text="待离园验证"
                            if(contactType=="1") {
                                mBinding.cancelBt.visibility = View.VISIBLE
                                mBinding.reEditBt.visibility = View.VISIBLE
                            }
                            mBinding.statusIma.setImageDrawable(getDrawable(R.mipmap.check_ing))
                            mBinding.backCauseTv.visibility=View.GONE
                            mBinding.backTipTv.visibility=View.GONE
                            mBinding.checkLay.visibility=View.GONE
                            mBinding.checkingTipTv.visibility=View.VISIBLE
                        }
                        "2"->{
                            mBinding.statusTv.text="接送成功"
                            mBinding.statusIma.setImageDrawable(getDrawable(R.mipmap.check_success))
                            mBinding.reEditBt.visibility=View.GONE
                            mBinding.cancelBt.visibility=View.GONE
                            mBinding.backCauseTv.visibility=View.GONE
                            mBinding.backTipTv.visibility=View.GONE
                            mBinding.checkLay.visibility=View.VISIBLE
                            mBinding.checkingTipTv.visibility=View.GONE
                        }
                        "3"->{
                            mBinding.statusTv.text="接送失败"
                            mBinding.statusIma.setImageDrawable(getDrawable(R.mipmap.check_error))
                            mBinding.reEditBt.visibility=View.VISIBLE
                            mBinding.cancelBt.visibility=View.VISIBLE
                            mBinding.backCauseTv.visibility=View.VISIBLE
                            mBinding.backTipTv.visibility=View.VISIBLE
                            mBinding.checkLay.visibility=View.VISIBLE
                            mBinding.checkingTipTv.visibility=View.GONE
                        }
                    }
                    // Stored object keys are turned into presigned URLs by OSSManager before
                    // loading.
                    GlideUtil.loadCircleIma(mBinding.headIma,
                        OSSManager.presignPublicObjectURL(it1.avatarUrl.toString())
                    )
                    mBinding.childNameTv.text=it1.childName
                    mBinding.childClassTv.text=it1.className
                    mBinding.countTv.text="本月第${it1.pickupTimes}次"
                    mBinding.timeTv.text=it1.createTimeToShow
                    mBinding.applyTv.text=it1.relativeTitle
                    mBinding.pickUpTimeTv.text=it1.pickUpTime
                    mBinding.pickUpPeopleTv.text=it1.pickupName
                    mBinding.phoneTv.text=it1.pickupPhoneNumber
                    mBinding.idCardTv.text=it1.idCard
                    mBinding.titleTv.text=it1.pickTitleToShow
                    mBinding.sexTv.text=it1.sexToShow

                    // The reviewer line is set only when auditName is present.
                    it1.auditName?.let { name->
                        mBinding.checkPeopleTv.text="审核人："+name
                    }
                    // Audit time is shown without its last three characters
                    mBinding.checkTimeTv.text="审核时间："+it1.auditTime?.subSequence(0,it1.auditTime.length-3)
                    mBinding.backCauseTv.text="退回原因："+it1.remark
                    // The photo row is shown and loaded only for a non-null, non-empty photo key;
                    // otherwise it is hidden.
                    if(it1.pickupPhotoUrl!=null&&it1.pickupPhotoUrl.length>0){
                        mBinding.pickUpPhotoLay.visibility=View.VISIBLE
                        Glide.with(mBinding.pickUpPeoplePhtotIma)
                            .load(OSSManager.presignPublicObjectURL(it1.pickupPhotoUrl))
                            .into(mBinding.pickUpPeoplePhtotIma)
                    }else{
                        mBinding.pickUpPhotoLay.visibility=View.GONE

                    }
                }
            },{
                // Fetch errors are only shown as a toast, and the previous contents stay on
                // screen.
                ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
            }))
    }

    /**
     * Inflates the layout's binding with no parent view.
     */
    override fun getBinding(): ActivityPickUpInfoBinding {
        return ActivityPickUpInfoBinding.inflate(LayoutInflater.from(this))
    }
}
