/*
 * A confirm-or-cancel dialog with one tip line. onCreate inflates the layout, binds the tip and
 * wires both buttons, so the tip and callback must be set before the first show. Confirm runs the
 * stored callback and then dismisses; cancel only dismisses.
 */
package com.alderen.childteacher.dialog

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
 * @sceneDescribe：取消弹窗
 */
class CancelDialog(con: Context) : Dialog(con) {
    private var title: String? = null
    private var tip: String? = null
    /**
     * Both setListener and setSuccess write this field, so whichever is called last wins. When it
     * is null, confirm just dismisses.
     */
    private var success: (() -> Unit)? = null
    private lateinit var tipTv: TextView
    private lateinit var cancelTv: TextView
    private lateinit var confirmTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var view = LayoutInflater.from(context).inflate(R.layout.cancel_dialog_layout, null)
        initView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside taps are ignored, but the back key can still cancel because cancelable is left
        // at its default.
        setCanceledOnTouchOutside(false)
        setContentView(view)
    }

    private fun initView(view: View) {
        tipTv=view.findViewById(R.id.confirm_tip_tv)
        confirmTv=view.findViewById(R.id.confirm_tv)
        cancelTv=view.findViewById(R.id.confirm_cancel_tv)
        tipTv.text = tip
        cancelTv.setOnClickListener {
            dismiss()
        }
        confirmTv.setOnClickListener {
            success?.invoke()
            dismiss()
        }
    }
    fun setListener(lis:()->Unit){
        success=lis
    }

    // Callers set these in setter form, from Kotlin and Java alike.
    fun setTitle(title: String?) { this.title = title }
    fun setTip(tip: String?) { this.tip = tip }
    fun setSuccess(success: (() -> Unit)?) { this.success = success }
}
