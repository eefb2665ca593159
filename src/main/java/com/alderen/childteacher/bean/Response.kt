package com.alderen.childteacher.bean

/**
 * The envelope of every answer: code "200" on success, msg the server's text, data the payload.
 */
data class Response<T>(
    val code: String,
    val msg: String?,
    val data: T?
)
