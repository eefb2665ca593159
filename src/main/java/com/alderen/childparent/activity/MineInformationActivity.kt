/*
 * Inflates its layout binding, gives the status bar a white background with dark icons, and closes
 * when the back image is tapped; it adds no other behaviour.
 */
package com.alderen.childparent.activity

import android.view.LayoutInflater
import android.view.View
import com.alderen.childparent.R
import com.alderen.childparent.base.BaseActivity
import com.alderen.childparent.databinding.ActivityMineInformationBinding

class MineInformationActivity:BaseActivity<ActivityMineInformationBinding>() {
    /**
     * Each call inflates a new binding from this activity's context.
     */
    override fun getBinding(): ActivityMineInformationBinding {
       return ActivityMineInformationBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.statusBarColor = getColor(R.color.white)
        mBinding.backIma.setOnClickListener {
            this.finish()
        }
    }
}
