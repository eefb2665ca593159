/*
 * Carries an update to a leave record keyed by leaveId; every other field, including the URL list,
 * may be null.
 */
package com.alderen.childparent.bean

import java.util.ArrayList

data class FixLeaveReq(
    val leaveId: String,
    val leaveType: String?,
    val symptom: String?,
    val startTime: String?,
    val endTime: String?,
    val reason: String?,
    val urls: ArrayList<String>?
)
