/*
 * Account settings menu. After styling the status bar like the other screens, it wires a back
 * button and three rows that each start another activity (change phone, change password, close
 * account), with no extras and no result awaited.
 */
package com.alderen.childparent.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityAccountBinding

class AccountActivity :BaseActivity<ActivityAccountBinding>() {
    override fun initView() {
        // The light status bar flag makes the icons dark against the white bar set below.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.white)
        mBinding.backIma.setOnClickListener {
            finish()
        }
        mBinding.changePhoneLy.setOnClickListener {
            startActivity(Intent(this,ChangePhoneActivity::class.java))
        }
        mBinding.fixPasswordLy.setOnClickListener {
            startActivity(Intent(this, ChangePWDActivity::class.java))
        }

        mBinding.closeAccount.setOnClickListener {
            startActivity(Intent(this, CloseAccountActivity::class.java))
        }
    }

    override fun getBinding(): ActivityAccountBinding {
        return ActivityAccountBinding.inflate(LayoutInflater.from(this))
    }
}
