/*
 * Lists a child's school and class entries, each with a circular school logo, campus name, a
 * "grade-class (child)" line and a status badge. The entry whose id equals defaultId shows a check
 * icon and ignores taps. Tapping any other entry passes its position to itemLis. setListData
 * replaces the list and redraws it, while setDefaultClass only changes the id, so the check
 * appears on the next bind.
 */
package com.alderen.childparent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alderen.childparent.App
import com.alderen.childparent.R
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childteacher.bean.GetSchoolListRes

class ReyMineSchoolAdapter: RecyclerView.Adapter<ReyMineSchoolAdapter.ViewHolder>(){

    var data: List<GetSchoolListRes> = arrayListOf()
    /**
     * Holds the id of the selected entry. It is compared with each item's id during binding and on
     * click.
     */
    var defaultId = ""
    /**
     * Receives the position of a tapped entry that is not the selected one.
     */
    var itemLis:((Int) -> Unit)? = null

    var type: Int = 1

    // 创建 ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.mine_item_school, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    // 绑定数据到 ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val res = data[position]
        GlideUtil.loadCircleIma(holder.schoolIma, OSSManager.presignPublicObjectURL(res.logoUrl.toString()))
        holder.schoolNameTv.text = res.campusName
        // Builds text such as "gradeName-className（childName）" with full-width parentheses.
        holder.classNameTv.text = "${res.gradeName}-${res.className}（${res.childName}）"
        // The graduated class check comes first, so classStatus "0" with status "2" shows as
        // graduated, not under review. Statuses "1" and "3" both display as studying.
        if (res.classStatus == "0") {
            holder.statusTv.background = App.getContext().getDrawable(R.drawable.tv_graduation_back)
            holder.statusTv.setTextColor(App.getContext().getColor(R.color.C777777))
            holder.statusTv.text = "已毕业"
        } else if (res.status == "2") {
            holder.statusTv.background = App.getContext().getDrawable(R.drawable.tv_under_review_back)
            holder.statusTv.setTextColor(App.getContext().getColor(R.color.CFFBF00))
            holder.statusTv.text =App.getContext().getString(R.string.under_review)
        } else if (res.status == "3" || res.status == "1") {
            holder.statusTv.background = App.getContext().getDrawable(R.drawable.tv_on_the_job_back)
            holder.statusTv.setTextColor(App.getContext().getColor(R.color.C0095F6))
            holder.statusTv.text = "在读"
        } else if (res.status == "4") {
            holder.statusTv.background = App.getContext().getDrawable(R.drawable.tv_refuse_back)
            holder.statusTv.setTextColor(App.getContext().getColor(R.color.CFC4956))
            holder.statusTv.text = App.getContext().getString(R.string.refuse_text)
        }

        // Shows the check icon only on the entry whose id matches defaultId. The else branch
        // clears it on recycled holders.
        if (defaultId == res.id) {
            holder.statusIma.visibility = View.VISIBLE
        } else {
            holder.statusIma.visibility = View.GONE
        }


        holder.schoolLy.setOnClickListener {
            // Tapping the selected entry does nothing, so the listener fires only to switch to
            // another entry.
            if (defaultId == res.id) {
                return@setOnClickListener
            }
            itemLis?.invoke(position)
        }
    }

    // ViewHolder 类
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val schoolNameTv: TextView = itemView.findViewById(R.id.item_school_name_tv)
        val classNameTv: TextView = itemView.findViewById(R.id.item_school_class_tv)
        val statusIma: ImageView = itemView.findViewById(R.id.item_school_status_ima)
        val schoolIma: ImageView = itemView.findViewById(R.id.item_school_ima)
        val statusTv: TextView = itemView.findViewById(R.id.item_school_status_tv)
        val schoolLy: ConstraintLayout = itemView.findViewById(R.id.item_school_ly)
    }


    /**
     * Replaces the list and redraws every row with a full data-set refresh.
     */
    fun setListData(data: List<GetSchoolListRes>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter, so the check icon moves only when rows are rebound, for example
     * after setListData.
     */
    fun setDefaultClass(applyId: String) {
        defaultId = applyId
    }

    // 设置条目点击监听
    fun setItemListener(lis: (Int) -> Unit) {
        itemLis = lis
    }


}
