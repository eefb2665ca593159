package com.alderen.childparent.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Today as "yyyy/MM/dd", the date folder of uploaded object keys.
 */
fun getNowDate(): String = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Date())
