/*
 * Lists dated groups, and each group holds a nested three-column grid driven by
 * ReyClassImageInnerAdapter. Binding sets the title from dateTime and builds a fresh layout
 * manager and inner adapter for the group's resourceVo. An inner tap position is wrapped with the
 * outer position into a Pair and passed to itemOnClick. The owner fills the public data list
 * directly and needs the usual notify calls for changes to show.
 */
package com.alderen.childparent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderen.childparent.R
import com.alderen.childparent.bean.ClassImageBean

class ReyClassImageOuterAdapter : RecyclerView.Adapter<ReyClassImageOuterAdapter.ViewHolder>() {
    var itemOnClick:((Pair<Int,Int>)->Unit)?=null//第一个参数是外层位置，第二个参数是内层位置
    /**
     * Assigned in onCreateViewHolder, so it is set before any bind reads it.
     */
    private lateinit var context: Context
    val data = ArrayList<ClassImageBean>()
    class ViewHolder(view: View):RecyclerView.ViewHolder(view){
        val titleTv:TextView = view.findViewById(R.id.item_class_outer_title_tv)
        val imageRey:RecyclerView = view.findViewById(R.id.item_class_outer_ima_rey)
        val view:View = view.findViewById(R.id.place_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.item_rey_class_image_outer_lay,
            parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.titleTv.text = data[position].dateTime
        // Vertical scrolling is disabled so the grid expands inside the outer list instead of
        // scrolling on its own.
        holder.imageRey.layoutManager = object : GridLayoutManager(context,3){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val adapter = ReyClassImageInnerAdapter(data[position].resourceVo)//这里是要传内层的数据
        adapter.itemClick = {id->
            itemOnClick?.invoke(Pair(position,id))
        }
        holder.imageRey.adapter = adapter

    }
}
