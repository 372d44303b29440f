/*
 * Drives the phone change through the UI in Robolectric against the test server. identityCheck
 * seeds a certified user and an ID card record, logs in and passes the new phone's code step, then
 * stops on the identity check page. photographed then feeds two generated JPEGs through
 * PhotoActivity and waits for the card to be read, and each test checks one outcome from there.
 * The face check result follows the evdavan.face.passed system property: one test sets it, and
 * clearFace removes it after every test so it cannot leak. await is used wherever delayed steps
 * must chain, because one idleUntil can return before the later steps run.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.photo.PhotoActivity
import cn.net.evdavan.ui.component.login.boundClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.CertRoutes
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * Changing phone: the user centre lets only a certified user start, the new phone gets a code (a
 * wrong code or phone is refused), then the ID card photos, the identity check and the face check
 * change the phone.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest : AppRun() {

    /**
     * The new number; the success test expects it in the result message and as the phone that ends
     * up holding the certification status.
     */
    private val newPhone = "13400134000"

    @Before
    fun grant() {
        // Granted before each test so photo picking does not stop at a permission request for the
        // camera or storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @After
    fun clearFace() {
        // Removed after every test so a test that made the face check pass cannot make the
        // failed-face test pass too; clearing an unset property does nothing.
        System.clearProperty("evdavan.face.passed")
    }

    /**
     * Null while the nav controller has no current destination, so comparing it with an id is
     * simply false until navigation settles.
     */
    private fun MainActivity.destination() = findNavController(R.id.fragment).currentDestination?.id

    /**
     * Looks inside the shown fragment's view instead of the whole activity, so a view with the
     * same id on a page still in the back stack is not matched; null when any step is missing.
     */
    private fun MainActivity.text(id: Int) = shownView(this)?.findViewById<TextView>(id)?.text?.toString()

    /** Waits longer than idleUntil, letting delayed tasks run: uploads, OCR and the face check take several steps. */
    private fun await(done: () -> Boolean) {
        // Runs up to four rounds: idle until done, then, if still not done, advance the main
        // looper clock by 2000 ms so posted delayed tasks run; idleFor therefore pushes through at
        // most 8000 ms of virtual time.
        repeat(4) {
            if (!done()) idleUntil(done)
            if (!done()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        }
        // Fails the test when the condition still does not hold after the four rounds.
        assertTrue(done())
    }

    /** Taps the photo frame and picks a JPEG from the album in PhotoActivity. */
    private fun pickPhoto(main: MainActivity, frame: Int) {
        // The tap on the frame only records a start of PhotoActivity, so the test takes that
        // intent from the main activity and builds the activity itself.
        shownView(main)!!.findViewById<View>(frame).performClick()
        val photo = Robolectric.buildActivity(PhotoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        photo.findViewById<View>(R.id.select_photos).performClick()
        // The album pick must be requested for a result before the test can answer it.
        idleUntil { shadowOf(photo).peekNextStartedActivityForResult() != null }
        // A small blank RGB JPEG in a temp file; its pixels carry no card text.
        val image = File.createTempFile("card", ".jpg").also { ImageIO.write(BufferedImage(86, 54, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // Answers the pending album request with RESULT_OK and the file URI as the picked photo.
        shadowOf(photo).receiveResult(shadowOf(photo).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // PhotoActivity finishing shows that it handled the photo and returned to the main
        // activity.
        await { photo.isFinishing }
    }

    /** A certified user who checked the new phone's code, on the identity check page. */
    private fun identityCheck(): MainActivity {
        // Seeds a certified user in the shop-reviewed status for the login phone; the success test
        // later expects this status to move to the new phone.
        CertRoutes.certification(server, "13800138000", "shop-reviewed", "张三", "110101199003071233", "13900009999", "东单电动车行")
        // The ID card on record, which the identity check compares the entered name and number
        // against.
        CertRoutes.idCard(server, "13800138000", "张三", "110101199003071233")
        loggedIn()
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(R.id.identityAuthenticationFragment)
        idleUntil { main.destination() == R.id.identityAuthenticationFragment }
        boundClick(main.findViewById(R.id.start_change))
        idleUntil { main.destination() == R.id.changePhoneFragment }
        main.findViewById<EditText>(R.id.new_phone).setText(newPhone)
        main.findViewById<View>(R.id.get_verify_code).performClick()
        // Waits until the server has received the code request, so the test types the code that
        // was actually sent.
        idleUntil { server.lastSmsCode(newPhone) != null }
        main.findViewById<EditText>(R.id.verify_code).setText(server.lastSmsCode(newPhone))
        main.findViewById<View>(R.id.chip_next).performClick()
        // Waits for both the destination and the verification button, because the destination
        // changes before the new fragment's view exists.
        await { main.destination() == R.id.personalVerificationFragment && shownView(main)?.findViewById<View>(R.id.chip_verification) != null }
        return main
    }

    /** The identity check page with both photos uploaded and the card read by OCR. */
    private fun photographed(): MainActivity {
        val main = identityCheck()
        pickPhoto(main, R.id.positive_frame)
        pickPhoto(main, R.id.back_frame)
        // The card number filled by OCR and the back photo's delete button both showing mean that
        // both uploads have finished.
        await { main.text(R.id.card_id) == "110101199003071233" && main.findViewById<View>(R.id.certification_back_delete).isShown }
        assertEquals("张三", main.text(R.id.name))
        return main
    }

    private fun verify(main: MainActivity) {
        // Resets toasts first so each assertion reads the toast from this tap, not from an earlier
        // one.
        ShadowToast.reset()
        shownView(main)!!.findViewById<View>(R.id.chip_verification).performClick()
    }

    @Test
    fun photosAnIdentityAndAPassedFaceCheckChangeThePhone() {
        // Makes the face check pass; clearFace removes the property after the test.
        System.setProperty("evdavan.face.passed", "true")
        val main = photographed()
        verify(main)
        await { main.destination() == R.id.changePhoneOrFaceResultFragment && main.text(R.id.result_tips) != null }
        assertEquals("更换成功", main.text(R.id.result_tips))
        assertEquals("手机号已更换为13400134000，请使用新手机号登录", main.text(R.id.result_message))
        // The certification status moves to the new phone, and the old phone drops back to
        // not-certification.
        assertEquals("shop-reviewed", CertRoutes.status(server, newPhone))
        assertEquals("not-certification", CertRoutes.status(server, "13800138000"))

        // The back button on the success page returns to home.
        shownView(main)!!.findViewById<View>(R.id.back).performClick()
        idleUntil { main.destination() == R.id.homeFragment }
        assertEquals(R.id.homeFragment, main.destination())
    }

    @Test
    fun theIdentityCheckAsksForEachFieldAndRefusesAnotherIdentity() {
        val main = photographed()
        val name = shownView(main)!!.findViewById<EditText>(R.id.name)
        name.setText("")
        verify(main)
        // An empty name is refused without a request, so the toast can be checked straight after
        // the tap.
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast())
        name.setText("李四")
        verify(main)
        // A different name goes to the server, so its refusal toast arrives later and has to be
        // waited for.
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("身份信息与实名信息不一致", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.personalVerificationFragment, main.destination())

        // Deleting the front photo also clears the number read from it, and verification then asks
        // for the front photo first.
        shownView(main)!!.findViewById<View>(R.id.certification_positive_delete).performClick()
        assertEquals("", main.text(R.id.card_id))
        verify(main)
        assertEquals("请上传身份证人像面", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedFaceCheckShowsTheResultAndKeepsThePhone() {
        val main = photographed()
        // The face property is not set here, so the face check fails.
        verify(main)
        await { main.destination() == R.id.changePhoneOrFaceResultFragment && main.text(R.id.result_tips) != null }
        assertEquals("人脸核验未通过", main.text(R.id.result_tips))
        assertEquals("重新认证", main.text(R.id.back))
        // After the failure, the certification stays with the old phone and the new phone stays
        // uncertified.
        assertEquals("shop-reviewed", CertRoutes.status(server, "13800138000"))
        assertEquals("not-certification", CertRoutes.status(server, newPhone))
    }

    @Test
    fun anUncertifiedUserIsAskedToCertifyFirst() {
        // This user has no certification record seeded, so the change-phone entry shows a toast
        // and the user centre stays on screen.
        loggedIn()
        val main = startHome()
        main.findViewById<View>(R.id.user_center).performClick()
        idleUntil { main.destination() == R.id.userCenterFragment }
        // The button appears only after the user centre loads, so it must be shown before the
        // click.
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
        // Seven digits are refused locally with a toast, and no code is sent.
        phone.setText("1340013")
        main.findViewById<View>(R.id.get_verify_code).performClick()
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())

        phone.setText("13400134000")
        main.findViewById<View>(R.id.get_verify_code).performClick()
        idleUntil { server.lastSmsCode("13400134000") != null }
        val code = server.lastSmsCode("13400134000")
        assertNotNull(code)
        // Chooses a code that is sure to differ from the one sent: when the server sent 000000 the
        // test types 111111, and otherwise it types 000000.
        main.findViewById<EditText>(R.id.verify_code).setText(if (code == "000000") "111111" else "000000")
        ShadowToast.reset()
        main.findViewById<View>(R.id.chip_next).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // A wrong code keeps the user on the new-phone page.
        assertEquals(R.id.changePhoneFragment, main.destination())
    }
}
