/*
 * Opens the developers' test screen at its graph destination and checks that its five cards behave
 * as a single choice: after the second and then the fourth card are tapped, only the fourth is
 * checked. The activity is wrapped in closedAfterTest. The test waits for all five rows before
 * reading the card views.
 */
package cn.net.evdavan.ui.component.test

import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.AppRun
import cn.net.evdavan.R
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The developers' test screen, at the destination the graph names for it. */
@RunWith(RobolectricTestRunner::class)
class TestFragmentTest : AppRun() {

    @Test
    fun aTappedTypeIsTheOnlyOneChecked() {
        val main = closedAfterTest(openLoggedIn("13800138006", R.id.testFragment))
        val recycler = shownView(main)!!.findViewById<RecyclerView>(R.id.recycler)
        // Rows are read by position, so all five must be laid out first.
        waitFor { recycler.childCount == 5 }
        val cards = (0 until 5).map { recycler.getChildAt(it).findViewById<MaterialCardView>(R.id.bg) }

        cards[1].performClick()
        cards[3].performClick()

        assertEquals(listOf(false, false, false, true, false), cards.map { it.isChecked })
    }
}
