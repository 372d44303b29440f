/*
 * Binds each PrePayShowInfo row of a prepay breakdown list to its view: title, amount text and
 * colour, a divider and discount icons. Rows with isCut are drawn red with a coupon tag.
 * First-rent or regression-rent cut rows also get a warn icon that opens OrderCouponDialog. Other
 * rows show a plain black amount. setLinePosition picks the one row that gets a divider, read only
 * when a row is bound.
 */
package cn.net.evdavan.ui.component.order.adapter

import android.annotation.SuppressLint
import android.view.View

import androidx.core.content.ContextCompat

import cn.net.evdavan.R
import cn.net.evdavan.databinding.OrderPrePayInfoLayoutBinding
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.ui.dialog.OrderCouponDialog

class PrePayInfoAdapter : BindingRecyclerViewAdapter<OrderPrePayInfoLayoutBinding, PrePayShowInfo>(
    R.layout.order_pre_pay_info_layout, emptyList()
) {
    /**
     * -1 means no row shows the divider, since no adapter position equals -1.
     */
    private var linePosition = -1

    fun setLinePosition(position: Int) {
        this.linePosition = position
    }

    @SuppressLint("SetTextI18n")
    override fun cover(binding: OrderPrePayInfoLayoutBinding, position: Int) {
        val info = list[position]
        binding.title.text = info.title

        // The divider shows only under the chosen row and only if another row follows; with
        // linePosition 2 in a 3-item list it stays hidden because 3 < 3 fails.
        if (linePosition == position && linePosition + 1 < list.size) {
            binding.splitLine.visibility = View.VISIBLE
        } else {
            binding.splitLine.visibility = View.GONE
        }

        // Every branch sets the money, cutTag and warn views because a recycled view would
        // otherwise keep the previous row's state.
        if (info.isCut) {
            if (info.isShowMoney) {
                // A free-days discount gets the 天 suffix with no minus sign instead of a negative
                // 元 amount.
                if (info.isGiveDay) {
                    binding.money.text = "${info.money.toMoney()}天"
                } else {
                    binding.money.text = "-${info.money.toMoney()}元"
                }

            } else {
                binding.money.text = ""
            }

            binding.money.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.stroke_red3
                )
            )
            binding.cutTag.visibility = View.VISIBLE
            if (info.isFirstRent || info.regressionRent) {
                binding.warn.visibility = View.VISIBLE
                binding.warn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The tap does nothing when there are no coupon messages to show.
                        if (info.messageList.isNullOrEmpty()) return
                        OrderCouponDialog(binding.root.context).showDialog(
                            info.actionType, info.title,
                            info.messageList
                        )
                    }
                })
                binding.cutTag.setImageResource(R.drawable.first_rent_coupon_icon)
            } else {
                binding.warn.visibility = View.GONE
                binding.cutTag.setImageResource(R.drawable.coupon_item_icon)
            }
        } else if (!info.isCut) {
            binding.money.text = "${info.money.toMoney()}元"
            binding.money.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.text_black
                )
            )
            binding.cutTag.visibility = View.GONE
            binding.warn.visibility = View.GONE
        }
    }
}
