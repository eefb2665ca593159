/*
 * Immutable record of one school news item's display fields; only url may be null.
 */
package com.alderen.childparent.bean

data class SchoolJournalismInfoBean(val coverUrl:String,val title:String,val context:String,
                                    val postTime:String,val simpleCampusName:String,val newsType:String,val url:String?){
}
