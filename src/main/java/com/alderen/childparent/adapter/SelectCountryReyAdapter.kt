/*
 * A country picker that tracks the selection by the country's string rather than its position.
 * Tapping a row stores that name, tells itemListenr, and redraws every row so only matching rows
 * show the check image. setList swaps the list and keeps the selected name, and setDefaultCountry
 * preselects a name without calling the listener.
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

class SelectCountryReyAdapter(data:ArrayList<String>): RecyclerView.Adapter<SelectCountryReyAdapter.ViewHolder>() {

    var data = data
    /**
     * An empty string means nothing is selected; if the list holds the same name twice, both rows
     * show the check.
     */
    var indexSelect: String = ""
    var itemListenr:((String)->Unit)?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_select_country_lay, parent, false))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameTv = view.findViewById<TextView>(R.id.item_country_name)
        val image = view.findViewById<ImageView>(R.id.item_country_select_ima)
        val lay = view.findViewById<ConstraintLayout>(R.id.item_country_lay)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (indexSelect.equals(data[position])) {
            holder.image.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so names stay aligned whether or
            // not a row is selected.
            holder.image.visibility = View.INVISIBLE
        }
        holder.nameTv.text = data[position]

        holder.lay.setOnClickListener {
            indexSelect = data[position]
            itemListenr?.invoke(indexSelect)
            // A full refresh is needed because the previously selected row must also clear its
            // check.
            notifyDataSetChanged()
        }
    }

    /**
     * The selected name survives the swap, so it stays checked if the new list contains it.
     */
    fun setList(data:ArrayList<String>){
        this.data = data
        notifyDataSetChanged()
    }

    fun setDefaultCountry(country:String){
        indexSelect = country
        notifyDataSetChanged()
    }
}
