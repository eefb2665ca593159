/*
 * Holds a notice entry with its read flags; the shown time is postTime minus its last 3
 * characters.
 */
package com.alderen.childparent.bean

data class PopUpBean(
    val noticeId: String,
    val title: String,
    val context: String,
    val postTime: String,
    val isRead: String,
    val read: Boolean?
){
    fun getCreateTimeToShow(): String {
        return postTime.subSequence(0, postTime.length - 3).toString()
    }
}
