/*
 * Shows a list of image path strings, one ImageView per row. The type given at construction picks
 * how every row loads: type 1 loads each string directly with Glide, and any other type signs it
 * through OSSManager and loads it with GlideUtil.loadLargeImage.
 */
package com.alderen.childparent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alderen.childparent.R
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.OSSManager

/**
 * data is the caller's list; the adapter only reads it and leaves notifying about changes to the
 * caller.
 */
class ReyPictureInfoAdapter(val data: ArrayList<String>, val type: Int) :
    RecyclerView.Adapter<ReyPictureInfoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_picture_info_lay, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // type is fixed per adapter, so all rows take the same branch.
        if (type == 1) {
            Glide.with(holder.ima).load(data[position]).into(holder.ima)
        } else {
            GlideUtil.loadLargeImage(OSSManager.presignPublicObjectURL(data[position]), holder.ima)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ima: ImageView = view.findViewById(R.id.item_picture_ima)
    }
}
