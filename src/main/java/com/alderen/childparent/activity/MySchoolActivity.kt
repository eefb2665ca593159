/*
 * Lists the parent's children with their classes, lets the user delete a child or switch the
 * active class, and opens child registration only after a profile check. initView reads the launch
 * extras and wires the buttons and adapter callbacks, initData asks the view model for the list,
 * and observer reacts to the view model's LiveData results. The loaded list is held both in the
 * adapter and in the data field, and both are read by the same position. Network calls run on the
 * io scheduler, deliver on the main thread and are added to mCompositeDisposable.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReyMyChildAdapter
import com.alderen.childparent.base.BaseVmActivity
import com.alderen.childparent.bean.GetChildListRes
import com.alderen.childparent.databinding.ActivityMySchoolBinding
import com.alderen.childparent.net.NetException
import com.alderen.childparent.util.SPUtils
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.viewmodel.MySchoolAcViewModel
import com.alderen.childteacher.bean.DynamicListBean
import com.alderen.childteacher.bean.DynamicResourceBean
import com.alderen.childteacher.dialog.CancelDialog
import com.alderen.childteacher.dialog.ConfirmDialog
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class MySchoolActivity:BaseVmActivity<ActivityMySchoolBinding, MySchoolAcViewModel>() {

    val adapter = ReyMyChildAdapter()
    var applyId=""
    /**
     * Copy of the loaded list that the switch callback reads child and class ids from by position;
     * each successful load appends to it.
     */
    var data=ArrayList<GetChildListRes>()
    /**
     * Switching is handled only when this is 1, which is also the value used when the extra is
     * absent.
     */
    var startType=1
    var childId=""

    override fun viewModelClass(): Class<MySchoolAcViewModel> {
        return MySchoolAcViewModel::class.java
    }

    override fun getBinding(): ActivityMySchoolBinding {
        return ActivityMySchoolBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        window.decorView.systemUiVisibility =View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR //设置状态栏字体为黑色
        window.statusBarColor = getColor(R.color.white)
        applyId= intent.getStringExtra("applyId") ?: "null"
        startType=intent.getIntExtra("startType",1)
        childId= intent.getStringExtra("childId").toString()
        // The launch ids go to the adapter so it can tell which class is the current default.
        adapter.setDefaultClass(applyId,childId)
        adapter.rey = mBinding.haveSchoolRey
        mBinding.haveSchoolRey.adapter=adapter
        mBinding.haveSchoolRey.layoutManager=LinearLayoutManager(this)
        mBinding.backIma.setOnClickListener {
            finish()
        }
        mBinding.addSchoolIma.setOnClickListener {
            mViewModel.checkPersonal()
        }
        adapter.deleteChildLis = {
            deleteChild(it)
        }
        // The callback gets a pair of child position and optional class position. With no class
        // position only relativeId and childId are sent; otherwise that class's id, classId and
        // status are added, so a pair (0, 2) sends the third class of the first child.
        adapter.cutLis = {
            if (startType== 1){
                if (it.second==null){
                    val map= HashMap<String,String>()
                    map["relativeId"]=SPUtils.getInstance().getString("RelativeId")
                    map["childId"]=data[it.first!!].childId
                    cutChildClass(map)
                }else{
                    val map= HashMap<String,String>()
                    map["relativeId"]=SPUtils.getInstance().getString("RelativeId")
                    map["childId"]=data[it.first!!].childId
                    map["id"]= data[it.first!!].childClassVos!![it.second!!].id
                    map["classId"]=data[it.first!!].childClassVos!![it.second!!].classId
                    map["status"]=data[it.first!!].childClassVos!![it.second!!].status
                    cutChildClass(map)
                }
            }
        }
    }

    /**
     * Asks for confirmation, then deletes by the row's childId. On success the row is removed from
     * both the adapter list and data at the same position. When no children remain, the stored
     * default school entry is cleared and MainActivity is opened.
     */
    private fun deleteChild(position: Int) {
        val cancelDialg= CancelDialog(this)
        cancelDialg.setTip("确定删除“${adapter.data[position].childName}”宝贝？")
        cancelDialg.setSuccess {
            mCompositeDisposable.add(NetService.net.deleteChild((adapter.data[position].childId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    adapter.data.removeAt(position)
                    data.removeAt(position)
                    if (adapter.data.size==0){
                        SPUtils.getInstance().putString("default_school_data_key","")
                        startActivity(Intent(this@MySchoolActivity,MainActivity::class.java))
                        }
                    adapter.notifyItemRemoved(position)
                },{
                    ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
                })
            )
        }
        cancelDialg.show()
    }

    override fun initData() {
        mViewModel.getSchoolList()
    }

    override fun observer() {
        // true means the profile check passed and registration opens; false shows a reminder
        // dialog whose confirm button leads to PersonalInformationActivity.
        mViewModel.getMineInfoSuccess.observe(this){
            if (it){
                startActivity(Intent(this,AddChildActivity::class.java))
            }else{
                val confirmDialog= ConfirmDialog(this)
                confirmDialog.setTip(getString(R.string.please_complete_information))
                confirmDialog.setTitle(getString(R.string.gentle_reminder))
                confirmDialog.setListener {
                    val intent=Intent(this@MySchoolActivity,PersonalInformationActivity::class.java)
                    startActivity(intent)
                }
                confirmDialog.show()
            }
        }
        mViewModel.getSchoolSuccess.observe(this){
            // A null result leaves the empty-state views as they were.
            if (it!=null){
                adapter.setListData(it.toMutableList())
                data.addAll(it)
                mBinding.noHaveSchoolTv.isVisible=false
                mBinding.noHaveSchoolIma.isVisible=false
                mBinding.haveSchoolRey.isVisible=true
            }
        }
        mViewModel.getSchoolError.observe(this){
            if (it is NetException){
                // Only this exact server message switches to the empty-state views. Every
                // NetException still shows its message as a toast, and errors of other types are
                // ignored here.
                if (it.message == "当前没有绑定班级"){
                    mBinding.noHaveSchoolTv.isVisible=true
                    mBinding.noHaveSchoolIma.isVisible=true
                    mBinding.haveSchoolRey.isVisible=false
                }
                ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
            }
        }
    }
    /**
     * Shows loading while the switch request runs. On success it opens MainActivity, posts a pair
     * of 1 and an empty DynamicListBean on EventBus for its subscribers, then finishes. On failure
     * it hides loading and toasts the error.
     */
    private fun cutChildClass(map: HashMap<String, String>){
        showLoading()
        mCompositeDisposable.add(NetService.net.cutClass(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissLoading()
                startActivity(Intent(this,MainActivity::class.java))
                EventBus.getDefault().post(1 to DynamicListBean("", "", "", "", "", "", ArrayList<DynamicResourceBean>(), "", "", "", ""))
                finish()
            },{
                dismissLoading()
                ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
            })
        )
    }
}
