/*
 * Drives SMS-code login from the home screen's login banner against the test server. boundClick
 * resets the bound click adapter's static double-click timestamp by reflection, so a click is not
 * dropped because of an earlier test. openLogin ticks the agreement box. sendSms waits for the
 * server to record a code, and toastAfterLogin resets the toasts before reading the result toast.
 * Each test checks the toast the app shows and whether a token was stored.
 */
package cn.net.evdavan.ui.component.login

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.util.ViewBindingClickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Clicks [view] through the bound click adapter, whose double-click guard outlives a test. */
internal fun boundClick(view: View) {
    // Sets the static lastClickTime to 0 so the next click is far from the last one and passes the
    // guard.
    ViewBindingClickAdapter::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    view.performClick()
}

/** Login by SMS code from the home screen's login banner (the carrier one-click is unavailable). */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppRun() {

    private val phone = "13900139000"

    private fun openLogin(): MainActivity {
        val main = startHome()
        boundClick(main.findViewById(R.id.login_banner))
        idleUntil { main.findViewById<View>(R.id.phone_login_button) != null }
        // The agreement box is ticked so that the checks below reach the phone and code
        // validation.
        main.findViewById<CheckBox>(R.id.agreement).isChecked = true
        return main
    }

    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun MainActivity.sendSms() {
        type(R.id.phone, phone)
        findViewById<View>(R.id.sms_button).performClick()
        // Waits until the server has recorded a code for the phone, since the code is read from it
        // next.
        idleUntil { server.lastSmsCode(phone) != null }
    }

    private fun toastAfterLogin(main: MainActivity): String? {
        // Reset first so that a toast from before the login tap is not taken as the result.
        ShadowToast.reset()
        main.findViewById<View>(R.id.phone_login_button).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun storedToken() =
        LocalData(RuntimeEnvironment.getApplication()).getUserPO()?.token

    @Test
    fun theCodeFromTheServerLogsIn() {
        val main = openLogin()
        main.sendSms()
        main.type(R.id.sms, server.lastSmsCode(phone))
        assertEquals("登录成功", toastAfterLogin(main))
        idleUntil { main.findViewById<View>(R.id.phone_login_button) == null }
        assertNull(main.findViewById<View>(R.id.phone_login_button))
        // A successful login saves the token locally.
        assertNotNull(storedToken())
        idleUntil { main.findViewById<View>(R.id.login_banner).visibility == View.GONE }
        assertEquals(View.GONE, main.findViewById<View>(R.id.login_banner).visibility)
    }

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        val main = openLogin()
        main.sendSms()
        // Picks a six-digit code that differs from the real one: if the server sent 000000 it uses
        // 111111, otherwise 000000.
        val wrong = if (server.lastSmsCode(phone) == "000000") "111111" else "000000"
        main.type(R.id.sms, wrong)
        assertEquals("验证码错误", toastAfterLogin(main))
        assertNull(storedToken())
    }

    @Test
    fun aMissingOrInvalidPhoneIsRefused() {
        val main = openLogin()
        // The agreement line names each agreement once, in one pair of brackets.
        assertEquals("我已阅读并同意《用户服务协议》和《充值协议》", main.findViewById<TextView>(R.id.agreement_content).text.toString())
        // Logging in with no phone entered gives the "please enter a phone number" toast.
        assertEquals("请输入手机号", toastAfterLogin(main))
        // Seven digits are too short for a phone number, so the SMS button refuses it.
        main.type(R.id.phone, "1390013")
        ShadowToast.reset()
        main.findViewById<View>(R.id.sms_button).performClick()
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())
        // The server never received an SMS request for the invalid number.
        assertNull(server.lastSmsCode("1390013"))
    }
}
