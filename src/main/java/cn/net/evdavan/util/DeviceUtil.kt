/*
 * Collects device identifiers and reports each as an empty string when it cannot be read. The OAID
 * arrives through an asynchronous callback, and the IMEI comes from ImeiUtil on API 28 and below.
 * The MAC address is read from the wlan0 network interface, or from WifiManager on releases before
 * API 23.
 */
package cn.net.evdavan.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import java.net.NetworkInterface

object DeviceUtil {

    /**
     * back is called with the OAID, or with an empty string when the result is null or retrieval
     * reports an error.
     */
    fun getOaid(context: Context, back:(String)->Unit){
        DeviceID.getOAID(context, object : IGetter {
            override fun onOAIDGetComplete(result: String?) {
               result?.let {
                   back(it)
               }?:run {
                   back("")
               }
            }

            override fun onOAIDGetError(error: Exception?) {
                back("")
            }

        })
    }

    fun getImei(context: Context):String{
        var imei = ""
        // Above API 28 the lookup is skipped and an empty string is returned.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            imei = ImeiUtil.getIMEI2(context)
            Log.d("----->", "imei is $imei")
        }
        return imei
    }

    @SuppressLint("MissingPermission")
    fun getMacAddress(context: Context): String {
        var mac = ""
        try {
            // %02X prints each byte as two uppercase hex digits, negative bytes included, and the
            // trailing colon is then dropped, giving a form like AA:BB:CC:DD:EE:FF. If no
            // interface is named wlan0, mac stays empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val nif = NetworkInterface.getNetworkInterfaces()
                while (nif.hasMoreElements()) {
                    val nis = nif.nextElement()
                    if (nis.name == "wlan0") {
                        val mac2 = nis.hardwareAddress
                        val sb = StringBuilder()
                        for (b in mac2) {
                            sb.append(String.format("%02X:", b))
                        }
                        if (sb.isNotEmpty()) {
                            sb.deleteCharAt(sb.length - 1)
                        }
                        mac = sb.toString()
                        break
                    }
                }
            } else {
                val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wi = wifi.connectionInfo
                // Without fine location permission the function returns empty before reading the
                // address.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return ""
                }
                mac = wi.macAddress
            }

        } catch (e: Throwable) {
            // Any throwable is printed, and the function returns whatever mac held, which is empty
            // unless it was assigned.
            e.printStackTrace()
        }

        return mac
    }

}
