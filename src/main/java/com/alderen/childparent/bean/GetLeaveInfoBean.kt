/*
 * Carries one leave record's fields as strings and derives display text from their codes. The
 * leave-type label reuses the symptom label, and the shown duration prefers the real day count
 * over the requested one.
 */
package com.alderen.childparent.bean

import java.util.ArrayList

data class GetLeaveInfoBean(val leaveId: String, val childName: String, val className: String, val createTime: String, val status: String, val auditName: String?, val auditTime: String?, val remark: String?, val relativeTitle: String, val leaveDays: String, val startTime: String, val endTime: String, val leaveType: String, val reason: String?, val urls: ArrayList<String>?, val realLeaveDays: String?, val symptom: String?,
                           val clearTime:String?,val clearReason:String,val avatarUrl:String?){

    /**
     * Maps symptom codes "1" to "6" to labels. A null symptom, "7" or any other code keeps the
     * default "其他".
     */
    val symptomToString: String
        get() {
            var type ="其他"
            if (symptom !=null) {
                when (symptom) {
                    "1" -> type = "感冒"
                    "2" -> type = "发烧"
                    "3" -> type = "腹泻"
                    "4" -> type = "水痘"
                    "5" -> type = "手足口"
                    "6" -> type = "腮腺炎"
                    "7" -> symptom.equals("7")
                }
            }
            return type
        }

    val leaveTypeToString:String
        get() = if(leaveType=="1"){
            "事假"
        }else{
            // Any leaveType other than "1" is treated as sick leave, so symptom "2" gives
            // "病假（发烧）".
            if(symptom.isNullOrEmpty()){
                "病假（其他）"
            }else{
                "病假（"+symptomToString+"）"
            }
        }

    /**
     * A null realLeaveDays falls back to the requested leaveDays.
     */
    val leaveTimeToShow:String
        get() = realLeaveDays ?: leaveDays

    //        截掉秒
    val endTimeToShow:String
        get() = clearTime?.subSequence(0,clearTime.length-3)?.toString() ?: endTime.subSequence(0,endTime.length-3).toString()

}
