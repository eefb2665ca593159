/*
 * Shows the school info for a class. initView reads the class id from the launching intent, styles
 * the status bar, wires the back button and requests the school info on an IO thread. The response
 * arrives on the main thread, where text fields are filled and the picture URLs fill a
 * non-scrolling image list; errors show a centred toast.
 */
package com.alderen.childparent.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alderen.childparent.R
import com.alderen.childparent.adapter.DynamicInfoImageAdapter
import com.alderen.childparent.base.BaseVmActivity
import com.alderen.childparent.databinding.ActivityMineSchoolInfoBinding
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.viewmodel.EmptyViewModel
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MineSchoolInfoActivity : BaseVmActivity<ActivityMineSchoolInfoBinding, EmptyViewModel>() {

    var classId:String=""

    override fun viewModelClass(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    override fun getBinding(): ActivityMineSchoolInfoBinding = ActivityMineSchoolInfoBinding.inflate(LayoutInflater.from(this))


    override fun initView() {
        // Assigning this one flag replaces any other UI visibility flags; it gives dark status bar
        // icons that stay visible on the white bar.
        window.decorView.systemUiVisibility =View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)

        // A missing extra gives null, and toString() turns that into the text "null", which is
        // then sent as the id.
        classId = intent.getStringExtra("classId").toString()
        mBinding.backIma.setOnClickListener {
            finish()
        }
        //获取学校信息
        val subscribe = NetService.net.getMineSchoolInfo(classId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // The subscription is added to the base class's mCompositeDisposable.
        mCompositeDisposable.add(
            subscribe.subscribe({response->
                mBinding.schoolInfoNameTv.text=response.data?.campusName
                mBinding.schoolInfoNumberTv.text=response.data?.campusNum
                mBinding.schoolInfoLocationTv.text=response.data?.address
                mBinding.schoolInfoTv.text=response.data?.description
                // A vertical layout manager whose own vertical scrolling is turned off.
                mBinding.mineImaRey.layoutManager = object : LinearLayoutManager(this) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                val listImage: ArrayList<String> = arrayListOf()
                // A null data or null picture list leaves listImage empty, so the adapter gets no
                // items.
                response?.data?.realPictureVo?.forEach {
                    listImage.add(it.realPictureUrl)
                }
                mBinding.mineImaRey.adapter=DynamicInfoImageAdapter(listImage)

            },{e->
                ToastUtil.showTextToast(e.message.toString(), Gravity.CENTER)
            })
        )
    }

    override fun initData() {

    }

    override fun observer() {
    }
}
