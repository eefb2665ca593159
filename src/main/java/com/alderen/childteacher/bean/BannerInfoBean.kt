package com.alderen.childteacher.bean

/**
 * Holds one banner's cover, order, type, title, campus name, post time, text and link, all as
 * non-null strings.
 */
data class BannerInfoBean(
    val bannerId:String,
    val coverUrl:String,
    val bannerOrder: String,
    val bannerType:String,
    val title:String,
    val simpleCampusName: String,
    val postTime:String,
    val context:String,
    val url:String

)
