/*
 * Shows an image with padding and, when a non-empty text has been stored, draws a green circle
 * near the top-right with that text centred in white on top. The constructor sets up the shared
 * Paint and the image; setShowCount stores the text; onDraw recolours the same Paint, first for
 * the circle and then for the text.
 */
package cn.net.evdavan.ui.widget.map

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import cn.net.evdavan.R
import cn.net.evdavan.library.utils.dp

/**
 *
 * 圆形覆盖物 = 可描述文字不可点击
 * 自带圆角右上角的
 */
class CosCoordinateView(context: Context, resId: Int) : AppCompatImageView(context) {


    private val paint: Paint = Paint()
    private var radius = 8f.dp
    private var isShowText = true
    private val margin = 5.dp.toInt() //注意 图标四周有边距


    private val txtBgColor = ContextCompat.getColor(context, R.color.bg_common_green) //文字背景颜色
    private var text = ""

    /**
     * 通过此方法设置text
     */
    fun setShowCount(count: String) {
        text = count
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (isShowText && !TextUtils.isEmpty(text)) {

            // The circle's centre sits at four fifths of the width and one fifth of the height, so
            // a 100×100 canvas puts it at (80, 20).
            val pointX = canvas.width / 5f * 4
            val pointY = canvas.height / 5f

            paint.color = txtBgColor
            canvas.drawCircle(pointX, pointY, radius, paint)

            paint.color = Color.WHITE
            val widths = paint.measureText(text)
            // Ascent is negative, so this sum is usually negative, and subtracting half of it
            // moves the baseline down until the glyphs sit vertically centred on pointY.
            val baseLineHeight = paint.descent() + paint.ascent()
            canvas.drawText(
                text,
                pointX - widths / 2,
                pointY - baseLineHeight / 2,
                paint
            )
        }
    }

    init {
        paint.color = Color.WHITE
        paint.textSize = 9f.dp
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true

        setImageResource(resId)
        // Equal 5dp padding on every side insets the image inside the view's bounds.
        setPadding(margin, margin, margin, margin)

    }

}
