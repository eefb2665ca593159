package com.alderen.childparent.util

/**
 * Callbacks for an upload. Progress is reported as bytes so far against the total.
 */
interface IOSSListener {

    /**
     * @param currentSize 当前上传大小
     * @param totalSize 总大小
     */
    fun progress (currentSize : Long,totalSize : Long)

    /**
     * url points to the uploaded file.
     */
    fun success (url : String)

    fun error ()
}
