/*
 * Binds one order list item onto the views of an order card in a RecyclerView, turning the order's
 * combined status, frozen-battery status, remaining capacity and remaining rental days into texts,
 * colors, drawables and visibility. Each setter reads only the given OrderListDTO.OrderItem and
 * writes its own group of views through the shared binding. Most setters first write a default
 * look, because a holder is reused for other orders and every field it touches must be rewritten
 * on each bind. setRemainCapacity decides whether orderState is shown at all, while setStatus only
 * sets its text.
 */
package cn.net.evdavan.ui.component.home

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.OrderLayoutBinding
import cn.net.evdavan.library.view.TextDisplay
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.getCombineStatus
import cn.net.evdavan.repository.entity.dto.getFreezingBatteryStatus
import cn.net.evdavan.util.OrderUtil
import kotlin.math.abs

/**
 * Stores no order of its own; every setter takes the item and rewrites the views it owns from it.
 */
class HomeOrderViewHolder(val binding: OrderLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setModelType(order: OrderListDTO.OrderItem) {
        binding.modelType.text = order.modelType
    }

    /**
     * Draws the battery gauge and the short bike-state line. It starts from a neutral default
     * (lightning icon, "--", full progress, blue background, bike state hidden, indicator and
     * order state shown) so that a recycled holder does not keep the previous order's look.
     */
    fun setRemainCapacity(order: OrderListDTO.OrderItem) {
        binding.percentageLayout.setIconRes(R.drawable.lightning_white)
        binding.percentageLayout.setIconShowState(true)
        binding.percentageLayout.setText("--")
        binding.percentageLayout.setProgress(100f)
        binding.electricLayout.setBackgroundResource(R.drawable.order_list_electricity_blue_bg)

        binding.bikeState.visibility = View.GONE
        binding.indicator.visibility = View.VISIBLE
        binding.orderState.visibility = View.VISIBLE
        // Awaiting payment replaces the gauge text with the countdown string and hides the icon;
        // the remaining capacity is ignored in this case.
        if (order.getCombineStatus() == OrderState.REVIEWED_WAIT_PAY) {
            binding.percentageLayout.setTextDisplay(TextDisplay.PROVIDED_TEXT)
            binding.percentageLayout.setText(order.showCountDownTime)
            binding.percentageLayout.setIconShowState(false)
            binding.electricLayout.setBackgroundResource(R.drawable.order_list_electricity_blue_bg)
        } else {
            val remainCapacity = order.remainCapacity
            //以下状态不显示电量
            if (order.getCombineStatus() == OrderState.RETURN_APPLY ||
                order.getCombineStatus() == OrderState.DEPOSIT ||
                order.getCombineStatus() == OrderState.WAIT_TAKE_BATTERY ||
                order.getFreezingBatteryStatus() == OrderState.WAIT_TAKE_BATTERY ||
                order.getCombineStatus() == OrderState.RETURN_BATTERY ||
                order.getCombineStatus() == OrderState.WAIT_REVIEW ||
                order.getCombineStatus() == OrderState.UNBIND ||
                order.getFreezingBatteryStatus() == OrderState.UNBIND ||
                (order.getCombineStatus() == OrderState.FREEZING && order.getFreezingBatteryStatus() == OrderState.DEPOSIT)
            ) {
                // In these states the gauge keeps the default "--" text and 100 progress, but
                // turns grey with no icon, and the bike state stays hidden.
                binding.percentageLayout.setIconShowState(false)
                binding.electricLayout.setBackgroundResource(R.drawable.order_list_electricity_grey_bg)
            } else {
                // A null capacity keeps the blue default gauge and leaves the order state, not the
                // bike state, on view.
                if (remainCapacity != null) {
                    // Online orders warn at 20 or less and show the exact figure. For example, 15
                    // gives a red gauge at 15 progress labelled "15%".
                    if (remainCapacity <= 20 && order.inOnline()) {
                        binding.electricLayout.setBackgroundResource(R.drawable.order_list_electricity_red_bg)
                        binding.percentageLayout.setProgress(remainCapacity.toFloat())
                        binding.percentageLayout.setText("$remainCapacity%")
                        binding.bikeState.text = "请及时换电"
                    } else {
                        // Offline orders warn at a higher limit, 30 or less, and show a fixed text
                        // instead of the number; 25 offline gives red at 25 progress. An online
                        // order at 25 skips this branch and ends in the blue one showing "25%".
                        if (remainCapacity <= 30 && !order.inOnline()) {
                            binding.electricLayout.setBackgroundResource(R.drawable.order_list_electricity_red_bg)
                            binding.percentageLayout.setProgress(remainCapacity.toFloat())
                            binding.percentageLayout.setText("电量低")
                            binding.bikeState.text = "请及时换电"
                        } else {
                            // Offline above 30, the progress bar still follows the capacity, but
                            // the text stays "--", so no exact figure is shown while offline.
                            if (!order.inOnline()) {
                                binding.electricLayout.setBackgroundResource(R.drawable.order_list_electricity_blue_bg)
                                binding.percentageLayout.setProgress(remainCapacity.toFloat())
                                binding.percentageLayout.setText("--")
                                binding.bikeState.text = "电量充足"
                            } else {
                                binding.electricLayout.setBackgroundResource(R.drawable.order_list_electricity_blue_bg)
                                binding.percentageLayout.setProgress(remainCapacity.toFloat())
                                binding.percentageLayout.setText("$remainCapacity%")
                                binding.bikeState.text = "电量充足"
                            }
                        }
                    }

                    // Reached for every non-null capacity that is not in an excluded state: the
                    // bike state line takes the place of the indicator and the order state.
                    binding.bikeState.visibility = View.VISIBLE
                    binding.indicator.visibility = View.GONE
                    binding.orderState.visibility = View.GONE
                }

                // A frozen-battery status of RENTING overrides the bike state text set above. With
                // a null capacity the text changes, but the line stays hidden from the default.
                if (order.getFreezingBatteryStatus() == OrderState.RENTING) {
                    binding.bikeState.text = "冻结中"
                }
            }
        }
    }

    /**
     * Shows the rental due label together with its dot and arrow. It is hidden when rentRemainDay
     * is 0, when the order is RETURN_BATTERY, or when OrderUtil.isShowDepositRemainDay returns
     * true for the deposit days, rental days and same-day value.
     */
    fun setRentRemainDay(order: OrderListDTO.OrderItem) {
        if (order.rentRemainDay != 0 && order.getCombineStatus() != OrderState.RETURN_BATTERY && !OrderUtil.isShowDepositRemainDay(
                order.depositRemainDay,
                order.rentRemainDay,
                order.depositSameDay
            )
        ) {
            binding.rentRemainDay.visibility = View.VISIBLE
            binding.dayIndicator.visibility = View.VISIBLE
            binding.arrow.visibility = View.VISIBLE
            // Blue is written first on every bind, so only the overdue branch below turns the
            // text, dot and arrow red.
            binding.rentRemainDay.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.theme_blue_dark
                )
            )
            binding.dayIndicator.setBackgroundResource(R.drawable.order_list_point_blue)
            binding.arrow.setBackgroundResource(R.drawable.order_list_arrow_blue)
            if (order.getCombineStatus() == OrderState.REVIEWED_WAIT_PAY) {
                binding.rentRemainDay.text = "待支付"
            } else {
                if (order.getCombineStatus() == OrderState.FREEZING) {
                    binding.rentRemainDay.text = "冻结中"
                } else {
                    // Negative days mean overdue, and the label uses the absolute value. For
                    // example, -3 gives the overdue text with 3 days, in red.
                    if (order.rentRemainDay < 0) {
                        binding.rentRemainDay.text = "逾期" + abs(order.rentRemainDay) + "天"
                        binding.rentRemainDay.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.stroke_red2
                            )
                        )
                        binding.dayIndicator.setBackgroundResource(R.drawable.order_list_point_red)
                        binding.arrow.setBackgroundResource(R.drawable.order_list_arrow_red)
                    } else {
                        // The values 1, 2 and 3 get fixed wording; any other positive count, such
                        // as 4, is shown as the remaining-days text with that number.
                        when (order.rentRemainDay) {
                            1 -> binding.rentRemainDay.text = "今天到期"
                            2 -> binding.rentRemainDay.text = "明天到期"
                            3 -> binding.rentRemainDay.text = "后天到期"
                            else -> binding.rentRemainDay.text = "剩余" + order.rentRemainDay + "天"
                        }
                    }
                }
            }
        } else {
            binding.rentRemainDay.visibility = View.GONE
            binding.dayIndicator.visibility = View.GONE
            binding.arrow.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setStatus(order: OrderListDTO.OrderItem) {
        // Clears the text and restores the blue color on each bind. A branch that sets no text
        // leaves the view empty, and the check at the end then hides it.
        binding.batteryNo.text = ""
        binding.batteryNo.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.theme_blue_dark
            )
        )
        when (order.getCombineStatus()) {
            OrderState.WAIT_TAKE_BATTERY -> {
                binding.batteryNo.text = "等待取电"
                binding.orderState.text = "等待取电"
            }

            OrderState.WAIT_REVIEW -> {
                binding.batteryNo.text = "等待网点工作人员签署租赁协议"
                binding.orderState.text = "待审核"
            }

            OrderState.REVIEWED_WAIT_PAY -> {
                binding.batteryNo.text = "订单待支付"
                binding.orderState.text = "订单待支付"
            }

            OrderState.DEPOSIT -> {
                // The deposit line comes from OrderUtil.depositState, given the deposit days,
                // rental days, the same-day value and true.
                binding.batteryNo.text = OrderUtil.depositState(
                    order.depositRemainDay,
                    order.rentRemainDay,
                    order.depositSameDay,
                    true
                )
                binding.orderState.text = "暂存中"
            }

            OrderState.RETURN_APPLY -> {
                binding.batteryNo.text = "请将电池归还给网点工作人员"
                binding.orderState.text = "待审核"
            }

            OrderState.AUDIT_RETURN_PASS -> {
                // The server text wins whenever strStatus is non-null; only null falls back to the
                // fixed text, so an empty string ends with the view hidden by the final check.
                binding.batteryNo.text = order.strStatus ?: "已申请还电，等待归还电池至换电柜"
                binding.orderState.text = "待审核"
            }

            OrderState.RETURN_BATTERY -> {
                binding.batteryNo.text = "等待平台确认还电申请"
                binding.orderState.text = "待审核"
            }

            OrderState.UNBIND -> {
                binding.batteryNo.text = order.strStatus ?: "--"
                binding.orderState.text = "暂无电池"
            }
            OrderState.FREEZING -> {
                binding.batteryNo.text = order.strStatus ?: "--"
                binding.orderState.text = "冻结中"
            }
            else -> {
                // Any other status is treated as a rented battery. With a battery number, that
                // number is shown in grey; without one, the order state shows "--".
                if (TextUtils.isEmpty(order.batteryNo)) {
                    binding.batteryNo.visibility = View.GONE
                    binding.orderState.text = "--"
                } else {
                    binding.batteryNo.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.button_stroke_grey
                        )
                    )
                    binding.batteryNo.visibility = View.VISIBLE
                    binding.batteryNo.text = order.batteryNo
                    binding.orderState.text = "租赁中"
                }
            }
        }

        // Visibility is set from whatever text the branch left behind, so an empty line is hidden
        // for every status, not only in the else branch.
        if (TextUtils.isEmpty(binding.batteryNo.text)) {
            binding.batteryNo.visibility = View.GONE
        } else {
            binding.batteryNo.visibility = View.VISIBLE
        }

    }

    /**
     * Sets the two action buttons and the no-code exchange view. Before the state picks the
     * labels, it resets both buttons to visible, hides the extra view and restores the green
     * background.
     */
    fun setButton(order: OrderListDTO.OrderItem) {
        binding.buttonRenew.visibility = View.VISIBLE
        binding.buttonCustom.visibility = View.VISIBLE
        binding.noCodeExchange.visibility = View.GONE
        binding.buttonRenew.setBackgroundResource(R.drawable.order_list_btn_green)

        // The custom button's horizontal weight is reset to 2 on every bind, because one branch
        // below lowers it to 1 on the same reused layout.
        val set = ConstraintSet()
        set.clone(binding.contentRootView) // 使用当前布局初始化set
        set.setHorizontalWeight(R.id.button_custom, 2F)
        set.applyTo(binding.contentRootView)

        // A non-null frozen-battery status takes priority over the combined status when choosing
        // the buttons.
        val state = if (order.rentFreezingBatteryStatus != null) {
            order.getFreezingBatteryStatus()
        } else {
            order.getCombineStatus()
        }

        when (state) {
            OrderState.WAIT_TAKE_BATTERY, OrderState.DEPOSIT -> {
                binding.buttonRenew.text = "续租"
                binding.buttonCustom.text = "取电池"
                // Renewal is offered at 5 remaining days or fewer, overdue negatives included. At
                // 5 the button shows; at 6 it becomes invisible but keeps its space.
                if (order.rentRemainDay <= 5) {
                    binding.buttonRenew.visibility = View.VISIBLE
                } else {
                    binding.buttonRenew.visibility = View.INVISIBLE
                }
            }

            OrderState.UNBIND -> {
                binding.buttonCustom.text = "联系客服"
                if (order.rentRemainDay <= 5) {
                    binding.buttonRenew.text = "续租"
                    binding.buttonRenew.visibility = View.VISIBLE
                } else {
                    binding.buttonRenew.visibility = View.INVISIBLE
                }
            }

            OrderState.RETURN_APPLY -> {
                binding.buttonRenew.text = "取消还电"
                binding.buttonCustom.text = "联系网点"
                binding.buttonRenew.visibility = View.INVISIBLE
            }

            // The grey background is the only change from the reset look; both buttons stay
            // visible at the default weight.
            OrderState.WAIT_REVIEW -> {
                binding.buttonRenew.text = "取消订单"
                binding.buttonRenew.setBackgroundResource(R.drawable.order_list_btn_grey)
                binding.buttonCustom.text = "联系网点"
            }

            OrderState.RETURN_BATTERY -> {
                binding.buttonCustom.text = "联系客服"
                binding.buttonRenew.visibility = View.INVISIBLE
            }

            // Both buttons are made invisible, so their labels are not set here.
            OrderState.AUDIT_RETURN_PASS -> {
                binding.buttonRenew.visibility = View.INVISIBLE
                binding.buttonCustom.visibility = View.INVISIBLE
            }

            OrderState.REVIEWED_WAIT_PAY -> {
                binding.buttonRenew.text = "取消订单"
                binding.buttonRenew.setBackgroundResource(R.drawable.order_list_btn_grey)
                binding.buttonCustom.text = "支付 " + order.needPayRmb + "元"
            }
            OrderState.FREEZING -> {
                // Compares the raw field with the literal "deposit" rather than the mapped state.
                // Any other value hides both buttons.
                if (order.rentFreezingBatteryStatus == "deposit") {
                    binding.buttonRenew.text = "续租"
                    binding.buttonCustom.text = "取电池"
                    if (order.rentRemainDay <= 5) {
                        binding.buttonRenew.visibility = View.VISIBLE
                    } else {
                        binding.buttonRenew.visibility = View.INVISIBLE
                    }
                } else {
                    binding.buttonRenew.visibility = View.INVISIBLE
                    binding.buttonCustom.visibility = View.INVISIBLE
                }
            }
            else -> {
                binding.buttonRenew.text = "续租"
                binding.buttonCustom.text = "换电"
                // A no-code exchange status of 1 shows the extra view. If renewal is due, the
                // custom button's weight drops from 2 to 1; if not, the renew button is GONE and
                // gives up its space.
                if (order.cabinetNoCodeExchangeStatus == 1) {
                    binding.noCodeExchange.visibility = View.VISIBLE
                    if (order.rentRemainDay <= 5) {
                        binding.buttonRenew.visibility = View.VISIBLE
                        // 使用ConstraintSet动态调整权重
                        set.clone(binding.contentRootView) // 使用当前布局初始化set
                        set.setHorizontalWeight(R.id.button_custom, 1F)
                        set.applyTo(binding.contentRootView)
                    } else {
                        binding.buttonRenew.visibility = View.GONE
                    }
                } else {
                    // Without the no-code view, a renew button that is not yet due is INVISIBLE
                    // rather than GONE, so the custom button keeps its position.
                    if (order.rentRemainDay <= 5) {
                        binding.buttonRenew.visibility = View.VISIBLE
                    } else {
                        binding.buttonRenew.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

}
