/*
 * One resource record; coverUrl may be null, and it is Serializable.
 */
package com.alderen.childteacher.bean

import java.io.Serializable

data class DynamicResourceBean(
    val resourceId: Long,
    val resourceType: String,
    val url: String,
    val coverUrl: String?
) : Serializable
