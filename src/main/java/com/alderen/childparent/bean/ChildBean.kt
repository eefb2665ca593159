/*
 * Identifies a child by ID and name, with an avatar URL that may be null.
 */
package com.alderen.childparent.bean

data class ChildBean(
    val childId: String,
    val childName: String,
    val avatarUrl: String?
)
