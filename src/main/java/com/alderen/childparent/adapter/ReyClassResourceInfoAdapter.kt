/*
 * Lists the resources of one class entry, and each row shows either a still image or a JzvdStd
 * video player. For resourceType "1" the image view shows url through Glide. Any other value hides
 * the image, sets up the player with url and loads coverUrl into its poster. Both URLs pass
 * through OSSManager.presignPublicObjectURL, and no click handling is set here.
 */
package com.alderen.childparent.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JzvdStd
import com.bumptech.glide.Glide
import com.alderen.childparent.R
import com.alderen.childparent.bean.ClassImageListBean
import com.alderen.childparent.util.OSSManager

class ReyClassResourceInfoAdapter (val data: ArrayList<ClassImageListBean>) :
    RecyclerView.Adapter<ReyClassResourceInfoAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.item_class_resource_ima)
        val jzvdStd: JzvdStd = view.findViewById(R.id.item_resource_video)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_rey_class_resource_info_lay, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int =data.size

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each branch sets the visibility of both views, so a recycled holder never keeps the
        // other kind showing.
        if (data[position].resourceType == "1"){
            holder.image.visibility = View.VISIBLE
            holder.jzvdStd.visibility = View.GONE
            Glide.with(holder.image)
                .load(OSSManager.presignPublicObjectURL(data[position].url))
                .into(holder.image)
        }else{
            holder.image.visibility = View.GONE
            holder.jzvdStd.visibility = View.VISIBLE
            holder.jzvdStd.fullScreenTag = false
            holder.jzvdStd.setUp(OSSManager.presignPublicObjectURL(data[position].url),"")
            // The poster comes from coverUrl rather than url, so it shows a still frame in place
            // of the video file.
            Glide.with(holder.jzvdStd.posterImageView)
                .load(OSSManager.presignPublicObjectURL(data[position].coverUrl))
                .into(holder.jzvdStd.posterImageView)
        }

    }

}
