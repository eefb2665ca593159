/*
 * Holds one leave-day count as a string, with no derived values.
 */
package com.alderen.childparent.bean

data class GetLeaveDaysBean(val leaveDays: String)
