/*
 * Carries one dynamic post's fields for display; only names and coverUrl may be null, and nothing
 * is derived.
 */
package com.alderen.childteacher.bean

data class DynamicInfoBean(
    val dynamicId: String,
    val createTime: String,
    val context: String,
    val urls: List<String>,
    val resourceType: String,
    val nickName: String,
    val avatarUrl: String,
    val upvoteNums: String,
    val names: List<String>?,
    val permission: String,
    val coverUrl: String?
)
