/*
 * Draws a laser line that sweeps down a scan frame in a loop. onSizeChanged computes the frame and
 * clears the sweep bounds. The next onDraw derives the bounds from the frame, then each draw
 * paints one gradient oval, moves it down and schedules the next redraw.
 */
package cn.net.evdavan.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import cn.net.evdavan.R
import cn.net.evdavan.library.utils.getDp

class ScannerLineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet) {

    /**
     * Set in onSizeChanged, which must run before the first onDraw.
     */
    private lateinit var frame: Rect
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var scannerLineMoveDistance = 10
    private var scannerLineHeight = 5
    private var scannerAnimationDelay = 20L
    private var scannerStart = 0
    private var scannerEnd = 0
    private var laserColor: Int = 0
    private var edgeLaserColor: Int = 0

    init {
        scannerLineMoveDistance = getDp(2f).toInt()
        laserColor = ContextCompat.getColor(context, R.color.scan_viewfinder)
        // Keeps the same RGB but with an alpha of almost zero, which becomes the faded end of the
        // gradient.
        edgeLaserColor = shadeColor(laserColor)
        scannerLineHeight = getDp(5f).toInt()
        scannerAnimationDelay = 15
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val left = getDp(30f).toInt()
        val top = getDp(50f).toInt()
        val bottom = getDp(160f).toInt()
        // At density 1, a 400x600 view gives Rect(30, 50, 370, 440).
        frame = Rect(
            left, top, w - left, h - bottom
        )
        // Zeroed so the next onDraw recomputes the sweep from the new frame.
        scannerStart = 0
        scannerEnd = 0
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (scannerStart == 0 || scannerEnd == 0) {
            scannerStart = frame.top
            // With the example frame, the sweep starts at 50 and stops at 435, which keeps the 5px
            // line inside the frame.
            scannerEnd = frame.bottom - scannerLineHeight
        }
        canvas?.drawLaserScanner()

        // Invalidating only the frame area after 15ms keeps the animation running for as long as
        // the view is drawn.
        postInvalidateDelayed(
            scannerAnimationDelay, frame.left, frame.top, frame.right, frame.bottom
        )
    }

    private fun Canvas.drawLaserScanner() {
        paint.color = laserColor
        drawLineScanner()
        paint.shader = null
    }


    private fun Canvas.drawLineScanner() {
        val linearGradient = LinearGradient(
            frame.left.toFloat(),
            scannerStart.toFloat(),
            frame.left.toFloat(),
            (scannerStart + scannerLineHeight).toFloat(),
            edgeLaserColor,
            laserColor,
            Shader.TileMode.MIRROR
        )
        paint.shader = linearGradient
        if (scannerStart <= scannerEnd) {
            val rectF = RectF(
                (frame.left + scannerLineHeight * 2).toFloat(),
                scannerStart.toFloat(),
                (frame.right - scannerLineHeight * 2).toFloat(),
                (scannerStart + scannerLineHeight).toFloat()
            )
            drawOval(rectF, paint)
            scannerStart += scannerLineMoveDistance
        } else {
            // Once the line passes scannerEnd, this frame draws nothing and the sweep restarts at
            // the top.
            scannerStart = frame.top
        }
    }

    private fun shadeColor(color: Int): Int {
        // For example, 0xFF00FF00 gives "ff00ff00". Dropping the first two digits and adding "01"
        // in front gives 0x0100FF00.
        var hex = Integer.toHexString(color)
        hex = hex.substring(2)
        return "01$hex".toInt(16)
    }
}
