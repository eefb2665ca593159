package com.alderen.childparent.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.king.zxing.CameraScan
import com.king.zxing.CaptureActivity
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseVmActivity
import com.alderen.childparent.databinding.ActivityScanQractivityBinding
import com.alderen.childparent.util.SPUtils
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.viewmodel.ScanQRAcViewModel

/**
 * Join a class: the school's invitation code is typed or scanned from its QR code, looked up, and
 * the school is shown by SchoolInfoActivity. "child_data" (the child's JSON, or the cached default
 * school when the starter gave none) is passed on unchanged.
 */
class ScanQRActivity : BaseVmActivity<ActivityScanQractivityBinding, ScanQRAcViewModel>() {
    private val SCAN_CODE = 111
    var childData = ""
    var invitationCode = ""

    override fun getBinding(): ActivityScanQractivityBinding {
        return ActivityScanQractivityBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        childData = intent.getStringExtra("child_data") ?: SPUtils.getInstance().getString("default_school_data_key")
        mBinding.backIma.setOnClickListener {
            finish()
        }
        mBinding.scanIma.setOnClickListener {
            startActivityForResult(Intent(this, CaptureActivity::class.java), SCAN_CODE)
        }
        mBinding.nextBt.setOnClickListener {
            val code = mBinding.schoolCodeEdTv.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtil.showTextToast(getString(R.string.please_input_school_code), Gravity.CENTER)
                return@setOnClickListener
            }
            invitationCode = code
            showLoading()
            mViewModel.getSchoolInfo(code)
        }
    }

    override fun initData() {
    }

    override fun observer() {
        mViewModel.getSchoolInfoSuccess.observe(this) {
            dismissLoading()
            // SchoolInfoActivity needs a school; a reply without data opens nothing.
            if (it == null) return@observe
            val intent = Intent(this, SchoolInfoActivity::class.java)
            intent.putExtra("child_data", childData)
            intent.putExtra("school_data", Gson().toJson(it))
            intent.putExtra("invitation_code", invitationCode)
            startActivity(intent)
        }
        mViewModel.getSchoolInfoError.observe(this) {
            dismissLoading()
            ToastUtil.showTextToast(it.message.toString(), Gravity.CENTER)
        }
    }

    override fun viewModelClass(): Class<ScanQRAcViewModel> {
        return ScanQRAcViewModel::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scanned text is the invitation code; it goes into the field for "下一步".
        if (requestCode == SCAN_CODE && data != null) {
            mBinding.schoolCodeEdTv.setText(CameraScan.parseScanResult(data))
        }
    }
}
