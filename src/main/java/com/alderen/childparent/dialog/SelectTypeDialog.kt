package com.alderen.childparent.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alderen.childparent.R
import com.alderen.childparent.databinding.DialogSelectLayBinding

/**
 * Bottom dialog with up to two choices and a cancel row (dialog_select_lay). The listener gets 1
 * for the first row and 2 for the second; a row whose tip is empty is hidden, and the divider
 * between the rows shows only when both are shown.
 */
class SelectTypeDialog(context: Context) : Dialog(context, R.style.MyDialogStyle) {

    private var firstTip = ""
    private var secondTip = ""
    private var selectListener: ((Int) -> Unit)? = null
    private var binding: DialogSelectLayBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogSelectLayBinding.inflate(LayoutInflater.from(context))
        this.binding = binding
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.dialogFirstTip.setOnClickListener {
            selectListener?.invoke(1)
            dismiss()
        }
        binding.dialogSecondTip.setOnClickListener {
            selectListener?.invoke(2)
            dismiss()
        }
        binding.dialogCancelTip.setOnClickListener {
            dismiss()
        }
        showTips()
    }

    fun setFirstTip(tip: String) {
        firstTip = tip
        showTips()
    }

    fun setSecondTip(tip: String) {
        secondTip = tip
        showTips()
    }

    fun setSelectListener(listener: (Int) -> Unit) {
        selectListener = listener
    }

    private fun showTips() {
        val binding = binding ?: return
        binding.dialogFirstTip.text = firstTip
        binding.dialogFirstTip.visibility = if (firstTip.isEmpty()) View.GONE else View.VISIBLE
        binding.dialogSecondTip.text = secondTip
        binding.dialogSecondTip.visibility = if (secondTip.isEmpty()) View.GONE else View.VISIBLE
        binding.firstCutView.visibility =
            if (firstTip.isEmpty() || secondTip.isEmpty()) View.GONE else View.VISIBLE
    }
}
