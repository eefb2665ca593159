package com.alderen.childparent.bean

import java.util.ArrayList

data class SubmitWorkBean(val submitId:String, // 提交ID
                          val childName: String, // 用户昵称
                          val content: String,// 提交内容
                          val resourceType: String?,// 资源类型 video视频 images图片
                          val urls: ArrayList<String>?,// 资源链接
                          val coverUrl: String?,// 视频封面
                          val submitTime: String,// 提交时间
                          val status: String// 状态编码 submit 已提交 passed 已通过 unpassed 已驳回
                          ){
    /**
     * Drops the last three characters, so a 19-character time shows as its first 16. Throws if
     * submitTime is shorter than three characters.
     */
    fun getSubmitTimeToShow():String{
        return submitTime.subSequence(0,submitTime.length-3).toString();
    }
}
