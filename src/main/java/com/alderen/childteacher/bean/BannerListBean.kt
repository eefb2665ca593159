package com.alderen.childteacher.bean

/**
 * Holds a banner's id, cover URL, order and type, all kept as strings.
 */
data class BannerListBean(
    val bannerId:String,
    val coverUrl:String,
    val bannerOrder: String,
    val bannerType:String
)
