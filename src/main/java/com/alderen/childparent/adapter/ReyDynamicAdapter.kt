/*
 * Binds a list of feed posts into RecyclerView rows, showing each post's text, author avatar, like
 * count and state, time, and media. On each bind the post's resource list picks one media display:
 * a single wide or tall picture, a two- or three-column grid, or a video player with a save menu.
 * Liking is optimistic: the bean and the row change at once, a network call sends the change, and
 * its error callback puts the old values back. Tapping the row, a single picture or the grid's
 * more callback opens a detail activity with the post or its resources. Each holder that gets
 * created is also kept, so the holder whose video is full screen can be looked up.
 */
package com.alderen.childparent.adapter

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.bumptech.glide.Glide
import com.alderen.childparent.R
import com.alderen.childparent.activity.DynamicInfoActivity
import com.alderen.childparent.activity.PictureInfoActivity
import com.alderen.childparent.util.DownLoadUtil
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.ToastUtil
import com.alderen.childteacher.adapter.ReyResourceListAdapter
import com.alderen.childteacher.bean.DynamicListBean
import com.alderen.childteacher.bean.DynamicResourceBean
import com.alderen.childteacher.net.NetService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.alderen.childparent.dialog.SelectTypeDialog

class ReyDynamicAdapter(data: List<DynamicListBean>) : RecyclerView.Adapter<ReyDynamicAdapter.ViewHolder>() {

