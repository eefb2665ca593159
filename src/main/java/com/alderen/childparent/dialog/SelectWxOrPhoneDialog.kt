/*
 * Shows a full-width sheet at the bottom of the screen with two choices. It reports the pick as an
 * Int through the listener given to setListener and closes right after. The code passes 1 for the
 * wx_add_lay row and 2 for the phone_add_lay row, so callers branch on those numbers.
 */
package com.alderen.childparent.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.alderen.childparent.R

/**
 * 选择联系方式：电话或者微信弹窗
 */
class SelectWxOrPhoneDialog(con: Context): Dialog(con) {

    val mCon = con

    /**
     * Null until setListener is called; until then a tap only closes the sheet.
     */
    private var selectListener: (( status:Int)->Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View? = LayoutInflater.from(mCon).inflate(R.layout.dialog_select_wx_or_phone_lay, null)
        initView(view!!)
        setContentView(view)
        // 设置窗口底部
        window?.setGravity( Gravity.BOTTOM)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        window?.setLayout(-1, -2) // 这里设置的分别是dialog的宽和高
    }

    private fun initView(view: View) {
        val wxLay = view.findViewById<LinearLayout>(R.id.wx_add_lay)
        val phoneLay = view.findViewById<LinearLayout>(R.id.phone_add_lay)
        wxLay.setOnClickListener {
            selectListener?.invoke(1)
            dismiss()
        }
        phoneLay.setOnClickListener {
            selectListener?.invoke(2)
            dismiss()
        }

    }

    fun setListener(lis: ((Int)->Unit)){
        this.selectListener = lis
    }
}
