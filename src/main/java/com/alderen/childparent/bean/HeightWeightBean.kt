/*
 * Holds one child's height or weight reading against a standard value, with the age kept in
 * months.
 */
package com.alderen.childparent.bean

/**
 * 身高信息Bean
 */
data class HeightWeightBean(
    val childAge: Int,
    val type: String,//	体重或者身高
    val value: String,
    val standardValue: String,
) {
    val childAgeToShow: String get() {
        return (childAge / 12).let {
                // Example: 30 months gives 2 and remainder 6, so "2岁6月"; 24 months has no
                // remainder and gives "2岁".
                if (childAge % 12 == 0){
                    "${it}岁"
                } else{
                    "${it}岁${childAge % 12}月"
                }
            }
    }
}
