/*
 * Checks that a cabinet's picture banner opens full-size in a DetailBannerDialog. The test
 * navigates straight to the cabinet detail with two picture URLs. It lays out the screen at
 * 1080x1920 and finds the first clickable ImageView inside the banner. It then checks that the
 * dialog's viewer holds the same URLs in the same order and shows an image. The close button in
 * the dialog's toolbar must dismiss it.
 */
package cn.net.evdavan.ui.component.home.banner

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.findNavController
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.home.cabinet.CabinetDetailFragment
import cn.net.evdavan.ui.component.home.cabinet.CabinetDetailFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A cabinet's pictures: tapping the detail page's banner opens them large, the close button closes them. */
@RunWith(RobolectricTestRunner::class)
class DetailBannerTest : AppRun() {

    /**
     * The dialog is a fragment in the nav host's child fragment manager; only one whose dialog is
     * showing counts.
     */
    private fun shownDialog(main: MainActivity): DetailBannerDialog? =
        main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments
            .filterIsInstance<DetailBannerDialog>().firstOrNull { it.dialog?.isShowing == true }

    /**
     * Depth-first search for the first ImageView that has a click listener, or null if the subtree
     * has none.
     */
    private fun clickable(view: View): View? = when {
        view is ImageView && view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun tappingTheCabinetsBannerShowsItsPictures() {
        server.map.addCabinet("EV0001", "110100", "天安门东换电站", "东长安街1号", 39.9090, 116.4010, "48V20Ah", "95")
        // The second URL differs only by its query, so the list has two distinct entries that the
        // viewer must keep in order.
        val pictures = listOf(server.url() + "advert/image.png", server.url() + "advert/image.png?2")
        loggedIn()
        val main = startHome()
        main.findNavController(R.id.fragment).navigate(R.id.cabinetDetailFragment, CabinetDetailFragmentArgs(
            BikeCabinet(devId = "EV0001", name = "天安门东换电站", img = pictures), "2026/01/01 08:00:00", "300米").toBundle())
        idleUntil { shownView(main) != null }
        val banner = (main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager
            .primaryNavigationFragment as CabinetDetailFragment).binding.cabinetDetailBanner
        val root = banner.rootView
        // Without a measured and laid-out root, the banner would have no sized children to find
        // and click.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        idleUntil { clickable(banner) != null }
        clickable(banner)!!.performClick()
        idleUntil { shownDialog(main) != null }
        val dialog = shownDialog(main)!!
        val viewer = dialog.binding.detailDialogBanner
        // The viewer must get exactly the cabinet's picture list.
        assertEquals(pictures, viewer.viewData)
        // Waits for the first child's drawable, which appears only after the image from the server
        // has loaded.
        idleUntil { (viewer.getChildAt(0) as? ImageView)?.drawable != null }
        assertTrue((viewer.getChildAt(0) as ImageView).drawable != null)
        dialog.binding.detailBannerToolbar.rlClose.performClick()
        idleUntil { dialog.dialog?.isShowing != true }
        assertTrue(dialog.dialog?.isShowing != true)
    }
}
