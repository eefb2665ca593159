/*
 * Binds ParentChildWorkListBean items into rows of a parent work list, branching on the string
 * status of each item. Status "1" shows the creator's name and hides the bottom section, while any
 * other status shows the poster's name and the bottom section. Under "2" and "3", that section
 * also gets the end time and a submitted or not-submitted label, each coloured for its status. A
 * row tap reports only its position through itemOnClick, which callers set with setItemOnClick,
 * and callers fill data and notify the adapter themselves.
 */
package com.alderen.childparent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alderen.childparent.R
import com.alderen.childparent.bean.ParentChildWorkListBean

class ReyParentChildWorkAdapter : RecyclerView.Adapter<ReyParentChildWorkAdapter.ViewHolder>() {

    /**
     * Private, so setItemOnClick is the only way to set it; taps before that do nothing.
     */
    private var itemOnClick: ((Int) -> Unit)? = null

    val data = ArrayList<ParentChildWorkListBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_parent_work_rey_lay, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes the index rather than the bean, so the caller looks the item up in data itself.
        holder.itemLay.setOnClickListener {
              itemOnClick?.invoke(position)
        }

        holder.titleTv.text = data[position].theme
        if(data[position].status == "1"){
            holder.teacherNameTv.text = data[position].createName
            holder.timeTv.text = data[position].postTimeToShow
            holder.bottomLay.visibility = View.GONE
        }else{
            holder.teacherNameTv.text = data[position].postName
            holder.timeTv.text = data[position].postTimeToShow
            holder.bottomLay.visibility = View.VISIBLE

            // Under "2" the end time uses the same colour as pending pick-ups elsewhere, and a
            // submitted item gets a distinct colour.
            if(data[position].status == "2"){
                holder.endTimeTv.setTextColor(holder.endTimeTv.context.getColor(R.color.CEFB507))
                holder.endTimeTv.text = data[position].endTimeToShow
                if(data[position].isSubmitted=="1"){
                    holder.submitStatusTv.text = "已提交"
                    holder.submitStatusTv.setTextColor(holder.submitStatusTv.context.getColor(R.color.C1DCE75))
                }else{
                    holder.submitStatusTv.text = "未提交"
                    holder.submitStatusTv.setTextColor(holder.submitStatusTv.context.getColor(R.color.CFC4956))
                }
            }else if(data[position].status == "3"){
                holder.endTimeTv.setTextColor(holder.endTimeTv.context.getColor(R.color.AAAAAA))
                holder.endTimeTv.text = data[position].endTimeToShow
                if(data[position].isSubmitted=="1"){
                    holder.submitStatusTv.text = "已提交"
                    holder.submitStatusTv.setTextColor(holder.submitStatusTv.context.getColor(R.color.AAAAAA))
                }else{
                    holder.submitStatusTv.text = "未提交"
                    holder.submitStatusTv.setTextColor(holder.submitStatusTv.context.getColor(R.color.CFC4956))
                }
            }

            // This check sits inside the non-"1" branch, so a status "1" row leaves redTv as a
            // recycled view had it; as elsewhere, only an explicit false shows the marker.
            if(!(data[position].read == null || data[position].read == true)){
                holder.redTv.visibility = View.VISIBLE
            }else{
                holder.redTv.visibility = View.GONE
            }
        }
    }

    /**
     * Looks each child view up once per created row, so binds only set values.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemLay: LinearLayout = view.findViewById(R.id.item_lay)
        val headIma: ImageView = view.findViewById(R.id.item_parent_ima)
        val titleTv: TextView = view.findViewById(R.id.item_parent_work_title_tv)
        val teacherNameTv: TextView = view.findViewById(R.id.item_parent_work_teacher_name_tv)
        val timeTv: TextView = view.findViewById(R.id.item_parent_work_time_tv)
        val bottomLay: ConstraintLayout = view.findViewById(R.id.item_parent_work_bottom_lay)
        //家长作业布局
        val endTimeTv: TextView = view.findViewById(R.id.item_end_time_tv)
        val submitStatusTv: TextView = view.findViewById(R.id.item_submit_status_tv)

        //未读标识
        val redTv: TextView = view.findViewById(R.id.item_leave_record_read_tv)
    }
    // Callers set this in setter form.
    fun setItemOnClick(itemOnClick: (Int) -> Unit) { this.itemOnClick = itemOnClick }
}
