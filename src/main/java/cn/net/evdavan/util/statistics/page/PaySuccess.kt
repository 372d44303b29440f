/*
 * Builds the tracking event for the rental payment success page.
 */
package cn.net.evdavan.util.statistics.page

import cn.net.evdavan.util.statistics.CosBuriedPoint

/**租车支付成功页
 */
class PaySuccess : Base() {
    fun browse(rentNo: String? = null): PaySuccess {
        type = "rent_pay_success_page"
        event = "browse_page"
        // Returns this so calls can chain; rentNo may be null.
        accessParam = CosBuriedPoint.activityAccessParam(rentNo)
        return this
    }
}
