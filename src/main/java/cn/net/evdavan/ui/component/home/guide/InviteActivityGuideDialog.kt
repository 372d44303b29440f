/*
 * Shows a full-screen guide dialog: the hole-punched mask view and a guide layout placed next to
 * the hole. The constructor's guideX/guideY feed both the mask's circle and the guide layout's
 * margins, so the two stay aligned. The "chip_know" chip dismisses the dialog. onCreate picks the
 * full-screen style, and onStart removes the window's own dimming, since the mask view already
 * darkens the screen.
 */
package cn.net.evdavan.ui.component.home.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import cn.net.evdavan.R
import cn.net.evdavan.library.utils.getDp
import com.google.android.material.chip.Chip

class InviteActivityGuideDialog(private val guideX: Int = 0, private val guideY: Int = 0) :
    DialogFragment() {

    companion object {
        private const val DP_OFFSET_LEFT = 10
        private const val DP_OFFSET_TOP = 40
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.invite_activity_guide_view, container, false)
        root.findViewById<Chip>(R.id.chip_know).setOnClickListener {
            dismiss()
        }
        val mGuideView = root.findViewById<LinearLayout>(R.id.ll_guide)
        //按引导坐标设置指示布局位置
        val mSimpleGuideViewParams =
            mGuideView.layoutParams as RelativeLayout.LayoutParams
        // The guide layout sits 10dp right of and 40dp below the same point the mask uses. This
        // cast needs ll_guide to be a direct child of a RelativeLayout, or it throws
        // ClassCastException.
        mSimpleGuideViewParams.leftMargin = (guideX + getDp(DP_OFFSET_LEFT)).toInt()
        mSimpleGuideViewParams.topMargin = (guideY + getDp(DP_OFFSET_TOP)).toInt()
        mGuideView.layoutParams = mSimpleGuideViewParams
        root.findViewById<GuideInviteActivityEntryView>(R.id.guide_invite_activity_view)
            .setGuideMaskXy(guideX, guideY)
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (after rotation or a restored process), it has lost what it was
        // shown with, so it closes.
        if (savedInstanceState != null) dismiss()
        // setStyle takes effect only if called before the dialog is built, which happens after
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        val mWindow = dialog?.window
        val mLayoutParams: WindowManager.LayoutParams? = mWindow?.attributes
        // A dim amount of 0 keeps the window from adding its own shade on top of the mask's
        // translucent black.
        mLayoutParams?.dimAmount = 0f
        mWindow?.attributes = mLayoutParams
    }

}
