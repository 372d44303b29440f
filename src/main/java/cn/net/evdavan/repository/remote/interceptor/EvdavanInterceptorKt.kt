/*
 * Adds the interceptor's shared device and app fields to a JSON object string, for use as a JSON
 * request body. The extension parses the receiver, inserts or overwrites each field and serialises
 * the result, falling back to the untouched input when parsing fails.
 */
@file:JvmName("EvdavanInterceptorKt")

package cn.net.evdavan.repository.remote.interceptor

import android.util.Log
import cn.net.evdavan.Constants
import cn.net.evdavan.util.default_
import org.json.JSONObject

fun String.toRequestBodyJson(): String {
    return try {
        // 解析 JSON 字符串为 JSONObject
        val jsonObject = JSONObject(this)

        // 添加公共参数
        jsonObject.apply {
            // JSONObject.put replaces an existing key, so caller values with these names are
            // overwritten, unlike the form and query paths, which append.
            put("equipmentId", default_(Constants.deviceId))
            put("deviceId", default_(Constants.deviceId))
            put("appVersion", default_(Constants.appVersionName))
            put("appType", "android-app-user")
            put("osType", "android")
            // Always android here, even for the csms host where the interceptor sends kst.
            put("platform", "android")
            put("deviceOs", "android")
            put("mac", "0")
            put("oaid", default_(Constants.deviceOaid))
            put("idfa", "0")
            put("androidId", default_(Constants.androidId))
            put("systemVersion", default_(Constants.osVersion))
            put("deviceModel", default_(Constants.deviceModel))
            put("deviceBrand", default_(Constants.deviceBrand))
            put("deviceOaid", default_(Constants.deviceOaid))
            put("deviceImei", default_(Constants.deviceImei))
            put("channel", "android-xiaomi")
            put("marketName", "android-xiaomi")
            put("runEnv", "android")
        }

        jsonObject.toString() // 返回构建好的 JSON 字符串
    } catch (e: Exception) {
        // 如果解析失败，返回原始字符串
        Log.e("----->", "JSON parsing failed: ${e.message}")
        // Input that is not a JSON object, such as an array or plain text, comes back unchanged
        // and without the shared fields.
        this
    }
}
