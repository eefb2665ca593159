/*
 * Drives a form for submitting a child's leave request, either a new one or an edit of an existing
 * one. initView decodes the intent's JSON extras and fills the header. In edit mode it also fills
 * the saved values, then it wires pickers for type, symptom, start and end hour, three picture
 * slots and the submit button. Picking both times asks the server for the day count through
 * getLeaveDays. On submit, addNewLeave or fixLeave checks the view texts, uploads any newly picked
 * pictures one at a time on an io thread, sends the request and finishes the activity on success.
 * The view texts and pictureUrls are the shared form state that every step reads.
 */
package com.alderen.childparent.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.LeaveTimePickerBuilder
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.permissionx.guolindev.PermissionX
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.bean.AddLeaveReq
import com.alderen.childparent.bean.DefaultSchoolRes
import com.alderen.childparent.bean.FixLeaveReq
import com.alderen.childparent.bean.GetLeaveInfoBean
import com.alderen.childparent.databinding.ActivityAddLeaveBinding
import com.alderen.childparent.dialog.PermissionToDoDialog
import com.alderen.childparent.util.GlideEngine
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.IOSSListener
import com.alderen.childparent.util.LuBanUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.util.getNowDate
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.net.NetService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CountDownLatch

class AddLeaveActivity : BaseActivity<ActivityAddLeaveBinding>(){
    /**
     * Request code passed to PictureSelector.forResult and matched in onActivityResult; results
     * with any other code are not handled there.
     */
    private val cameraCode=222//相册
    /**
     * Parsed from the "data" extra; addNewLeave dereferences it with !!, so a new request needs
     * that extra.
     */
    var childData:DefaultSchoolRes?=null
    /**
     * Parsed from the "leave_data" extra; when non-null it switches initView to edit mode and
     * submit to fixLeave, which sends its leaveId.
     */
    var leaveInfoBean: GetLeaveInfoBean?=null

    /**
     * Position plus one is the type code sent to the server, so the first label maps to "1", the
     * code initView tests for in edit mode.
     */
    val leaveTypes= arrayListOf("事假","病假")
    /**
     * Position plus one is the symptom code sent, so the third entry is sent as "3". Edit mode
     * shows the server's symptomToString rather than mapping a code back.
     */
    val leaveDisease= arrayListOf("感冒","发烧","腹泻","水痘","手足口","腮腺炎","其他")
    /**
     * Compresses each newly picked picture before addNewLeave or fixLeave uploads it.
     */
    val luban=LuBanUtil()

    //图片地址列表-->URL,对应本地本地图片路径localUrl
    private val pictureUrls=ArrayList<Pair<String,LocalMedia?>>()

