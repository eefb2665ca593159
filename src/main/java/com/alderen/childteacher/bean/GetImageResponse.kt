/*
 * Pairs a uuid with an img string, both non-null.
 */
package com.alderen.childteacher.bean

data class GetImageResponse(
    val uuid: String,
    val img: String
)
