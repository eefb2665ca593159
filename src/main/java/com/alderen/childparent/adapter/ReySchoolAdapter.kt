/*
 * Binds a list of GetSchoolListRes entries into item_school rows, showing the campus, the grade
 * and class, a coloured status badge, a marker for the entry whose id matches defaultId and a
 * notification indicator. Callers pass the list in through setListData, which replaces it and
 * redraws every row. setDefaultClass and setItemListener only store values that later bindings
 * read. A row tap reports the bound position to itemLis.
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
import com.alderen.childteacher.bean.GetSchoolListRes

class ReySchoolAdapter:RecyclerView.Adapter<ReySchoolAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by setListData; the adapter reads this list but never changes it.
     */
    var data: List<GetSchoolListRes> = ArrayList()

    var itemLis:((Int)->Unit)?=null

    /**
     * Compared with each entry's id in onBindViewHolder; it stays empty until setDefaultClass is
     * called.
     */
    var defaultId = ""


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_school, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val schoolBean = data[position]
        holder.schoolNameTv.text=schoolBean.campusName
        // Grade and class are joined by a hyphen, so a grade "G3" and a class "2" show as "G3-2".
        holder.classNameTv.text= schoolBean.gradeName + "-" + schoolBean.className

        // A classStatus of "0" takes priority over status: such rows get the grey graduated badge
        // whatever status holds, and status is checked only otherwise.
        if(schoolBean.classStatus.equals("0")){
            holder.statusTv.background=App.getContext().getDrawable(R.drawable.tv_graduation_back)
            holder.statusTv.setTextColor(App.getContext().getColor(R.color.C777777))
            holder.statusTv.text="已毕业"
        }else{
            if(schoolBean.status.equals("2")){
                holder.statusTv.background=App.getContext().getDrawable(R.drawable.tv_under_review_back)
                holder.statusTv.setTextColor(App.getContext().getColor(R.color.CFFBF00))
                holder.statusTv.text=App.getContext().getString(R.string.under_review)
            }else if(schoolBean.status.equals("3")||schoolBean.status.equals("1")){
                holder.statusTv.background=App.getContext().getDrawable(R.drawable.tv_on_the_job_back)
                holder.statusTv.setTextColor(App.getContext().getColor(R.color.C0095F6))
                holder.statusTv.text="在读"
            }else if(schoolBean.status.equals("4")){
                holder.statusTv.background=App.getContext().getDrawable(R.drawable.tv_refuse_back)
                holder.statusTv.setTextColor(App.getContext().getColor(R.color.CFC4956))
                holder.statusTv.text=App.getContext().getString(R.string.refuse_text)
            }
        }

        // Rows whose id equals defaultId show statusIma. Both branches set visibility, so a
        // recycled holder never keeps a stale marker.
        if( defaultId== schoolBean.id){
            holder.statusIma.visibility=View.VISIBLE
        }else{
            holder.statusIma.visibility=View.GONE
        }

        // The lambda captures the position at bind time, so the caller receives that index into
        // data.
        holder.schoolLy.setOnClickListener {
            itemLis?.invoke(position)
        }

        // A null count is treated as "0", and the indicator shows if either count is above zero;
        // for example "0" and "3" shows it. A non-numeric count makes toInt throw
        // NumberFormatException.
        if(((schoolBean.messageTotalNumber?:"0").toInt()>0) || ((schoolBean.messageTotalPoint?:"0").toInt()>0)){
            holder.itemNotifyTv.visibility=View.VISIBLE
        }else{
            holder.itemNotifyTv.visibility=View.GONE
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val schoolNameTv=itemView.findViewById<TextView>(R.id.item_school_name_tv)
        val classNameTv=itemView.findViewById<TextView>(R.id.item_school_class_tv)
        val statusIma=itemView.findViewById<ImageView>(R.id.item_school_status_ima)
        val statusTv=itemView.findViewById<TextView>(R.id.item_school_status_tv)
        val schoolLy=itemView.findViewById<ConstraintLayout>(R.id.item_school_ly)
        val itemNotifyTv=itemView.findViewById<TextView>(R.id.item_notify_number_tv)
    }

    fun setListData(data: List<GetSchoolListRes>) {
        this.data= data
        notifyDataSetChanged()
    }

    /**
     * Only stores the id and does not notify the adapter, so the marker moves only when rows are
     * next bound, such as after setListData.
     */
    fun setDefaultClass(applyId: String) {
        defaultId = applyId
    }

    fun setItemListener(lis:(Int)->Unit){
        itemLis=lis
    }
}
