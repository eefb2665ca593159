/*
 * Holds createTime and offers a shortened display form of it.
 */
package com.alderen.childparent.bean

data class AddSignOutRes(
    val createTime:String
){
    val createTimeToShow:String get() {
        // Drops the last three characters, so "12:30:45" becomes "12:30"; shorter strings make
        // subSequence throw.
        return createTime.subSequence(0,createTime.length-3).toString()
    }
}
