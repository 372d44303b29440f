package cn.net.evdavan.ui.component.order

import android.Manifest
import android.webkit.WebView
import android.widget.TextView
import cn.net.evdavan.AppRun
import cn.net.evdavan.Constants
import com.amap.api.location.AMapLocationClient
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.local.LocalData
import kotlinx.coroutines.runBlocking
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.web.WebNativeFragment
import org.json.JSONObject
import cn.net.evdavan.ui.component.agreement.AgreementDialog
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.ui.dialog.ChannelRentDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.CabinetRoutes
import standin.server.OrderRoutes

/**
 * A new lease as the home screen starts it once the user is allowed to rent: by channel (the
 * nearest cabinet of the user's city), fast rent, a cabinet scan or no-code; the shop's battery type,
 * the lease agreement for that cabinet and type, and once signed the H5 lease confirmation (where
 * the order is placed and paid).
 */
@RunWith(RobolectricTestRunner::class)
class LeaseTest : AppRun() {

    private val phone = "13800138000"

    /** Starts a lease from the home screen, as its lease button does after the user checks. */
    private fun lease(market: String? = null, noCode: NoCodeEnterType? = null): HomeFragment {
        // A new process: MainActivity starts the SDKs and the location again (the flag is static).
        Constants.alreadyInitSdk = false
        // A user that the server logged in, with the market it came from as the login answer gives it.
        if (market == null) loggedIn(phone)
        else runBlocking { LocalData(RuntimeEnvironment.getApplication()).saveUserPO(UserPO(server.login(phone), market = market)) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Location works once privacy was agreed to, as at an earlier launch of the app.
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true)
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true)
        val main = startHome()
        val home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<HomeFragment>().first()
        idleUntil { home.locationViewModel.locationLiveData.value != null }
        home.orderViewModel.rent(home, noCode)
        return home
    }

    @Test
    fun theNearestCabinetsBatteryTypeOpensItsLeaseAgreement() {
        OrderRoutes.addCabinet(server, "DEV001", 11, "天安门网点", "110100", "北京市", 39.909, 116.398, "48V20Ah")
        OrderRoutes.addCabinet(server, "DEV002", 12, "昌平网点", "110100", "北京市", 40.22, 116.23, "60V20Ah")
        val home = lease()
        idleUntil { (ShadowDialog.getLatestDialog() as? ChannelRentDialog)?.isShowing == true }
        val channel = ShadowDialog.getLatestDialog()
        assertEquals("北京市", channel.findViewById<TextView>(R.id.current_city).text.toString())
        channel.findViewById<TextView>(R.id.online_pay).performClick()

        idleUntil { home.parentFragmentManager.findFragmentByTag("AgreementDialog") != null }
        val agreement = home.parentFragmentManager.findFragmentByTag("AgreementDialog") as AgreementDialog
        val url = agreement.binding.webview.url
        assertTrue(url, url.contains("tp=ls") && url.contains("bTId=${server.typeCode("48V20Ah")}") && url.contains("cn=DEV001") && url.contains("sid=11"))

        // The page signs as its script does; the lease goes on to the H5 lease confirmation.
        val bridge = shadowOf(agreement.binding.webview.view as WebView).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "agrRouter", JSONObject().put("data", JSONObject().put("protocolNo", "P100")).toString())
        val confirm = leaseConfirm(home)
        assertTrue(confirm, confirm.contains("protocolNo=P100") && confirm.contains("devId=DEV001") &&
            confirm.contains("batteryTypeCode=${server.typeCode("48V20Ah")}"))
    }

    /** The URL that the H5 lease confirmation page, which the lease navigates to, loaded. */
    private fun leaseConfirm(home: HomeFragment): String {
        val main = home.requireActivity() as MainActivity
        fun loaded() = ((main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager
            .primaryNavigationFragment as? WebNativeFragment)?.webView()?.view as? WebView)?.let { shadowOf(it).lastLoadedUrl }
        idleUntil { loaded() != null }
        val url = loaded().orEmpty()
        assertTrue(url, url.contains("/leaseConfirm.html"))
        return url
    }

    private fun agreementUrl(home: HomeFragment): String {
        idleUntil { home.parentFragmentManager.findFragmentByTag("AgreementDialog") != null }
        return (home.parentFragmentManager.findFragmentByTag("AgreementDialog") as AgreementDialog).binding.webview.url
    }

    @Test
    fun anOfficialUserLeasesAtTheCitysFastRentCabinetWithoutScanning() {
        OrderRoutes.addCabinet(server, "DEV005", 15, "快租网点", "110100", "北京市", 39.95, 116.40, "72V30Ah")
        OrderRoutes.fastRent(server, "DEV005")
        val url = agreementUrl(lease("official"))
        assertTrue(url, url.contains("bTId=${server.typeCode("72V30Ah")}") && url.contains("cn=DEV005") && url.contains("sid=15"))
    }

    @Test
    fun anOfficialUserWithoutFastRentScansTheCabinet() {
        OrderRoutes.addCabinet(server, "DEV004", 14, "扫码网点", "110100", "北京市", 39.909, 116.398, "60V20Ah")
        CabinetRoutes.of(server).addCabinet("DEV004", 1) // its QR code, which the server reads
        System.setProperty("evdavan.scan.code", "DEV004")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val home = lease("official")
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title)?.text == "请扫描换电柜" }
        clickInDialog(R.id.confirm)
        // The scanner hands its result to the lease as it closes.
        scanned(home.requireActivity())
        val url = agreementUrl(home)
        assertTrue(url, url.contains("bTId=${server.typeCode("60V20Ah")}") && url.contains("cn=DEV004") && url.contains("sid=14"))
    }

    @Test
    fun aShopsNoCodeLeaseGoesToTheLeaseConfirmationWithoutAnAgreement() {
        OrderRoutes.addCabinet(server, "DEV006", 16, "免码网点", "110100", "北京市", 39.909, 116.398, "48V20Ah")
        server.map.openNoCode("110100")
        val confirm = leaseConfirm(lease(noCode = NoCodeEnterType.Shop("16")))
        assertTrue(confirm, confirm.contains("devId=DEV006") && confirm.contains("shopId=16") && !confirm.contains("protocolNo"))
    }

    @Test
    fun aCityWithoutNoCodeLeaseAsksForAScan() {
        lease(noCode = NoCodeEnterType.Shop("16"))
        idleUntil { ShadowToast.getTextOfLatestToast() == "请使用扫码下单" }
        assertEquals("请使用扫码下单", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnfinishedOrderStopsANewLeaseWithTheServersMessage() {
        OrderRoutes.addOrder(server, phone, "R2001", "waitReview", "normal", "48V20Ah", 30, 0)
        lease()
        idleUntil { ShadowToast.getTextOfLatestToast() == "您有未完成的订单，请先处理后再租电" }
        assertEquals("您有未完成的订单，请先处理后再租电", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aShopWithoutBatteriesAsksForAnotherCabinet() {
        OrderRoutes.addCabinet(server, "DEV003", 13, "空柜网点", "110100", "北京市", 39.909, 116.398)
        lease()
        idleUntil { (ShadowDialog.getLatestDialog() as? ChannelRentDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.online_pay).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "暂无电池，请更换换电柜" }
        assertEquals("暂无电池，请更换换电柜", ShadowToast.getTextOfLatestToast())
    }
}
