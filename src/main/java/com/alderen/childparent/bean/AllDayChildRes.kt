/*
 * Holds a monthly attendance record with its children and formats attendanceTime, expected as
 * yyyy-MM-dd HH:mm:ss, into two display labels.
 */
package com.alderen.childparent.bean

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

data class AllDayChildRes(
    val ListId:String,
    val campusId:String,
    val classId:String,
    val attendanceTime:String,
    val upvoteNum:String,
    val child:ArrayList<ChildBean>
){
    val tileShow:String get() {
        // Parsing throws if attendanceTime does not match this pattern.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date = simpleDateFormat.parse(attendanceTime)
        val simpleDateFormat2 = SimpleDateFormat("M")
        // Pattern M gives the month unpadded, so March yields 3.
        val month = simpleDateFormat2.format(date)
        return "${month}月全勤之星"
    }

    val startToEndShow:String get() {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date = simpleDateFormat.parse(attendanceTime)
        val simpleDateFormat2 = SimpleDateFormat("yyyy.MM")
        val cal = Calendar.getInstance()
        cal.time = date
        // The actual maximum follows both month and year, giving 29 for a leap-year February.
        val maxDay =  cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        return "${simpleDateFormat2.format(date)}.01 - ${simpleDateFormat2.format(date)}.$maxDay"
    }
}
