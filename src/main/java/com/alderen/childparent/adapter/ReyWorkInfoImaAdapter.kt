/*
 * Shows a list of image paths as thumbnails, presigning each path through OSSManager and loading
 * it with GlideUtil. Taps are reported through itemOnClick with the tapped position, which
 * ReySubmitTaskAdapter uses to open the full-size viewer.
 */
package com.alderen.childparent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alderen.childparent.R
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.OSSManager

class ReyWorkInfoImaAdapter(list: ArrayList<String>) :
    RecyclerView.Adapter<ReyWorkInfoImaAdapter.ViewHolder>() {

    val data = list


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.item_task_info_rey_ima_lay,
                parent,
                false
            )
        )
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val infoIma = itemView.findViewById<ImageView>(R.id.item_info_ima)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Gets the position of the tapped image, which is also its index in data; a null callback
     * makes taps do nothing.
     */
    var itemOnClick:((Int)->Unit)?=null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        GlideUtil.loadIma(holder.infoIma, OSSManager.presignPublicObjectURL(data[position]))
        // Set on every bind so a recycled holder reports its new position.
        holder.infoIma.setOnClickListener {
            if (itemOnClick!=null){
                itemOnClick?.invoke(position)
            }
        }
    }

}
