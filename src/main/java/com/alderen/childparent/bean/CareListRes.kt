/*
 * Holds one account's score and ranking; url is the only nullable field.
 */
package com.alderen.childparent.bean

data class CareListRes(
    val accountId:Long,
    val accountName:String,
    val englishName:String,
    val score:Long,
    val url:String?,
    val ranking:Int
)
