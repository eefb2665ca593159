/*
 * Shows each DynamicResourceBean as an image that Glide loads from a presigned URL, and opens
 * PictureInfoActivity when an image is tapped. The tap sends the position, dynamicId, the whole
 * data list and type 2 as extras.
 */
package com.alderen.childteacher.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.alderen.childparent.R
import com.alderen.childparent.activity.PictureInfoActivity
import com.alderen.childparent.util.OSSManager
import com.alderen.childteacher.bean.DynamicResourceBean

import java.util.ArrayList

class DynamicInfoResourceAdapter(val data: ArrayList<DynamicResourceBean>): RecyclerView.Adapter<DynamicInfoResourceAdapter.ViewHolder>() {
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val image = view.findViewById<ImageView>(R.id.item_dynamic_big_ima)
    }

    /**
     * Stays empty until the caller assigns it. The click lambda reads it at tap time, so a value
     * assigned after binding still reaches the activity.
     */
    var dynamicId = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dynamic_info_ima_lay,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(holder.itemView).load(OSSManager.presignPublicObjectURL(data[position].url)).into(holder.image)
        holder.image.setOnClickListener {
            val intent = Intent(holder.image.context,PictureInfoActivity::class.java)
            // The position is captured when the holder is bound and serves as an index into the
            // resourceData list sent below.
            intent.putExtra("index",position)
            intent.putExtra("dynamicId",dynamicId)
            // The ArrayList goes in as a Serializable extra, so every DynamicResourceBean in it
            // must serialize at runtime.
            intent.putExtra("resourceData",data)
            intent.putExtra("type",2)
            holder.image.context.startActivity(intent)
        }
    }
}
