/*
 * Holds a phone number, a code and a macAddress, none nullable.
 */
package com.alderen.childparent.bean

data class ChangePhoneReq(
    val phoneNumber:String,
    val code:String,
    val macAddress:String
)
