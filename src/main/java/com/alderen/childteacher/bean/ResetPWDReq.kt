package com.alderen.childteacher.bean

/**
 * New password for the account of phoneNumber; password is the salted MD5, never the plain text.
 */
data class ResetPWDReq(
    val phoneNumber: String,
    val password: String
)
