/*
 * Shows a full-width sheet at the bottom of the screen that lists SelectReyBean items in a
 * four-column grid and hands back the ones marked selected. The same data list goes to
 * BottomSelectReyAdapter along with singleTag, and confirm later reads each bean's selectStatus
 * from that list, so the selection is kept in the beans themselves. Cancel closes without a
 * callback, while confirm builds the result, calls the listener from setFinishLis and closes.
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
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderen.childparent.R
import com.alderen.childparent.adapter.BottomSelectReyAdapter
import com.alderen.childparent.bean.SelectReyBean

/**
 * 底部rey选择弹窗
 */
class BottomReySelectDialog(context: Context,private val data: ArrayList<SelectReyBean>,private val singleTag: Boolean = false): Dialog(context) {

    private val mCon = context

    private var finishLis:((ArrayList<SelectReyBean>)->Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View? = LayoutInflater.from(mCon).inflate(R.layout.dialog_bottom_rey_lay, null)
        initView(view!!)
        setContentView(view)
        // 设置窗口底部
        window?.setGravity( Gravity.BOTTOM)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the screen width and is
        // only as tall as its content.
        window?.setLayout(-1, -2) // 这里设置的分别是dialog的宽和高
    }

    private fun initView(view: View) {
        val selectReyRv = view.findViewById<RecyclerView>(R.id.select_rey)
        val selectReyAdapter = BottomSelectReyAdapter(data,singleTag)
        selectReyRv?.layoutManager = GridLayoutManager(context,4)
        selectReyRv?.adapter = selectReyAdapter
        val cancelTv = view.findViewById<TextView>(R.id.cancel_tv)
        cancelTv.setOnClickListener {
            dismiss()
        }
        val confirmTv = view.findViewById<TextView>(R.id.confirm_tv)
        confirmTv.setOnClickListener {
            // The new list keeps data's order. With beans A, B and C where only A and C are
            // selected, the listener gets [A, C], and it gets an empty list when nothing is
            // selected.
            val list = ArrayList<SelectReyBean>()
            data.forEach {
                if (it.selectStatus){
                    list.add(it)
                }
            }
            // Nothing is delivered if setFinishLis was never called, but the dialog still closes.
            finishLis?.invoke(list)
            dismiss()
        }
    }


    // Callers set this in setter form.
    fun setFinishLis(finishLis: (ArrayList<SelectReyBean>) -> Unit) { this.finishLis = finishLis }
}
