package com.alderen.childparent.bean

import java.util.ArrayList
import java.util.HashMap

/**
 * Holds one task's detail for the parent: its content, resource urls and cover, a String-keyed map
 * of ChildStatusBean entries, and the submitted work list.
 */
data class ParentWorkInfoBean(
    val postId: String,
    val className: String,
    val theme: String,
    val description: String,//任务描述
    val status: String,// 状态（0草稿1已发布2完成）
    val endTime: String,//	yyy-MM-dd HH:mm:ss
    val resourceType: String?,
    val taskType: String,
    val urls: ArrayList<String>? ,
    val coverUrl: String?,
    val childNameToStatusMap:HashMap<String,ChildStatusBean>,
    val submitTaskVos:ArrayList<SubmitWorkBean>,
    val isSubmitted:String//	1已提交，0未提交
){
    fun getEndTimeToShow():String{
        // Drops the final three characters of endTime, leaving a yyyy-MM-dd HH:mm:ss value at
        // minute precision.
        return endTime.subSequence(0,endTime.length-3).toString()
    }
}
