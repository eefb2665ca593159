/*
 * Holds one child's check result as strings and derives display text for sex and birthday,
 * recomputed on every read.
 */
package com.alderen.childteacher.bean

import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date

data class CheckResultRes (
    val campusName: String,
    val logUrl: String,
    val address: String,
    val gradeName: String,
    val className: String,
    val childName: String,
    val englishName: String,
    val sex: String,
    val birthday: String?,
    val remark: String?,
    val status: String){

    /**
     * Code "1" gives 男, "2" gives 女, and anything else gives an empty string.
     */
    val sexToString: String
        get() = when (sex) {
            "1" -> "男"
            "2" -> "女"
            else ->{
                ""
            }
        }


    val birthdayToString: String
        get() {
            try {
                // A null or non-Timestamp birthday throws and yields an empty string; "2015-03-08
                // 00:00:00" gives 2015/03/08.
                val date = Timestamp.valueOf(birthday!!)
                val d:Date= Date(date.time)
                return SimpleDateFormat("yyyy/MM/dd").format(d)
            } catch (e: Exception) {
                return ""
            }

        }
}
