package com.alderen.childparent.util

/**
 * Version checks.
 */
object SystemUtil {

    /**
     * True when the dotted cloud version is newer than the local one, comparing part by part as
     * numbers ("2.10.0" > "2.9.1"); a missing part counts as 0, a part that is not a number as 0.
     */
    fun checkNeedUpgrade(local: String, cloud: String): Boolean {
        val localParts = local.trim().split(".")
        val cloudParts = cloud.trim().split(".")
        for (i in 0 until maxOf(localParts.size, cloudParts.size)) {
            val l = localParts.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val c = cloudParts.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (c != l) return c > l
        }
        return false
    }
}
