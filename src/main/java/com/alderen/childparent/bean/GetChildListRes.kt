/*
 * Describes one child with optional class entries, and formats sex and an age given in months as
 * display text.
 */
package com.alderen.childparent.bean

import com.alderen.childteacher.bean.GetSchoolListRes

data class GetChildListRes(
    val childId: String,
    val childName: String,
    val englishName: String,
    val sex: String,
    val idCard: String,
    val birthday: String,
    val childAge: Int,
    val avatarUrl: String?,
    val isAdmin:String,
    val childClassVos: MutableList<GetSchoolListRes>?
){
    /**
     * Same mapping as DefaultSchoolRes: "1" gives "男", "2" gives "女", and anything else gives an
     * empty string.
     */
    fun getSexToString():String{
        return if(sex=="1"){
            "男"
        }else if(sex=="2"){
            "女"
        }else{
            ""
        }
    }
    fun getAgeToString():String{
        // childAge counts months, so 26 gives "2岁2个月", 24 gives "2岁", 5 gives "5个月", and 0 falls
        // through to "0个月".
        return if(childAge/12!=0&&childAge%12!=0){
            (childAge/12).toString()+"岁"+childAge%12+"个月"
        }else if (childAge/12!=0){
            (childAge/12).toString()+"岁"
        }else if(childAge%12!=0){
            (childAge%12).toString()+"个月"
        }else{
            "0个月"
        }
    }
}
