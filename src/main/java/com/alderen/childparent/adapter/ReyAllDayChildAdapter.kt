/*
 * Lists ChildBean entries as a circular avatar beside a name. data starts empty, and the caller
 * fills it and must notify the adapter after changing it.
 */
package com.alderen.childparent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alderen.childparent.R
import com.alderen.childparent.bean.ChildBean
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.OSSManager

class ReyAllDayChildAdapter : RecyclerView.Adapter<ReyAllDayChildAdapter.ViewHolder>() {
    val data = arrayListOf<ChildBean>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_rey_all_day_child_lay, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // avatarUrl goes through toString, so a null value is passed on as the text "null". The
        // result is signed by OSSManager and then loaded as a circle by GlideUtil.
        GlideUtil.loadCircleIma(holder.ima,
            OSSManager.presignPublicObjectURL(data[position].avatarUrl.toString()))
        holder.nameTv.text = data[position].childName
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameTv = view.findViewById<TextView>(R.id.item_name_tv)
        val ima = view.findViewById<ImageView>(R.id.item_ima)
    }
}
