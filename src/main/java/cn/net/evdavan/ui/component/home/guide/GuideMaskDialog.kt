package cn.net.evdavan.ui.component.home.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.getDp
import com.google.android.material.chip.Chip

/**
 * First-run guide that darkens the screen except the lease icon at (guideX, guideY), window
 * pixels, with a hint below it.
 */
class GuideMaskDialog(private val guideX: Int = 0, private val guideY: Int = 0) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (after rotation or a restored process), it has lost what it was
        // shown with, so it closes.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.invite_activity_guide_view, container, false)
        root.findViewById<Chip>(R.id.chip_know).setOnClickListener { dismiss() }
        root.findViewById<TextView>(R.id.tv_guide_tips).setText(R.string.home_guide_lease_tips)
        val guide = root.findViewById<LinearLayout>(R.id.ll_guide)
        val params = guide.layoutParams as RelativeLayout.LayoutParams
        params.leftMargin = guideX
        params.topMargin = (guideY + getDp(60)).toInt()
        guide.layoutParams = params
        root.findViewById<GuideInviteActivityEntryView>(R.id.guide_invite_activity_view)
            .setGuideMaskXy(guideX, guideY)
        return root
    }

    override fun onStart() {
        super.onStart()
        // The mask darkens the screen itself, so the window dim is turned off.
        dialog?.window?.let { it.attributes = it.attributes.apply { dimAmount = 0f } }
    }
}
