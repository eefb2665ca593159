/*
 * Holds a child's default school and contact record, and derives display text for sex and a
 * relationship name from the contact title.
 */
package com.alderen.childparent.bean

data class DefaultSchoolRes(
    val id: String?,
    val campusId: String?,
    val classId: String?,
    val childId: String,
    val simpleCampusName: String,
    val campusName: String,
    val childName: String?,
    val className: String?,
    val gradeName: String,
    val avatarUrl: String?,
    val status: String?,
    val birthday: String?,
    val idCard: String,
    val englishName: String,
    val sex: String?,
    val contactType: String,
    val contactTitle: String,
    val isAdmin: String
) {
    /**
     * Maps sex code "1" to "男" and "2" to "女"; any other value, null included, yields an empty
     * string.
     */
    fun getSexToString(): String {
        return if (sex == "1") {
            "男"
        } else if (sex == "2") {
            "女"
        } else {
            ""
        }
    }

    val titleToBaby: String get() {
        // contactTitle is read as a 1-based index, so "1" reads element 0; non-numeric text throws
        // NumberFormatException.
        return Constans.relationData[contactTitle.toInt()-1].name.toString()
    }
}
