/*
 * One course record; every field, including ids, times and status, is a non-null String.
 */
package com.alderen.childteacher.bean

data class GetCourseListRes(
    val courseId: String,
    val campusId: String,
    val courseName: String,
    val courseType: String,
    val startTime: String,
    val endTime: String,
    val context: String,
    val url: String,
    val status: String
)
