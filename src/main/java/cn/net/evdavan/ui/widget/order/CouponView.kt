/*
 * Shows the coupon state of an order using two text views and a none-available view, and forwards
 * a tap in the data-bound layout to showCouponList. setCouponInfo first hides the views, then
 * shows one of four states: monthly card, no coupons available, a count of available coupons, or a
 * count of used coupons with the discount amount.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cn.net.evdavan.databinding.WidgetOrderCouponBinding
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.dto.CouponPreCreateOrder

/**
 * @function：优惠券控件
 */
class CouponView : FrameLayout {
    lateinit var binding: WidgetOrderCouponBinding
    /**
     * Called through ClickProxy.showCoupon; the default does nothing until the host assigns it.
     */
    var showCouponList: () -> Unit = {}

    constructor(
        context: Context
    ) : this(context, null)

    constructor(
        context: Context, attributeSet: AttributeSet?
    ) : super(context, attributeSet) {
        binding = WidgetOrderCouponBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        // Hands the proxy to the data-binding layout so taps declared there reach showCoupon.
        binding.setClickProxy(ClickProxy())

    }

    /**
     * 包月卡：显示默认使用的月卡
     * 其他：无可用优惠券、可用张数、已选张数及优惠金额
     */
    fun setCouponInfo(isMonthlyCard: Boolean? = false, redeemTips: String? = "", redeemName: String? = "", couponInfo: CouponPreCreateOrder?) {
        binding.couponUse.visibility = GONE
        // In the monthly card case couponInfo is ignored, and redeemName and redeemTips fill the
        // used text and the amount.
        if (isMonthlyCard == true) {
            binding.couponUse.text = "已默认使用1张${redeemName}"
            binding.couponUse.visibility = VISIBLE
            binding.couponAmount.text = redeemTips
            binding.couponAmount.visibility = VISIBLE
            binding.couponNone.visibility = GONE
        } else {
            binding.couponAmount.visibility = GONE
            binding.couponUse.visibility = GONE
            // A null couponInfo fails this check and both useCount checks below, so all three
            // views end up hidden.
            if (couponInfo?.canUseCount == 0) {
                binding.couponNone.visibility = VISIBLE
            } else {
                binding.couponNone.visibility = GONE
                // For example, canUseCount 3 with useCount 0 shows the available count, while
                // useCount 2 shows two coupons selected and the discount.
                if (couponInfo?.useCount == 0) {
                    binding.couponAmount.text = "${couponInfo.canUseCount}张可用"
                    binding.couponAmount.visibility = VISIBLE
                } else if ((couponInfo?.useCount ?: 0) > 0) {
                    binding.couponUse.text = "已选${couponInfo?.useCount}张优惠券"
                    // When suggest is true, the maximum-discount wording replaces the plain
                    // selected-count text.
                    if (couponInfo?.suggest == true) {
                        binding.couponUse.text = "已使用最大优惠（${couponInfo.useCount}张优惠券）"
                    }
                    binding.couponUse.visibility = VISIBLE
                    binding.couponAmount.text = "-￥${couponInfo?.discountMoney?.toMoney()}"
                    binding.couponAmount.visibility = VISIBLE
                }
            }

        }
    }

    /**
     * Reads showCouponList when clicked, so a callback assigned after construction still takes
     * effect.
     */
    inner class ClickProxy {
        fun showCoupon() {
            showCouponList.invoke()
        }
    }

}
