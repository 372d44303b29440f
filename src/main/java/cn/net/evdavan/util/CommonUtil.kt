/*
 * Stateless helpers that query Android system services for location, running tasks and SIM state,
 * check runtime permissions, hash text, re-encode image files and format timestamps. The methods
 * share no state and can be called in any order. Only isGPSOpened and callPhone put UI on screen,
 * and getSimInfo returns the operator constants declared beside it.
 */
package cn.net.evdavan.util

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.ContextCompat
import cn.net.evdavan.ui.dialog.ConfirmDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object CommonUtil {

    fun isGPSOpened(context: Context):Boolean {
        val locationManger =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var isLocation: Boolean = false // 判断是否开启位置信息
        if (locationManger.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            isLocation = true
        } else {
            // When GPS is off, the dialog is shown and false is returned at once, so the result
            // does not reflect what the user then chooses.
            ConfirmDialog().show(
                context,
                title = "请先打开手机定位",
                confirmTxt = "前往设置",
                cancelTxt = "取消",
                confirm = {
                    var intent1 = Intent()
                    intent1.action = "android.settings.LOCATION_SOURCE_SETTINGS";
                    context.startActivity(intent1)
                })
        }
        return isLocation
    }


    fun isLocationGrant(context: Context):Boolean {
        // Both fine and coarse location must be granted; coarse alone returns false.
        return listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).map {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }.all { it }
    }


    fun md5(text: String): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            val digest = md.digest(text.toByteArray(Charset.forName("UTF-8")))
            val sb = StringBuilder()
            for (byte in digest) {
                // toUByte maps signed bytes to 0..255, and values below 0x10 get a leading zero,
                // so a successful result is always 32 lowercase hex characters. Any exception
                // makes the method return "" instead.
                val hex = byte.toUByte().toInt()
                if(hex< 0x10){
                    sb.append("0")
                }
                sb.append(Integer.toHexString(hex))
            }
            sb.toString()
        } catch (_: Exception){
            ""
        }
    }


    /**
     * @param activity 判断app是否处于栈顶前台位置
     */
    fun isTopActivity(activity: Activity): Boolean {
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // On API 23 and above it reads the first of this app's own tasks; older versions take the
        // first running task. A null top activity becomes the string "null" and so never matches.
        val topActivityName = if (Build.VERSION.SDK_INT >= 23) {
            manager.appTasks[0].taskInfo.topActivity?.shortClassName.toString()
        } else {
            manager.getRunningTasks(1)[0].topActivity?.shortClassName.toString()
        }
        Log.i("----->", "===topActivityName=$topActivityName   ==name=${activity.componentName.shortClassName}  className = ${activity.callingActivity?.className}  shortClassName = ${activity.callingActivity?.shortClassName}")

        return topActivityName == activity.componentName.shortClassName
    }

    /**
     * 判断当前是否是官方市场用户
     */
    fun isOfficialUser(marketName: String?): Boolean = marketName?.contains("official")?:false




    fun convertImageFileToByteArray(filePath: String): ByteArray? {
        val imageFile = File(filePath)
        return try {
            val inputStream = FileInputStream(imageFile)
            // use closes the file stream before compressing, and the elvis return exits the whole
            // function.
            val bitmap = inputStream.use { BitmapFactory.decodeStream(it) } ?: return null
            val byteArrayOutputStream = ByteArrayOutputStream()
            // The image is always re-encoded as PNG whatever the source format. The quality
            // argument has no effect for PNG. I/O failures and undecodable files return null.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            byteArray
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }



    fun callPhone(activity:Activity,phone:String){
        // ACTION_DIAL only opens the dialer with the number filled in; the user must still place
        // the call.
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone)));
    }



    fun getSimInfo(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        /*
         * SIM卡运营商代码由MCC和MNC组成，MCC为移动国家号码，我国为460；
         * MNC用于识别移动客户所归属的移动网络
        */
        return when (tm.simState) {
            TelephonyManager.SIM_STATE_READY -> {
                // Operator codes are MCC+MNC strings. A code not in the three lists, or a null
                // operator, gives "非三大运营商", and any SIM state other than ready gives "无SIM卡".
                if (tm.simOperator==null) {
                    "非三大运营商"
                } else {
                    when (tm.simOperator) {
                        "46000", "46002", "46007" -> CHINA_MOBILE
                        "46001", "46006", "46009" -> CHINA_UNICOM
                        "46003", "46005", "46011" -> CHINA_TELECOM
                        else -> "非三大运营商"
                    }
                }
            }
            else -> "无SIM卡"
        }

    }


    fun get17DigitTimestamp(): String {
        val now = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
        val dateTimePart = now.format(formatter)
        // nano/1000 is microseconds; padding to six digits and keeping three leaves milliseconds,
        // so nano 5,123,000 gives "005". Together with the 14-digit date-time part this makes 17
        // digits.
        val microSec = (now.nano/1000).toString().padStart(6,'0').take(3)


        return "$dateTimePart$microSec"
    }


}
