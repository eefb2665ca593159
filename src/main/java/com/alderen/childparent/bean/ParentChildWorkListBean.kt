/*
 * Describes one task in the parent's task list; the two display getters trim the seconds off its
 * post and end times.
 */
package com.alderen.childparent.bean

data class ParentChildWorkListBean(
    val postId: String,//任务postId(家长查询任务单个学生时使用)
    val postName: String,
    val postTime: String,
    val createTime: String,//:	创建时间
    val createName: String,//	创建人
    val status: String,//状态（0草稿1已发布2完成）
    val isSubmitted: String,//	参数传childId时才有数据，且必须注意：isSubmitted 针对孩子而言的，并不是针对班级而言，若参数传childId，判断是否有提交,返回0表示未完成，1表示完成
    val theme: String,//	标题
    val endTime: String,//	yyy-MM-dd HH:mm:ss
    val read: Boolean?//	true 查询单个学生时就有该字段，且必须注意，read针对学生查询才有意义，已读true，未读false
){
    val postTimeToShow: String get() {
        // Cuts the last three characters, so a time ending in HH:mm:ss shows as HH:mm.
        return postTime.subSequence(0,postTime.length-3).toString()
    }
    val endTimeToShow: String get() {
        // Same trimming as postTimeToShow, applied to endTime.
        return endTime.subSequence(0,endTime.length-3).toString()
    }
}
