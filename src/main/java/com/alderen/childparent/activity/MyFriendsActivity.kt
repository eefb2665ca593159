/*
 * Shows the user's family group list and lets them invite, re-add, revoke, delete or leave
 * members. initView chooses between the list and a placeholder from a saved flag, and wires the
 * invite dialog, which either sends a WeChat web page share or opens AddFriendsActivity. Each
 * onResume calls initData, which asks the view model for the list. Each time the list arrives,
 * observer builds a new adapter, keeps the first entry's group id for invites, and gives the
 * adapter callbacks that open a confirmation dialog before any network call. removeFriend serves
 * both leaving and deleting through one request, told apart by a type string.
 */
package com.alderen.childparent.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calbevio.ubb.teacher.wxapi.WxApi
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReyMyFriendsAdapter
import com.alderen.childparent.base.BaseVmActivity
import com.alderen.childparent.bean.DefaultSchoolRes
import com.alderen.childparent.bean.GetMyFriendsRes
import com.alderen.childparent.databinding.ActivityMyFriendsBinding
import com.alderen.childparent.dialog.SelectWxOrPhoneDialog
import com.alderen.childparent.util.SPUtils
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.viewmodel.MyFriendsAcViewModel
import com.alderen.childteacher.dialog.CancelDialog
import com.alderen.childteacher.dialog.ConfirmDialog
import com.alderen.childteacher.net.NetConfig
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream

//我的亲友团
class MyFriendsActivity : BaseVmActivity<ActivityMyFriendsBinding,MyFriendsAcViewModel>(){
    /**
     * Written only by observer, from the first list entry, and read only by sendWxUrl; until a
     * non-empty list has arrived it stays "", and the invite link carries that value.
     */
    var groupId:String=""

