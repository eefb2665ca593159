/*
 * Shows at most nine resource thumbnails. When more than nine exist, the ninth carries a gray
 * overlay and a "more" icon, and tapping either runs the callback from setClickMore. Tapping a
 * thumbnail opens PictureInfoActivity with its position, the dynamicId from setDynamicId, the full
 * data list and type 2. Both values are read when the tap happens, so the setters must run before
 * the user taps.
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

class ReyResourceListAdapter(val data: ArrayList<DynamicResourceBean>): RecyclerView.Adapter<ReyResourceListAdapter.ViewHolder>() {
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val contextIma = view.findViewById<ImageView>(R.id.item_dynamic_ima)
        val backView = view.findViewById<View>(R.id.item_gray_back_view)
        val clickMoreIma = view.findViewById<ImageView>(R.id.item_click_more_ima)

    }

    /**
     * Stays null until setClickMore is called, and until then taps on the overlay do nothing.
     */
    private var clickMore: (()->Unit)? = null
    private var dynamicId = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dynamic_ima_lay,parent,false)
        return ViewHolder(view)
    }

    // At most nine items are shown
    override fun getItemCount(): Int {
        // With 12 items this returns 9, so only positions 0 to 8 are bound. Items 9 to 11 still
        // travel in the full list sent on a tap.
        return if(data.size <= 9) data.size else 9
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The ninth item carries the "more" overlay when further items exist
        if(position == 8 && data.size > 9){
            holder.backView.visibility = View.VISIBLE
            holder.clickMoreIma.visibility = View.VISIBLE
        }else{
            // Holders are recycled, so views that showed the overlay at position 8 must be hidden
            // again for every other position.
            holder.backView.visibility = View.GONE
            holder.clickMoreIma.visibility = View.GONE

        }
        // The placeholder colour shows while the presigned image loads.
        Glide.with(holder.contextIma)
            .load(OSSManager.presignPublicObjectURL(data[position].url)).placeholder(R.color.C8033333).into(holder.contextIma)
        holder.clickMoreIma.setOnClickListener {
            clickMore?.invoke()
        }
        holder.backView.setOnClickListener {
            clickMore?.invoke()
        }
        holder.contextIma.setOnClickListener {
            val intent = Intent(holder.contextIma.context,PictureInfoActivity::class.java)
            intent.putExtra("index",position)
            intent.putExtra("dynamicId",dynamicId)
            intent.putExtra("resourceData",data)
            intent.putExtra("type", 2)
            holder.contextIma.context.startActivity(intent)
        }
    }
    // Callers set these in setter form.
    fun setClickMore(clickMore: () -> Unit) { this.clickMore = clickMore }
    /**
     * Like the callback, this value is read inside the click lambda, so a late call still applies
     * to thumbnails already bound.
     */
    fun setDynamicId(dynamicId: String) { this.dynamicId = dynamicId }
}
