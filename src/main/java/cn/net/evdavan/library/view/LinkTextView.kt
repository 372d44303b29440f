package cn.net.evdavan.library.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * TextView whose html links are drawn in one colour and, when tapped, hand their href to the
 * listener instead of opening a browser. Needs LinkMovementMethod to receive taps.
 */
class LinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var linkColor: Int = currentTextColor
    private var linkOnClickListener: LinkOnClickListener? = null

    fun interface LinkOnClickListener {
        fun onClick(link: String)
    }

    fun setLinkColor(color: Int) {
        linkColor = color
    }

    fun setLinkOnClickListener(listener: LinkOnClickListener) {
        linkOnClickListener = listener
    }

    /**
     * Parses html and swaps each <a href> for a span that reports its href to the listener set at
     * tap time.
     */
    fun getClickableLinkSpannable(html: String): Spanned {
        val builder = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
        builder.getSpans(0, builder.length, URLSpan::class.java).forEach { span ->
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            val url = span.url
            builder.removeSpan(span)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    linkOnClickListener?.onClick(url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
