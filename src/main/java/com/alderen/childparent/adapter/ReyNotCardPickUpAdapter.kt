/*
 * Lists pick-up records in a RecyclerView, one row per GetPickResBean in the public data list,
 * which callers fill and then notify the adapter about themselves. onCreateViewHolder keeps the
 * parent's context in mContext, which onBindViewHolder then needs for its colour lookups. Each
 * bind sets the name, trimmed creation time, title, status label, divider and unread marker, and a
 * tap on a row hands that row's bean to itemCLick if it is set.
 */
package com.alderen.childparent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alderen.childparent.R
import com.alderen.childparent.bean.GetPickResBean

class ReyNotCardPickUpAdapter : RecyclerView.Adapter<ReyNotCardPickUpAdapter.ViewHolder>() {
    /**
     * Set in onCreateViewHolder, which RecyclerView runs before binding any holder it creates, so
     * the colour lookups in onBindViewHolder find it assigned.
     */
    private lateinit var mContext: Context
    val data = ArrayList<GetPickResBean>()

    var itemCLick: ((GetPickResBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_not_card_record_lay, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.nameTv.text = data[position].childName
        // Show the creation time without its last three characters
        holder.createTv.text = data[position].createTime.subSequence(0, data[position].createTime.length - 3)
        holder.titleTv.text = data[position].getRelativeTitleToShow()

        // A status other than "1", "2" or "3" sets neither text nor colour, so a recycled row
        // keeps the label of whatever it showed before.
        when(data[position].status){
            "1" ->{
                holder.statusTv.setTextColor(mContext.getColor(R.color.CEFB507))
                holder.statusTv.text = "待离园验证"
            }
            "2" ->{
                holder.statusTv.setTextColor(mContext.getColor(R.color.C0095F6))
                holder.statusTv.text = "接送成功"
            }
            "3" ->{
                holder.statusTv.setTextColor(mContext.getColor(R.color.CFC4956))
                holder.statusTv.text = "接送失败"
            }
        }

        // Only the last row hides its divider.
        if(position == data.size - 1){
            holder.cutView.visibility = View.GONE
        }else{
            holder.cutView.visibility = View.VISIBLE
        }
        // The listener captures the position at bind time and reads data at click time, so data
        // must not shrink between a change and the next rebind.
        holder.lay.setOnClickListener {
            itemCLick?.invoke(data[position])
        }

        // The unread marker shows only when read is explicitly false; both null and true hide it.
        if(!(data[position].read == null || data[position].read == true)){
            holder.redTv.visibility = View.VISIBLE
        }else{
            holder.redTv.visibility = View.GONE
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val nameTv: TextView = view.findViewById(R.id.item_leave_record_name_tv)
        val timeTv: TextView = view.findViewById(R.id.item_leave_record_time_tv)
        val titleTv: TextView = view.findViewById(R.id.item_leave_record_title_tv)
        val createTv: TextView = view.findViewById(R.id.item_leave_record_create_tv)
        val statusTv: TextView = view.findViewById(R.id.item_leave_record_status_tv)
        val lay: ConstraintLayout = view.findViewById(R.id.item_lay)
        val cutView: View = view.findViewById(R.id.cut_view)
        val redTv: TextView = view.findViewById(R.id.item_leave_record_read_tv)
    }
}
