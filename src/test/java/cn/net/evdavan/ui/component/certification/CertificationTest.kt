package cn.net.evdavan.ui.component.certification

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.net.evdavan.AppRun
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.certification.result.CertificationResultFragment
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.ui.component.photo.PhotoActivity
import cn.net.evdavan.util.ViewBindingClickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.CertRoutes
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Identity certification against the stand-in server: ID card photos picked in PhotoActivity are
 * uploaded and read by the server's OCR, the face check reports what evdavan.face.passed says, and
 * the result page shows the status, changes the emergency contact and cancels.
 */
@RunWith(RobolectricTestRunner::class)
class CertificationTest : AppRun() {

    private val phone = "13800138000"

    @Before
    fun setUp() {
        // The app starts location once per process; each test is a new start.
        Constants.alreadyInitSdk = false
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        server.map.addShop("110100", "东单电动车行", "东单北大街5号", "13900001111", 39.9130, 116.4180, mapOf())
    }

    @After
    fun clearFace() {
        System.clearProperty("evdavan.face.passed")
    }

    private fun current(main: MainActivity): Fragment = shown(main)!!

    /** Clicks a bound view; the app's double-tap guard keeps the last tap's time across tests, so it is cleared. */
    private fun tap(view: View) {
        ViewBindingClickAdapter::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        view.performClick()
    }

    private fun toasted(text: String): Boolean = ShadowToast.showedToast(text)

    /** Logs in, opens home and taps its certification tip; returns the page it opens. */
    private fun openCertification(): Pair<MainActivity, Fragment> {
        loggedIn(phone)
        val main = startHome()
        val home = current(main) as HomeFragment
        idleUntil { home.binding.certificationStateView.isShown }
        tap(home.binding.certificationStateView)
        idleUntil { current(main) !is HomeFragment }
        return main to current(main)
    }

    /** Taps the photo frame, picks a JPEG from the album in PhotoActivity and waits for its upload. */
    private fun pickPhoto(main: MainActivity, frame: View) {
        tap(frame)
        val photo = Robolectric.buildActivity(PhotoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        photo.findViewById<View>(R.id.select_photos).performClick()
        idleUntil { shadowOf(photo).peekNextStartedActivityForResult() != null }
        val image = File.createTempFile("card", ".jpg").also { ImageIO.write(BufferedImage(86, 54, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        val request = shadowOf(photo).nextStartedActivityForResult
        shadowOf(photo).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        idleUntil { photo.isFinishing }
        assertTrue(photo.isFinishing)
    }

    /** The form with both photos uploaded and the emergency contact typed. */
    private fun filledForm(): Pair<MainActivity, CertificationFragment> {
        val (main, form) = openCertification()
        form as CertificationFragment
        idleUntil { form.binding.shop.text.toString() == "东单电动车行" }
        pickPhoto(main, form.binding.positiveFrame)
        pickPhoto(main, form.binding.backFrame)
        idleUntil { form.certificationViewModel.certificationBack.value is UploadPhotoState.Success }
        form.binding.phoneNumber.setText("13900009999")
        return main to form
    }

    @Test
    fun photosReadByOcrAndAPassedFaceCheckCertifyTheUser() {
        CertRoutes.idCard(server, phone, "张三", "110101199003071233")
        System.setProperty("evdavan.face.passed", "true")
        val (main, form) = filledForm()
        idleUntil { form.binding.cardName.text.toString() == "张三" }
        assertEquals("110101199003071233", form.binding.cardId.text.toString())

        tap(form.binding.verify)
        idleUntil { current(main) is HomeFragment }
        assertTrue(toasted("实名认证成功"))
        assertEquals("shop-reviewed", CertRoutes.status(server, phone))
    }

    @Test
    fun aFailedFaceCheckShowsTheAppsMessageAndLeavesTheUserUncertified() {
        CertRoutes.idCard(server, phone, "张三", "110101199003071233")
        val (_, form) = filledForm()
        idleUntil { form.binding.cardId.text.toString().isNotEmpty() }

        tap(form.binding.verify)
        idleUntil { toasted("活体认证失败 2006") }
        assertTrue(toasted("活体认证失败 2006"))
        assertEquals("not-certification", CertRoutes.status(server, phone))
    }

    @Test
    fun theFormChecksEachFieldInTurnWithTheAppsMessages() {
        val (main, form) = openCertification()
        form as CertificationFragment
        idleUntil { form.binding.shop.text.toString().isNotEmpty() }
        tap(form.binding.verify)
        assertTrue(toasted("请输入紧急联系人号码"))
        form.binding.phoneNumber.setText("1390000")
        tap(form.binding.verify)
        assertTrue(toasted("请输入正确的手机号"))
        form.binding.phoneNumber.setText("13900009999")
        tap(form.binding.verify)
        assertTrue(toasted("请上传身份证人像面"))

        // No card is known to the server, so OCR fills in nothing.
        pickPhoto(main, form.binding.positiveFrame)
        pickPhoto(main, form.binding.backFrame)
        idleUntil { toasted("未识别到身份证信息，请重新拍摄") }
        idleUntil { form.certificationViewModel.certificationBack.value is UploadPhotoState.Success }
        tap(form.binding.verify)
        assertTrue(toasted("请输入真实姓名"))
        form.binding.cardName.setText("张三")
        tap(form.binding.verify)
        assertTrue(toasted("请输入身份证号码"))
        form.binding.cardId.setText("110101199003071234")
        tap(form.binding.verify)
        assertTrue(toasted("请输入正确身份证号码"))
    }
}
