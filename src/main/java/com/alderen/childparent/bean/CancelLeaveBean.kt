/*
 * Declares a class with no members.
 */
package com.alderen.childparent.bean

class CancelLeaveBean {

}
