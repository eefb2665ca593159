package com.alderen.childparent.bean

import java.util.ArrayList

/**
 * 班级消息
 */
data class ClassMessageInfoResp(
    val noticeId: String,
    val title: String,
    val postName: String,
    val startTime: String,
    val endTime: String,
    val status: String,
    val createTime: String,
    val context: String,
    val urls: ArrayList<String>?,
    val auditName: String,
    val auditTime: String?,
    val remark: String?,
) {
    // The *ToShow values drop the last three characters of the time text; a missing auditTime yields "null".
    val audiNameToShow: String
        get() = auditTime?.subSequence(0, auditTime.length - 3).toString()

    /**
     * A startTime shorter than three characters makes subSequence throw, so "10:30:00" shows as
     * "10:30".
     */
    val startTimeToShow: String
        get() = "${startTime?.subSequence(0,startTime!!.length-3).toString()}"

    /**
     * endTime follows the same rule as startTime.
     */
    val endTimeToShow: String
        get() = "${endTime?.subSequence(0,endTime!!.length-3).toString()}"
}
