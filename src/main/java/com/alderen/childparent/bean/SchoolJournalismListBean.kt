/*
 * One row of the school news list, with a shortened post time for display.
 */
package com.alderen.childparent.bean

data class SchoolJournalismListBean(val newsId:String,
    val title:String, val postTime:String,val isRead:String,val coverUrl:String){
    // postTime without its last three characters
    fun getCreateTimeToShow():String{
        // A value ending in "08:30:00" shows as "08:30".
        return postTime.subSequence(0,postTime.length-3).toString()
    }
}
