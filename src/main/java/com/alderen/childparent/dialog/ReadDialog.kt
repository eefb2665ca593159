/*
 * Shows a centered tip with one confirm button that runs successLis and then closes; outside taps
 * don't close it. setTip only stores the text, which initView copies into tipTv during onCreate,
 * so it must be set before the first show(). tipTv and confirmTv stay null until then.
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

class ReadDialog(context: Context): Dialog(context) {

    var tipTv: TextView?= null
    var confirmTv:TextView? = null
    private var tip = ""

    var successLis:(()->Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.read_dialog_lay,null)
        initView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        setContentView(view)
    }

    private fun initView(view: View) {
        tipTv = view.findViewById<TextView>(R.id.confirm_tip_tv)
        confirmTv = view.findViewById<TextView>(R.id.confirm_tv)
        tipTv?.text = tip
        confirmTv?.setOnClickListener {
            // Read at click time; when it is null, the button only dismisses.
            successLis?.invoke()
            dismiss()
        }
    }
    // Callers set this in setter form.
    fun setTip(tip: String) { this.tip = tip }
}
