package com.alderen.childparent.bean

data class ScoreDetailRes (val createTime:String,val createBy:String,val operateType:String,val score:Int){

    // createTime without its last three characters
    fun getCreateTimeToShow() :String{
       // Example: "12:30:45" becomes "12:30"; under three characters this throws.
       return createTime.substring(0,createTime.length-3)
    }
}
