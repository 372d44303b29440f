/*
 * Starts a phone call to the number sent by the page, or shows a toast when no number was given.
 */
package cn.net.evdavan.ui.component.web

/** callPhone 的 Action：校验电话非空后调 CommonUtil.callPhone(activity, phone)。 */
internal class PhoneCallAction(
    private val arg: Any?,
    private val bridge: BusinessBridge,
) : () -> Unit {
    override fun invoke() {
        val phone = arg?.toString()
        // A null, empty or whitespace-only number shows a toast and stops. If globalRepository is
        // null, it stops without a toast.
        if (phone.isNullOrBlank()) {
            bridge.globalRepository?.showToast("未获取到电话，请稍后再试")
            return
        }
        val activity = bridge.fragment.requireActivity()
        cn.net.evdavan.util.CommonUtil.callPhone(activity, phone)
    }
}
