/*
 * Shows the chosen LocalMedia images in a list owned by the caller, followed by one add slot while
 * fewer than three images are present. The adapter never changes the list itself. Deleting, adding
 * and opening an image go out through the remove, add and itemListener callbacks. After a delete
 * tap, remove runs and then notifyDataSetChanged, so the caller must update list inside remove for
 * the redraw to reflect it.
 */
package com.alderen.childparent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.alderen.childparent.R
import com.alderen.childparent.util.OSSManager

class ReyParentWorkImaAdapter(val list: ArrayList<LocalMedia>) :
    RecyclerView.Adapter<ReyParentWorkImaAdapter.ViewHolder>() {

    var remove: ((Int) -> Unit)? = null

    var add: (() -> Unit)? = null

    var itemListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_parent_work_ima_lay, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position equals list.size only for the extra add slot; with two images, positions 0
        // and 1 show images and position 2 shows the add button.
        if (position == list.size) {
            holder.infoIma.visibility = View.GONE
            holder.deleteIma.visibility = View.GONE
            holder.addIma.visibility = View.VISIBLE
        } else {
            holder.infoIma.visibility = View.VISIBLE
            holder.deleteIma.visibility = View.VISIBLE
            holder.addIma.visibility = View.GONE
            // realPath is used directly as the load source, or signed first when it matches the
            // check below.
            val path = list[position].realPath
            // Paths containing "_w" or "_h" are loaded through a presigned OSS URL
            if (path.contains("_w") || path.contains("_h")) {
                Glide.with(holder.infoIma).load(OSSManager.presignPublicObjectURL(list[position].realPath)).into(holder.infoIma)
            } else {
                Glide.with(holder.infoIma).load(list[position].realPath).into(holder.infoIma)
            }
        }
        // notifyDataSetChanged rebinds every row, so the positions captured by the listeners shift
        // to match the shortened list.
        holder.deleteIma.setOnClickListener {
            remove?.invoke(position)
            notifyDataSetChanged()
        }
        holder.addIma.setOnClickListener {
            add?.invoke()
        }
        holder.infoIma.setOnClickListener {
            itemListener?.invoke(position)
        }
    }

    // One extra slot for the add button while fewer than three images are chosen
    override fun getItemCount(): Int {
        // Three or more images give exactly list.size items with no add slot; two images give
        // three items.
        return if (list.size < 3) {
            list.size + 1
        } else {
            list.size
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val infoIma: ImageView = itemView.findViewById(R.id.item_info_ima)
        val addIma: ImageView = itemView.findViewById(R.id.item_add_ima)
        val deleteIma: ImageView = itemView.findViewById(R.id.item_delete_ima)
    }
}
