/*
 * Shows a rental term, either as a date line or, for day rentals, as a day-count field with its
 * own date, and lets the user pick a day count from a dialog. setRentNumber should set the range
 * before the picker opens, because ClickProxy reads minValue and maxValue each time it builds the
 * options. The chosen day count is stored in currentSelectedIndex and passed to
 * selectedDayIndexListener.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.net.evdavan.databinding.WidgetOrderRentTermBinding
import cn.net.evdavan.library.utils.SelectDialog

class RentTermView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    var binding: WidgetOrderRentTermBinding =
        WidgetOrderRentTermBinding.inflate(LayoutInflater.from(context))

    var selectedDayIndexListener: ((index: Int) -> Unit) = {}

    /**
     * 最小天数
     */
    var minValue = 0

    /**
     * 最大天数
     */
    var maxValue = 0

    /**
     * Holds a day count, not a list position; the picker converts it by subtracting minValue.
     */
    var currentSelectedIndex = 0

    init {
        addView(binding.root)
        // Handing the proxy to the data binding lets the layout reach switchRentNumber.
        binding.clickProxy = ClickProxy()
    }

    /**
     * The text is parsed as HTML, so markup in date is rendered, and getRentDate returns only the
     * visible text without tags.
     */
    fun setRentDate(date: String = "-") {
        binding.rentDate.text = Html.fromHtml(date)
    }

    fun getRentDate(): String {
        return binding.rentDate.text.toString()
    }

    fun getRentMethod(): String {
        return binding.rentMethod.text.toString()
    }

    fun setRentMethod(rentMethod: String) {
        binding.rentMethod.text = rentMethod
    }

    fun setRentDateShowState(visibility: Int = View.VISIBLE) {
        binding.rentDate.visibility = visibility
    }

    fun setRentNumber(min: Int, max: Int) {
        minValue = min
        maxValue = max
    }

    /**
     * @param isSupportDay  true:支持天租
     *                      false:不支持天租
     * @param days 天租的时候可以输入的天数
     * @param date 天租显示的日期
     */
    fun setRentNumberShowState(isSupportDay: Boolean, days: String = "-", date: String = "-") {
        if (isSupportDay) {
            binding.rentDateDayLayout.visibility = View.VISIBLE
            binding.rentNumber.setText(days)
            binding.rentDateDay.text = date
            binding.rentDateLayout.visibility = View.GONE
        } else {
            binding.rentDateDayLayout.visibility = View.GONE
            binding.rentDateLayout.visibility = View.VISIBLE
            // This branch writes date as plain text, unlike setRentDate, which parses HTML.
            binding.rentDate.text = date
        }
    }

    inner class ClickProxy {

        fun switchRentNumber() {
            val list = ArrayList<String>()
            // The range is inclusive, so min 3 and max 7 give five options; if min exceeds max,
            // the list is empty.
            for (index in minValue..maxValue) {
                list.add("${index}天")
            }

            // With min 3 and max 7, a stored 5 preselects position 2, and picking position 4
            // stores 7. The coerce keeps the initial 0 from producing a negative position.
            SelectDialog().show(context, "选择租期", list, (currentSelectedIndex - minValue).coerceAtLeast(0)) { _, _, index ->
                currentSelectedIndex = index + minValue
                selectedDayIndexListener.invoke(currentSelectedIndex)
            }
        }
    }
}
