/*
 * Shows images from a list of strings and opens a full picture screen when one is tapped. Each
 * string goes through OSSManager.presignPublicObjectURL before Glide loads it. The click passes
 * the whole unsigned list and the tapped position to PictureInfoActivity.
 */
package com.alderen.childparent.adapter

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

class DynamicInfoImageAdapter(list: ArrayList<String>) :
    RecyclerView.Adapter<DynamicInfoImageAdapter.ViewHolder>() {
    val data = list
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dynamic_info_ima_lay, parent, false)
        return DynamicInfoImageAdapter.ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Glide.with(itemView) ties the request to the lifecycle of the view's host, and loading
        // into the same ImageView replaces any earlier request on a recycled row.
        Glide.with(holder.itemView).load(OSSManager.presignPublicObjectURL(data[position]))
            .into(holder.image)
        holder.image.setOnClickListener {
            val intent = Intent(holder.image.context, PictureInfoActivity::class.java)
            // The extras are the tapped position, the raw string list and a fixed type value of 2.
            intent.putExtra("index", position)
            intent.putStringArrayListExtra("data", data)
            intent.putExtra("type", 2)
            holder.image.context.startActivity(intent)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image = view.findViewById<ImageView>(R.id.item_dynamic_big_ima)
    }
}
