/*
 * Shows a grid of thumbnails for a list of ClassImageListBean entries, binding each one from the
 * shared data list by its position. Binding sets the heart overlay from isCollect. It uses
 * resourceType to choose between showing a video badge and loading coverUrl, or hiding the badge
 * and loading url. Either URL passes through OSSManager.presignPublicObjectURL before Glide loads
 * it. A tap on the thumbnail sends the bound position to itemClick, which the owner sets after
 * construction.
 */
package com.alderen.childparent.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alderen.childparent.R
import com.alderen.childparent.bean.ClassImageListBean
import com.alderen.childparent.util.OSSManager

class ReyClassImageInnerAdapter(val data:ArrayList<ClassImageListBean>):
    RecyclerView.Adapter<ReyClassImageInnerAdapter.ViewHolder>(){
    /**
     * Optional callback; while it is null, taps do nothing. It receives the adapter position, not
     * an item id.
     */
    var itemClick:((Int)->Unit) ?= null
    class ViewHolder(view: View):RecyclerView.ViewHolder(view){
        val itemIma:ImageView = view.findViewById(R.id.item_rey_class_image_ima)
        val loveIma:ImageView = view.findViewById(R.id.item_love_ima)
        val videoIma:ImageView = view.findViewById(R.id.video_ima)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mContext = parent.context
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_rey_class_image_inner_lay,
            parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any value other than the string "0", including null, makes the heart visible.
        if (data[position].isCollect=="0"){
            holder.loveIma.visibility = View.GONE

        }else{
            holder.loveIma.visibility = View.VISIBLE
        }
        // Only the string "2" counts as video; every other value loads url as a plain image.
        if (data[position].resourceType == "2"){
            holder.videoIma.visibility = View.VISIBLE
            Glide.with(holder.itemIma)
                .load(OSSManager.presignPublicObjectURL(data[position].coverUrl))
                .placeholder(R.color.C8033333)
                .into(holder.itemIma)
        }else{
            holder.videoIma.visibility = View.GONE
            Glide.with(holder.itemIma)
                .load(OSSManager.presignPublicObjectURL(data[position].url))
                .placeholder(R.color.C8033333)
                .into(holder.itemIma)
        }

        holder.itemIma.setOnClickListener {
            itemClick?.invoke(position)
        }
    }
}
