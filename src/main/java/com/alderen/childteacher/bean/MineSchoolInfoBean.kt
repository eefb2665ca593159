package com.alderen.childteacher.bean

/**
 * A campus as the parent sees it; realPictureVo holds the campus photos (object keys) and may be
 * null.
 */
data class MineSchoolInfoBean(
    val campusNum: String,
    val campusName: String,
    val address: String,
    val description: String?,
    val realPictureVo: Array<RealPictureBean>?
)

/**
 * One campus photo.
 */
data class RealPictureBean(
    val realPictureUrl: String
)
