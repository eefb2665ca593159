/*
 * An attendance sign record for one date, with optional leave entries, a mutable select flag and a
 * display time picked from three optional timestamps.
 */
package com.alderen.childparent.bean

import java.util.ArrayList

data class SignBean(val date:String,val type:String,val signType:String?,val signedName:String,val leaveInfoList:ArrayList<SignLeaveBean>?
,var select:Boolean=false,val updateTime:String?,val createTime:String?,val signInTime:String?,val signOutName:String?,val signOutTime:String?
) {
        // First non-null of signInTime, updateTime, createTime, else ""
        val signTimeToShow: String get() {
            // These constructor vals smart-cast to String, and the fallback is an empty string
            // rather than null.
            if(signInTime != null){
                return signInTime
            }
            if(updateTime != null){
                return updateTime
            }
            if(createTime != null){
                return createTime
            }
            return ""
        }
}
