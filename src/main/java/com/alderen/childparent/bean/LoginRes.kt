/*
 * Carries the login result: access token, linked id, first-login flag and source.
 */
package com.alderen.childparent.bean

data class LoginRes(
    val accessToken: String,
    val relativeId: String,//关联Id
    val firstLogin: String,//	是否第一次登录
    val fromSource: String,
)
