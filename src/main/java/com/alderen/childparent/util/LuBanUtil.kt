/*
 * Compresses one image file with the Luban library, logs each stage, and hands the compressed File
 * to success or calls error on failure.
 */
package com.alderen.childparent.util

import com.alderen.childparent.App
import com.alderen.childparent.util.log.Logger
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class LuBanUtil {

    fun compressImage(filePath: String, success: (file: File) -> Unit, error: () -> Unit) {

        Luban.with(App.context)
            .load(filePath)
            .setCompressListener(object : OnCompressListener {
            // The start callback only writes a log entry.
            override fun onStart() {
                Logger.i("compressImage onStart")
            }

            override fun onSuccess(file: File) {
                Logger.i("compressImage onSuccess")
                success(file)
            }

            // The throwable is only logged; the error lambda receives no details about it.
            override fun onError(e: Throwable) {
                Logger.i("compressImage onError")
                Logger.w("e = $e")
                error()
            }
        }).launch()
    }
}
