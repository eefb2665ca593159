/*
 * Lists the classes returned by MineSchoolAcViewModel and reacts to its success and error
 * LiveData. The same screen serves two modes chosen by the startType extra: mode 1 shows a
 * class-switching title and ignores item taps, while other values show a school title and open
 * details for the tapped class. A plus button opens the QR scanner, and an empty image and text
 * replace the list when the error says no class is bound.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alderen.childparent.R
import com.alderen.childparent.adapter.ReyMineSchoolAdapter
import com.alderen.childparent.base.BaseVmActivity
import com.alderen.childparent.databinding.ActivityMineSchoolBinding
import com.alderen.childparent.net.NetException
import com.alderen.childparent.viewmodel.MineSchoolAcViewModel
import com.alderen.childteacher.bean.GetSchoolListRes

class MineSchoolActivity : BaseVmActivity<ActivityMineSchoolBinding, MineSchoolAcViewModel>() {

    val adapter = ReyMineSchoolAdapter()
    /**
     * Mirrors the rows handed to the adapter, so item taps can map a position back to its
     * GetSchoolListRes.
     */
    var data = ArrayList<GetSchoolListRes>()

    var applyId=""

    var startType=1
    override fun getBinding(): ActivityMineSchoolBinding {
        return ActivityMineSchoolBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)

        // A missing extra becomes the text "null", never a Kotlin null, before it is passed to the
        // adapter.
        applyId=intent.getStringExtra("applyId")
            ?: "null"
         // Defaults to 1, so callers that pass nothing get the class-switching title and inert
         // item taps.
         startType = intent.getIntExtra("startType", 1)
        adapter.setDefaultClass(applyId)
        if(startType==1){
            mBinding.titltTv.text=getString(R.string.cut_class_text)
        }else{
            mBinding.titltTv.text=getString(R.string.my_school_text)
        }
        mBinding.haveSchoolRey.adapter = adapter
        mBinding.haveSchoolRey.layoutManager = LinearLayoutManager(this)
        mBinding.backIma.setOnClickListener {
            this.finish()
        }
        mBinding.addSchoolIma.setOnClickListener {
            val intent = Intent(this, ScanQRActivity::class.java)
            startActivity(intent)
        }
        // The position indexes data, so this relies on data holding the same rows in the same
        // order as the adapter.
        adapter.setItemListener {
            val res = data[it]
            if(startType!=1){
                val intent=Intent(this,MineSchoolInfoActivity::class.java)
                intent.putExtra("classId",res.classId)
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        mViewModel.getSchoolList()
    }

    override fun observer() {
        // observe ties delivery to the activity's lifecycle and removes the observer at destroy.
        mViewModel.getSchoolSuccess.observe(this) {
            it?.let {
                adapter.setListData(it)
                // Rows are appended, not replaced, each time a success value arrives.
                data.addAll(it)
                mBinding.noHaveSchoolTv.visibility = View.GONE
                mBinding.noHaveSchoolIma.visibility = View.GONE
                mBinding.haveSchoolRey.visibility = View.VISIBLE
            }
        }
        // Only a NetException whose message equals the fixed text shows the empty state; any other
        // error leaves the views as they were.
        mViewModel.getSchoolError.observe(this) {
            when (it) {
                is NetException -> {
                    if (it.message == "当前没有绑定班级") {
                        mBinding.noHaveSchoolTv.visibility = View.VISIBLE
                        mBinding.noHaveSchoolIma.visibility = View.VISIBLE
                        mBinding.haveSchoolRey.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun viewModelClass(): Class<MineSchoolAcViewModel> {
        return MineSchoolAcViewModel::class.java
    }
}
