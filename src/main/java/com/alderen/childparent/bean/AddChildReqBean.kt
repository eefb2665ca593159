/*
 * Holds a child's registration details as strings, several of them numeric codes. Computed getters
 * turn those codes into Chinese display labels, recomputed on each read.
 */
package com.alderen.childparent.bean

data class AddChildReqBean(
    //孩子头像
    val avatarUrl: String?,
    //孩子姓名
    val childName: String,
    //孩子英文名
    val englishName: String,
    //孩子性别
    val sex: String,
    //孩子出生年月
    val birthday: String,
    //孩子客居地地址
    val currentAddress:String,
    //孩子身份证号
    val idCard: String,
    //孩子户籍地址
    val domicileAddress: String,
    //孩子籍贯
    val nativeAddress: String,
    //孩子国家
    val country: String?,
    //孩子民族
    val nation: String?,
    //孩子血型
    val bloodType: String?,
    //孩子健康状况1健康2有先天疾病3有手术史
    val physicalState: String,
    //孩子患病史
    val sufferedDisease: String?,
    //孩子食物过敏
    val foodAllergy: String,
    //孩子药物过敏
    val drugAllergy: String,
    //孩子是否完成所有疫苗接种
    val vaccinatedComplete: String?,
    //备注
    val remark: String?,
    //与联系人的关系
    val contactTitle: String,
    //1联系人名称
    val firstContactTitle: String?,
    //1联系人号码
    val firstContactPhoneNumber: String?
) {
    /**
     * A sex of "1" gives 男 and "2" gives 女; any other value, including an empty string, yields an
     * empty label.
     */
    val sexToString get() = if (sex == "1") "男" else if (sex == "2") "女" else ""
    /**
     * Codes "1" to "6" map to blood type labels; null or any other code falls back to the 请选择
     * selection prompt.
     */
    val bloodTypeToString get() =
        when (bloodType) {
            "1" -> "A血型"
            "2" -> "B血型"
            "3" -> "AB血型"
            "4" -> "O血型"
            "5" -> "未知血型"
            "6" -> "其他血型"
            else -> "请选择"
    }

    /**
     * Codes "1" to "3" mirror the health codes noted on physicalState; anything else shows 请选择.
     */
    val healthyToString get() =
        when (physicalState) {
            "1" -> "健康"
            "2" -> "有先天疾病"
            "3" -> "有手术史"
            else -> "请选择"
        }
    /**
     * "1" means yes and "0" means no; null or other values show 请选择, unlike sexToString, which
     * returns an empty string.
     */
    val vaccinatedToString get() =  if (vaccinatedComplete == "1") "是" else if (vaccinatedComplete == "0") "否" else "请选择"

}
