/*
 * Shows a list of GetChildListRes entries as swipeable rows, each with the child's avatar, name
 * and age, plus a nested ReySchoolAdapter list of the child's classes. The row whose childId
 * matches defaultChildId gets a different background. Selections go out through cutLis and
 * deletions through deleteChildLis, while the join button opens ScanQRActivity. setDefaultClass
 * should be called before setListData, because the default ids are only read while rows are bound.
 * Swiping is turned on per row, and mirrored on the shared rey list, only for admin children with
 * no classes.
 */
package com.alderen.childparent.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.alderen.childparent.R
import com.alderen.childparent.activity.ScanQRActivity
import com.alderen.childparent.bean.GetChildListRes
import com.alderen.childparent.util.GlideUtil
import com.alderen.childparent.util.OSSManager
import com.alderen.childparent.util.log.Logger
import com.alderen.childparent.view.SlideLayout
import com.alderen.childparent.view.SlideRecyclerView

class ReyMyChildAdapter:RecyclerView.Adapter<ReyMyChildAdapter.ViewHolder>() {
    val data= ArrayList<GetChildListRes>()
    var rey:SlideRecyclerView?=null
    /**
     * The first value is the row position. The second is whatever the nested ReySchoolAdapter item
     * listener passes, or null when the row itself is tapped and the child has no classes.
     */
    var cutLis:((positions:Pair<Int, Int?>)->Unit)?=null
    var deleteChildLis:((Int)->Unit)?=null
    var defaultClassId=""
    var defaultChildId=""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_school_slide_lay, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        GlideUtil.loadCircleIma(
            holder.headIma,
            OSSManager.presignPublicObjectURL(data[position].avatarUrl.toString())
        )
        holder.nameTv.text=data[position].childName
        holder.birthdayTv.text=data[position].getAgeToString()

            //判断是否默认
        if (defaultChildId== data[position].childId){
            // Both branches set a background because holders are recycled. Skipping the false
            // branch would leave a reused row highlighted.
            holder.childLay.background= holder.childLay.context.getDrawable(R.drawable.item_child_true_back)
        }else{
            holder.childLay.background= holder.childLay.context.getDrawable(R.drawable.item_child_false_back)
        }


        if (data[position].childClassVos!=null) {
            val list = data[position].childClassVos
            if (list!!.size > 0) {
                holder.classRey.visibility = View.VISIBLE
                // A new nested adapter is built on every bind, so the class list and its default
                // marker always match this position and the current defaultClassId.
                val adapter = ReySchoolAdapter()
                adapter.setDefaultClass(defaultClassId)
                adapter.setItemListener {
                    cutLis?.invoke(Pair(position, it))
                }
                holder.classRey.layoutManager = LinearLayoutManager(holder.birthdayTv.context)
                holder.classRey.adapter = adapter
                adapter.setListData(list)

            } else {
                holder.classRey.visibility = View.GONE
            }
        }else{
            holder.classRey.visibility = View.GONE
        }
        holder.joinClassBt.setOnClickListener {
            //跳转二维码
            val intent= Intent(holder.joinClassBt.context,ScanQRActivity::class.java)
            // The whole child record is sent as a JSON string under "child_data", so the receiving
            // activity has to parse it back into GetChildListRes.
            intent.putExtra("child_data",Gson().toJson(data[position]))
            holder.joinClassBt.context.startActivity(intent)
        }

        // A row tap only selects the child when it has no classes. With one or more classes, the
        // tap is just logged and the choice comes from the nested list instead.
        holder.childLay.setOnClickListener{
            Logger.d("childLay.setOnClickListener")
            if (data[position].childClassVos!=null){
                val list=data[position].childClassVos
                if (list!!.size>0){
                    Logger.d("childLay.setOnClickListener   true")
                }else{
                    cutLis?.invoke(Pair(position,null))
                }
            }else{
                cutLis?.invoke(Pair(position,null))
            }
        }

        val listChildClass=data[position].childClassVos
        // Delete is offered only when isAdmin is exactly "1" and the class list is null or empty.
        // For example, an admin child with two classes gets no swipe and a hidden delete area.
        if (data[position].isAdmin=="1"&&(listChildClass==null||listChildClass.size==0)){
            Logger.d("holder.childLay.scrollTag = true")
            holder.childLay.scrollTag=true
            // rey is shared by all rows, so its flag ends up holding whatever value the most
            // recently bound row set.
            rey?.scrollTag=true
            holder.deleteLay.visibility = View.VISIBLE
        }else{
            Logger.d("holder.childLay.scrollTag = false")
            holder.childLay.scrollTag=false
            rey?.scrollTag=false
            holder.deleteLay.visibility = View.GONE
        }

        holder.deleteLay.setOnClickListener {
            deleteChildLis?.invoke(position)
        }
    }

    fun setListData(dataRes: MutableList<GetChildListRes>){
        // The new entries are appended, not swapped in, so calling this twice with the same list
        // shows every child twice.
        data.addAll(dataRes)
        notifyDataSetChanged()
    }

    //设置默认数据
    fun setDefaultClass(applyId:String,defaultChild:String){
        // This only stores the ids. Rows already on screen keep their old look until they are
        // rebound, because nothing is notified here.
        defaultClassId=applyId
        defaultChildId=defaultChild
    }


    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        val headIma:ImageView=view.findViewById(R.id.item_child_head_ima)
        val nameTv:TextView=view.findViewById(R.id.item_child_name_tv)
        val birthdayTv:TextView=view.findViewById(R.id.item_child_birthday_tv)
        val joinClassBt:Button=view.findViewById(R.id.item_child_join_class_bt)
        val classRey:RecyclerView=view.findViewById(R.id.item_child_class_rey)
        val childLay:SlideLayout=view.findViewById(R.id.item_child_lay)
        val deleteLay=view.findViewById<ConstraintLayout>(R.id.delete_lay)
    }
}
