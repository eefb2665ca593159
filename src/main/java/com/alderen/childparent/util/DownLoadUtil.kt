/*
 * Downloads an image or video over HTTP and writes it into the device's shared media collection
 * through the content resolver, then reports the result on the main thread. Both download methods
 * build the same pipeline: a single-item Observable is moved to the IO scheduler, the map step
 * does the blocking request and the stream copy, and the subscriber switches back to the main
 * thread to call the optional listener. They share one OkHttpClient whose read, connect and write
 * timeouts all use NetService.NET_TIME_OUT in seconds. An exception thrown in the map step ends in
 * the listener's error callback instead of success.
 */
package com.alderen.childparent.util

import android.content.ContentValues
import android.provider.MediaStore
import com.alderen.childparent.App
import com.alderen.childparent.net.NetException
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.net.NetService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.TimeUnit

//下载图片、视频到相册的工具类
object DownLoadUtil {

    /**
     * Built once and reused by both download methods, so OkHttp can share its connection pool
     * between them.
     */
    private val okHttpClient: OkHttpClient =
        OkHttpClient.Builder().readTimeout(NetService.NET_TIME_OUT, TimeUnit.SECONDS)
            .connectTimeout(NetService.NET_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(NetService.NET_TIME_OUT, TimeUnit.SECONDS)
            .build()


    //保存图片到相册
    fun downLoadImage(url: String, lis: IDownLoadListener?) {
        //下载是阻塞型的，不能再主线程中执行的
        Observable.just(Unit)
            .observeOn(Schedulers.io())
            .map<String> {
                // Runs on an IO thread because of the preceding observeOn; execute() blocks until
                // the response arrives, which Android does not allow on the main thread.
                val request = Request.Builder().url(url).build()
                try {
                    val response = okHttpClient.newCall(request).execute()
                    if (response.isSuccessful) {
                        val body = response.body
                        if (body != null) {
                            val inputStream = body.byteStream()
                            val bytes = ByteArray(1024 * 4)
                            val contentResolver = App.context.contentResolver
                            // The display name is a random whole number below 100,000,000 with no
                            // extension, for example 0.1234 * 100000000 gives 12340000.
                            val fileName = (Math.random() * 100000000).toLong().toString()
                            val contentValues = ContentValues().apply {
                                put(MediaStore.Images.ImageColumns.TITLE, "My Image")
                                put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
                                put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png")
                            }
                            // The media row is created first, and the Uri it returns is then
                            // opened for writing; if no Uri comes back, the non-null assertion on
                            // the next line throws, and that exception reaches the error callback.
                            val insert = contentResolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                contentValues
                            )
                            val take = contentResolver.openOutputStream(insert!!)
                            try {
                                // Copies in 4 KB chunks; read returns -1 at end of stream, and
                                // each write uses len, so a short final chunk is written exactly.
                                while (true) {
                                    val len = inputStream.read(bytes)
                                    if (len == -1) {
                                        break
                                    }
                                    take?.write(bytes, 0, len)
                                }
                            } finally {
                                // Both streams are closed even when a read or a write throws
                                // partway through the copy.
                                take?.close()
                                inputStream.close()
                            }
                        }
                    } else {
                        // A non-success status closes the response and throws a NetException,
                        // which reaches the subscriber's error branch and so calls lis.error().
                        response.close()
                        throw NetException("网络资源异常", 500)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // IO failures from the call or from the copy are rethrown as NetException, so
                    // the error branch receives them as a single type.
                    throw NetException("下载异常", 500)
                }

                ""
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread after the map step returns; the listener is optional, so
                // a null one is skipped.
                lis?.success()
            }, {
                it.printStackTrace()
                Logger.w("downLoadImage  $it")
                lis?.error()
            })

    }

    /**
     * Same pipeline as downLoadImage, except that the row goes into the video collection with an
     * mp4 MIME type and the title My Video.
     */
    fun downLoadVideo(url: String, lis: IDownLoadListener?) {
        Observable.just(Unit)
            .observeOn(Schedulers.io())
            .map<String> {
                val request = Request.Builder().url(url).build()
                try {
                    val response = okHttpClient.newCall(request).execute()
                    if (response.isSuccessful) {
                        val body = response.body
                        if (body != null) {
                            val inputStream = body.byteStream()
                            val bytes = ByteArray(1024 * 4)
                            val contentResolver = App.context.contentResolver
                            val fileName = (Math.random() * 100000000).toLong().toString()
                            val contentValues = ContentValues().apply {
                                put(MediaStore.Video.VideoColumns.TITLE, "My Video")
                                put(MediaStore.Video.VideoColumns.DISPLAY_NAME, fileName)
                                put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4")
                            }
                            val insert = contentResolver.insert(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                contentValues
                            )
                            val take = contentResolver.openOutputStream(insert!!)
                            try {
                                while (true) {
                                    val len = inputStream.read(bytes)
                                    if (len == -1) {
                                        break
                                    }
                                    take?.write(bytes, 0, len)
                                }
                            } finally {
                                take?.close()
                                inputStream.close()
                            }
                        }
                    } else {
                        response.close()
                        throw NetException("网络资源异常", 500)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    throw NetException("下载异常", 500)
                }
                ""
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                lis?.success()
            }, {
                it.printStackTrace()
                Logger.w("downLoadVideo  $it")
                lis?.error()
            })

    }

    /**
     * For each download, one of these callbacks is called once, on the main thread.
     */
    interface IDownLoadListener {
        //下载成功
        fun success()

        //下载失败
        fun error()
    }
}
