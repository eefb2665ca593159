/*
 * Groups class image resources under a hyphen-separated dateTime, whose first two parts are shown
 * as year and month.
 */
package com.alderen.childparent.bean

data class ClassImageBean(
    val dateTime: String,
    val resourceVo: ArrayList<ClassImageListBean>
)

{
    /**
     * Throws unless dateTime contains at least one hyphen.
     */
    fun getDateTimeToShow() :String
    {

        val list = dateTime.split("-")
        return list[0] + "年" + list[1] + "月"
    }


}
