/*
 * Holds one leave list row and derives the shown days, using the real count when present, and a
 * shortened relative title.
 */
package com.alderen.childparent.bean

data class GetLeaveRecordListBean(val leaveId: String, val childName: String, val relativeTitle: String, val createTime: String, val status: String, val leaveDays: String, val realLeaveDays: String?, val read:Boolean?){

    val leaveDayToShow:String
        get() = realLeaveDays ?: leaveDays

    val relativeTitleToShow:String
        get(){
            // A title longer than six characters keeps its first four, then "…" and its last two,
            // so a nine-character title shows as seven.
            return if(relativeTitle.length>6){
                (relativeTitle.subSequence(0,4).toString()+"…"+relativeTitle.subSequence(relativeTitle.length-2,relativeTitle.length))
            }else{
                relativeTitle
            }

        }
}