    /**
     * Parsed once, when the activity object is created; removeFriend later clears the stored key,
     * but this field keeps the value it was given here.
     */
    val defaultData: DefaultSchoolRes? = Gson().fromJson(
        SPUtils.getInstance().getString("default_school_data_key",""),
        DefaultSchoolRes::class.java
    )


    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // Asks for dark status bar icons so they stay visible on the white status bar set on the
        // next line.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        mBinding.apply {
            // The list is still fetched when the flag is false; it is only hidden, and the
            // placeholder image and text are shown instead.
            if (SPUtils.getInstance().getBoolean("have_baby_tag")){
                addSchoolIma.visibility=View.VISIBLE
                myFriendsRey.visibility=View.VISIBLE
                noHaveSchoolIma.visibility=View.GONE
                noHaveSchoolTv.visibility=View.GONE
            }else{
                //没有绑定货关注过学校，进行提示
                addSchoolIma.visibility=View.GONE
                myFriendsRey.visibility=View.GONE
                noHaveSchoolIma.visibility=View.VISIBLE
                noHaveSchoolTv.visibility=View.VISIBLE
            }
        }


        mBinding.backIma.setOnClickListener {
            finish()
        }

        mBinding.addSchoolIma.setOnClickListener {
            //加入亲友团

            SelectWxOrPhoneDialog(this).apply {
                setListener {
                    // The dialog reports 1 for a WeChat invite and 2 for adding by phone number;
                    // any other value does nothing.
                    when(it){
                        1->{
                            //微信邀请
                            sendWxUrl()
                        }

                        2->{
                            //用户手机号添加进亲友图
                            startActivity(Intent(this@MyFriendsActivity, AddFriendsActivity::class.java))
                        }
                    }
                }
            }.show()
        }

    }


    //发送微信邀请链接
    private fun sendWxUrl(){
        // The share request is built only when WeChat is installed; otherwise only a toast is
        // shown.
        if (WxApi.api.isWXAppInstalled){
            //加入到亲友团
            val webpage = WXWebpageObject()
            // The query string joins the stored RelativeId, the groupId from the latest list and
            // the campus name by plain concatenation.
            webpage.webpageUrl = NetConfig.webBaseUrl+"app/parent/invitefamily?relativeId="+SPUtils.getInstance().getString("RelativeId")+"&groupId="+groupId+"&schoolName="+defaultData?.campusName
            val msg = WXMediaMessage(webpage)
            msg.title = defaultData?.childName+defaultData?.titleToBaby+"邀请您加入宝贝亲友团，一起关注孩子成长"
            msg.description = "加入亲友团，随时随地查看宝贝在园时光"
            // The bundled image is decoded and re-encoded as PNG bytes for the thumbnail; PNG is
            // lossless, so the quality value 100 does not change the output.
            val bmp: Bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.wx_add_title)
            val stream = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream)
            msg.thumbData = stream.toByteArray()

            val req = SendMessageToWX.Req()
            req.message = msg
            // WXSceneSession sends the link to a single chat rather than to the timeline.
            req.scene = SendMessageToWX.Req.WXSceneSession

            // 调用api接口，发送数据到微信
            WxApi.api.sendReq(req)
        }else{
            ToastUtil.showTextToast("请先安装微信",Gravity.CENTER)
        }
    }

    /**
     * Inflates the layout with no parent view; the result is what the rest of the class reaches as
     * mBinding.
     */
    override fun getBinding(): ActivityMyFriendsBinding {
        return ActivityMyFriendsBinding.inflate(LayoutInflater.from(this))
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means a member added in AddFriendsActivity shows up when the
        // user comes back here.
        initData()
    }

    override fun initData() {
        mViewModel.getMyFriends()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observer() {
        mViewModel.getMyFriendsSuccess.observe(this){
            // A null list is ignored and the old adapter stays. Each non-null list replaces the
            // adapter completely, so no row state carries over between loads.
            if (it!=null){
                // The WeChat invite link uses the group id taken from the first entry, if any.
                if (it.isNotEmpty()) groupId=it[0].groupId
                // The adapter@ label lets the remove callbacks hand this same adapter to
                // removeFriend. Every callback receives a row index into the list captured here.
                val reyAdapter=ReyMyFriendsAdapter(it).apply adapter@{
                    rey = mBinding.myFriendsRey
                    addLis = { index->
                        ConfirmDialog(this@MyFriendsActivity).apply {
                            setTip("重新添加“"+it[index].titleString+" "+it[index].phoneNumber+"“？")
                            setSuccess {
                                // Only a failure is shown. The call is not tracked in
                                // mCompositeDisposable, and the list is not reloaded afterwards.
                                NetService.addFriends(it[index].phoneNumber,it[index].contactTitle)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe({},{
                                        ToastUtil.showTextToast(it.message.toString(),Gravity.CENTER)
                                    })
                            }
                        }.show()
                    }

                    // After a successful revoke the whole list is fetched again through initData,
                    // unlike delete, which removes the row in place.
                    cancelLis = { index->
                        CancelDialog(this@MyFriendsActivity).apply {
                            setTip("确定撤销“"+it[index].titleString+it[index].phoneNumber+"”的加入？")
                            setSuccess {
                                mCompositeDisposable.add(NetService.net.cancelFriends(it[index].relativeId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        initData()
                                    },{
                                        ToastUtil.showTextToast(it.message.toString(),Gravity.CENTER)
                                    }))
                            }
                        }.show()
                    }

                    // Leaving uses removeGroupType "1"; the row index only selects whose
                    // relativeId is sent.
                    exitLis = {index->
                        ConfirmDialog(this@MyFriendsActivity).apply {
                            setTitle("确定退出“"+defaultData?.childName+"”亲友团？")
                            setTip("退出亲友团后，将无法看到宝贝的任何信息，请谨慎操作")
                            setSuccess {
                                removeFriend(it[index],"1",index,this@adapter)
                            }
                        }.show()
                    }

                    // Deleting uses removeGroupType "2", which in removeFriend removes that row
                    // from the adapter on success.
                    deleteLis = {index->
                        CancelDialog(this@MyFriendsActivity).apply {
                            setTitle("")
                            setTip("确定删除“"+it[index].titleString+" "+it[index].phoneNumber+"”？")
                            setSuccess {
                                removeFriend(it[index],"2",index,this@adapter)
                            }
                        }.show()
                    }
                }
                mBinding.myFriendsRey.adapter=reyAdapter
                // A new layout manager is attached on every load, together with the new adapter.
                mBinding.myFriendsRey.layoutManager=LinearLayoutManager(this)
            }
        }
    }

    /**
     * Sends relativeId and removeGroupType in one map, and on success branches on the same type
     * string; any type other than "1" takes the delete path.
     */
    private fun removeFriend(data:GetMyFriendsRes,type:String,index:Int,adapter: ReyMyFriendsAdapter){
        val map = HashMap<String, String>()
        map["relativeId"] = data.relativeId
        map["removeGroupType"] = type//1是退出亲友团，2是删除亲友团
        // Tracked in mCompositeDisposable, unlike the add call.
        mCompositeDisposable.add(NetService.net.deleteFriend(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (type=="1"){
                    // Clearing the saved school JSON and then opening MainActivity follows leaving
                    // the group; this activity is not finished here.
                    SPUtils.getInstance().putString("default_school_data_key","")
                    ToastUtil.showTextToast("退出成功",Gravity.CENTER)
                    startActivity(Intent(this, MainActivity::class.java))
                }else{
                    ToastUtil.showTextToast("删除成功",Gravity.CENTER)
                    // index was captured when the dialog opened. Removing in place keeps the other
                    // rows without another fetch; the rows after it are bound again, so that their
                    // taps pass their new positions.
                    adapter.data.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    // Example: with 5 rows, deleting index 1 leaves 4, so rows 1 to 3 (a count of
                    // 4 - 1 = 3) are rebound and report their new positions.
                    adapter.notifyItemRangeChanged(index, adapter.data.size - index)
                }
            },{
                // Both branches share this error handler, which only shows the throwable's
                // message; the adapter is left unchanged.
                ToastUtil.showTextToast(it.message.toString(),Gravity.CENTER)
            })
        )
    }

    override fun viewModelClass(): Class<MyFriendsAcViewModel> {
        // Tells the base class which view model type to create for mViewModel.
        return MyFriendsAcViewModel::class.java
    }
}
