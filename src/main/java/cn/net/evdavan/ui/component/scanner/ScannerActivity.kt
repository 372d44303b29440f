/*
 * Hosts a camera barcode scanner plus an album-photo fallback, and every outcome ends as a
 * QrDetail set on ScannerViewModel. Intent extras configure the title, tips, album, flashlight,
 * custom button and no-code exchange views in onCreate. The qrContentLiveData observer finishes
 * the activity on any posted value. onDestroy then delivers that last value, or NoScanner if none
 * was set, to the listener held by ScanActivityDelegate and clears it. Decoded text that passes
 * isScanUrl is returned directly; any other text is sent to fetchQrResult when isAnalyzeQrCode is
 * set, or returned raw otherwise.
 */
package cn.net.evdavan.ui.component.scanner

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ScanActivityBinding
import cn.net.evdavan.library.utils.Uri2File
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.photo.CoilEngine
import cn.net.evdavan.ui.widget.LoadingDialog
import cn.net.evdavan.util.PermissionUtil
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zxy.tiny.Tiny
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import me.devilsen.czxing.code.BarcodeFormat
import me.devilsen.czxing.code.BarcodeReader
import me.devilsen.czxing.view.ScanListener

/**
 * The explicit base class means the class extends the generated Hilt_ScannerActivity, which itself
 * extends BaseScannerActivity, so the viewModels() delegate can supply a Hilt-injected
 * ScannerViewModel.
 */
