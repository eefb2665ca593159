/*
 * Holds the login result: access token, relative id, first-login flag and source, all as non-null
 * strings.
 */
package com.alderen.childteacher.bean

data class LoginResp(
    val accessToken: String, val relativeId: String, val firstLogin: String, val fromSource:String
)
