/*
 * Tells whether a module's badge shows a number, and which count.
 */
package com.alderen.childparent.bean

data class RedNotifyBean(
    val modelType: String,//  模块类型
    val isShowNum: Boolean,//  是否显示数值
    val num: Int//  需要显示的数值大小
)
