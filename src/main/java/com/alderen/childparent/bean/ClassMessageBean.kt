/*
 * A class notice carrying two read fields; its display time is createTime without its last three
 * characters.
 */
package com.alderen.childparent.bean

data class ClassMessageBean(
    val noticeId: String,
    val title: String,
    val status: String,
    val createTime: String,
    val isRead:String,
    val read: Boolean?
) {
    /**
     * Throws if createTime has fewer than three characters.
     */
    fun getCreateTimeToShow(): String {
        return createTime.subSequence(0,createTime.length-3).toString()

    }
}
