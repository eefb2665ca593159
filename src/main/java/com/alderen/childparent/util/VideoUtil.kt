package com.alderen.childparent.util

import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import com.alderen.childparent.App
import com.alderen.childparent.util.log.Logger
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * Video helpers for the task upload.
 */
object VideoUtil {

    /**
     * Stand-in for video compression: transcoding needs the device's hardware codec, which these
     * machines lack, so the picked video is copied unchanged into the cache folder on a background
     * thread and success gets the copy's path. When the file is missing, failure is called; without
     * a failure callback the (missing) path is handed on, so the upload reports the error and the
     * caller's latch is released either way.
     */
    fun compressVideo(media: LocalMedia, success: (String) -> Unit, failure: (() -> Unit)?) {
        Thread {
            val source = File(media.realPath ?: media.path ?: "")
            if (!source.isFile) {
                Logger.w("compressVideo: no file at ${source.path}")
                if (failure != null) failure() else success(source.path)
                return@Thread
            }
            try {
                val target = File(App.context.cacheDir, "video_${System.currentTimeMillis()}_${source.name}")
                source.copyTo(target, overwrite = true)
                success(target.absolutePath)
            } catch (e: Exception) {
                Logger.w("compressVideo: $e")
                if (failure != null) failure() else success(source.path)
            }
        }.start()
    }

    /**
     * The first frame of the video as its cover; a plain grey picture when no frame can be read.
     */
    fun getVideoThumbnail(file: File): Bitmap {
        val retriever = MediaMetadataRetriever()
        var frame: Bitmap? = null
        try {
            retriever.setDataSource(file.absolutePath)
            frame = retriever.frameAtTime
        } catch (e: Exception) {
            Logger.w("getVideoThumbnail: $e")
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
                // nothing more to free
            }
        }
        return frame ?: Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.GRAY)
        }
    }
}
