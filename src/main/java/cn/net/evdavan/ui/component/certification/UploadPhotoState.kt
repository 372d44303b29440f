/*
 * Tracks a photo upload for the certification buttons. Each subclass sets only its own shared
 * field and leaves the others at 0, empty or null.
 */
package cn.net.evdavan.ui.component.certification

import java.io.File

sealed class UploadPhotoState(
    var progress: Int = 0,
    var url: String = "",
    var file: File? = null
) {
    class Success(url: String, file: File? = null): UploadPhotoState(url = url, file = file)
    class Uploading(progress: Int): UploadPhotoState(progress = progress)
    class Reset: UploadPhotoState()
    class Fail: UploadPhotoState()
    class Loading: UploadPhotoState()
}
