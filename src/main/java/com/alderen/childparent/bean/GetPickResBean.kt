package com.alderen.childparent.bean

data class GetPickResBean (val pickupId: String,val childName: String, val relativeTitle: String, val status: String,val createTime: String,val read: Boolean?){
    // Long titles are shortened to the first four and last two characters
    fun getRelativeTitleToShow():String{
        var titletostr = ""
        // Seven or more characters are shortened, so "abcdefgh" shows as "abcd…gh"; six or fewer
        // pass unchanged.
        if (relativeTitle.length > 6) {
            titletostr = relativeTitle.subSequence(0, 4).toString() + "…" + relativeTitle.subSequence(relativeTitle.length - 2, relativeTitle.length)
        } else {
            titletostr = relativeTitle
        }
        return titletostr
    }
}
