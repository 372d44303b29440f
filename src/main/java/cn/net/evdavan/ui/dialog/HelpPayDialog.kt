/*
 * Shows a bottom sheet that draws a QR code from qrCodeUrl and lets the user share the page to a
 * WeChat chat, save the drawn QR code as an image, or close the sheet. The optional share,
 * saveQrCode and dialogClose callbacks are set through the setters and run after the sheet's own
 * action. init inflates root and wires every click handler. checkPermission later reads the qrCode
 * view from root, so root must exist before any save click arrives.
 */
package cn.net.evdavan.ui.dialog

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import cn.net.evdavan.R
import cn.net.evdavan.library.utils.installDir
import cn.net.evdavan.ui.component.share.ShareChannel
import cn.net.evdavan.ui.component.share.ShareType
import cn.net.evdavan.ui.component.share.WeChatHelper
import cn.net.evdavan.util.PermissionUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack

import java.io.File
import java.io.IOException

import me.devilsen.czxing.code.BarcodeWriter
import me.devilsen.czxing.util.BarCodeUtil

class HelpPayDialog(
    activity: FragmentActivity,
    qrCodeUrl: String, //二维码地址
    title: String,
    desc: String
) :
    BottomSheetDialog(activity, R.style.BottomSheetDialog) {
    /**
     * Each callback stays null until its setter is called, and a null callback is skipped through
     * the safe call.
     */
    private var share: (() -> Unit)? = null
    private var saveQrCode: (() -> Unit)? = null
    private var dialogClose: (() -> Unit)? = null //关闭

    fun setShare(block: () -> Unit) { share = block }
    fun setSaveQrCode(block: () -> Unit) { saveQrCode = block }
    fun setDialogClose(block: () -> Unit) { dialogClose = block }

    private lateinit var root: View
    /**
     * When read/write permission is granted, this captures the qrCode view as it is currently
     * drawn, saves that bitmap, and then runs saveQrCode. When permission is denied, it shows a
     * toast and returns, so saveQrCode does not run.
     */
    private fun checkPermission(activity: FragmentActivity) {
        PermissionUtil().readWrite(activity) {
            if (!it) {
                Toast.makeText(activity, "未获取权限，无法保存", Toast.LENGTH_SHORT).show()
                return@readWrite
            }
            val bitmap = BitmapUtils.createBitmapFromView(root.findViewById(R.id.qrCode))

            saveImage(activity, bitmap)
            // saveQrCode runs as soon as saveImage returns, whichever SaveBitmapCallBack branch
            // later reports the result.
            saveQrCode?.invoke()
        }
    }

    //保存图片
    fun saveImage(activity: FragmentActivity, bitmap: Bitmap) {
        // Writes the bitmap into the app's installDir under the name "qr". The result is reported
        // to the user only through the three toasts below.
        BitmapUtils.saveBitmapToDir(
            activity,
            activity.installDir.absolutePath,
            "qr",
            bitmap,
            true,
            object : SaveBitmapCallBack {
                override fun onSuccess(file: File) {
                    Toast.makeText(activity, "保存图片成功", Toast.LENGTH_SHORT).show()
                }

                override fun onIOFailed(exception: IOException) {
                    Toast.makeText(activity, "图片写入失败", Toast.LENGTH_SHORT).show()
                }

                override fun onCreateDirFailed() {
                    Toast.makeText(activity, "保存图片失败", Toast.LENGTH_SHORT).show()
                }

            }
        )
    }

    init {

        root = LayoutInflater.from(activity).inflate(R.layout.dialog_help_pay, null)

        // Neither a tap outside nor a back press closes the sheet; the close icon calls dismiss
        // explicitly.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        //微信分享
        root.findViewById<Chip>(R.id.share).setOnClickListener {
            // Sharing sends the title, description and qrCodeUrl as a web page, and it leaves the
            // sheet open.
            WeChatHelper(activity).share(
                ShareType.WEB_PAGE,
                ShareChannel.SESSION,
                title, desc, qrCodeUrl,
            )
            share?.invoke()
        }

        //关闭
        root.findViewById<ImageView>(R.id.close).setOnClickListener {
            dialogClose?.invoke()
            //关闭对话框
            dismiss()
        }
        // The QR bitmap is encoded from the same URL that is shared, at a size derived from 136 dp
        // by BarCodeUtil.dp2px.
        val bitmap = BarcodeWriter().write(qrCodeUrl, BarCodeUtil.dp2px(context, 136f));
        //设置二维码
        root.findViewById<ImageView>(R.id.qrCode)?.setImageBitmap(bitmap);

        //保存二维码
        root.findViewById<TextView>(R.id.saveQrCode).setOnClickListener {
            activity.runOnUiThread {
                checkPermission(activity)
            }
        }

        // The description line embeds the app_name string resource inside the fixed quoted
        // sentence.
        root.findViewById<TextView>(R.id.describe).setText("我正在“" + activity.resources.getString(R.string.app_name)+"”租赁电池")
        setContentView(root)
    }
}
