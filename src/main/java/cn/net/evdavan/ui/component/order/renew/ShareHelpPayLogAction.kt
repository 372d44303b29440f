package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.repository.entity.dto.HelpPayDTO
import cn.net.evdavan.repository.remote.Resource

import org.json.JSONObject

internal class ShareHelpPayLogAction(
    private val resource: Resource<HelpPayDTO.HelpPay>,
    private val fragment: NewRenewOrderFragment
) : () -> Unit {
    override fun invoke() {
        // Builds a JSON string such as {"title":…,"path":…} from the help-pay title and url.
        val pagePath = JSONObject().apply {
            put("title", resource.data.title)
            put("path", resource.data.url)
        }.toString()
        // Logged against args.rentNo with the token attached.
        fragment.buriedLogViewModel.sendHelpPayBuriedLog(
            "help_pay_order_confirm_page",
            "share_on_wechat",
            rentNo = fragment.args.rentNo,
            param = pagePath,
            isRenew = true
        )
    }
}
