/*
 * Shows up to nine image cells of a URL list as a grid, and loads each image through a presigned
 * URL from OSSManager. When the list holds more than nine images, the ninth cell gets a gray
 * overlay and a "more" icon, and tapping either one calls clickMore. Tapping an image opens
 * PictureInfoActivity with the tapped index and the whole list.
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

class ReyImageListAdapter(val data: ArrayList<String>) :
    RecyclerView.Adapter<ReyImageListAdapter.ViewHolder>() {

    /**
     * Called when the overlay or "more" icon on the ninth cell is tapped; if it is null, those
     * taps do nothing.
     */
    var clickMore: (() -> Unit)? = null

    // 创建 ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dynamic_ima_lay, parent, false)
        return ViewHolder(view)
    }

    /**
     * Caps the grid at nine cells, e.g. 12 images give 9 cells and 4 images give 4.
     */
    override fun getItemCount(): Int = if (data.size <= 9) data.size else 9

    // 绑定数据到 ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both branches set visibility because holders are recycled, so an overlay shown once
        // would otherwise stay on other cells. For example, 12 images show the overlay at position
        // 8, while exactly 9 images show none.
        if (position == 8 && data.size > 9) {
            holder.backView.visibility = View.VISIBLE
            holder.clickMoreIma.visibility = View.VISIBLE
        } else {
            holder.backView.visibility = View.GONE
            holder.clickMoreIma.visibility = View.GONE
        }
        Glide.with(holder.contextIma).load(OSSManager.presignPublicObjectURL(data[position])).into(holder.contextIma)
        holder.clickMoreIma.setOnClickListener {
            clickMore?.invoke()
        }
        holder.backView.setOnClickListener {
            clickMore?.invoke()
        }
        holder.contextIma.setOnClickListener {
            val intent = Intent(holder.contextIma.context, PictureInfoActivity::class.java)
            intent.putExtra("index", position)
            intent.putStringArrayListExtra("data", data)
            // The full list is passed, not just the visible nine, so the viewer can reach images
            // beyond the grid.
            intent.putExtra("type", 2)
            holder.contextIma.context.startActivity(intent)
        }
    }

    // ViewHolder 类
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contextIma: ImageView = view.findViewById(R.id.item_dynamic_ima)
        val backView: View = view.findViewById(R.id.item_gray_back_view)
        val clickMoreIma: ImageView = view.findViewById(R.id.item_click_more_ima)
    }
}
