package com.alderen.childparent.bean

import java.util.ArrayList

/**
 * Only symptom, reason and urls are nullable; every other field must be supplied.
 */
data class AddLeaveReq(
    //孩子名称
    val childName: String,
    //家长与孩子的关系
    val relativeTitle: String,
    //请假类型
    val leaveType: String,
    //疾病症状
    val symptom: String?,
    //开始时间
    val startTime: String,
    //结束时间
    val endTime: String,
    //请假理由
    val reason: String?,
    //图片列表
    val urls: ArrayList<String>?
)
