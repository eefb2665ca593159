/*
 * Carries a notice's detail text, with an optional url and the campus name.
 */
package com.alderen.childparent.bean

data class PopUpInfoBean(
    val url: String?,
    val title: String,
    val context: String,
    val postTime: String,
    val simpleCampusName: String
)
