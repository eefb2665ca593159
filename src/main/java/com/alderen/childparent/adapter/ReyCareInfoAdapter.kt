/*
 * Lists score records as rows, each showing a label, a line with createBy and the time, and a
 * score. The label comes from operateType, a string code mapped to fixed text. A divider view
 * separates the rows but is hidden after the last one.
 */
package com.alderen.childparent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alderen.childparent.R
import com.alderen.childparent.bean.ScoreDetailRes

class ReyCareInfoAdapter : RecyclerView.Adapter<ReyCareInfoAdapter.ViewHolder>() {
    val data = arrayListOf<ScoreDetailRes>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_student_care_score_lay, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // cutView is hidden only at the last position, which leaves dividers between rows; the
        // else branch restores it on recycled views.
        if ((data.size - 1) == position) {
            holder.cutView.visibility = View.GONE
        } else {
            holder.cutView.visibility = View.VISIBLE
        }
        // Codes "1" to "10" each map to one label; any other code matches no branch and leaves
        // typeTv showing whatever it held before.
        when (data[position].operateType) {
            "1" -> {
                holder.typeTv.text = "完善个人资料"
            }
            "2" -> {
                holder.typeTv.text = "完善宝贝资料"
            }
            "3" -> {
                holder.typeTv.text = "邀请家人"
            }
            "4" -> {
                holder.typeTv.text = "每日登录"
            }
            "5" -> {
                holder.typeTv.text = "动态被点赞"
            }
            "6" -> {
                holder.typeTv.text = "点赞动态"
            }
            "7" -> {
                holder.typeTv.text = "发布亲子任务"
            }
            "8" -> {
                holder.typeTv.text = "提交亲子任务"
            }
            "9" -> {
                holder.typeTv.text = "发布动态"
            }
            "10" -> {
                holder.typeTv.text = "收藏动态"
            }
        }
        // Joins createBy and the formatted creation time with a full-width colon.
        holder.timeTv.text = data[position]?.createBy + "：" + data[position].getCreateTimeToShow()
        // The score gets a leading plus sign, so a score of 5 shows as "+5".
        holder.scorpTv.text="+"+data[position]?.score
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val typeTv = view.findViewById<TextView>(R.id.type_tv)
        val timeTv = view.findViewById<TextView>(R.id.time_tv)
        val scorpTv = view.findViewById<TextView>(R.id.scorp_tv)
        val cutView = view.findViewById<View>(R.id.cut_view)
    }
}
