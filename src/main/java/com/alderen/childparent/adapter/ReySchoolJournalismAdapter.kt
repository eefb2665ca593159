/*
 * Shows school news items as rows with a title, a formatted creation time and a cover image, and
 * reports row taps through itemOnclick with the tapped index. The list is a fixed ArrayList that
 * callers fill directly. No setter here calls a notify method, so callers must do that themselves
 * after changing the list.
 */
package com.alderen.childparent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alderen.childparent.R
import com.alderen.childparent.bean.SchoolJournalismListBean
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.OSSManager

class ReySchoolJournalismAdapter : RecyclerView.Adapter<ReySchoolJournalismAdapter.ViewHolder>() {

    /**
     * The same list instance lasts for the adapter's lifetime; only its contents change.
     */
    val data = arrayListOf<SchoolJournalismListBean>()
    /**
     * Assigned on the first onCreateViewHolder call; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    var itemOnclick:((Int)->Unit)? =null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleTv = view.findViewById<TextView>(R.id.item_title_tv)
        val timeTv = view.findViewById<TextView>(R.id.item_time_tv)
        val lay = view.findViewById<ConstraintLayout>(R.id.item_lay)
        val ima = view.findViewById<ImageView>(R.id.item_ima)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.titleTv.text = data[position].title
        holder.timeTv.text = data[position].getCreateTimeToShow()
        // The cover loads from the URL that OSSManager.presignPublicObjectURL builds from
        // coverUrl, not from coverUrl itself.
        GlideUtil.loadRoundIma(
            holder.ima,
            OSSManager.presignPublicObjectURL(data[position].coverUrl),
            4
        )

        // The click lambda captures the position at bind time and passes that index into data to
        // itemOnclick.
        holder.lay.setOnClickListener {
            itemOnclick?.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_rey_school_journalism_lay, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
