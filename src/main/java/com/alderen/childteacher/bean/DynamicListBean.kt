/*
 * Holds one dynamic list entry with its resources and upvote state, and builds a relative time
 * label from createTime on each read; upvoteNums and upvoteSelf are the only mutable fields.
 */
package com.alderen.childteacher.bean

import java.io.Serializable
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

data class DynamicListBean(
    val dynamicId: String,
    val teacherId: String,
    val nickName: String? = "",
    val avatarUrl: String? = "",
    val createTime: String,
    val context: String,
    val resourceVos: ArrayList<DynamicResourceBean>,
    val resourceType: String,
    var upvoteNums: String,
    var upvoteSelf: String,
    val coverUrl: String?
) : Serializable {

    val coverTime: String
        get() {

            try {
                val date = Timestamp.valueOf(createTime)
                val d: Date = Date(date.time)
                val timeData = Date(System.currentTimeMillis())
                val c: Calendar = Calendar.getInstance()
                c.setTime(d)
                val ca = Calendar.getInstance()
                ca.time = timeData
                // Elapsed time is truncated to whole hours, so a post 90 minutes old gives 1 and
                // reads 1小时前.
                val hour = (ca.timeInMillis - c.timeInMillis) / (1000 * 60 * 60)//小时
                val day = (ca.timeInMillis - c.timeInMillis) / (1000 * 60 * 60 * 24);//天
                // This compares calendar years rather than elapsed time, so a post at 23:00 on Dec
                // 31 read at 01:00 on Jan 1 gets year 1 and the full dated format.
                val year = ca.get(Calendar.YEAR) - c.get(Calendar.YEAR);

                return if (year == 0 && day == 0L) {
                    if (hour == 0L) {
                        "刚刚"
                    } else {

                        "${hour}小时前"
                    }

                } else if (year == 0) {
                    SimpleDateFormat("MM-dd HH:mm").format(d)
                } else {
                    SimpleDateFormat("yyyy-MM-dd HH:mm").format(d)
                }
            } catch (e: Exception) {
                // A createTime not in Timestamp's yyyy-mm-dd hh:mm:ss form makes valueOf throw,
                // which yields an empty label.
                return ""
            }

        }

}
