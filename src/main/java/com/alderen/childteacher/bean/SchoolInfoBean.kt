/*
 * Holds campus, grade and class details; only description may be null.
 */
package com.alderen.childteacher.bean

data class SchoolInfoBean(
    val campusNum: String,
    val campusName: String,
    val address: String,
    val description: String?,
    val gradeName: String,
    val className: String
)
