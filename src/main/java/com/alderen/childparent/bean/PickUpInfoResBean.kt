/*
 * Carries one student's pickup application and derives display text from its coded and time
 * fields, recomputed from the stored strings on each read.
 */
package com.alderen.childparent.bean

data class PickUpInfoResBean(
    val pickupId: String,
    val childName: String,//  学生姓名
    val relativeTitle: String,//  接送人称谓
    val status: String,//  申请状态
    val createTime: String,
    val className: String,//  班级名字
    val pickupTime: String,// 接送时间
    val sex: String,//  学生性别
    val pickupName: String,// 接送人姓名
    val pickupPhoneNumber: String,// 接送人联系方式
    val idCard: String,//  接送人身份证
    val pickupTitle: String,// 称谓id
    val auditName: String?,//  审核人
    val  auditTime: String?,//  审核时间
    val remark: String?,//  备注
    val avatarUrl: String?,//  接送人头像
    val pickupTimes: String?,
    val pickupPhotoUrl: String?
){
    /**
     * Any code besides "1" or "2" shows as empty.
     */
    val sexToShow: String get() {
        return when(sex){
            "1" -> "男"
            "2" -> "女"
            else -> ""
        }
    }

    /**
     * Treats pickupTitle as a 1-based index, so "1" reads element 0; non-numeric or out-of-range
     * values throw.
     */
    val pickTitleToShow: String get() {
        return Constans.childTitleData[pickupTitle.toInt() - 1]
    }


    /**
     * Drops the last 9 characters, so 19 characters keep 10; a value under 9 characters throws.
     */
    val pickUpTime: String get() {
        return pickupTime.subSequence(0, pickupTime.length - 9).toString()
    }

    val createTimeToShow: String get() {
        return createTime.subSequence(0, createTime.length - 3).toString()
    }
}
