/*
 * Lists PopUpBean notices as rows with a title, a display time and an unread marker, and passes
 * the tapped index to itemOnclick. As in the news adapter, data is a fixed list that callers fill
 * and must notify the adapter about themselves.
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
import com.alderen.childparent.bean.PopUpBean

class ReySchoolLeaderMessageAdapter : RecyclerView.Adapter<ReySchoolLeaderMessageAdapter.ViewHolder>() {

    val data = arrayListOf<PopUpBean>()
    /**
     * Set in onCreateViewHolder; the binding code in this class does not read it.
     */
    lateinit var context: Context
    var itemOnclick:((Int)->Unit)? =null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleTv = view.findViewById<TextView>(R.id.item_title_tv)
        val timeTv = view.findViewById<TextView>(R.id.item_time_tv)
        val statusTv = view.findViewById<TextView>(R.id.item_status_tv)
        val lay = view.findViewById<ConstraintLayout>(R.id.item_lay)
        val redTv = view.findViewById<TextView>(R.id.item_leave_record_read_tv)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.titleTv.text=data[position].title
        holder.timeTv.text=data[position].getCreateTimeToShow()
        // The listener captures the position at bind time and passes that index into data.
        holder.lay.setOnClickListener {
            itemOnclick?.invoke(position)
        }
        // Only read == false shows redTv; a null read is handled like true, so entries without the
        // flag show no marker. Both branches set visibility, which clears any state left on a
        // recycled holder.
        if(data[position].read==null||data[position].read==true){
            holder.redTv.visibility = View.GONE
        }else{
            holder.redTv.visibility=View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context=parent.context
        val view= LayoutInflater.from(context).inflate(R.layout.item_rey_school_leader_notice_lay,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
