/*
 * Reads a file from the app's assets as one string by joining its lines. Line breaks are dropped,
 * and on an IO error the text read so far, which may be empty, is returned.
 */
package com.alderen.childparent.util

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

//读取assets中的json 数据
class JsonUtil {

    fun getJson(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName)
                )
            )
            // use closes the reader even if readLine throws.
            bf.use {
                var line: String? = null
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }


}
