/*
 * Pairs a child's name with a status string.
 */
package com.alderen.childparent.bean

data class ChildStatusBean(
    val childName: String,
    val status: String
)
