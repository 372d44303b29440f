/*
 * Runs the security re-check end to end under Robolectric, using the test server and the
 * evdavan.face.passed system property to decide the face check's outcome. askForACheck grants the
 * camera and storage permissions, has the server demand a check for the test phone and logs that
 * phone in. confirmTheCheck then starts the app, agrees to the privacy terms and confirms the face
 * dialog. The test expects the pass toast and a cleared face-verify flag. reset clears the
 * property and the repository after each test so neither leaks into the next one.
 */
package cn.net.evdavan.ui.component.faceVerification

import android.Manifest
import android.widget.TextView
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.ui.dialog.FaceVerifyTipsDialog
import cn.net.evdavan.ui.dialog.PrivacyAgreementDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.CertRoutes

/**
 * The security re-check that MainActivity starts when the server asks for one: its dialog starts
 * the face verification, whose outcome is what evdavan.face.passed says.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityCheckTest : AppRun() {

    /**
     * Used both for the server's check requirement and for the login, so the check applies to the
     * logged-in user.
     */
    private val phone = "13800138000"

    @Before
    fun askForACheck() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        CertRoutes.requireSecurityCheck(server, phone)
        loggedIn(phone)
    }

    @After
    fun reset() {
        System.clearProperty("evdavan.face.passed")
        GlobalRepository.clearData()
    }

    /**
     * Picks the most recent FaceVerifyTipsDialog that is still showing, or null, so an earlier
     * dismissed one is never returned.
     */
    private fun faceDialog() = ShadowDialog.getShownDialogs().lastOrNull { it is FaceVerifyTipsDialog && it.isShowing }

    /** Starts the app, accepts the privacy terms and confirms the security dialog that comes up. */
    private fun confirmTheCheck() {
        // The start condition needs both dialogs, because the privacy dialog must be agreed to
        // before the face dialog's confirm button is pressed.
        start { faceDialog() != null && ShadowDialog.getShownDialogs().any { it is PrivacyAgreementDialog } }
        ShadowDialog.getShownDialogs().first { it is PrivacyAgreementDialog }
            .findViewById<TextView>(R.id.tv_agree_privacy_agreement).performClick()
        val dialog = faceDialog()!!
        // Checks the confirm button's label, which reads as a prompt to go and verify, before
        // pressing it.
        assertEquals("去验证", dialog.findViewById<TextView>(R.id.tv_confirm).text)
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
    }

    @Test
    fun aPassedFaceCheckEndsTheSecurityCheck() {
        // Set before the app starts, so the verification already sees a passing outcome when the
        // dialog launches it.
        System.setProperty("evdavan.face.passed", "true")
        confirmTheCheck()
        idleUntil { ShadowToast.showedToast("安全验证通过") }
        assertTrue(ShadowToast.showedToast("安全验证通过"))
        // Compares with false rather than asserting falsy, so a null value also fails the check.
        assertEquals(false, GlobalRepository.isNeedFaceVerify.value)
    }

}
