/*
 * Holds one friend entry from a response and turns its numeric contactTitle code into a relation
 * name for display.
 */
package com.alderen.childparent.bean

data class GetMyFriendsRes(val groupId: String, val relativeId: String, val contactTitle: String, val phoneNumber: String, val lastLoginTime: String?, val status: String,val avatarUrl: String?){
    val titleString: String get() {
        var title=""
        try {
            // The code is 1-based, so "3" reads relationData[2]; a non-numeric or out-of-range
            // code leaves the title empty.
            title= Constans.relationData[contactTitle.toInt()-1].name
        }catch (e:Exception){

        }
        return title
    }
}
