/*
 * Starts the app's third-party SDKs in one pass: maps and location, push, crash reporting, the X5
 * web core, customer service and downloads. Afterwards it sets Constants.alreadyInitSdk so other
 * code can see that this has run. The AMap privacy flags are set first, before any other SDK call.
 */
package cn.net.evdavan.util

import android.content.Context
import android.text.TextUtils
import cn.net.evdavan.Constants
import com.arialyy.aria.core.Aria
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.igexin.sdk.PushManager
import com.qiyukf.unicorn.api.Unicorn
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk

class InitUtil {
    fun initSDK(context: Context) {
        // AMap needs privacy disclosure and consent recorded before its location or map clients
        // are used; both are passed as granted here.
        AMapLocationClient.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        // 注册个推
        PushManager.getInstance().initialize(context)

        // bugly init
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
        // The device id is set as the crash-report user id only when one is known.
        if (!TextUtils.isEmpty(Constants.deviceId))
            CrashReport.setUserId(Constants.deviceId)

        // tbs x5优化
        val map = mutableMapOf<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        // The TBS settings are applied before preInit, so the X5 core loads with them.
        QbSdk.initTbsSettings(map)

        // tbs x5内核加载优化
        QbSdk.preInit(context, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }

            override fun onViewInitFinished(isX5: Boolean) {
            }
        })
        Unicorn.initSdk()
        // 离线包下载
        Aria.init(context)
        // This is reached only if every earlier call returned without throwing.
        Constants.alreadyInitSdk = true
    }
}
