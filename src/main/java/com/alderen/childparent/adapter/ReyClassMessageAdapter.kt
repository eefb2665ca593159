package com.alderen.childparent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alderen.childparent.R
import com.alderen.childparent.bean.ClassMessageBean

class ReyClassMessageAdapter : RecyclerView.Adapter<ReyClassMessageAdapter.ViewHolder>() {
    val data = ArrayList<ClassMessageBean>()
    var itemOnclick:((Int)->Unit)?= null
    lateinit var context: Context
    class ViewHolder(view: View):RecyclerView.ViewHolder(view){
        val titleTv:TextView = view.findViewById(R.id.item_title_tv)
        val timeTv:TextView = view.findViewById(R.id.item_time_tv)
        val statusTv:TextView = view.findViewById(R.id.item_status_tv)
        val lay:ConstraintLayout = view.findViewById(R.id.item_lay)
        val redTv:TextView = view.findViewById(R.id.item_leave_record_read_tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Saved for the getColor calls in onBindViewHolder, so it must be set before any bind.
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.item_rey_class_message_lay,
            parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.titleTv.text = data[position].title
        holder.timeTv.text = data[position].getCreateTimeToShow()
        // Each status code sets a label and a colour: "1" pending review, "2" approved, "3"
        // published, "4" rejected, "6" revoked. Any other code, including "5", sets neither.
        when(data[position].status){
            "1"-> {
                holder.statusTv.setTextColor(context.getColor(R.color.CEFB507))
                holder.statusTv.text = "待审核"
            }
            "2"->{
                holder.statusTv.setTextColor(context.getColor(R.color.C0095F6))
                holder.statusTv.text = "已通过"
            }
            "3"->{
                holder.statusTv.setTextColor(context.getColor(R.color.C1DCE75))
                holder.statusTv.text = "已发布"
            }
            "4"->{
                holder.statusTv.setTextColor(context.getColor(R.color.CFC4956))
                holder.statusTv.text = "已驳回"
            }
            "5"-> if (data[position].status == "5"){

            }
            "6"->  {
                holder.statusTv.setTextColor(context.getColor(R.color.AAAAAA))
                holder.statusTv.text =  "已撤销"
            }
        }
        // The callback receives the position captured at bind time.
        holder.lay.setOnClickListener {
            itemOnclick?.invoke(position)
        }
        // The unread badge shows only when read is explicitly false. A null value counts as read.
        if (data[position].read != null && data[position].read == false){
            holder.redTv.visibility = View.VISIBLE
        }else{
            holder.redTv.visibility = View.GONE
        }
    }
}