@AndroidEntryPoint(BaseScannerActivity::class)
class ScannerActivity : Hilt_ScannerActivity(),
    ScanListener {

    private lateinit var binding: ScanActivityBinding
    /**
     * Starts off and changes only through ClickProxy.toggleTorchState, which keeps the flashlight
     * icon in step with it.
     */
    private var isOpenFlashLight = false
    private val scanViewModel: ScannerViewModel by viewModels()

    /**
     * Defaults to true and is overwritten from the intent in onCreate.
     */
    private var isAnalyzeQrCode = true

    /**
     * Built on its first use by the loading observer, including a first dismiss call.
     */
    private val loading by lazy {
        LoadingDialog(this)
    }

    /**
     * Used as both the bundle key and its value, so the restore check matches only state that this
     * class wrote itself.
     */
    private val saveInstanceStateTAG = "SaveInstanceStateTAG"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout extend under the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        binding = DataBindingUtil.setContentView(this, R.layout.scan_activity)

        // Posting NoScanner makes the observer finish the activity, and onDestroy then reports
        // NoScanner.
        binding.scanToolbar.rlClose.setOnClickListener {
            scanViewModel.setQrResult(QrDetail.NoScanner())
        }

        binding.clickProxy = ClickProxy()

        binding.scanToolbar.setTitle(intent.getStringExtra("title"))

        //是否解析扫描的二维码
        isAnalyzeQrCode = intent.getBooleanExtra("isAnalyzeQrCode", true)

        //是否隐藏相册
        if (intent.getBooleanExtra("hidePhoto", false)) {
            // With the album entry hidden, the flashlight is centred on its own; otherwise it sits
            // at the start beside the album.
            binding.photoAlbumLayout.visibility = View.GONE
            binding.flashlightLayout.gravity = Gravity.CENTER
        } else {
            binding.photoAlbumLayout.visibility = View.VISIBLE
            binding.flashlightLayout.gravity = Gravity.START
        }

        //是否显示码丢失兑换
        binding.tvNoCodeExchange.visibility = if (intent.getBooleanExtra("showNoCode", false)) View.VISIBLE else View.GONE

        //是否隐藏闪光灯
        binding.flashlightLayout.visibility = if (intent.getBooleanExtra("hideFlashlight", false)) View.GONE else View.VISIBLE

        //是否隐藏自定义按钮
        val hideCustomButton = intent.getBooleanExtra("hideCustomButton", true)
        //自定义按钮文案
        val customButtonTitle: String? = intent.getStringExtra("customButtonTitle")

        // Defaults hide the button; for example, hideCustomButton=false with the title "Skip"
        // shows it, while a blank or missing title keeps it hidden.
        binding.customTextLayout.visibility = if (!hideCustomButton && !customButtonTitle.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.tvCustomText.text = customButtonTitle

        //权限
        PermissionUtil().camera(this){ g->
            if(!g){
                // A denied camera permission posts None, which closes the scanner.
                scanViewModel.setQrResult(QrDetail.None())
            }
        }

        initCameraScan()
        // The value itself is ignored here; onDestroy reads it again from the LiveData.
        observe(this, scanViewModel.qrContentLiveData, ::observeQrResult)
        observe(this, scanViewModel.loading) {
            if (it) loading.showLoadingDialog() else loading.dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(saveInstanceStateTAG, saveInstanceStateTAG)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // When saved state from this class is present but the delegate no longer holds a listener,
        // no result can be delivered, so the activity closes right away.
        if ((savedInstanceState.getSerializable(saveInstanceStateTAG) == saveInstanceStateTAG) && ScanActivityDelegate.getInstance().qrScannerListener == null) {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Posts NoScanner before the key is passed on, so the result is set before the
            // activity closes.
            scanViewModel.setQrResult(QrDetail.NoScanner())
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun observeQrResult(qrDetail: QrDetail) {
        finish()
    }

    private fun initCameraScan() {
        binding.scanView.apply {
            //设置扫描类型
            setScanMode(2)
            // Camera decode results arrive in onScanSuccess, and camera failures arrive in
            // onOpenCameraError.
            setScanListener(this@ScannerActivity)
            scanBox.apply {
                setCornerColor(ContextCompat.getColor(this@ScannerActivity, R.color.white))
                setBorderColor(ContextCompat.getColor(this@ScannerActivity, R.color.transparent))
                val colors = ArrayList<Int>().apply {
                    add(ContextCompat.getColor(this@ScannerActivity, R.color.scan_line_color1))
                    add(ContextCompat.getColor(this@ScannerActivity, R.color.scan_line_color2))
                    add(ContextCompat.getColor(this@ScannerActivity, R.color.scan_line_color3))
                }
                //设置扫描线的颜色
                this.setScanLineColor(colors)
                //隐藏闪光灯图标
                invisibleFlashLightIcon()
                //设置扫描框上移量px
                this.setBoxTopOffset(-getDp(150f).toInt())
                // The tips extra may be null.
                this.setScanNoticeText(intent.getStringExtra("tips"))
            }
        }
    }

    inner class ClickProxy {

        fun toggleTorchState() {
            isOpenFlashLight = !isOpenFlashLight
            if (isOpenFlashLight) {
                binding.scanView.openFlashlight()
                binding.flashlightIv.setImageResource(R.drawable.flashlight_on)
            } else {
                binding.scanView.closeFlashlight()
                binding.flashlightIv.setImageResource(R.drawable.flashlight_off)
            }
        }

        fun selectPhoto() {
            // A denied photo permission only shows a toast, and the scanner stays open.
            PermissionUtil().photo(this@ScannerActivity) {
                if (it) {
                    takeAlbumPhoto()
                }else{
                    Toast.makeText(this@ScannerActivity, "请您先开启权限", Toast.LENGTH_SHORT).show()
                }
            }
        }

        fun onCustomClick() {
            scanViewModel.setQrResult(QrDetail.OnCustomClick())
        }

        fun noCodeExchange() {
            scanViewModel.setQrResult(QrDetail.NoCodeExchange())
        }
    }

    /**
     * Opens the album picker with GIFs, videos, puzzle and delete menus off; only the first
     * selected photo is decoded.
     */
    fun takeAlbumPhoto() {
        EasyPhotos.createAlbum(this, false, false, CoilEngine)
            .setMinFileSize(0) //最小图片大小
            .setGif(false)//过滤GIF
            .setVideo(false) //过滤视频
            .setPuzzleMenu(false)//拼图开关
            .setCleanMenu(false)//删除按钮开关
            .start(
                object : SelectCallback() {
                    override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                        // A null or empty selection posts nothing, so scanning simply continues.
                        photos ?: return
                        if (photos.isEmpty()) return
                        // The conversion may yield null, which compressQrPhoto handles with a
                        // toast.
                        val photoFile = Uri2File().convert(this@ScannerActivity, photos.first().uri)
                        compressQrPhoto(photoFile)
                    }

                    override fun onCancel() {
                    }
                }
            )
    }

    /**
     * Recompresses the picked image to a file, decodes it to a bitmap and reads a barcode from it,
     * posting the result by the same rules as a camera scan.
     */
    private fun compressQrPhoto(file: File?) {
        file ?: run {
            Toast.makeText(this, "获取本地图片失败", Toast.LENGTH_SHORT).show()
            return
        }
        val options = Tiny.FileCompressOptions()
        // The image is recompressed at JPEG-style quality 60 before decoding.
        options.quality = 60
        Tiny.getInstance().source(file)
            .asFile()
            .withOptions(options)
            .compress { isSuccess: Boolean, outfile: String?, _: Throwable? ->
                if (isSuccess) {
                    val bitmap = BitmapFactory.decodeFile(outfile)
                    // 将二维码的 Bitmap 解码成信息
                    val reader = BarcodeReader.getInstance()
                    val result = reader.read(bitmap)
                    // An image with no readable code posts None, which closes the scanner.
                    if (result != null) {
                        // Matching links are returned as BaseQr even when analysis is on, skipping
                        // fetchQrResult.
                        if (isScanUrl(result.text)) {
                            scanViewModel.setQrResult(QrDetail.BaseQr(result.text))
                            return@compress
                        }

                        if (isAnalyzeQrCode) {
                            scanViewModel.fetchQrResult(result.text)
                        } else {
                            scanViewModel.setQrResult(QrDetail.BaseQr(result.text))
                        }
                    } else {
                        scanViewModel.setQrResult(QrDetail.None())
                    }
                } else if (!isSuccess) {
                    scanViewModel.setQrResult(QrDetail.None())
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // The camera is opened on every resume and closed on every pause, so it is held only while
        // the activity is in the foreground.
        binding.scanView.openCamera()
        binding.scanView.startScan()
    }

    override fun onPause() {
        super.onPause()
        binding.scanView.stopScan()
        binding.scanView.closeCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.scanView.onDestroy()
        //释放扫码相关
        var result: QrDetail? = scanViewModel.qrContentLiveData.value
        if (result == null) {
            result = QrDetail.NoScanner()
        }
        // The listener is called once and then cleared, which is the null state
        // onRestoreInstanceState checks for.
        if (ScanActivityDelegate.getInstance().qrScannerListener != null) {
            ScanActivityDelegate.getInstance().qrScannerListener.result(result)
            ScanActivityDelegate.getInstance().qrScannerListener = null
        }
    }

    private fun isScanUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        return url.lowercase().startsWith("http") && url.contains("appUrl")
    }

    override fun onScanSuccess(result: String?, format: BarcodeFormat?) {
        if (isScanUrl(result)) {
            // Calls to setQrResult from this callback are posted with runOnUiThread, while
            // fetchQrResult is called directly.
            runOnUiThread {  scanViewModel.setQrResult(QrDetail.BaseQr(result?:"")) }
            return
        }

        if (isAnalyzeQrCode) {
            scanViewModel.fetchQrResult(result)
        } else {
            runOnUiThread {
                // In raw mode, null text posts nothing.
                if (result != null)
                    scanViewModel.setQrResult(QrDetail.BaseQr(result))
            }

        }
    }

    /**
     * A camera that fails to open posts None, which finishes the activity.
     */
    override fun onOpenCameraError() {
        scanViewModel.setQrResult(QrDetail.None())
    }
}