    /**
     * Must run before any click, since it parses the extras that decide which mode the later
     * handlers use.
     */
    override fun initView() {
        window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        window.setStatusBarColor(getColor(R.color.white))
        // Gson returns null for a null string, so a missing extra leaves the matching field null
        // rather than failing.
        val data=intent.getStringExtra("data")
        childData=Gson().fromJson(data,DefaultSchoolRes::class.java)
        val leaveData=intent.getStringExtra("leave_data")
        leaveInfoBean=Gson().fromJson(leaveData,GetLeaveInfoBean::class.java)

        mBinding.backIma.setOnClickListener { finish() }
        mBinding.presentationEditTv.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Runs on every change, including the setText of a saved reason in edit mode, so the
            // counter starts correct; for example, 12 characters show "12/100".
            override fun afterTextChanged(p0: Editable) {
                mBinding.editNumTv.text="${p0.length}/100"
            }
        })


        // Both branches fill the header; only edit mode fills the form fields, since a new request
        // starts from the layout's placeholder texts.
        if(leaveInfoBean==null){
            //新建请假
            GlideUtil.loadCircleIma(mBinding.headIma, OSSManager.presignPublicObjectURL(childData?.avatarUrl.toString()))
            mBinding.childNameTv.text=childData?.childName
            mBinding.childClassTv.text=childData?.className
        }else{
            //对已有的请假消息进行修改
            GlideUtil.loadCircleIma(mBinding.headIma, OSSManager.presignPublicObjectURL(leaveInfoBean!!.avatarUrl.toString()))
            mBinding.childNameTv.text=leaveInfoBean!!.childName
            mBinding.childClassTv.text=leaveInfoBean!!.className
            mBinding.leaveTimeLy.visibility= View.VISIBLE
            // Any code other than "1" is treated as the second type and reveals the symptom row.
            if(leaveInfoBean!!.leaveType=="1"){
                mBinding.leaveTypeTv.text="事假"
            }else{
                mBinding.leaveTypeTv.text="病假"
                mBinding.diseaseLy.visibility= View.VISIBLE
                mBinding.diseaseTv.text=leaveInfoBean!!.symptomToString
            }
            // Saved pictures enter with a null LocalMedia, which marks them as already stored:
            // showPictures presigns them and submit sends them back unchanged.
            leaveInfoBean!!.urls?.let {
                if(it.size>0){
                    for (url in it){
                        pictureUrls.add(Pair(url,null))
                    }
                    showPictures(pictureUrls)
                }
            }
            // Drops the last three characters of the saved time, so a 19-character value keeps its
            // first 16; submit appends ":00" again.
            mBinding.startTimeTv.text=leaveInfoBean!!.startTime?.subSequence(0,leaveInfoBean!!.startTime!!.length-3)
            mBinding.endTimeTv.text=leaveInfoBean!!.endTime?.subSequence(0,leaveInfoBean!!.endTime!!.length-3)
            // Edit mode shows the stored day count until a new time is picked and getLeaveDays
            // replaces it.
            mBinding.leaveTimeTv.text="${leaveInfoBean!!.leaveDays}天"
            leaveInfoBean!!.reason?.let {
                if(it.isNotEmpty()){
                    mBinding.presentationEditTv.setText(it)
                }
            }
        }
        mBinding.leaveTypeLy.setOnClickListener {
            showSingle(leaveTypes, object :OnOptionsSelectListener{
                override fun onOptionsSelect(
                    options1: Int,
                    options2: Int,
                    options3: Int,
                    v: View?
                ) {
                    mBinding.leaveTypeTv.text=leaveTypes[options1]
                    // Index 0 is the first type, which needs no symptom; the symptom text is left
                    // as it was, and only the second type reads it on submit.
                    if(options1==0){
                        mBinding.diseaseLy.visibility= View.GONE
                    }else{
                        mBinding.diseaseLy.visibility= View.VISIBLE
                    }
                }
            })
        }
        // The chosen label goes into diseaseTv, and submit maps it back to a code with indexOf on
        // the same list.
        mBinding.diseaseLy.setOnClickListener {
            showSingle(leaveDisease, object :OnOptionsSelectListener{
                override fun onOptionsSelect(
                    options1: Int,
                    options2: Int,
                    options3: Int,
                    v: View?
                ) {
                    mBinding.diseaseTv.text=leaveDisease[options1]
                }
            })
        }
        // The picker range runs from the current day up to the fixed endDate; its callback fills
        // startTimeTv with an hour-precision string.
        mBinding.startTimeLy.setOnClickListener {
            val startDate = Calendar.getInstance()
            startDate.set(startDate[Calendar.YEAR], startDate[Calendar.MONTH], startDate[Calendar.DAY_OF_MONTH])
            val endDate = Calendar.getInstance()
            endDate.set(2300, 0, 1)
            val pvTime = LeaveTimePickerBuilder(this) { date: Date?, v: View? ->
                Logger.d("data = $date")
                // getTime zeroes the minutes, so only the picked hour is kept.
                mBinding.startTimeTv.text=getTime(date!!)

                // Days are requested only once both times hold real values rather than the
                // placeholder, so the times can be picked in either order.
                if(mBinding.endTimeTv.text.toString()!="请选择"&&mBinding.startTimeTv.text.toString()!="请选择"){
                    //取开始的天数
                    getLeaveDays(mBinding.startTimeTv.text.toString()+":00",mBinding.endTimeTv.text.toString()+":00")
                }
            }
                .setType(booleanArrayOf(true, true, true, true, false, false))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .setRangDate(startDate,endDate)
                .isAlphaGradient(true)
                .build()
            pvTime.show()
        }
        // Mirrors the start picker but fills endTimeTv; the same check requests the day count
        // again after either change.
        mBinding.endTimeLy.setOnClickListener {
            val startDate = Calendar.getInstance()
            startDate.set(startDate[Calendar.YEAR], startDate[Calendar.MONTH], startDate[Calendar.DAY_OF_MONTH])
            val endDate = Calendar.getInstance()
            endDate.set(2300, 0, 1)

            val pvTime = LeaveTimePickerBuilder(this){ date: Date?, v: View?  ->
                Logger.d("data = $date")
                mBinding.endTimeTv.text=getTime(date!!)
                if(mBinding.endTimeTv.text.toString()!="请选择"&&mBinding.startTimeTv.text.toString()!="请选择"){
                    //取开始的天数
                    getLeaveDays(mBinding.startTimeTv.text.toString()+":00",mBinding.endTimeTv.text.toString()+":00")
                }
            }
                .setType(booleanArrayOf(true, true, true, true, false, false))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .setRangDate(startDate,endDate)
                .isAlphaGradient(true)
                .build()
            pvTime.show()
        }

        // A slot acts as an add button only while it is the first empty one, and the argument is
        // how many more pictures fit, keeping the total at three; with one picture, slot 2 is the
        // empty one and allows two more.
        mBinding.picture1Ima.setOnClickListener {
            if(pictureUrls.size<1){
                selectPicture(3)
            }
        }

        mBinding.picture2Ima.setOnClickListener {
            if(pictureUrls.size<2){
                selectPicture(2)
            }
        }

        mBinding.picture3Ima.setOnClickListener {
            if(pictureUrls.size<3){
                selectPicture(1)
            }
        }

        // showPictures shows delete buttons only for filled slots, so the removed index holds a
        // picture; the later entries shift left and the slots are redrawn.
        mBinding.deletePicture1Ima.setOnClickListener {
            pictureUrls.removeAt(0)
            showPictures(pictureUrls)
        }

        mBinding.deletePicture2Ima.setOnClickListener {
            pictureUrls.removeAt(1)
            showPictures(pictureUrls)
        }

        mBinding.deletePicture3Ima.setOnClickListener {
            pictureUrls.removeAt(2)
            showPictures(pictureUrls)
        }

        // Each label is read as text and ":00" is appended to each time, so an unpicked time
        // reaches validation as the placeholder followed by ":00".
        mBinding.submitBt.setOnClickListener {
            if(leaveInfoBean==null){
                //新建
                addNewLeave(mBinding.startTimeTv.text.toString()+":00",mBinding.endTimeTv.text.toString()+":00",mBinding.leaveTimeTv.text.toString(),mBinding.leaveTypeTv.text.toString(),mBinding.diseaseTv.text.toString())
            }else{
                //提交修改
                fixLeave(mBinding.startTimeTv.text.toString()+":00",mBinding.endTimeTv.text.toString()+":00",mBinding.leaveTimeTv.text.toString(),mBinding.leaveTypeTv.text.toString(),mBinding.diseaseTv.text.toString())
            }
        }
    }

    /**
     * Validates the form, then on an io thread uploads new pictures and builds a FixLeaveReq with
     * leaveInfoBean's leaveId, and sends it; success finishes the activity, and failure shows the
     * error message as a toast.
     */
    private fun fixLeave(startTime: String,endTime: String,leaveTime: String,leaveType:String,disease: String) {
        var diseaseIndex: String?=null
        // The type label must match one of leaveTypes exactly; the untouched placeholder falls
        // through to the last branch.
        if(leaveType==leaveTypes[0]){
            // startsWith is needed because of the appended ":00". leaveTimeTv is emptied when
            // getLeaveDays fails, so that case also stops submission here.
            if(startTime.startsWith("请选择")||endTime.startsWith("请选择")||leaveTime.isEmpty()){
                ToastUtil.showTextToast("请填写完整的请假信息",Gravity.CENTER)
                return
            }
        }else if(leaveType==leaveTypes[1]){
            if(startTime.startsWith("请选择")||endTime.startsWith("请选择")||leaveTime.isEmpty()||disease=="请选择"){
                ToastUtil.showTextToast("请填写完整的请假信息",Gravity.CENTER)
                return
            }
            // diseaseIndex stays null for the first type, so no symptom code is sent for it.
            diseaseIndex= (leaveDisease.indexOf(disease)+1).toString()
        }else{
            ToastUtil.showTextToast("请填写完整的请假信息",Gravity.CENTER)
            return
        }

        // just("") only starts the chain; subscribeOn moves the map, with its blocking waits, off
        // the main thread.
        Observable.just("").subscribeOn(Schedulers.io())
            .map {
                // Starts as an empty list, so this request always carries a list, which is empty
                // when no pictures remain.
                var urls:ArrayList<String>?=ArrayList()
                if(pictureUrls.size!=0){
                    pictureUrls.forEach {
                        // A null LocalMedia means the entry is a saved server value, so it is
                        // reused as it is.
                        if(it.second==null) {
                            urls?.add(it.first)
                        }else{
                            val imageWidth = it.second!!.width
                            val imageHeight = it.second!!.height
                            val nowDate=getNowDate()
                            val random=(Math.random()*10000000000).toLong()
                            // A 1080 by 1920 picture gives
                            // "<nowDate>/<random>__1080__1920__h.png"; a square one also gets "h",
                            // because only a width greater than the height gives "w". random spans
                            // 0 to 9999999999.
                            val objectKey= "${nowDate}/${random}__${imageWidth}__${imageHeight}__${if(imageWidth>imageHeight) "w" else "h"}.png"
                            // The latch holds this io thread until the upload callback fires, or
                            // until compression fails.
                            // Uploads therefore run one at a time, and urls keeps the picture
                            // order before the request is built.
                            val latch=CountDownLatch(1)
                            // The second lambda handles compression failure, and an upload error
                            // also counts down, so in either case the picture is left out of urls
                            // and the loop moves on.
                            luban.compressImage(it.first,{
                                if(it!=null){
                                    OSSManager.upLoadFile(it.absolutePath,objectKey,object :IOSSListener{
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
                            },{latch.countDown()})
                            //线程阻塞位置1
                            latch.await()
                        }
                    }
                }
                // The type code is the label's position plus one, as defined for leaveTypes.
                FixLeaveReq(
                    leaveInfoBean!!.leaveId,
                    (leaveTypes.indexOf(leaveType)+1).toString(),
                    diseaseIndex,
                    startTime,
                    endTime,
                    mBinding.presentationEditTv.text.toString(),
                    urls
                )
            }.flatMap {
                // flatMap replaces the built request with the stream of the server call, whose
                // result reaches the subscribe below.
                NetService.net.fixLeaveRelative(it)
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                finish()
            },{
                Logger.w("it = $it")
                ToastUtil.showTextToast(it.message.toString(),Gravity.CENTER)
                it.printStackTrace()
            })
    }

    /**
     * Follows the same flow as fixLeave, but builds an AddLeaveReq from childData and wraps the
     * work in the loading indicator, which both outcomes dismiss.
     */
    private fun addNewLeave(startTime: String,endTime: String,leaveTime: String,leaveType:String,disease: String) {
        var diseaseIndex:String?=null
        if(leaveType==leaveTypes[0]){
            // For the first type only the two times are checked; the second type also requires a
            // chosen symptom.
            if(startTime.startsWith("请选择")||endTime.startsWith("请选择")){
                ToastUtil.showTextToast("请填写完整的请假信息",Gravity.CENTER)
                return
            }
        }else if(leaveType==leaveTypes[1]){
            if(startTime.startsWith("请选择")||endTime.startsWith("请选择")||disease=="请选择"){
                ToastUtil.showTextToast("请填写完整的请假信息",Gravity.CENTER)
                return
            }
            diseaseIndex= (leaveDisease.indexOf(disease)+1).toString()
        }else{
            ToastUtil.showTextToast("请填写完整的请假信息",Gravity.CENTER)
            return
        }
        showLoading()
        Observable.just("").subscribeOn(Schedulers.io())
            .map {
                // Stays null when no pictures are listed, so this request then carries null rather
                // than an empty list.
                var urls:ArrayList<String>?=null
                if(pictureUrls.size!=0){
                    urls=ArrayList<String>()
                    pictureUrls.forEach {
                        if(it.second==null) {
                            urls.add(it.first)
                        }else{
                            val imageWidth = it.second!!.width
                            val imageHeight = it.second!!.height
                            val nowDate=getNowDate()
                            val random=(Math.random()*10000000000).toLong()
                            val objectKey= "${nowDate}/${random}__${imageWidth}__${imageHeight}__${if(imageWidth>imageHeight) "w" else "h"}.png"
                            // Blocks as in fixLeave, so uploads run one at a time and urls keeps
                            // the picture order; failed pictures are skipped.
                            val latch=CountDownLatch(1)
                            luban.compressImage(it.first,{
                                if(it!=null){
                                    OSSManager.upLoadFile(it.absolutePath,objectKey,object :IOSSListener{
                                        override fun success(url: String) {
                                            urls.add(url)
                                            latch.countDown()
                                        }

                                        override fun error() {
                                            latch.countDown()
                                        }

                                        override fun progress(currentSize: Long, totalSize: Long) {
                                        }

                                    })
                                }
                            },{latch.countDown()})
                            //线程阻塞位置1
                            latch.await()
                        }
                    }
                }
                // The name and title come from childData, so the "data" extra must have been
                // present.
                AddLeaveReq(
                     childData!!.childName.toString(),
                    childData!!.titleToBaby,
                    (leaveTypes.indexOf(leaveType)+1).toString(),
                    diseaseIndex,
                    startTime,
                    endTime,
                    mBinding.presentationEditTv.text.toString(),
                    urls
                )
            }.flatMap {
                NetService.net.addNewLeave(it)
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissLoading()
                finish()
            },{
                dismissLoading()
                ToastUtil.showTextToast(it.message.toString(),Gravity.CENTER)
                it.printStackTrace()
            })
    }

    //相册返回
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each selected item is appended as its realPath paired with its LocalMedia, which marks
        // it for upload on submit; the slots are redrawn after each append.
        if(requestCode==cameraCode){
            val localMedias=PictureSelector.obtainSelectorList(data)
            if(localMedias.size>0){
                localMedias.forEach {
                    pictureUrls.add(Pair(it.realPath,it))
                    showPictures(pictureUrls)
                }
            }
        }
    }

    /**
     * Redraws the three slots from the list: filled slots show their picture and delete button,
     * and the next slot stays visible as the add button.
     */
    private fun showPictures(pictureUrls: ArrayList<Pair<String, LocalMedia?>>) {
        // Clearing first stops a slot that became empty after a delete from keeping its old image.
        mBinding.picture1Ima.setImageDrawable(null)
        mBinding.picture2Ima.setImageDrawable(null)
        mBinding.picture3Ima.setImageDrawable(null)
        // With two pictures, slots 1 and 2 show images with delete buttons, and slot 3 is shown
        // empty as the add button.
        when(pictureUrls.size){
            0->{
                mBinding.picture1Ima.visibility=View.VISIBLE
                mBinding.picture2Ima.visibility=View.GONE
                mBinding.picture3Ima.visibility=View.GONE
                mBinding.deletePicture1Ima.visibility=View.GONE
                mBinding.deletePicture2Ima.visibility=View.GONE
                mBinding.deletePicture3Ima.visibility=View.GONE
            }
            1->{
                mBinding.picture1Ima.visibility=View.VISIBLE
                mBinding.picture2Ima.visibility=View.VISIBLE
                mBinding.picture3Ima.visibility=View.GONE
                mBinding.deletePicture1Ima.visibility=View.VISIBLE
                mBinding.deletePicture2Ima.visibility=View.GONE
                mBinding.deletePicture3Ima.visibility=View.GONE
                // Saved entries need a presigned URL from OSSManager; local ones load straight
                // from their file path.
                if(pictureUrls[0].second==null) {
                    GlideUtil.loadIma(mBinding.picture1Ima,OSSManager.presignPublicObjectURL(pictureUrls[0].first))
                }else{
                    GlideUtil.loadIma(mBinding.picture1Ima,pictureUrls[0].first)
                }
            }
            2->{
                mBinding.picture1Ima.visibility=View.VISIBLE
                mBinding.picture2Ima.visibility=View.VISIBLE
                mBinding.picture3Ima.visibility=View.VISIBLE
                mBinding.deletePicture1Ima.visibility=View.VISIBLE
                mBinding.deletePicture2Ima.visibility=View.VISIBLE
                mBinding.deletePicture3Ima.visibility=View.GONE
                if(pictureUrls[0].second==null) {
                    GlideUtil.loadIma(mBinding.picture1Ima,OSSManager.presignPublicObjectURL(pictureUrls[0].first))
                }else{
                    GlideUtil.loadIma(mBinding.picture1Ima,pictureUrls[0].first)
                }
                if(pictureUrls[1].second==null) {
                    GlideUtil.loadIma(mBinding.picture2Ima,OSSManager.presignPublicObjectURL(pictureUrls[1].first))
                }else{
                    GlideUtil.loadIma(mBinding.picture2Ima,pictureUrls[1].first)
                }
            }
            3->{
                mBinding.picture1Ima.visibility=View.VISIBLE
                mBinding.picture2Ima.visibility=View.VISIBLE
                mBinding.picture3Ima.visibility=View.VISIBLE
                mBinding.deletePicture1Ima.visibility=View.VISIBLE
                mBinding.deletePicture2Ima.visibility=View.VISIBLE
                mBinding.deletePicture3Ima.visibility=View.VISIBLE

                if(pictureUrls[0].second==null) {
                    GlideUtil.loadIma(mBinding.picture1Ima,OSSManager.presignPublicObjectURL(pictureUrls[0].first))
                }else{
                    GlideUtil.loadIma(mBinding.picture1Ima,pictureUrls[0].first)
                }
                if(pictureUrls[1].second==null) {
                    GlideUtil.loadIma(mBinding.picture2Ima,OSSManager.presignPublicObjectURL(pictureUrls[1].first))
                }else{
                    GlideUtil.loadIma(mBinding.picture2Ima,pictureUrls[1].first)
                }
                if(pictureUrls[2].second==null) {
                    GlideUtil.loadIma(mBinding.picture3Ima,OSSManager.presignPublicObjectURL(pictureUrls[2].first))
                }else{
                    GlideUtil.loadIma(mBinding.picture3Ima,pictureUrls[2].first)
                }
            }
        }
    }

    /**
     * size is the most pictures the gallery may return, passed on as setMaxSelectNum.
     */
    private fun selectPicture(size: Int){
        if (Build.MANUFACTURER.equals("Huawei", ignoreCase = true) || Build.MANUFACTURER.equals(
                "honor", ignoreCase = true
            )
        ) {
            // On these manufacturers, when read storage is not yet granted, an explanation dialog
            // is shown; it does not hold back the request below.
            if (!checkGalleryPermission()) {
                val dialog: PermissionToDoDialog = PermissionToDoDialog(this)
                dialog.setTip("存储使用权限说明：用于访问手机相册的照片")
                dialog.show()
            }
        }
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        // The callback ignores the grant result and opens the gallery either way; the selection
        // comes back through onActivityResult with cameraCode.
        PermissionX.init(this).permissions(permissions).request { _, _, _ ->
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(size)
                .isDisplayCamera(false)
                .forResult(cameraCode)
        }
    }

    /**
     * Checks only READ_EXTERNAL_STORAGE; the result decides whether selectPicture shows its
     * explanation dialog.
     */
    private fun checkGalleryPermission(): Boolean {
        val result =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        Logger.d("checkGalleryPermission    $result")
        //PERMISSION_GRANTED : Constant value: 0 (0x00000000) PERMISSION_DENIED : Constant value: -1 (0xffffffff)
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The pattern stops after the hour and "00" is added, so a pick at 14:37 gives "yyyy-MM-dd
     * 14:00"; callers append ":00" for the seconds.
     */
    private fun getTime(date: Date): String? {
        val format = SimpleDateFormat("yyyy-MM-dd HH:")
        return format.format(date)+"00"
    }

    /**
     * Shows a one-column picker over list; lis receives the chosen position as options1, which
     * callers use to index the same list.
     */
    private fun showSingle(list:ArrayList<String>,lis: OnOptionsSelectListener) {

        //条件选择器
        val pvOptions  =
                OptionsPickerBuilder(this,lis)
            .setDividerColor(getColor(R.color.C333333))
            .setTextColorCenter(getColor(R.color.C0095F6))
            .setContentTextSize(20)
            .build<String>()
            pvOptions.setPicker(list)

        pvOptions.show()
    }

    /**
     * Asks the server for the day count between the two times and shows it as "<n>天"; the
     * subscription is kept in mCompositeDisposable rather than dropped.
     */
    @SuppressLint("CheckResult")
    private fun getLeaveDays(startTime: String,endTime: String) {
        val observable= NetService.net.getLeaveDays(startTime, endTime).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread())
        val disposable= observable.subscribe({
            mBinding.leaveTimeLy.visibility= View.VISIBLE
            mBinding.leaveTimeTv.text="${it?.data?.leaveDays}天"
        },{
            // On failure the day count is cleared, which fixLeave treats as incomplete.
            ToastUtil.showTextToast(it.message.toString(),Gravity.CENTER)
            mBinding.leaveTimeTv.text=""
        })
        mCompositeDisposable.add(disposable)
    }

    /**
     * Inflates the layout binding without a parent view.
     */
    override fun getBinding(): ActivityAddLeaveBinding {
        return ActivityAddLeaveBinding.inflate(LayoutInflater.from(this))
    }
}
