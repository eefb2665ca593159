/*
 * Shows onboarding pages whose backgrounds are resource ids taken from data, one per position.
 * Only the last page shows the button, and tapping it calls confirmListener if one is set.
 */
package com.alderen.childparent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alderen.childparent.R

class ReyGuideAdapter (val data:ArrayList<Int>) :RecyclerView.Adapter<ReyGuideAdapter.ViewHolder>(){
    var confirmListener:(()->Unit)?=null
    class ViewHolder(view:View):RecyclerView.ViewHolder(view){
        val lay:ConstraintLayout = view.findViewById(R.id.lay)
        val bt:Button = view.findViewById(R.id.go_experience_bt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_rey_guide_lay,parent ,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int =data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each Int must be a valid drawable or color resource id.
        holder.lay.setBackgroundResource(data[position])
        // With a single page, position 0 is also the last, so its button shows; an empty list
        // binds nothing.
        if (position == data.size - 1){
            holder.bt.visibility = View.VISIBLE
        } else {
            holder.bt.visibility = View.GONE
        }
        holder.bt.setOnClickListener{
            confirmListener?.invoke()
        }
    }

}
