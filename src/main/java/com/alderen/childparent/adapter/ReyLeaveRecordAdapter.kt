/*
 * Shows leave requests as rows with creation time, child name, day count, title and a colored
 * status label, plus an unread marker. The list is read from data, and a row tap passes its
 * position to itemOnClick.
 */
package com.alderen.childparent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alderen.childparent.R
import com.alderen.childparent.bean.GetLeaveRecordListBean

class ReyLeaveRecordAdapter : RecyclerView.Adapter<ReyLeaveRecordAdapter.ViewHolder>(){

    /**
     * Receives the position of the tapped row, which indexes into data.
     */
    var itemOnClick: ((Int) -> Unit)? = null

    /**
     * Assigning a new list here does not refresh the view by itself.
     */
    var data: ArrayList<GetLeaveRecordListBean> = arrayListOf()

    // 创建 ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_leave_record, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    // 绑定数据到 ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Drops the last three characters of createTime, so a 19-character value shows its first
        // 16. The value needs at least three characters.
        holder.createTv.text = data[position].createTime.subSequence(0, data[position].createTime.length - 3)
        holder.nameTv.text = data[position].childName
        holder.timeTv.text = "请假${data[position].leaveDayToShow}天"
        holder.titleTv.text = data[position].relativeTitleToShow
        // Maps status codes to a label and a color: "1" is yellow and pending, "2" is blue and
        // agreed, and "3" is red and returned.
        when(data[position].status) {
            // 1 已提交  2 已确认  3 已拒绝
            "1" -> {
                holder.statusTv.setTextColor(holder.statusTv.context.getColor(R.color.CEFB507))
                holder.statusTv.text = "待确认"
            }
            "2" -> {
                holder.statusTv.setTextColor(holder.statusTv.context.getColor(R.color.C0095F6))
                holder.statusTv.text = "已同意"
            }
            "3" -> {
                holder.statusTv.setTextColor(holder.statusTv.context.getColor(R.color.CFC4956))
                holder.statusTv.text = "已退回"
            }
        }

        // The unread marker appears only when read is explicitly false. A null value counts as
        // read.
        if (data[position].read == null || data[position].read == true) {
            holder.readTv.visibility = View.GONE
        } else {
            holder.readTv.visibility = View.VISIBLE
        }

        // The listener captures the position at bind time, so each rebind replaces it with the
        // current index.
        holder.lay.setOnClickListener {
            itemOnClick?.invoke(position)
        }
    }


    // ViewHolder 类
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameTv: TextView = view.findViewById(R.id.item_leave_record_name_tv)
        val timeTv: TextView = view.findViewById(R.id.item_leave_record_time_tv)
        val titleTv: TextView = view.findViewById(R.id.item_leave_record_title_tv)
        val createTv: TextView = view.findViewById(R.id.item_leave_record_create_tv)
        val statusTv: TextView = view.findViewById(R.id.item_leave_record_status_tv)
        val lay: ConstraintLayout = view.findViewById(R.id.item_leave_record_lay)
        val readTv: TextView = view.findViewById(R.id.item_leave_record_read_tv)
    }
}
