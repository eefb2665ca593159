/*
 * Shows a tip at the top of the screen and closes itself three seconds later. setTip only stores
 * the text, and onCreate copies it into tipTv and starts countDownTimer, so the tip must be set
 * before the first show(). Outside taps don't close it.
 */
package com.alderen.childparent.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import com.alderen.childparent.R

/**
 * 查看权限提示弹窗
 */
class PermissionToDoDialog(context: Context): Dialog(context) {

    var tipTv:TextView? = null
    private var tip = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.TOP)
        setCanceledOnTouchOutside(false)
        val view = LayoutInflater.from(context).inflate(R.layout.permiss_to_do_dialog_lay,null)
        tipTv = view.findViewById(R.id.tip_tv)
        tipTv?.text = tip
        setContentView(view)
        countDownTimer.start()
    }
    /**
     * Created along with the dialog but started only in onCreate. onTick is empty, so the only
     * effect is the dismiss in onFinish after 3000 ms.
     */
    val countDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(l: Long) {

        }
        override fun onFinish() {
            this@PermissionToDoDialog.dismiss()
        }
    }
    // Callers set this in setter form.
    fun setTip(tip: String) { this.tip = tip }
}
