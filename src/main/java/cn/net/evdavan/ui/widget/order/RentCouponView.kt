/*
 * Shows the coupon row of a car-rental order; its ClickProxy forwards taps to the showCouponList
 * lambda. setCouponInfo picks one of four displays: a monthly-card redemption, no usable coupons,
 * a count of available coupons, or the number of chosen coupons with their discount. It first
 * resets the max-coupon badge and the amount text, so nothing from an earlier state lingers.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetOrderRentCouponBinding
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.dto.CouponPreCreateOrder

/**
 * 租车优惠券
 */
class RentCouponView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : FrameLayout(context, attributeSet) {
    var binding: WidgetOrderRentCouponBinding = WidgetOrderRentCouponBinding.inflate(LayoutInflater.from(context))
    var showCouponList: () -> Unit = {}

    init {
        addView(binding.root)
        binding.clickProxy = ClickProxy()
    }

    fun setCouponInfo(isMonthlyCard: Boolean? = false,
                      redeemTips: String? = "",
                      redeemName: String? = "",
                      couponInfo: CouponPreCreateOrder?) {
        // Reset first; only the chosen-coupon branch with suggest true shows it again.
        binding.maxCoupon.visibility = View.GONE
        // 月租卡
        if (isMonthlyCard == true) {
            binding.couponTips.text = "已默认使用1张${redeemName}"
            binding.couponTips.setTextColor(ContextCompat.getColor(context, R.color.text_common))
            binding.couponAmount.text = redeemTips
            return
        }
        // Cleared so a discount from an earlier call doesn't stay visible.
        binding.couponAmount.text = ""

        // A null couponInfo fails this check and both branches below, so the tip text and color
        // are left as before.
        if (couponInfo?.canUseCount == 0) { // 无优惠券
            binding.couponTips.text = "暂无可用优惠券"
            binding.couponTips.setTextColor(ContextCompat.getColor(context, R.color.text_common_grey2))
            return
        }

        // useCount 0 with canUseCount 3, for example, shows 3张可用 in the stroke_red3 color.
        if (couponInfo?.useCount == 0) { // 有可用优惠券
            binding.couponTips.text = "${couponInfo?.canUseCount}张可用"
            binding.couponTips.setTextColor(ContextCompat.getColor(context, R.color.stroke_red3))
        } else if ((couponInfo?.useCount ?: 0) > 0) { // 已选择优惠券
            binding.couponTips.text = "已选择${couponInfo?.useCount}张优惠券"
            binding.couponTips.setTextColor(ContextCompat.getColor(context, R.color.text_common))
            if (couponInfo?.suggest == true) {
                binding.maxCoupon.visibility = View.VISIBLE
            }
            // The discount is shown as a negative amount: a leading minus, the toMoney result,
            // then 元.
            binding.couponAmount.text = "-${couponInfo?.discountMoney?.toMoney()}元"
        }
    }

    /**
     * 优惠券
     */
    inner class ClickProxy {
        // 显示优惠券列表
        fun showCoupon() {
            showCouponList()
        }
    }
}
