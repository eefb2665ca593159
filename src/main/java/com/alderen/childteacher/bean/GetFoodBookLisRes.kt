/*
 * One recipe record whose fields, ids and times included, are non-null Strings.
 */
package com.alderen.childteacher.bean

data class GetFoodBookLisRes(
    val recipeId: String,
    val campusId: String,
    val recipeName: String,
    val startTime: String,
    val endTime: String,
    val status: String,
    val recipeType: String,
    val url: String
)
