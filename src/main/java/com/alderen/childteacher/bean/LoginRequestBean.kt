/*
 * Carries login credentials and client details; clientType defaults to "2", and only openId may be
 * null.
 */
package com.alderen.childteacher.bean

data class LoginRequestBean(
    val phoneNumber: String,
    val password: String,
    val code: String,
    val clientType: String = "2", //客户端类型
    val loginType: String,//登录类型
    val macAddress: String,
    val openId: String?
)
