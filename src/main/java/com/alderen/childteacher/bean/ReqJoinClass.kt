package com.alderen.childteacher.bean

/**
 * Application to join a class with its invitation code. relativeId and contactTitle come from
 * SharedPreferences and may be null.
 */
data class ReqJoinClass(
    val invitationCode: String,
    val childId: String,
    val relativeId: String?,
    val childName: String,
    val idCard: String,
    val contactTitle: String?
)
