/*
 * Holds the user's profile, mostly nullable strings, and derives whether required fields are set
 * and a display label for the degree code.
 */
package com.alderen.childteacher.bean

data class MineInfoBean(
    val relativeName: String?, //用户名
    val nickName: String?, //昵称
    val phoneNumber: String, //电话号码
    val birthday: String?, //出生日期
    val highestDegree: String?, //最高学历
    val avatarUrl: String? = "", //头像地址
    val idCard: String?, //身份证号
    val workCompany: String?, //工作单位名称
    val post: String?, //职务
    val remark: String? //备注
) {
    /**
     * 检查信息是否已经完善
     */
    fun checkInfoFull(): Boolean {
        // Only these five fields count; nickName, idCard, avatarUrl and remark may stay null.
        return null != relativeName && null != birthday && null != highestDegree && null != workCompany && null != post
    }

    /**
     * Recomputed on every read; for example "2" gives 本科, while null or an unlisted code such as
     * "11" gives an empty string.
     */
    val highestDegreeToString: String get() {
        return when (highestDegree) {
            "1" -> "专科"
            "2" -> "本科"
            "3" -> "硕士"
            "4" -> "博士"
            "5" -> "博士后"
            "6" -> "高中"
            "7" -> "中专"
            "8" -> "初中"
            "9" -> "小学"
            "10" -> "其他"
            else -> ""
        }
    }
}
