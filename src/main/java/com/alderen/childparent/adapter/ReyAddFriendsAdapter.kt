/*
 * Edits a growing list of rows, each pairing a relation picked in a BottomReySelectDialog with a
 * typed phone number, followed by a footer that adds rows and holds a finish button. dataList
 * backs both: its last entry occupies the footer position, and every other entry is one row. Row
 * edits write back into dataList and call notifyDataSetChanged, which also rebinds the footer, so
 * the footer's button state follows the data. checkPhoneNumber is the one validity rule that both
 * the rows and the footer use.
 */
package com.alderen.childparent.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alderen.childparent.R
import com.alderen.childparent.bean.AddFriendsReyBean
import com.alderen.childparent.bean.Constans
import com.alderen.childparent.bean.SelectReyBean
import com.alderen.childparent.dialog.BottomReySelectDialog
import com.alderen.childparent.util.ToastUtil

import java.util.regex.Matcher
import java.util.regex.Pattern

class ReyAddFriendsAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val dataList = arrayListOf<AddFriendsReyBean>()
    var finishData:Boolean = false
    /**
     * Two beans give one editable row plus the footer slot, so the screen never opens without a
     * row.
     */
    init {
        dataList.add(AddFriendsReyBean())
        dataList.add(AddFriendsReyBean())
    }

    /**
     * The layout id doubles as the view type, so onCreateViewHolder can inflate by it. Only the
     * last position gets the footer; for example, size 3 gives rows at 0 and 1 and the footer at
     * 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            dataList.size - 1 -> {
                R.layout.rey_add_friends_foot_lay
            }
            else -> {
                R.layout.item_add_friends_lay
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.rey_add_friends_foot_lay -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.rey_add_friends_foot_lay, parent, false)
                FootHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_add_friends_lay, parent, false)
                ViewHolder(view)
            }
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FootHolder) {
            // Appending a bean moves the footer down: the old last bean becomes an editable row,
            // and the new one takes the footer slot.
            holder.addLay.setOnClickListener {
                dataList.add(AddFriendsReyBean())
                this.notifyDataSetChanged()
            }
            // The finish button is enabled as soon as any bean has a relation and a phone that
            // passes checkPhoneNumber. The return ends the loop there and also skips the click
            // listener below. If no bean qualifies, the last iteration leaves the button disabled.
            for (i: AddFriendsReyBean in dataList) {
                if (i.relation.length > 0 && i.phone.length > 0 && checkPhoneNumber(i.phone)) {
                    holder.addFinishBt.background = context.getDrawable(R.drawable.login_bt_back)
                    holder.addFinishBt.isEnabled = true
                    return
                } else {
                    holder.addFinishBt.background =
                        context.getDrawable(R.drawable.login_bt_back_false)
                    holder.addFinishBt.isEnabled = false
                }
            }
            holder.addFinishBt.setOnClickListener {

            }
        }
        if (holder is ViewHolder) {
            // An empty relation shows the hint string in the lighter color instead.
            if (dataList[position].relation.length > 0) {
                holder.relationTv.setTextColor(context.getColor(R.color.C333333))
                holder.relationTv.setText(dataList[position].relation)
            } else {
                holder.relationTv.setTextColor(context.getColor(R.color.AAAAAA))
                holder.relationTv.setText(context.getString(R.string.relation_text))
            }

            holder.selectRelationLay.setOnClickListener {
                val dialog =
                    BottomReySelectDialog(
                        holder.selectRelationLay.context,
                        Constans.relationData,
                        true
                    )
                // The typed phone is saved before notifyDataSetChanged, because the rebind resets
                // the EditText from the stored phone and would otherwise drop unsaved typing. Each
                // selected entry overwrites relation, so the last selected name wins.
                dialog.setFinishLis { data: ArrayList<SelectReyBean> ->
                    if (holder.phoneEd.text.toString().length > 0) {
                        dataList[position].phone = holder.phoneEd.text.toString()
                    }
                    for (i: SelectReyBean in data) {
                        if (i.selectStatus) {
                            dataList[position].relation = i.name
                            notifyDataSetChanged()
                        }
                    }
                }
                dialog.show()
            }
            // setText runs on every bind, so a recycled row never shows another row's number.
            if (dataList[position].phone.length > 0) {
                holder.phoneEd.setText(dataList[position].phone)
            } else {
                holder.phoneEd.setText("")
            }
            holder.phoneEd.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (holder.phoneEd.text.toString().length == 0) {
                        return@OnFocusChangeListener
                    }
                    if (checkPhoneNumber(holder.phoneEd.text.toString())) {
                        dataList[position].phone = holder.phoneEd.text.toString()
                        notifyDataSetChanged()
                    } else {
                        dataList[position].phone = holder.phoneEd.text.toString()
                        notifyDataSetChanged()
                        ToastUtil.showTextToast("请输入正确的手机号码。", Gravity.CENTER)
                    }
                }
            })

        }
    }

    /**
     * Accepts exactly 11 digits that start with 1 followed by 3 to 9: 13812345678 passes,
     * 12812345678 fails on its second digit, and 1381234567 fails on its length.
     */
    fun checkPhoneNumber(phone: String): Boolean {
        val regex = "^[1][3-9][0-9]{9}$"
        val pattern = Pattern.compile(regex)
        val matcher: Matcher = pattern.matcher(phone)
        return matcher.matches()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val selectRelationLay = view.findViewById<ConstraintLayout>(R.id.add_select_relation_lay)
        val relationTv = view.findViewById<TextView>(R.id.add_friends_relation_tv)
        val phoneEd = view.findViewById<EditText>(R.id.add_friends_ed)

    }

    class FootHolder(view: View) : RecyclerView.ViewHolder(view) {
        val addLay = view.findViewById<LinearLayout>(R.id.add_lay)
        val addFinishBt = view.findViewById<Button>(R.id.now_add_bt)

    }
}
