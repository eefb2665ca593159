/*
 * Shows a centered, wrap-sized dialog with a title and a confirm button that only closes it. title
 * is copied into the view inside onCreate, which runs when the dialog is first shown, so it must
 * be assigned before show(); later changes to it are not displayed.
 */
package com.alderen.childparent.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alderen.childparent.R

/**
 * 首次登录弹窗
 */
class FirstLoginDialog(context: Context): Dialog(context) {

    var title = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.first_login_dialog_lay,null)
        initView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // -2 is WRAP_CONTENT for both width and height.
        window?.setLayout(-2,-2)
        setCanceledOnTouchOutside(false)
        setContentView(view)
    }

    private fun initView(view: View) {
        val titleTv = view.findViewById<TextView>(R.id.confirm_title_tv)
        val confirmTv = view.findViewById<TextView>(R.id.confirm_tv)
        titleTv.text = title
        confirmTv.setOnClickListener {
            this.dismiss()
        }

    }
}
