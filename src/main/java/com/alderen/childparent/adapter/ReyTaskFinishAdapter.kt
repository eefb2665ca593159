/*
 * Shows each child's completion state from a map whose values are ChildStatusBean. The map's keys
 * are copied into a list so RecyclerView positions can index the map. Status "0" draws a white
 * background, dark text and no check image; "1" draws green with the check visible.
 */
package com.alderen.childparent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alderen.childparent.R
import com.alderen.childparent.bean.ChildStatusBean

class ReyTaskFinishAdapter(map: HashMap<String, ChildStatusBean>) :

    RecyclerView.Adapter<ReyTaskFinishAdapter.ViewHolder>() {

    val data = map
    /**
     * Filled in onCreateViewHolder, so it stays empty until the first holder is made. Each call
     * appends the full key set, and positions 0 until size read the first copy, in map iteration
     * order.
     */
    val keys = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var key = data.keys
        key.forEach {
            keys.add(it)
        }
        return ViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.item_task_finish_lay,
                parent,
                false
            )
        )
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameTv = view.findViewById<TextView>(R.id.item_name_tv)
        val ima = view.findViewById<ImageView>(R.id.item_select_ima)
        val lay = view.findViewById<ConstraintLayout>(R.id.item_lay)
    }

    override fun getItemCount(): Int {
        return data.keys.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var context = holder.ima.context
        // Only "0" and "1" change the styling; any other status keeps whatever a recycled view
        // last showed.
        if (data.getValue(keys[position]).status.equals("0")) {
            holder.lay.background = context.getDrawable(R.drawable.white_4_corner_back)
            holder.nameTv.setTextColor(context.getColor(R.color.C333333))
            holder.ima.visibility = View.GONE
        } else if (data.getValue(keys[position]).status.equals("1")) {
            holder.lay.background = context.getDrawable(R.drawable.green_4_corner_back)
            holder.nameTv.setTextColor(context.getColor(R.color.C1DCE75))
            holder.ima.visibility = View.VISIBLE
        }
        // getValue throws if the key is no longer in the map, so entries should not be removed
        // without a new adapter.
        holder.nameTv.text = data.getValue(keys[position]).childName
    }


}
