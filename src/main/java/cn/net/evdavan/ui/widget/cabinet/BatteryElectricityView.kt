/*
 * Draws one battery module as a horizontal gradient bar over a background colour, either static or
 * animated. Colours are given as resource ids, resolved when set, and used the next time the fill
 * is rebuilt. startElectricityTimer advances the fill width on a Timer thread and posts each width
 * to the UI thread, which rebuilds the path and gradient and then redraws. Detaching stops the
 * timer and records whether it was running, so attaching again restarts it.
 */
package cn.net.evdavan.ui.widget.cabinet

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import cn.net.evdavan.R

import java.util.Timer
import java.util.TimerTask

/**
 * 电池充电
 */
class BatteryElectricityView : View {

    /**
     * Tick interval in ms. With batteryFillTime at 1000, each tick adds about a third of the
     * width.
     */
    private val addSplitTime = 333L  //默认间隔
    private var batteryFillTime = 1000 //默认电池充满时间(ms)
    private var batteryBackgroundColor =
        ContextCompat.getColor(context, R.color.bg_common_grey12)
    private var batteryStartColor: Int = 0
    private var batteryEndColor: Int = 0
    private var electricityTimer: Timer? = null
    private var restartOnAttach = false

    private var width: Float = 0f
    private var height: Float = 0f

    /**
     * Current fill width in pixels. The timer thread changes it, and clearElectricityTimer resets
     * it to 0.
     */
    private var batteryInit: Float = 0f
    private var paint = Paint().apply {
        this.isAntiAlias = true
    }
    private val batteryFront = Path()
    private var batteryFrontGradient: LinearGradient? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 电的显示背景
     */
    fun setElectricityBackgroundColor(backgroundColor: Int) {
        batteryBackgroundColor = ContextCompat.getColor(context, backgroundColor)
    }

    /**
     * 电池的颜色
     */
    fun setElectricityColor(startColor: Int, endColor: Int) {
        batteryStartColor = ContextCompat.getColor(context, startColor)
        batteryEndColor = ContextCompat.getColor(context, endColor)
    }

    /**
     * 开始充电
     */
    fun startElectricityTimer() {
        clearElectricityTimer()
        electricityTimer = Timer()
        electricityTimer?.schedule(object : TimerTask() {
            override fun run() {
                // Example for a 300 px view: steps of 99.9 give 99.9, 199.8 and 299.7. The next
                // step, 399.6, exceeds the width and wraps to 0, so the bar refills in a loop.
                batteryInit += width * addSplitTime / batteryFillTime
                if (batteryInit > width) {
                    batteryInit = 0f
                }
                // The value is copied before posting, so the UI thread draws this tick's width
                // even if batteryInit changes again.
                val fill = batteryInit
                post {
                    updateBatteryElectricity(fill)
                    invalidate()
                }
            }
        }, 0, addSplitTime)
    }

    /**
     * 停止充电
     */
    fun clearElectricityTimer() {
        restartOnAttach = false
        batteryInit = 0f
        electricityTimer?.cancel()
        electricityTimer = null
    }

    fun resetBatteryElectricity() {
        batteryInit = 0f
        // Builds the fill with an end x of 100f and uses postInvalidate, which may be called from
        // any thread.
        updateBatteryElectricity(100f)
        postInvalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (restartOnAttach) {
            startElectricityTimer()
        }
    }

    override fun onDetachedFromWindow() {
        val running = electricityTimer != null
        // clearElectricityTimer sets restartOnAttach to false, so the saved flag must be written
        // after it.
        clearElectricityTimer()
        restartOnAttach = running
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w.toFloat()
        height = h.toFloat()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn, not even the background, until a timer tick or a reset has built a
        // fill.
        batteryFrontGradient?.let { gradient ->
            canvas?.drawColor(batteryBackgroundColor)
            paint.shader = gradient
            canvas?.drawPath(batteryFront, paint)
        }
    }

    /**
     * 设置渐变
     */
    private fun updateBatteryElectricity(width: Float) {
        batteryFrontGradient = LinearGradient(
            0f, 0f, width, 0f,
            batteryStartColor,
            batteryEndColor, Shader.TileMode.CLAMP
        )
        // After reset the path starts at the origin, so these lines trace a rectangle from 0 to
        // width over the full height, which the fill closes.
        batteryFront.reset()
        batteryFront.lineTo(width, 0f)
        batteryFront.lineTo(width, height)
        batteryFront.lineTo(0f, height)
    }

}
