/*
 * Carries device, network, location and app details as a Gson request body, with each JSON key set
 * explicitly, including capitalized ones such as AID and OSVersion. Every parameter has a default,
 * so BasicInfo() alone is valid, with systemName "android" and appType "android-app-user". The var
 * fields, such as the DNS and gateway addresses, model, city and coordinates, can be filled in
 * after construction.
 */
package cn.net.evdavan.repository.entity.body

import com.google.gson.annotations.SerializedName

/**
 * city starts as null and is left out by Gson's default settings, while latitude and longitude
 * start at 0.0 and are sent as 0.0 until set.
 */
data class BasicInfo(
    @SerializedName("proxySetting")
    val proxySetting: Boolean = false,
    @SerializedName("networkPermission")
    val networkPermission: Boolean = false,
    @SerializedName("AID")
    val AID: String = "",
    @SerializedName("LID")
    val LID: String = "",
    @SerializedName("time")
    val time: String = "",
    @SerializedName("networkType")
    val networkType: String = "",
    @SerializedName("carrierName")
    val carrierName: String = "",
    @SerializedName("manufacturer")
    val manufacturer: String = "",
    @SerializedName("systemName")
    val systemName: String = "android",
    @SerializedName("OSVersion")
    val OSVersion: String = "",
    @SerializedName("ssid")
    val ssid: String = "",
    @SerializedName("DNSServerIP")
    var DNSServerIP: String = "",
    @SerializedName("appVersion")
    val appVersion: String = "",
    @SerializedName("model")
    var model: String = "",
    @SerializedName("GatewayIpAddress")
    var GatewayIpAddress: String = "",
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("IPNetworksOutside")
    var IPNetworksOutside: String = "",
    @SerializedName("latitude")
    var latitude: Double? = 0.0,
    @SerializedName("longitude")
    var longitude: Double? = 0.0,
    @SerializedName("appType")
    var appType: String = "android-app-user"
)
