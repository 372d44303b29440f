package cn.net.evdavan.ui.component.usercenter.replacephone

import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.login.boundClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Changing phone up to the identity check: the user centre lets only a certified user start, the
 * new phone gets a code, and a wrong code or phone is refused.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest : AppRun() {

    private fun MainActivity.destination() = findNavController(R.id.fragment).currentDestination?.id

    @Test
    fun anUncertifiedUserIsAskedToCertifyFirst() {
        loggedIn()
        val main = startHome()
        main.findViewById<View>(R.id.user_center).performClick()
        idleUntil { main.destination() == R.id.userCenterFragment }
        idleUntil { main.findViewById<View>(R.id.change_phone).isShown }
        ShadowToast.reset()
        boundClick(main.findViewById(R.id.change_phone))
        assertEquals("请先实名注册", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.userCenterFragment, main.destination())
    }

    @Test
    fun aWrongCodeForTheNewPhoneShowsTheServersMessage() {
        loggedIn()
        val main = startHome()
        // where the user centre sends a certified user
        main.findNavController(R.id.fragment).navigate(R.id.identityAuthenticationFragment)
        idleUntil { main.destination() == R.id.identityAuthenticationFragment }
        boundClick(main.findViewById(R.id.start_change))
        idleUntil { main.destination() == R.id.changePhoneFragment }

        val phone = main.findViewById<EditText>(R.id.new_phone)
        phone.setText("1340013")
        main.findViewById<View>(R.id.get_verify_code).performClick()
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())

        phone.setText("13400134000")
        main.findViewById<View>(R.id.get_verify_code).performClick()
        idleUntil { server.lastSmsCode("13400134000") != null }
        val code = server.lastSmsCode("13400134000")
        assertNotNull(code)
        main.findViewById<EditText>(R.id.verify_code).setText(if (code == "000000") "111111" else "000000")
        ShadowToast.reset()
        main.findViewById<View>(R.id.chip_next).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.changePhoneFragment, main.destination())
    }
}
