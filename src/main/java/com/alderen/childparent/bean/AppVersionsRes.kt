/*
 * Holds app version identifiers, update type and description, all as strings.
 */
package com.alderen.childparent.bean

data class AppVersionsRes(
    val id: String,
    val versionId: String,
    val appType: String,
    val versionNumber: String,
    val updateType: String,
    val updateDesc: String
)
