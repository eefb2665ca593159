/*
 * Renders a ranking of CareListRes entries, capped at the first ten, each with a rank, a round
 * avatar, names and a score. Rows 0 to 2 replace the rank number with a first, second or third
 * place image, and the divider is hidden under the last row shown. mData is taken in the
 * constructor and indexed directly, so any change to it needs the usual notify calls before it
 * appears.
 */
package com.alderen.childparent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alderen.childparent.R
import com.alderen.childparent.bean.CareListRes
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.OSSManager

class ReyStudentCareAdapter(val mData: ArrayList<CareListRes>) :
    RecyclerView.Adapter<ReyStudentCareAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rankingTv: TextView
        val headIam: ImageView
        val nameTv: TextView
        val englishNameTv: TextView
        val gradeTv: TextView
        val cutView: View
        val gradeIma: ImageView

        init {
            rankingTv = view.findViewById(R.id.mine_ranking_tv)
            headIam = view.findViewById(R.id.mine_head_ima)
            nameTv = view.findViewById(R.id.mine_child_name_tv)
            englishNameTv = view.findViewById(R.id.mine_child_english_name_tv)
            gradeTv = view.findViewById(R.id.mine_child_grade_tv)
            cutView = view.findViewById(R.id.cut_view)
            gradeIma = view.findViewById(R.id.grade_ima)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_student_care_child_lay, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Caps the row count at 10, so 15 entries give 10 rows and 4 entries give 4.
        return if (mData.size <= 10) mData.size else 10
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The rank text comes from the entry's ranking field, not from the row position.
        holder.rankingTv.text = mData[position].ranking.toString()
        GlideUtil.loadCircleIma(
            holder.headIam,
            OSSManager.presignPublicObjectURL(mData[position].url.toString())
        )
        holder.nameTv.text = mData[position].accountName
        holder.englishNameTv.text = mData[position].englishName
        holder.gradeTv.text = mData[position].score.toString()
        // Hides the divider under the last visible row: position 9 when ten or more rows show,
        // otherwise mData.size - 1, so position 3 for four entries. Both branches set visibility,
        // so recycled holders are reset.
        if(position==9||position== mData.size-1){
            holder.cutView.visibility = View.GONE
        }else{
            holder.cutView.visibility = View.VISIBLE
        }
        // Positions 0, 1 and 2 show the matching medal image and hide rankingTv. Every other
        // position does the reverse, so a holder reused from a top-three row gets its rank text
        // back.
        when (position) {
            0 -> {
                holder.gradeIma.visibility=View.VISIBLE
                holder.rankingTv.visibility=View.GONE
                holder.gradeIma.setImageDrawable(holder.gradeIma.context.getDrawable(R.mipmap.student_care_first))
            }
            1 -> {
                holder.gradeIma.visibility=View.VISIBLE
                holder.rankingTv.visibility=View.GONE
                holder.gradeIma.setImageDrawable(holder.gradeIma.context.getDrawable(R.mipmap.student_care_second))
            }
            2 -> {
                holder.gradeIma.visibility=View.VISIBLE
                holder.rankingTv.visibility=View.GONE
                holder.gradeIma.setImageDrawable(holder.gradeIma.context.getDrawable(R.mipmap.student_care_third))
            }
            else -> {
                holder.gradeIma.visibility=View.GONE
                holder.rankingTv.visibility=View.VISIBLE
            }
        }

    }
}
