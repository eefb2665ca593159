package com.alderen.childparent.util

import java.security.MessageDigest

/**
 * MD5 of a string's UTF-8 bytes as 32 lowercase hex digits.
 */
object MD5Util {

    fun encode(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
