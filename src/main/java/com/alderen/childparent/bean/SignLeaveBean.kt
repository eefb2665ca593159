/*
 * A leave entry whose display time is its leaveDays text unchanged.
 */
package com.alderen.childparent.bean

data class SignLeaveBean(val leaveId:String,val relativeTitle:String,val leaveDays:String) {
    val leaveTimeToShow: String get() {
        return  leaveDays
    }
}
