/*
 * Event payload carrying a WeChat response type and an auth code.
 */
package com.calbevio.ubb.parent.wxapi

data class WXEventBean(val type: Int, val code: String)
