/*
 * Shows a list of GetMyFriendsRes entries using one of two row layouts. If the default school
 * saved in SPUtils marks the user as admin ("1"), rows are swipeable with a delete area; otherwise
 * they are plain rows with an exit button. Each row's status decides its message and whether the
 * add or cancel button shows. The row whose phone number matches the stored "phone_key" is
 * labelled "我". Taps are passed by position to deleteLis, cancelLis, addLis and exitLis, and rey
 * mirrors each row's swipe flag.
 */
package com.alderen.childparent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.alderen.childparent.R
import com.alderen.childparent.bean.DefaultSchoolRes
import com.alderen.childparent.bean.GetMyFriendsRes
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.SPUtils
import com.alderen.childparent.util.log.Logger
import com.alderen.childparent.view.FriendsSlideRecyclerView
import com.alderen.childparent.view.SlideLayout

class ReyMyFriendsAdapter(var data: ArrayList<GetMyFriendsRes>) : RecyclerView.Adapter<ReyMyFriendsAdapter.BaseViewHolder>() {

    var deleteLis: ((Int) -> Unit)? = null       //删除
    var cancelLis: ((Int) -> Unit)? = null       //取消
    var addLis: ((Int) -> Unit)? = null       //添加
    var exitLis: ((Int) -> Unit)? = null       //退出
    var rey: FriendsSlideRecyclerView? = null
    /**
     * This is read from stored JSON only once, when the adapter is built. A later change to the
     * saved default school does not change which layout this adapter inflates.
     */
    val defaultData = Gson().fromJson(
        SPUtils.getInstance().getString("default_school_data_key"),
        DefaultSchoolRes::class.java
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // getItemViewType is not overridden, so every holder in one adapter comes from the same
        // layout, chosen only by isAdmin.
        return if (defaultData.isAdmin == "1") {
            ScrollViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_my__friends_scroll_lay, parent, false)
            )
        } else {
            NormalViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_my_friends, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        GlideUtil.loadCircleIma(
            holder.headIma,
            OSSManager.presignPublicObjectURL(data[position].avatarUrl.toString())
        )
        // The user's own entry is found by comparing the stored phone number with this entry's
        // phoneNumber.
        if (SPUtils.getInstance().getString("phone_key") == data[position].phoneNumber) {
            holder.nameTv.text = "我"
        } else {
            holder.nameTv.text = data[position].titleString
        }
        holder.phoneTv.text = data[position].phoneNumber
        // Buttons are hidden and the message cleared first because recycled holders keep their
        // last state. Each status branch then turns on only what it needs. Status "1" with a null
        // lastLoginTime, or any unlisted status, leaves the message blank.
        holder.addBt.visibility = View.GONE
        holder.cancelBt.visibility = View.GONE
        holder.messageTv.text = ""
        if (data[position].status == "0" || data[position].status == null) {
            //已添加用户 0或没有该字段
            holder.messageTv.text = "已添加，还未登录查看宝贝信息"
            holder.cancelBt.visibility = View.VISIBLE
        } else if (data[position].status == "1") {
            //正常用户
            if (data[position].lastLoginTime != null) {
                holder.messageTv.text = "最近登陆：" + data[position].lastLoginTime
            }
        } else if (data[position].status == "2") {
            //过期用户 2
            holder.messageTv.text = "已过期，超过30天未登录"
            holder.addBt.visibility = View.VISIBLE
        }

        holder.cancelBt.setOnClickListener { cancelLis?.invoke(position) }
        holder.addBt.setOnClickListener { addLis?.invoke(position) }
        if (holder is ScrollViewHolder) {
            // The delete area shows only for other people's entries whose status is not "0". A
            // null status passes this check, while the user's own row never can.
            if (SPUtils.getInstance().getString("phone_key") != data[position].phoneNumber
                && data[position].status != "0"
            ) {
                Logger.d("scrollTag = true")
                holder.scrollLay.scrollTag = true
                // This flag is shared by all rows, so it keeps the value set by the last row
                // bound.
                rey?.scrollTag = true
                holder.deleteLay.visibility = View.VISIBLE
            } else {
                Logger.d("scrollTag = false")
                holder.scrollLay.scrollTag = false
                rey?.scrollTag = false
                holder.deleteLay.visibility = View.GONE
            }
            holder.deleteLay.setOnClickListener { deleteLis?.invoke(position) }
        }

        if (holder is NormalViewHolder) {
            // The exit button appears only on the final row. For example, with three entries only
            // position 2 shows it.
            if (position == data.size - 1) {
                holder.exitBt.visibility = View.VISIBLE
            } else {
                holder.exitBt.visibility = View.GONE
            }
            holder.exitBt.setOnClickListener { exitLis?.invoke(position) }
        }

    }
    
    
    /**
     * Both row layouts must contain these ids, because each holder type looks them up here.
     */
    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val headIma = view.findViewById<ImageView>(R.id.item_my_friends_head_ima)
        val nameTv = view.findViewById<TextView>(R.id.item_my_friends_name_tv)
        val phoneTv = view.findViewById<TextView>(R.id.item_my_friends_phone_tv)
        val addBt = view.findViewById<Button>(R.id.item_my_friends_add_bt)
        val cancelBt = view.findViewById<Button>(R.id.item_my_friends_cancel_bt)
        val messageTv = view.findViewById<TextView>(R.id.item_my_friends_message_tv)
    }

    class NormalViewHolder(view: View) : BaseViewHolder(view) {
        val exitBt = view.findViewById<Button>(R.id.exit_bt)
    }

    class ScrollViewHolder(view: View) : BaseViewHolder(view) {
        val deleteLay = view.findViewById<ConstraintLayout>(R.id.delete_lay)
        val scrollLay = view.findViewById<SlideLayout>(R.id.scroll_lay)
    }
}
