/*
 * Holds a friend's relation and phone number, both mutable and defaulting to empty strings.
 */
package com.alderen.childparent.bean

data class AddFriendsReyBean(
    //与好友关系
    var relation: String = "",
    //好友手机号码
    var phone: String = ""
)
