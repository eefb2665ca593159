/*
 * Carries the isBound flag as a string, an optional openId and an optional LoginRes.
 */
package com.alderen.childparent.bean

data class WXLoginResp(val isBound: String, val openId: String?, val loginSucceedVo: LoginRes?)
