/*
 * Holds one school-list entry tying a child to campus, grade and class ids and names; logo and
 * message totals are nullable.
 */
package com.alderen.childteacher.bean

data class GetSchoolListRes(
    val id: String,
    val campusId: String,
    val gradeId: String,
    val classId: String,
    val campusName: String,
    val gradeName: String,
    val className: String,
    val status: String,
    val logoUrl: String?,
    val classStatus: String,
    val childName: String,
    val messageTotalNumber: String?,
    val messageTotalPoint: String?
)
