/*
 * Shows a list of SelectReyBean names as tappable tags and edits their selectStatus flags in place
 * when one is tapped. Each bind colors and fills a tag from its flag. Each tap changes flags in
 * the shared data list and then calls notifyDataSetChanged, which rebinds every row so all tags
 * show the new state. singleTag chooses between a one-choice mode and a multi-choice mode in which
 * the first item excludes all the others.
 */
package com.alderen.childparent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alderen.childparent.R
import com.alderen.childparent.bean.SelectReyBean

/**
 * data is shared with the caller, so the flags it holds after the user's taps are the selection
 * result; singleTag defaults to multi-choice mode.
 */
class BottomSelectReyAdapter(
    val data: ArrayList<SelectReyBean>,
    private val singleTag: Boolean = false
) :
    RecyclerView.Adapter<BottomSelectReyAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bottom_select_rey, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both branches set text, color and background, so a recycled row never keeps the look of
        // the other state.
        if (data[position].selectStatus) {
            holder.nameTv.setTextColor(ContextCompat.getColor(holder.nameTv.context, R.color.C006CB4))
            holder.nameTv.background =
                ContextCompat.getDrawable(holder.nameTv.context, R.drawable.item_tv_select_true)
            holder.nameTv.setText(data[position].name)
        } else {
            holder.nameTv.setTextColor(ContextCompat.getColor(holder.nameTv.context, R.color.C777777))
            holder.nameTv.background =
                ContextCompat.getDrawable(holder.nameTv.context, R.drawable.item_tv_select_false)
            holder.nameTv.setText(data[position].name)
        }

        holder.nameTv.setOnClickListener {
            // One-choice mode: tapping the selected tag clears it, while tapping another clears
            // every flag and then selects that one, so at most one flag is ever true.
            if (singleTag) {
                if (data[position].selectStatus) {
                    data[position].selectStatus = false
                } else {
                    for (i: SelectReyBean in data) {
                        i.selectStatus = false
                    }
                    data[position].selectStatus = true
                }

            } else {
                // Multi-choice mode with item 0 exclusive: with items 1 and 3 selected, tapping 0
                // leaves only 0 selected; tapping 2 next clears 0 and toggles 2 on, giving only 2.
                if (position == 0) {
                    if (data[position].selectStatus) {
                        data[position].selectStatus = false
                    } else {
                        for (i: SelectReyBean in data) {
                            i.selectStatus = false
                        }
                        data[position].selectStatus = true
                    }
                } else {
                    if (data[0].selectStatus) {
                        data[0].selectStatus = false
                    }
                    data[position].selectStatus = !data[position].selectStatus
                }
            }

            notifyDataSetChanged()
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameTv = view.findViewById<TextView>(R.id.item_rey_name_tv)
    }
}
