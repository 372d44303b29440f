package cn.net.evdavan

import android.content.res.Resources
import android.os.Build
import java.util.UUID

/** The cabinet id that an NFC tag or link opened the app with; cleared once it is handled. */
var CABINET_ID = ""

/** How the app was opened from outside (e.g. "NFC"); cleared with CABINET_ID. */
var OPEN_APP_TYPE_VALUE = ""

/**
 * App-wide values: the server's addresses, this device's facts and the per-session ids that the
 * interceptors and pages send. The Java system property `evdavan.server` (for example
 * http://127.0.0.1:8089/) points every server address at another host, such as the stand-in
 * server.
 */
object Constants {
    /** Another server for every host the app calls, or null for the real ones. */
    val server: String? = System.getProperty("evdavan.server")?.let { if (it.endsWith("/")) it else "$it/" }

    val baseUrl = server?.let { "${it}app_v1/" } ?: "https://app.swap-station.example/app_v1/"

    /** The H5 pages' host. */
    val baseHost = server ?: "https://h5.app-host.example/"

    val promoteEarnMoneyPath = "${baseHost}mobile/#/promote"

    val inviteActivityPath = "${baseHost}mobile/#/invite"

    /** Sent as the `application` header to the cabinets' IoT gateway. */
    const val iotApplication = "android-app-user"

    /** The carrier one-click sign-in's credentials, from settings; none are built in. */
    val mobileLoginAppId: String = System.getProperty("evdavan.mobileLoginAppId").orEmpty()
    val mobileLoginAppKey: String = System.getProperty("evdavan.mobileLoginAppKey").orEmpty()

    var appVersionName = ""
    var deviceOaid = ""
    var deviceImei = ""
    var androidId = ""
    var mac = ""
    val deviceId get() = androidId
    val osVersion: String get() = Build.VERSION.RELEASE.orEmpty()
    val deviceModel: String get() = Build.MODEL.orEmpty()
    val deviceBrand: String get() = Build.BRAND.orEmpty()

    /** Status bar height in px. */
    val statusHeight: Int
        get() = Resources.getSystem().run {
            getIdentifier("status_bar_height", "dimen", "android").takeIf { it != 0 }
                ?.let { getDimensionPixelSize(it) } ?: 0
        }

    val deviceHeight: Int get() = Resources.getSystem().displayMetrics.heightPixels

    /** Server time minus this device's time, in ms. */
    var timeOffset = 0L

    var alreadyInitSdk = false

    /** Ties the buried logs of one session together; initTraceId starts a new one. */
    var traceId: String = UUID.randomUUID().toString()
        private set

    fun initTraceId() {
        traceId = UUID.randomUUID().toString()
    }

    /** Forgets how the app was opened from outside. */
    fun clearExternalInfo() {
        CABINET_ID = ""
        OPEN_APP_TYPE_VALUE = ""
    }
}
