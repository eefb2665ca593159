@file:Suppress("DEPRECATION")

package com.alderen.childparent.util

import android.graphics.Bitmap
import android.net.Uri
import com.alderen.childparent.App
import com.alderen.childparent.util.log.Logger
import com.alderen.childteacher.net.NetConfig
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Object storage of pictures and videos (Aliyun OSS SDK). The storage is the app's server
 * (NetConfig.baseUrl) in path style: an object lives at <server>/<bucket>/<object key>. The server
 * only ever stores object keys; presignPublicObjectURL turns a key into a loadable URL.
 */
object OSSManager {

    private const val BUCKET = "childparent"

    // Keys of the server's storage; the backend stand-in does not check the signature.
    private const val ACCESS_KEY_ID = "placeholder-access-key-id"
    private const val ACCESS_KEY_SECRET = "placeholder-access-key-secret"

    private val client: OSSClient by lazy {
        val server = Uri.parse(NetConfig.baseUrl)
        val endpoint = server.scheme + "://" + server.host + if (server.port != -1) ":" + server.port else ""
        val conf = ClientConfiguration()
        // The server is not an OSS domain: address the bucket as the first path segment instead of
        // a bucket sub-domain or a custom domain.
        conf.customCnameExcludeList = listOf(server.host!!)
        conf.isPathStyleAccessEnable = true
        val credentials = OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET)
        OSSClient(App.context, endpoint, credentials, conf)
    }

    /** The public URL of a stored object key; "" for a null key. */
    fun presignPublicObjectURL(objectKey: String?): String {
        if (objectKey == null) return ""
        return client.presignPublicObjectURL(BUCKET, objectKey)
    }

    /**
     * Uploads the file at localPath under objectKey. The listener is called on an SDK thread:
     * success(objectKey) once stored, error() on failure or when there is no such file (callers
     * pass the string "null" when nothing was picked).
     */
    fun upLoadFile(localPath: String, objectKey: String, listener: IOSSListener) {
        if (localPath == "null" || !File(localPath).isFile) {
            Logger.w("upLoadFile: no file at $localPath")
            listener.error()
            return
        }
        upload(PutObjectRequest(BUCKET, objectKey, localPath), listener)
    }

    /** Uploads the bitmap as PNG (JPEG when the key ends in .jpg/.jpeg) under objectKey. */
    fun upLoadBitmap(bitmap: Bitmap, objectKey: String, listener: IOSSListener) {
        val jpeg = objectKey.endsWith(".jpg", true) || objectKey.endsWith(".jpeg", true)
        val bytes = ByteArrayOutputStream()
        bitmap.compress(if (jpeg) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG, 90, bytes)
        upload(PutObjectRequest(BUCKET, objectKey, bytes.toByteArray()), listener)
    }

    /** A fresh object key for a picture: "<yyyy/MM/dd>/<up to 10 random digits>.png". */
    fun createPicturePath(): String {
        return "${getNowDate()}/${(Math.random() * 10000000000).toLong()}.png"
    }

    private fun upload(request: PutObjectRequest, listener: IOSSListener) {
        request.setProgressCallback { _, currentSize, totalSize ->
            listener.progress(currentSize, totalSize)
        }
        client.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                listener.success(request.objectKey)
            }

            override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                Logger.w("upload ${request.objectKey} failed: ${clientException ?: serviceException}")
                listener.error()
            }
        })
    }
}
