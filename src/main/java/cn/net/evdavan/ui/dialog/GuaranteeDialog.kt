/*
 * Shows a centered card with a QR code, an effective-time line, the unique id and the app logo,
 * then saves a snapshot of that card as an image. The constructor fills the views from its
 * arguments. showDialog is the entry point: it sizes the window, shows it, captures and saves the
 * card after 300 ms, and closes it after 1000 ms. The dialog is not cancelable, so the scheduled
 * dismiss is what closes it. Saving needs read/write permission from PermissionUtil and uses a
 * different store below and from Android Q.
 */
package cn.net.evdavan.ui.dialog

import android.content.Context
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.installDir
import cn.net.evdavan.library.utils.SaveImageUtils
import cn.net.evdavan.util.PermissionUtil
import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack
import me.devilsen.czxing.code.BarcodeWriter
import me.devilsen.czxing.util.BarCodeUtil
import java.io.File
import java.io.IOException

class GuaranteeDialog(
    context: Context,
    guaranteeQrUrl: String,
    effectiveTimeText:String,
    uniqueId: String
) : Dialog(context) {
    private val root = LayoutInflater.from(context).inflate(R.layout.dialog_guarantee, null)
    init {
        val qrView = root.findViewById<ImageView>(R.id.guarantee_qr)
        val effectiveTime = root.findViewById<TextView>(R.id.tv_effective_time)
        val tvUniqueId = root.findViewById<TextView>(R.id.tv_unique_id)
        val ivLogo = root.findViewById<ImageView>(R.id.iv_round_logo)
        // The QR payload is the URL and the id joined by '?': URL "u" and id "42" encode as
        // "u?42". The code's side is 200 dp converted to pixels for the current screen density.
        val bitmap = BarcodeWriter().write(
            "$guaranteeQrUrl?$uniqueId",
            BarCodeUtil.dp2px(context, 200f),
            Color.BLACK
        )
        qrView.setImageBitmap(bitmap)
        effectiveTime.text = effectiveTimeText
        tvUniqueId.text = "唯一标识码：$uniqueId"
        ivLogo.setImageResource(R.mipmap.app_icon)
        setContentView(root)
        setCancelable(false)
    }

    private fun setupWindow() {
        window?.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val display = context.resources.displayMetrics
        // Dividing before multiplying drops the remainder, so widths 1080 and 1081 both give 270 *
        // 3 = 810 px.
        lp.width = display.widthPixels / 4 * 3
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
    }

    private fun savePic(activity: FragmentActivity) {
        // The snapshot copies the card at its laid-out size, so it must be taken after layout;
        // createBitmap rejects a zero width or height.
        val contentView: ConstraintLayout = root.findViewById(R.id.cl_guarantee_view)
        val bitmap = Bitmap.createBitmap(
            contentView.width,
            contentView.height,
            Bitmap.Config.ARGB_8888
        )
        contentView.draw(Canvas(bitmap))

        PermissionUtil().readWrite(activity) {
            if (it) {
                // From Android Q the image goes through BitmapUtils into the extend folder under
                // installDir, is added to the gallery, and reports its result by callback. Older
                // versions use SaveImageUtils, whose boolean result picks the toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    BitmapUtils.saveBitmapToDir(
                        activity, //Activity
                        activity.installDir.absolutePath, //自定义目录
                        "extend", //拓展目录
                        bitmap,
                        true, //true 添加到Gallery 否则只保存为文件
                        object : SaveBitmapCallBack {
                            override fun onSuccess(filename: File?) {
                                Toast.makeText(activity, "保存图片成功", Toast.LENGTH_SHORT).show()
                            }

                            override fun onIOFailed(e: IOException?) {
                                Toast.makeText(activity, "保存图片失败", Toast.LENGTH_SHORT).show()
                            }

                            override fun onCreateDirFailed() {
                                Toast.makeText(activity, "保存图片失败", Toast.LENGTH_SHORT).show()
                            }
                        }
                    )
                } else {
                    val saveImage = SaveImageUtils().saveBitmap2Gallery(
                        activity,
                        bitmap
                    )
                    if (saveImage) {
                        Toast.makeText(activity, "保存图片成功", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(activity, "保存图片失败", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                Toast.makeText(context, "请开启权限", Toast.LENGTH_SHORT).show()
            }
        }
    }
    fun showDialog(activity: FragmentActivity) {
        setupWindow()
        show()
        // The 300 ms delay gives the shown dialog time to lay out the card before it is captured.
        Handler(Looper.getMainLooper()).postDelayed({
            savePic(activity)
        }, 300)
        // Dismissal is timed separately from saving, so on the Q path the result toast can appear
        // after the card has closed.
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
        }, 1000)
    }
}
