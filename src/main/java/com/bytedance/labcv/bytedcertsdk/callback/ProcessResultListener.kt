/*
 * Callback interface with one method that receives a video and an image byte array, either of
 * which may be null.
 */
package com.bytedance.labcv.bytedcertsdk.callback

interface ProcessResultListener {
    fun onProcessResult(videoByteArray : ByteArray?,imageByteArray : ByteArray?)
}
