/*
 * Holds pickup request data as strings; only pickupId and relativeTitle may be null.
 */
package com.alderen.childparent.bean

data class AddPickUpReq(
    val pickupId: String?,
    val childName:String,
    val relativeTitle:String?,
    val pickupTitle:String,
    val pickupName:String,
    val sex:String,
    val pickupPhoneNumber:String,
    val idCard:String,
    val pickupTime:String,
)
