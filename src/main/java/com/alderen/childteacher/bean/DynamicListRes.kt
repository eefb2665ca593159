package com.alderen.childteacher.bean

/**
 * @param total 总条数
 * @param dynamicVos 动态列表
 *
 */
data class DynamicListRes(
    val total: String,
    val dynamicVos: List<DynamicListBean>
)
