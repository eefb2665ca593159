/*
 * A two-button yes/no dialog. Its setters store the title, tip and button labels, and onCreate
 * copies them into the views once, so they must be set before the first show. Each button
 * dismisses first and then runs its own optional callback.
 */
package com.alderen.childteacher.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alderen.childparent.R

/**
 * @sceneDescribe：是否弹窗
 */
class ConfirmDialog(context: Context) : Dialog(context) {
    private var title: String? = null
    private var tip: String? = null
    private var cancelText:String?=null
    private var confirmText:String?=null
    /**
     * When non-null, this replaces the plain tip, so clickable spans can appear in the message.
     */
    private var tipSpan: SpannableStringBuilder?=null
    private var success: (() -> Unit)? = null
    private var cancelListener:(()->Unit)?=null
    private lateinit var titleTv: TextView
    private lateinit var tipTv: TextView
    private lateinit var cancelTv: TextView
    private lateinit var confirmTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var view = LayoutInflater.from(context).inflate(R.layout.confirm_dialog_layout, null)
        initView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        setContentView(view)
        // Sizes the window to wrap the inflated layout in both directions.
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initView(view: View) {
        titleTv=view.findViewById(R.id.confirm_title_tv)
        tipTv=view.findViewById(R.id.confirm_tip_tv)
        confirmTv=view.findViewById(R.id.confirm_tv)
        cancelTv=view.findViewById(R.id.confirm_cancel_tv)
        titleTv.text=title
        tipTv.text = tip
        // The span is applied after the plain tip, so it wins when both are given.
        tipSpan?.let {
            tipTv.text=it
        }
        tipTv.highlightColor = Color.TRANSPARENT
        // LinkMovementMethod makes ClickableSpan regions in the tip respond to taps; the
        // transparent highlight set above hides the press tint.
        tipTv.movementMethod = LinkMovementMethod.getInstance()

        // Cancel dismisses before notifying, the reverse of the order CancelDialog uses for
        // confirm.
        cancelTv.setOnClickListener {
            dismiss()
            cancelListener?.invoke()
        }
        // A null label leaves the text defined in the layout untouched.
        cancelText?.let {
            cancelTv.text=it
        }
        confirmText?.let {
            confirmTv.text=it
        }
        confirmTv.setOnClickListener {
            dismiss()
            success?.invoke()
        }
    }
    /**
     * Writes the same field as setSuccess, so the later call decides what confirm runs.
     */
    fun setListener(lis:()->Unit){
        success=lis
    }

    // Callers set these in setter form, from Kotlin and Java alike.
    fun setTitle(title: String?) { this.title = title }
    fun setTip(tip: String?) { this.tip = tip }
    fun setCancelText(cancelText: String?) { this.cancelText = cancelText }
    fun setConfirmText(confirmText: String?) { this.confirmText = confirmText }
    fun setTipSpan(tipSpan: SpannableStringBuilder?) { this.tipSpan = tipSpan }
    fun setSuccess(success: (() -> Unit)?) { this.success = success }
    fun setCancelListener(cancelListener: (() -> Unit)?) { this.cancelListener = cancelListener }
}
