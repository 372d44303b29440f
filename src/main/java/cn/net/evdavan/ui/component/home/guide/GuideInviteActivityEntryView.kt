/*
 * Draws a translucent black mask over the whole view and cuts a transparent circle out of it.
 * setGuideMaskXy stores a top-left point and redraws, and onDraw shifts that point by a fixed dp
 * offset to find the circle's centre.
 */
package cn.net.evdavan.ui.component.home.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import cn.net.evdavan.library.utils.getDp

class GuideInviteActivityEntryView(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {

    companion object {
        private const val DP_OFFSET_CENTER = 23f
        private const val DP_RADIUS = 30f
    }

    private val mPaint = Paint()
    private var guideX = 0
    private var guideY = 0


    init {
        mPaint.isAntiAlias = true
        // CLEAR makes the circle erase the mask's pixels instead of painting over them.
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawARGB(0xA0, 0, 0, 0)
        // The circle's centre sits 23dp right of and below the stored point, with a 30dp radius.
        val xCenter = guideX + getDp(DP_OFFSET_CENTER)
        val yCenter = guideY + getDp(DP_OFFSET_CENTER)
        canvas?.drawCircle(
            xCenter,
            yCenter,
            getDp(DP_RADIUS),
            mPaint
        )

    }

    fun setGuideMaskXy(guideX: Int, guideY: Int) {
        this.guideX = guideX
        this.guideY = guideY
        invalidate()
    }
}
