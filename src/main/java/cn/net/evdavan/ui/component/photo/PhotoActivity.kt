/*
 * Presents a full-screen camera preview and returns one photo, taken with the back camera or
 * picked from the album, to whatever handler sits in the shared static callback. The activity
 * passes itself as the callback for both sources, so every outcome ends in usePhoto. That method
 * compresses a successful file, forwards the result to photoCallback together with the intent's
 * requestCode, and finishes the activity. Callers must set photoCallback before launching. Capture
 * works only after startCamera's listener has assigned imageCapture. The repository loading flag,
 * toggled around capture, drives the loading dialog.
 */
package cn.net.evdavan.ui.component.photo

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import cn.net.evdavan.databinding.PhotoActivityBinding
import cn.net.evdavan.library.utils.hideKeyboard
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.outputDirectory
import cn.net.evdavan.library.utils.Uri2File
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.ui.widget.LoadingDialog
import cn.net.evdavan.util.PermissionUtil
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zxy.tiny.Tiny
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class PhotoActivity : Hilt_PhotoActivity(), PhotoCallback {

    lateinit var binding: PhotoActivityBinding

    @Inject
    lateinit var globalRepository: GlobalRepository

    private var imageCapture: ImageCapture? = null

    private val analysisExecutor = Executors.newSingleThreadExecutor()

    companion object {
        // Static, so it is shared by every instance and outlives this activity. Nothing here
        // clears it, so it keeps the last handler that was set.
        var photoCallback: PhotoCallback? = null
            private set

        fun setPhotoCallback(value: PhotoCallback?) {
            photoCallback = value // 设置回调实例
        }
    }

    inner class ClickProxy {

        fun takePhoto() {
            // Passes the activity itself as the callback, so a captured file goes through
            // compression in usePhoto before it reaches photoCallback.
            takeCameraPhoto(callback = this@PhotoActivity)
        }

        fun selectPhoto() {
            // The album opens only once permission is granted. If it is refused, a toast is shown
            // and the activity stays open.
            PermissionUtil().photo(this@PhotoActivity) {
                if (!it) {
                    Toast.makeText(this@PhotoActivity, "请开启权限", Toast.LENGTH_SHORT).show()
                } else {
                    takeAlbumPhoto(this@PhotoActivity)
                }
            }
        }
    }


    private val loading: LoadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        binding = PhotoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val clickProxy = ClickProxy()

        // Hands the proxy to the layout binding; the album button below is also wired by hand.
        binding.clickProxy = clickProxy

        binding.photoToolbar.selectPhotos.setOnClickListener {
            clickProxy.selectPhoto()
        }
        binding.photoToolbar.toolbar.ivForumClose.setOnClickListener {
            // Closing reports failure with no file, and usePhoto then finishes the activity.
            usePhoto(false, null, requestCode)
        }
        onBackPressedDispatcher.addCallback(this) {
            // Back presses take the same failure path as the close button instead of the default
            // back handling.
            usePhoto(false, null, requestCode)
        }

        hideKeyboard()

        // The dialog follows the repository flag, which takeCameraPhoto sets to true and its
        // callbacks set back to false.
        observe(globalRepository.loading) { isLoading ->
            if (isLoading) {
                loading.showLoadingDialog() // 显示加载对话框
            } else {
                loading.dismiss() // 隐藏加载对话框
            }
        }

        // The camera starts before the permission result arrives. If permission is denied, the
        // callback below reports failure and closes the screen.
        startCamera()

        PermissionUtil().camera(this) {
            if (!it) {
                Toast.makeText(this, "请开启权限", Toast.LENGTH_SHORT).show()
                usePhoto(false, null, requestCode)
            }
        }
    }

    /**
     * Read from the intent on every access. It is 0 when the extra is absent.
     */
    val requestCode get() = intent.getIntExtra("requestCode", 0)

    override fun usePhoto(success: Boolean, file: File?, requestCode: Int) {
        // A failure or a null file skips compression and is forwarded unchanged.
        if (!success || null == file) {
            photoCallback?.usePhoto(success, file, requestCode)
            finish()
            return
        }
        // 压缩
        val options = Tiny.FileCompressOptions()
        // Quality is set to 40 for the compressed copy.
        options.quality = 40
        Tiny.getInstance()
            .source(file)
            .asFile()
            .withOptions(options)
            .compress { isSuccess, outfile, t ->
                when (isSuccess) {
                    true -> {
                        // On success the caller gets the compressed output path. If compression
                        // fails, the original file is sent, still flagged as success.
                        photoCallback?.usePhoto(success, File(outfile), requestCode)
                        finish()
                    }

                    else -> {
                        photoCallback?.usePhoto(success, file, requestCode)
                        finish()
                    }
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared loading flag in case the activity closes while a capture is still
        // pending.
        globalRepository.showLoading(false) // 确保在销毁时隐藏加载状态
        // Stops the analyzer thread that startCamera handed to ImageAnalysis.
        analysisExecutor.shutdown()
    }

    /**
     * Returns silently, with no callback, if the camera has not been bound yet. When saveFile is
     * null, the photo goes to outputDirectory() under a millisecond timestamp name, for example
     * 1712345678901.jpg.
     */
    private fun takeCameraPhoto(saveFile: File? = null, callback: PhotoCallback) {
        // 获取 imageCapture 的稳定引用
        val imageCapture = imageCapture ?: return
        globalRepository.showLoading(true) // 显示加载状态
        // 创建时间戳的记录文件
        val photoFile = saveFile ?: File(
            outputDirectory(),
            "${System.currentTimeMillis()}.jpg"
        )

        // 创建输出选项对象
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // Disables the shutter button to stop a second capture while one is pending. Both
        // callbacks turn it back on.
        binding.takePhoto.isClickable = false;
        // 设置图像捕获监听器，在照片捕获后触发
        imageCapture.takePicture(outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    globalRepository.showLoading(false) // 隐藏加载状态
                    binding.takePhoto.isClickable = true;
                    // Reporting failure through the callback ends in finish(), so a capture error
                    // closes the screen.
                    callback.usePhoto(false, null, requestCode)
                    exc.printStackTrace()
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    globalRepository.showLoading(false) // 隐藏加载状态
                    binding.takePhoto.isClickable = true;
                    // The saved result is the file given to the output options, not a URI from
                    // output.
                    val savedUri = photoFile
                    callback.usePhoto(true, savedUri, requestCode)
                }
            })
    }

    /**
     * 图片相册
     */
    internal fun takeAlbumPhoto(callback: PhotoCallback) {
        EasyPhotos.createAlbum(this, false, false, CoilEngine) //参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快）
            .setGif(false)              //设置是否过滤gif，默认不过滤
            .setVideo(false)             //设置是否过滤视频，默认视频类型不过滤
            .setPuzzleMenu(false)       //设置是否被拼图，默认不拼图
            .setCleanMenu(false)
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    // A null or empty selection counts as failure.
                    if (null == photos || photos.isEmpty()) {
                        callback.usePhoto(false, null, requestCode)
                        return
                    }
                    val uri2File = Uri2File()
                    // Only the first selected photo is used, and its URI is converted to a File.
                    val photo = photos.first().uri
                    val convert = uri2File.convert(this@PhotoActivity, photo)
                    // If the conversion returns null, failure is reported instead of a file.
                    if (null == convert) {
                        callback.usePhoto(false, null, requestCode)
                        return
                    }
                    callback.usePhoto(true, convert, requestCode)
                }

                override fun onCancel() {
                    // Cancelling the album reports failure, which closes this activity too.
                    callback.usePhoto(false, null, requestCode)
                }
            })
    }

    /**
     * The camera provider is obtained asynchronously. The listener runs on the main executor,
     * builds the preview, capture and analysis use cases, and binds them to this activity's
     * lifecycle.
     */
    private fun startCamera() {
        val context = this
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()

            val selector =
                CameraSelector.DEFAULT_BACK_CAMERA

            // 设置预览到 PreviewView
            preview.setSurfaceProvider(binding.preview.surfaceProvider)

            // 初始化图像捕获
            imageCapture = ImageCapture.Builder().build()

            // 设置图像分析
            val imageAnalysis = ImageAnalysis.Builder().build()
            // The analyzer runs on analysisExecutor, and each frame only posts an empty task to
            // the UI thread.
            imageAnalysis.setAnalyzer(analysisExecutor) { image ->
                runOnUiThread {

                    // 主线程回调，当前不做处理
                }
            }
            try {
                // Unbinds earlier use cases first so the new binding does not conflict with any
                // already bound to the provider.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this, selector, preview, imageAnalysis, imageCapture
                )
            } catch (exc: Exception) {
                // A binding failure is only logged. No callback fires, and the screen stays open.
                Log.e("----->", "Use case binding failed", exc)
                exc.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(context))
    }
}
