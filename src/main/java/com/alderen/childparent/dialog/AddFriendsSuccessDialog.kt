/*
 * Shows a centered dialog with a partly colored message and one confirm button that runs
 * successLis and then closes. onCreate makes the window background transparent, turns off closing
 * by outside taps, inflates the layout, wires its views through initView and only then installs it
 * as content. successLis is read at click time, so it can be assigned before or after show().
 */
package com.alderen.childparent.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alderen.childparent.R

/**
 * 添加好友成功弹窗
 */
class AddFriendsSuccessDialog(context: Context): Dialog(context) {

    /**
     * Optional; when it is null, the confirm button only dismisses.
     */
    var successLis:(()->Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        val view = LayoutInflater.from(context).inflate(R.layout.add_friends_success_lay,null)
        initView(view)
        setContentView(view)
    }

    private fun initView(view: View) {
        val titleTv = view.findViewById<TextView>(R.id.title_tv)
        val messageTv =view.findViewById<TextView>(R.id.message_tv)
        val tipTv = view.findViewById<TextView>(R.id.tip_tv)
        val confirmTv = view.findViewById<TextView>(R.id.confirm_tv)
        val messageStr = context.getString(R.string.add_friends_success_message)
        val spannableStr = SpannableStringBuilder(messageStr)
        // Colors the characters at indices 7 through 11 of the message resource (end index 12 is
        // exclusive), so the colored part depends on that string's text. A message shorter than 12
        // characters makes setSpan throw.
        spannableStr.setSpan(ForegroundColorSpan(context.getColor(R.color.CEFB507)),7,12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        messageTv.text = spannableStr
        confirmTv.setOnClickListener {
            successLis?.invoke()
            dismiss()
        }
    }

}
