/*
 * Shows an update prompt with a version label, update text and two buttons. Constructor values are
 * copied into mutable fields in init and read only when onCreate inflates the layout. A forced
 * prompt blocks the back key and hides the later button. Otherwise the later button runs the
 * optional cancel listener and then dismisses.
 */
package com.alderen.childparent.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alderen.childparent.R
import com.alderen.childparent.util.MarketUtil

class UpGradleDialog (con:Context, forcedTag:Boolean=false,updateNumber: String, updateInfo: String) :
    Dialog(con){

    var mforcedTag:Boolean = false
    var mupdateNumber = ""
    var mupdateInfo = ""

    init {
        mforcedTag = forcedTag
        mupdateNumber = updateNumber
        mupdateInfo = updateInfo
    }

    val marketUtil = MarketUtil()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A transparent window background lets the inflated layout draw its own shape, and the
        // window then sizes itself to that content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Outside touches are ignored, and a forced update ignores the back key too.
        setCanceledOnTouchOutside(false)
        setCancelable(!mforcedTag)

        super.onCreate(savedInstanceState)
        val v = LayoutInflater.from(context).inflate(R.layout.updata_gradle_lay, null)
        initView(v!!)
        setContentView(v)
    }

    private fun initView(dialogView: View) {
        val gradleNumberTv: TextView = dialogView.findViewById(R.id.gradle_number_tv)
        val updateInfoTv: TextView = dialogView.findViewById(R.id.update_info_tv)
        val nowUpdateBt: TextView = dialogView.findViewById(R.id.now_update_bt)
        val laterBt: TextView = dialogView.findViewById(R.id.later_bt)
        // A forced update hides the "later" option
        if (mforcedTag){
            laterBt.visibility = View.GONE
        }else{
            laterBt.visibility = View.VISIBLE
        }
        // The version label gets a prefix, so "2.1.0" shows as "V2.1.0".
        gradleNumberTv.text = "V"+mupdateNumber
        updateInfoTv.text = mupdateInfo
        laterBt.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }
        // The dialog stays open after this call, so a forced prompt stays on screen.
        nowUpdateBt.setOnClickListener {
            marketUtil.openMarket(context)

        }
    }


    /**
     * Only the later button runs this listener; cancelling with the back key does not call it.
     */
    private var cancelListener:(()->Unit)? = null

    fun getCancelListener(): (() -> Unit)? {
        return cancelListener
    }

    fun setCancelListener(cancelListener: (() -> Unit)?) {
        this.cancelListener = cancelListener
    }

}
