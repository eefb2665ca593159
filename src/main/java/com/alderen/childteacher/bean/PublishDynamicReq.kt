package com.alderen.childteacher.bean

/**
 * A new post (teacher side; the parent app never publishes): its text and the object keys of its
 * pictures or video.
 */
data class PublishDynamicReq(
    val content: String,
    val urls: List<String>?
)
