/*
 * Extension functions on WebNativeProxy connect a web page's file-chooser request to the native
 * camera, video recorder and gallery pickers, and also toggle full screen. handleFileChooser must
 * run first, because it registers the single fileChooserLauncher on the fragment that the open
 * functions use. Each open function goes through requestPermission, records its mode in
 * requestCodeTemp (and, for capture, a FileProvider uri in imageFileUri or videoFileUri), then
 * launches. The launcher callback reads that shared state to choose a uri, checks video length,
 * and answers filePathCallback once before clearing it.
 */
package cn.net.evdavan.ui.component.web

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.toast
import com.tencent.smtt.sdk.ValueCallback
import java.io.File

// 扩展：文件选择器、相机、相册、视频 API、全屏、权限请求
private const val REQUEST_CODE_CAMERA = 1001
/**
 * These codes never reach Android; they are only stored in requestCodeTemp so the one launcher
 * callback can tell which action produced the result.
 */
private const val REQUEST_CODE_VIDEO = 1002
private const val REQUEST_CODE_GALLERY = 1003
private const val REQUEST_CODE_GALLERY_VIDEO = 1004

/**
 * AndroidX requires registerForActivityResult to be called before the fragment reaches STARTED, so
 * this belongs in fragment setup rather than at launch time.
 */
fun WebNativeProxy.handleFileChooser() {
    fileChooserLauncher = provider.fragment().registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            // Cancelled results still answer the pending chooser with null, so the page's request
            // is completed rather than left waiting.
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            return@registerForActivityResult
        }

        // Capture modes write to the EXTRA_OUTPUT uri saved before launch, so they read the stored
        // uri; pick modes read the returned intent data. A 75-second video yields null here, so
        // the page receives null.
        val uri: Uri? = when (requestCodeTemp) {
            REQUEST_CODE_CAMERA -> imageFileUri
            REQUEST_CODE_VIDEO -> {
                val intentUri = videoFileUri
                if (intentUri != null && videoDurationValid(intentUri)) intentUri else null
            }
            REQUEST_CODE_GALLERY -> result.data?.data
            REQUEST_CODE_GALLERY_VIDEO -> {
                val selectedUri = result.data?.data
                if (selectedUri != null && videoDurationValid(selectedUri)) selectedUri else null
            }
            else -> null
        }

        filePathCallback?.onReceiveValue(if (uri != null) arrayOf(uri) else null)
        filePathCallback = null
    }
}

/**
 * Duration comes from METADATA_KEY_DURATION in milliseconds. Missing or unparsable metadata
 * becomes 0 and passes; 60000 passes and 60001 fails with a toast. A thrown exception leaves valid
 * false, and the retriever is released on every path.
 */
fun WebNativeProxy.videoDurationValid(uri: Uri): Boolean {
    val ctx = provider.fragment().requireContext()
    var valid = false
    val mmr = MediaMetadataRetriever()
    try {
        mmr.setDataSource(ctx, uri)
        val durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val durationMs = durationStr?.toLongOrNull() ?: 0L
        if (durationMs > 60_000L) {
            provider.fragment().toast("视频需一分钟以内")
        } else {
            valid = true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        mmr.release()
    }
    return valid
}

/**
 * Only builds a File object in cacheDir, such as photo_<millis>.jpg; nothing is written until the
 * capture app fills it.
 */
fun WebNativeProxy.createFile(context: Context, prefix: String, suffix: String): File {
    val fileName = "${prefix}_${System.currentTimeMillis()}.$suffix"
    val storageDir: File? = context.cacheDir
    return File(storageDir, fileName)
}

/**
 * The authority must match a FileProvider declared in the manifest whose paths cover cacheDir;
 * otherwise getUriForFile throws.
 */
fun WebNativeProxy.getUri(file: File): Uri {
    val fProvider = FileProvider.getUriForFile(
        provider.fragment().requireContext(),
        provider.fragment().requireContext().packageName + ".fileprovider",
        file
    )
    return fProvider
}

fun WebNativeProxy.openCamera() {
    val ctx = provider.fragment().requireContext()
    requestPermission(listOf(Manifest.permission.CAMERA), "拍摄照片", "用于拍摄照片") {
        val imageFile = createFile(ctx, "photo", "jpg")
        imageFileUri = getUri(imageFile)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri)
        }
        // Set just before launch because the result callback branches on this value.
        requestCodeTemp = REQUEST_CODE_CAMERA
        fileChooserLauncher.launch(intent)
    }
}

fun WebNativeProxy.openVideo() {
    val ctx = provider.fragment().requireContext()
    requestPermission(
        listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
        "录制视频",
        "用于拍摄视频"
    ) {
        val videoFile = createFile(ctx, "video", "mp4")
        videoFileUri = getUri(videoFile)
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, videoFileUri)
        }
        requestCodeTemp = REQUEST_CODE_VIDEO
        fileChooserLauncher.launch(intent)
    }
}

fun WebNativeProxy.openGallery() {
    requestPermission(
        listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
        "选择照片",
        "用于从相册选择图片"
    ) {
        val intent = Intent(Intent.ACTION_PICK).apply { type = "image/*" }
        requestCodeTemp = REQUEST_CODE_GALLERY
        fileChooserLauncher.launch(intent)
    }
}

fun WebNativeProxy.openGalleryVideo() {
    requestPermission(
        listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
        "选择视频",
        "用于从相册选择视频"
    ) {
        val intent = Intent(Intent.ACTION_PICK).apply { type = "video/*" }
        requestCodeTemp = REQUEST_CODE_GALLERY_VIDEO
        fileChooserLauncher.launch(intent)
    }
}

/**
 * On denial the pending chooser is answered with null, so the page is not left waiting for a file
 * that will never come.
 */
fun WebNativeProxy.requestPermission(permissions: List<String>, title: String, rationale: String, onGranted: () -> Unit) {
    PermissionUtil().request(provider.fragment(), permissions, title, rationale) { granted ->
        if (granted) onGranted() else {
            provider.fragment().toast("请先打开权限")
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }
}

/**
 * On Android R and later, the bars are hidden but can reappear briefly on swipe; older versions
 * use FLAG_FULLSCREEN, which hides only the status bar.
 */
fun WebNativeProxy.enterFullScreen(activity: Activity) {
    val window = activity.window
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.apply {
            hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    } else {
        @Suppress("DEPRECATION")
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}

fun WebNativeProxy.exitFullScreen(activity: Activity) {
    val window = activity.window
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Reverses enterFullScreen on the same API split, showing both bar types on R and later.
        window.insetsController?.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
    } else {
        @Suppress("DEPRECATION")
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
