package cn.net.evdavan.library.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL

/**
 * 网络状态工具：连接状态、网络类型、WiFi 信息、运营商与公网 IP。
 */
object NetUtil {

    private fun capabilities(context: Context): NetworkCapabilities? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.getNetworkCapabilities(cm.activeNetwork)
    }

    fun isNetWorkConnected(context: Context): Boolean =
        capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    fun isWiFiConnected(context: Context): Boolean =
        capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    /**
     * "WIFI"、"MOBILE"、"ETHERNET"，无网络时为空串。
     */
    fun getNetWorkType(context: Context): String {
        val caps = capabilities(context) ?: return ""
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> ""
        }
    }

    /**
     * 当前 WiFi 的 SSID，去掉系统加上的引号；读不到时系统给出 "<unknown ssid>"。
     */
    @Suppress("DEPRECATION")
    fun getWiFiName(context: Context): String {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifi.connectionInfo?.ssid?.removeSurrounding("\"") ?: ""
    }

    /**
     * WiFi 网关地址，如 "192.168.1.1"；没有时为空串。
     */
    @Suppress("DEPRECATION")
    fun getGateWay(context: Context): String {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val gateway = wifi.dhcpInfo?.gateway ?: 0
        if (gateway == 0) return ""
        return InetAddress.getByAddress(
            byteArrayOf(gateway.toByte(), (gateway shr 8).toByte(), (gateway shr 16).toByte(), (gateway shr 24).toByte())
        ).hostAddress ?: ""
    }

    /**
     * SIM 卡运营商名称，没有时为空串。
     */
    @SuppressLint("MissingPermission")
    fun getMobileOperator(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return tm.simOperatorName ?: ""
    }

    /**
     * 公网 IP：first 为 IP，second 为查询返回的原文；失败时两者都为空串。需在子线程调用。
     */
    fun getOutNetIp(): Pair<String, String> =
        try {
            val connection = URL("https://api.ipify.org").openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            val text = connection.inputStream.bufferedReader().use { it.readText() }.trim()
            Pair(text, text)
        } catch (e: Exception) {
            e.printStackTrace()
            Pair("", "")
        }
}
