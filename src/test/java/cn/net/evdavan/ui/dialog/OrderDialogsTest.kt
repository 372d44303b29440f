/*
 * Builds the coupon and guarantee dialogs over a plain AppCompatActivity, with no server or app
 * setup, and checks them directly. The coupon tests cover selection in the list and the confirm
 * button. The guarantee tests cover its two texts, its QR image and the way it closes itself after
 * a short time.
 */
package cn.net.evdavan.ui.dialog

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.dto.CouponDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The order dialogs that the order pages open: the coupon choice and the guarantee QR code. */
@RunWith(RobolectricTestRunner::class)
class OrderDialogsTest {

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun onlyAnAvailableCouponIsChosenByATap() {
        // The two coupons differ in their status text and their last two arguments; the test
        // expects only the first to respond to a tap.
        val available = CouponDto("满减券", "2026-12-31", "可用", "20", "", false, true)
        val used = CouponDto("新人券", "2026-11-30", "已过期", "10", "", true, false)
        val dialog = CouponBottomDialog(activity())
        dialog.showDialog(listOf(available, used))
        val list = dialog.findViewById<RecyclerView>(R.id.couponsList)
        // The RecyclerView is measured and laid out by hand so its rows exist and
        // findViewHolderForAdapterPosition can return them.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView }
        row(0).findViewById<View>(R.id.click_coupon_region).performClick()
        // Tapping the second row must leave it unselected and keep the first one checked.
        row(1).findViewById<View>(R.id.click_coupon_region).performClick()
        assertTrue(available.isSelected)
        assertFalse(used.isSelected)
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.icon_coupon_checked).visibility)
        // Confirming closes the dialog.
        dialog.findViewById<View>(R.id.confirm).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theGuaranteeCodeIsShownAndClosesByItself() {
        val activity = activity()
        val dialog = GuaranteeDialog(activity, "https://guarantee.example/g", "有效期至2026-12-31", "G51")
        dialog.showDialog(activity)
        assertTrue(dialog.isShowing)
        assertEquals("唯一标识码：G51", dialog.findViewById<TextView>(R.id.tv_unique_id).text.toString())
        assertEquals("有效期至2026-12-31", dialog.findViewById<TextView>(R.id.tv_effective_time).text.toString())
        // Only the presence of a QR drawable is checked, not its content.
        assertNotNull(dialog.findViewById<ImageView>(R.id.guarantee_qr).drawable)
        // One second of looper time is enough for the dialog to close itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(dialog.isShowing)
    }
}
