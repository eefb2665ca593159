/*
 * A named option whose selectStatus flag is mutable and starts false.
 */
package com.alderen.childparent.bean

data class SelectReyBean(var name:String,var selectStatus:Boolean=false) {
}
