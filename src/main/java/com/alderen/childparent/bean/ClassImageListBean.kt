/*
 * One class image resource with a URL and a cover URL; Java-serializable, and isCollect may be
 * null.
 */
package com.alderen.childparent.bean

import java.io.Serializable

data class ClassImageListBean(
    val resourceId: String,
    val resourceType: String,
    val url: String,
    val coverUrl: String,
    val isCollect: String?,
    val dynamicId: String

) : Serializable
