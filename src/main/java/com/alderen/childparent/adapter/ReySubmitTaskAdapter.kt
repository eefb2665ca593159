/*
 * Shows submitted work entries, each with a child name, submit time and text, plus either a row of
 * images or a single video player chosen by the entry's resourceType. Tapping an image opens
 * PictureInfoActivity with the entry's full URL list and the tapped index. The video's more button
 * opens a SelectTypeDialog whose first choice downloads the video and toasts the result. The
 * delete icon depends on both the entry's status and the adapter-wide taskStatus, and its taps go
 * out through deleteClick.
 */
package com.alderen.childparent.adapter

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JzvdStd
import com.bumptech.glide.Glide
import com.alderen.childparent.R
import com.alderen.childparent.activity.PictureInfoActivity
import com.alderen.childparent.bean.SubmitWorkBean
import com.alderen.childparent.util.DownLoadUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.ToastUtil
import com.alderen.childparent.dialog.SelectTypeDialog

class ReySubmitTaskAdapter(list: ArrayList<SubmitWorkBean>) :
    RecyclerView.Adapter<ReySubmitTaskAdapter.ViewHolder>() {

    val data = list
    /**
     * Read on every bind and shared by all rows, so set it before the list is shown; changing it
     * later only affects rows once they are rebound.
     */
    var taskStatus = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.item_submit_task_lay,
                parent,
                false
            )
        )
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameTv = view.findViewById<TextView>(R.id.name_tv)
        val timeTv = view.findViewById<TextView>(R.id.time_tv)
        val messageTv = view.findViewById<TextView>(R.id.message_tv)
        val imaRey = view.findViewById<RecyclerView>(R.id.image_rey)
        val video = view.findViewById<JzvdStd>(R.id.jz_video)
        val deleteIma = view.findViewById<ImageView>(R.id.delete_ima)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Receives the row position captured at bind time; the adapter never removes the entry itself,
     * so the caller must update data and notify.
     */
    var deleteClick: ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var context = holder.nameTv.context
        holder.nameTv.text = data[position].childName
        holder.timeTv.text = data[position].getSubmitTimeToShow()
        holder.messageTv.text = data[position].content

        // Delete is offered only for entries with status "1" while taskStatus is "2"; any other
        // pair, including the default empty taskStatus, hides it.
        if (data[position].status.equals("1")&&taskStatus.equals("2")) {
            holder.deleteIma.visibility = View.VISIBLE
        } else {
            holder.deleteIma.visibility = View.GONE
        }
        // Re-registered on each bind so a recycled holder reports its current position rather than
        // the one it was first bound to.
        holder.deleteIma.setOnClickListener {
            if (deleteClick != null) {
                deleteClick?.invoke(position)
            }
        }

        if (data[position].resourceType?.equals("1") == true) {
            //图片
            holder.imaRey.visibility = View.VISIBLE
            holder.video.visibility = View.GONE
            // Cleared first so a recycled row cannot keep the previous entry's images when this
            // entry's urls is null or empty.
            holder.imaRey.adapter = null
            data[position]?.urls?.let {
                if (it.size > 0) {
                    // Horizontal layout with scrolling turned off, so the images sit in one fixed
                    // row and any that overflow the width cannot be scrolled into view.
                    holder.imaRey.layoutManager =
                        object : LinearLayoutManager(context, HORIZONTAL, false) {
                            override fun canScrollHorizontally(): Boolean {
                                return false
                            }
                        }
                    var adapter = ReyWorkInfoImaAdapter(it)
                    // The callback gets the tapped image index, which is passed as "index" along
                    // with type 2 and the whole URL list as "data".
                    adapter?.itemOnClick = { file ->
                        //进入图片查看/编辑
                        var intent = Intent(context, PictureInfoActivity::class.java)
                        intent.putExtra("type", 2)
                        intent.putStringArrayListExtra("data", adapter?.data)
                        intent.putExtra("index", file)
                        context.startActivity(intent)
                    }
                    holder.imaRey.adapter = adapter
                }
            }
        } else if (data[position].resourceType?.equals("2") == true) {
            //视屏
            holder.imaRey.visibility = View.GONE
            holder.video.visibility = View.VISIBLE
            Glide.with(holder.video.posterImageView)
                .load(OSSManager.presignPublicObjectURL("${data[position].coverUrl}"))
                .into(holder.video.posterImageView)
            // Plays the first URL of the entry, or a presigned empty path when urls is null or
            // empty; the title is left blank.
            holder.video.setUp(OSSManager.presignPublicObjectURL(data[position].urls?.let { it.firstOrNull() }
                ?: ""), "")
            holder.video.clickMore.setOnClickListener {
                var dialog = SelectTypeDialog(context)
                dialog.setFirstTip("${context.getString(R.string.save_phone_text)}")
                dialog.setSecondTip("${context.getString(R.string.save_cloud_text)}")
                dialog.setSelectListener { select ->
                    when (select) {
                        // Choice 1 is the first tip (save to phone); this downloads the first URL
                        // and toasts success or failure.
                        1 -> {
                            //下载到手机
                            DownLoadUtil.downLoadVideo(
                                OSSManager.presignPublicObjectURL(data[position].urls?.let { it[0] }
                                    ?: ""
                                ),
                                object : DownLoadUtil.IDownLoadListener {
                                    override fun success() {
                                        ToastUtil.showTextToast("下载成功", Gravity.CENTER)
                                    }

                                    override fun error() {
                                        ToastUtil.showTextToast(
                                            "下载失败，请重试",
                                            Gravity.CENTER
                                        )
                                    }
                                })
                        }
                    }
                }
                dialog.show()
            }
        } else {
            // Any other resourceType shows neither images nor video.
            holder.imaRey.visibility = View.GONE
            holder.video.visibility = View.GONE
        }
    }
}
