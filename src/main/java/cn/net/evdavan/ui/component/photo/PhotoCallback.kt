package cn.net.evdavan.ui.component.photo

import java.io.File

/**
 * Receives the photo picked or taken for the page: success with its file, or failure with code
 * -1 (error) or 0 (cancelled).
 */
interface PhotoCallback {
    fun usePhoto(success: Boolean, file: File?, code: Int)
}
