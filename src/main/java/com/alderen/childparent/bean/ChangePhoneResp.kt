/*
 * Carries the access token, relative ID and source from a phone-change response.
 */
package com.alderen.childparent.bean

data class ChangePhoneResp(
    val accessToken: String,
    val relativeId: String,
    val fromSource: String

)