    /**
     * Nothing in this class calls a notify method, so a caller that assigns a new list has to
     * notify the RecyclerView before rows show it.
     */
    var data: List<DynamicListBean> = data
    /**
     * Holders are added once, at creation, and never removed; the list is read only by the
     * full-screen lookup.
     */
    private val holders = mutableListOf<ViewHolder>()
    /** The holder whose video is in full screen, if any. */
    val fullScreenHolder: ViewHolder? get() = holders.find { it.videoV.fullScreenTag }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dynamic_lay, parent, false)
        val holder = ViewHolder(view)
        // Recording here rather than in bind keeps each holder in the list once, however many
        // positions it is later rebound to.
        holders += holder
        return holder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Passing null clears the view; every image swap in this adapter goes through here.
     */
    internal fun setImage(view: ImageView, drawable: Drawable?){
        view.setImageDrawable(drawable)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // These are static fields of the player library, so setting them on each bind affects
        // every player; both are portrait, so going full screen does not rotate the screen.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        val itemData = data[position]
        // This copy of the resources is shared by the single-picture click handlers and the grid
        // adapter.
        val imaList = ArrayList<DynamicResourceBean>()
        imaList.addAll(itemData.resourceVos)
        holder.contextTv.text = itemData.context
        // The holder may be recycled from an expanded post, so the four-line limit and the expand
        // label are reset on every bind.
        holder.contextTv.maxLines = 4
        holder.allTv.text = holder.allTv.context.getString(R.string.all_text)
        // The line count is only known after layout, hence the post; a text of exactly four lines
        // also shows the toggle, because the test is four or more.
        holder.contextTv.post {
            if (holder.contextTv.lineCount >= 4) {
                holder.allTv.visibility = View.VISIBLE
            }else{
                holder.allTv.visibility = View.GONE
            }
        }
        holder.allTv.setOnClickListener {
            // The expanded state is kept only in the label's text: if it reads the expand string
            // the text is opened fully, otherwise it is folded back to four lines.
            if (holder.allTv.text.toString() == holder.allTv.context.getString(R.string.all_text)){
                holder.contextTv.maxLines = Integer.MAX_VALUE
                holder.allTv.text = holder.allTv.context.getString(R.string.pack_up_text)
            }else{
                holder.contextTv.maxLines = 4
                holder.allTv.text = holder.allTv.context.getString(R.string.all_text)
            }
        }
        holder.nickTv.text = itemData.nickName
        // With a null or empty avatar, the pending Glide request is cleared first so a load
        // started for an earlier post in this reused view cannot land after the blanking.
        if (itemData.avatarUrl?.isNotEmpty() == true) {
            GlideUtil.loadCircleIma(holder.headIma, OSSManager.presignPublicObjectURL(itemData.avatarUrl.toString()))
        } else {
            Glide.with(holder.headIma).clear(holder.headIma)
            setImage(holder.headIma, null)
        }
        // "1" means the current user has liked the post; unliking writes "2", and any other value
        // shows the unliked icon.
        if (itemData.upvoteSelf == "1"){
            setImage(holder.upvoteIma, ContextCompat.getDrawable(holder.upvoteIma.context, R.mipmap.upvote_true))
        }else{
            setImage(holder.upvoteIma, ContextCompat.getDrawable(holder.upvoteIma.context, R.mipmap.upvote_false))
        }
        holder.lay.setOnClickListener {
            startInfo(holder, itemData)
        }
        // Both single-picture views open the same picture viewer with the whole resource list.
        holder.wImage.setOnClickListener {
            startPictureInfo(holder, position, imaList)
        }
        holder.hImage.setOnClickListener {
            startPictureInfo(holder, position, imaList)
        }
        holder.upvoteIma.setOnClickListener {
            // Example of the unlike path: a count of "5" is shown as "4" at once and "2" is sent;
            // if the request fails, the icon, the count "5" and the liked state "1" are restored.
            // The count must be a numeric string for toInt.
            if (itemData.upvoteSelf == "1"){
                //取消点赞
                setImage(holder.upvoteIma, ContextCompat.getDrawable(holder.upvoteIma.context, R.mipmap.upvote_false))
                itemData.upvoteSelf = "2"
                itemData.upvoteNums = (itemData.upvoteNums.toInt()-1).toString()
                holder.upvoteTv.text = itemData.upvoteNums

                val observable = NetService.dynamicUpvote(itemData.dynamicId, "2")
                observable.subscribe({
                                   },{
                                       setImage(holder.upvoteIma, ContextCompat.getDrawable(holder.upvoteIma.context, R.mipmap.upvote_true))
                                       itemData.upvoteNums = (itemData.upvoteNums.toInt()+1).toString()
                                       holder.upvoteTv.text = itemData.upvoteNums
                                       itemData.upvoteSelf = "1"
                })
            }else{
                //点赞
                setImage(holder.upvoteIma, ContextCompat.getDrawable(holder.upvoteIma.context, R.mipmap.upvote_true))
                itemData.upvoteNums = (itemData.upvoteNums.toInt()+1).toString()
                holder.upvoteTv.text = itemData.upvoteNums
                itemData.upvoteSelf = "1"

                // The second argument is "1" to like and "2" to unlike, matching the values
                // written to upvoteSelf.
                val observable = NetService.dynamicUpvote(itemData.dynamicId, "1")
                observable.subscribe({
                                   },{
                                       setImage(holder.upvoteIma, ContextCompat.getDrawable(holder.upvoteIma.context, R.mipmap.upvote_false))
                                       itemData.upvoteNums = (itemData.upvoteNums.toInt()-1).toString()
                                       holder.upvoteTv.text = itemData.upvoteNums
                                       itemData.upvoteSelf = "2"
                })
            }
        }
        // The count text is set on every bind, so a recycled row never keeps another post's
        // number.
        holder.upvoteTv.text = itemData.upvoteNums
        holder.timeTv.text = itemData.coverTime

        // The first resource's type decides the whole post: "1" shows pictures, and any other type
        // shows the first resource as a video.
        if (itemData.resourceVos != null && itemData.resourceVos.size > 0) {
            if (itemData.resourceVos[0].resourceType == "1") {
                //图片
                if (itemData.resourceVos.size == 1) {
                    holder.imaRey.visibility = View.GONE
                    holder.videoV.visibility = View.GONE
                    // The five characters before the url's last one are searched for "_w": for
                    // "abc_w.jpg", length 9, subSequence(3, 8) is "_w.jp", so the wide view is
                    // used; "abc_h.jpg" gives "_h.jp" and the tall view.
                    if (itemData.resourceVos[0].url.subSequence(itemData.resourceVos[0].url.length-6, itemData.resourceVos[0].url.length-1).contains("_w")) {
                        holder.wImage.visibility = View.VISIBLE
                        holder.hImage.visibility = View.GONE
                        Glide.with(holder.wImage).load(OSSManager.presignPublicObjectURL(
                            itemData.resourceVos[0].url))
                            .into(holder.wImage)
                    }else{
                        holder.wImage.visibility = View.GONE
                        holder.hImage.visibility = View.VISIBLE
                        Glide.with(holder.hImage).load(OSSManager.presignPublicObjectURL(
                            itemData.resourceVos[0].url))
                            .into(holder.hImage)
                    }
                }else if (itemData.resourceVos.size > 2 && itemData.resourceVos.size != 4) {
                    // Three, five or more pictures use three columns; two and four fall to the
                    // two-column branch below, so four pictures form a two-by-two grid.
                    holder.hImage.visibility = View.GONE
                    holder.wImage.visibility = View.GONE
                    holder.videoV.visibility = View.GONE
                    holder.imaRey.visibility = View.VISIBLE
                    // A new layout manager and adapter are made on every bind, replacing whatever
                    // the recycled row's grid held.
                    holder.imaRey.layoutManager = GridLayoutManager(holder.imaRey.context, 3)
                    val adapter = ReyResourceListAdapter(imaList)
                    adapter.setDynamicId(data[position].dynamicId)
                    // The grid's more callback opens the same detail screen as tapping the row.
                    adapter.setClickMore {
                        startInfo(holder, itemData)
                    }
                    holder.imaRey.adapter = adapter
                }else {
                    holder.hImage.visibility = View.GONE
                    holder.wImage.visibility = View.GONE
                    holder.videoV.visibility = View.GONE
                    holder.imaRey.visibility = View.VISIBLE
                    holder.imaRey.layoutManager = GridLayoutManager(holder.imaRey.context, 2)
                    val adapter = ReyResourceListAdapter(imaList)
                    adapter.setDynamicId(data[position].dynamicId)
                    adapter.setClickMore {
                        startInfo(holder, itemData)
                    }
                    holder.imaRey.adapter = adapter
                }
            } else {
                //视频
                holder.hImage.visibility = View.GONE
                // All other media views are hidden before the player is shown, because the
                // recycled row may have displayed pictures.
                holder.wImage.visibility = View.GONE
                holder.imaRey.visibility = View.GONE
                holder.videoV.visibility = View.VISIBLE

                Glide.with(holder.videoV.posterImageView).load(OSSManager.presignPublicObjectURL(
                        "${itemData.resourceVos[0].coverUrl}")).into(holder.videoV.posterImageView)
                // Only the first resource's url and cover are used, with an empty title.
                holder.videoV.setUp(OSSManager.presignPublicObjectURL(itemData.resourceVos[0].url), "")

                holder.videoV.clickMore.setOnClickListener {
                    val dialog = SelectTypeDialog(holder.videoV.context)
                    dialog.setFirstTip(holder.videoV.context.getString(R.string.save_phone_text))
                    dialog.setSecondTip(holder.videoV.context.getString(R.string.save_cloud_text))
                    // Index 1 downloads the video to the phone; any other index collects the
                    // resource to the cloud.
                    dialog.setSelectListener { index ->
                        if (index == 1){
                            // 保存到手机
                            DownLoadUtil.downLoadVideo(OSSManager.presignPublicObjectURL(
                                itemData.resourceVos[0].url), object : DownLoadUtil.IDownLoadListener{
                                override fun success() {
                                    ToastUtil.showTextToast("下载成功", null)
                                }

                                override fun error() {
                                    ToastUtil.showTextToast("下载失败，请重试", null)
                                }

                            })
                        }else{
                            // 保存到云盘
                            val observable = NetService.collectResources(
                                    "${data[position].resourceVos[0].resourceId}",
                                    data[position].dynamicId
                            )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                            // The request runs on an io thread and reports on the main thread,
                            // where the toasts are shown; a failure with no message shows the text
                            // "null".
                            observable.subscribe({
                                ToastUtil.showTextToast("收藏成功", Gravity.CENTER)
                            },{
                                ToastUtil.showTextToast("${it.message}", Gravity.CENTER)
                            })
                        }
                    }
                    dialog.show()
                }
            }
        } else {
            // A text-only post shows no media, also in a row that showed another post's.
            holder.hImage.visibility = View.GONE
            holder.wImage.visibility = View.GONE
            holder.imaRey.visibility = View.GONE
            holder.videoV.visibility = View.GONE
        }
    }

    /**
     * The wide view's context is used even when the tall view was tapped; both belong to the same
     * row.
     */
    private fun startPictureInfo(holder: ViewHolder, position: Int, imaList: ArrayList<DynamicResourceBean>){
        val intent = Intent(holder.wImage.context, PictureInfoActivity::class.java)
        // The extras carry the picture's index (a single picture: 0), the dynamic id, the resource
        // list and the fixed type 2.
        intent.putExtra("index", 0)
        intent.putExtra("dynamicId", data[position].dynamicId)
        intent.putExtra("resourceData", imaList)
        intent.putExtra("type",2)
        holder.wImage.context.startActivity(intent)
    }

    /**
     * The bean passed is the same object whose like fields this adapter changes, so the detail
     * screen gets the like state current at launch.
     */
    private fun startInfo(holder: ViewHolder, itemData: DynamicListBean) {
        val intent = Intent(holder.imaRey.context, DynamicInfoActivity::class.java)
        intent.putExtra("data", itemData)
        holder.imaRey.context.startActivity(intent)
    }

    /**
     * Looks up each row's views once per inflated layout; bind only reads these fields.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val headIma: ImageView = view.findViewById(R.id.item_head_ima)
        val nickTv: TextView = view.findViewById(R.id.item_nick_name_tv)
        val contextTv: TextView = view.findViewById(R.id.item_context_tv)
        val videoV: JzvdStd = view.findViewById(R.id.item_video)
        val wImage: ImageView = view.findViewById(R.id.item_w_ima)
        val hImage: ImageView = view.findViewById(R.id.item_h_ima)
        val imaRey: RecyclerView = view.findViewById(R.id.item_ima_rey)
        val timeTv: TextView = view.findViewById(R.id.item_time_tv)
        val upvoteTv: TextView = view.findViewById(R.id.item_upvote_num_tv)
        val upvoteIma: ImageView = view.findViewById(R.id.item_upvote_ima)
        val lay: ConstraintLayout = view.findViewById(R.id.item_dynamic_lay)
        /**
         * The expand/collapse label; its text also serves as the stored expanded state.
         */
        val allTv: TextView = view.findViewById(R.id.item_stretch_tv)
    }

}
