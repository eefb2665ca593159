/*
 * Settings screen that shows and clears the app cache through DataCleanUtil, opens the account and
 * privacy screens, and handles logout. Logout is confirmed in a CancelDialog. Its success callback
 * sends the logout request on an IO thread and clears SPUtils data whether the request succeeds or
 * fails.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.alderen.childparent.App
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivitySettingBinding
import com.alderen.childparent.util.DataCleanUtil
import com.alderen.childparent.util.SPUtils
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.dialog.CancelDialog
import com.alderen.childteacher.jpush.JPushHelper
import com.alderen.childteacher.net.NetService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @Description 设置页面
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * One instance both measures and clears the cache, so the label and the clear action use the
     * same logic.
     */
    val cleanUtil = DataCleanUtil()

    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        with(window) {
            statusBarColor = getColor(R.color.white)
        }
        mBinding.cleanNumTv.text = cleanUtil.formatSize(cleanUtil.getCacheSize(this))
        mBinding.backIma.setOnClickListener {
            finish()
        }
        mBinding.cleanLy.setOnClickListener {
            cleanUtil.clearCache(this)
            // The size is read again after clearing, so the label shows what remains rather than
            // the old value.
            mBinding.cleanNumTv.text = cleanUtil.formatSize(cleanUtil.getCacheSize(this))
        }
        //退出登录
        mBinding.loginOutBt.setOnClickListener {
            val cancelDialog = CancelDialog(this)
            cancelDialog.setTip(getString(R.string.login_out_tip))
            cancelDialog.setSuccess {
                // The request is not awaited: alias removal, the jump to LoginActivity and
                // exitToLogin run at once, so SPUtils is cleared later, when the result reaches
                // the main thread.
                NetService.net.loginOut().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        SPUtils.getInstance().clearData()
                    }, {
                        Logger.w("$it")
                        SPUtils.getInstance().clearData()
                    })
                JPushHelper.deleteAlias()
                startActivity(Intent(this, LoginActivity::class.java))
                App.getApp().exitToLogin()
            }
            cancelDialog.show()
        }
        //账号及安全
        mBinding.accountAdminLy.setOnClickListener {
            startActivity(Intent(this, AccountActivity::class.java))
        }
        //隐私政策
        mBinding.privateLy.setOnClickListener {
            startActivity(Intent(this, PrivateActivity::class.java))
        }
    }

    override fun getBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(LayoutInflater.from(this))
    }

}
