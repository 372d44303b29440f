/*
 * Fills the inherited type, event and accessParam fields for home-page events and returns the same
 * instance, so calls can be chained. Plain events go through set, which builds accessParam as JSON
 * from named pairs. The off-lease events go through offLease, which takes accessParam from
 * OffLeaseBP. set only writes accessParam when it gets pairs, so a reused instance keeps an
 * earlier value for events that have none.
 */
package cn.net.evdavan.util.statistics.page

import cn.net.evdavan.repository.entity.dto.CrossCityExpirationRemindDTO.CrossCityExpirationRemind
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO.OrderItem
import cn.net.evdavan.util.statistics.business.OffLeaseBP
import cn.net.evdavan.util.statistics.business.OffLeaseInterface
import org.json.JSONArray
import org.json.JSONObject

/**
 * Events of the home page. Each builder sets type "home_page", its event and, where it has
 * values, accessParam as JSON.
 */
class Home : Base(), OffLeaseInterface<Home> {

    /**
     * Null values become JSONObject.NULL, because JSONObject.put with null would drop the key. For
     * example, leaseNoCodeShop(null) gives {"companyId":null}.
     */
    private fun set(event: String, vararg params: Pair<String, Any?>): Home {
        type = "home_page"
        this.event = event
        if (params.isNotEmpty()) {
            val json = JSONObject()
            params.forEach { json.put(it.first, it.second ?: JSONObject.NULL) }
            accessParam = json.toString()
        }
        return this
    }

    /**
     * Builds a nested object. Here nulls are put directly, which removes those keys, so a missing
     * memberUserBean gives {}.
     */
    private fun remind(remind: CrossCityExpirationRemind) = JSONObject()
        .put("crossCityMemberNo", remind.memberUserBean?.crossCityMemberNo)
        .put("type", remind.memberUserBean?.type)
        .put("remainingTime", remind.memberUserBean?.remainingTime)

    fun leaseCabinet() = set("lease_cabinet")
    fun leaseTab() = set("lease_tab")
    fun homeGoLease() = set("go_lease")
    fun homeExchange() = set("exchange")
    fun leaseNoCodeScan(companyId: String?, cabinet: String?) =
        set("lease_no_code_scan", "companyId" to companyId, "cabinet" to cabinet)
    fun leaseNoCodeBuy(companyId: String?, cabinet: String?) =
        set("lease_no_code_buy", "companyId" to companyId, "cabinet" to cabinet)
    fun leaseNoCodeCabinet(companyId: Any?, emptyDoorCabinet: Boolean) =
        set("lease_no_code_cabinet", "companyId" to companyId, "emptyDoorCabinet" to emptyDoorCabinet)
    fun leaseNoCodeShop(companyId: String?) = set("lease_no_code_shop", "companyId" to companyId)
    /**
     * The models go in as a JSONArray, so they appear as a real array, e.g. ["A",null], not as
     * quoted text.
     */
    fun selectBatteryModelShow(models: List<String?>, companyId: Int?, isRenew: Boolean) =
        set("select_battery_model_show", "models" to JSONArray(models), "companyId" to companyId, "isRenew" to isRenew)
    fun selectBatteryModelConfirm(companyId: Int?, model: String?, models: List<String?>, isRenew: Boolean) =
        set("select_battery_model_confirm", "companyId" to companyId, "model" to model,
            "models" to JSONArray(models), "isRenew" to isRenew)
    fun offLeasePay(rentNo: String?) = set("off_lease_pay", "rentNo" to rentNo)
    fun offLeaseSelfReturnClick(order: OrderItem) = set("off_lease_self_return_click", "rentNo" to order.rentNo)
    fun orderCardShow() = set("order_card_show")
    fun orderCardHide(clickMap: Boolean) = set("order_card_hide", "clickMap" to clickMap)
    fun orderCardDepositClick() = set("order_card_deposit_click")
    fun onClickCardFold(folded: Boolean) = set("card_fold_click", "folded" to folded)
    fun onClickScanCodeBtn() = set("scan_code_click")
    fun onClickExtendScan() = set("extend_scan_click")
    fun onClickMyBattery() = set("my_battery_click")
    fun onClickCabinetCardNavigation() = set("cabinet_card_navigation_click")
    fun onClickCabinetCardScanExchange() = set("cabinet_card_scan_exchange_click")
    fun onlineExtendOptimize() = set("online_extend_optimize")
    fun onlineExtendOptimizeClick() = set("online_extend_optimize_click")
    fun extendIconBrowse() = set("extend_icon_browse")
    fun extendIconClick() = set("extend_icon_click")
    fun mallInletBrowse() = set("mall_inlet_browse")
    fun mallInletClick(isUser: Boolean, isCertify: Boolean?) =
        set("mall_inlet_click", "isUser" to isUser, "isCertify" to isCertify)
    fun renewFreeOverdueTipBrowse(order: OrderItem) = set("renew_free_overdue_tip_browse", "rentNo" to order.rentNo)
    fun renewFreeOverdueTipClick(order: OrderItem) = set("renew_free_overdue_tip_click", "rentNo" to order.rentNo)
    fun adventPopBrowse(adventType: String?) = set("advent_pop_browse", "adventType" to adventType)
    fun adventPopConfirm(adventType: String?) = set("advent_pop_confirm", "adventType" to adventType)
    fun adventPopCancel(adventType: String?) = set("advent_pop_cancel", "adventType" to adventType)
    fun crossCityCardIconBrowse() = set("cross_city_card_icon_browse")
    fun crossCityCardIconClick() = set("cross_city_card_icon_click")
    fun crossCityCardRemindBrowse(remind: CrossCityExpirationRemind) =
        set("cross_city_card_remind_browse", "remind" to remind(remind))
    fun crossCityCardRemindPay(remind: CrossCityExpirationRemind) =
        set("cross_city_card_remind_pay", "remind" to remind(remind))
    fun crossCityCardRemindCancel(remind: CrossCityExpirationRemind) =
        set("cross_city_card_remind_cancel", "remind" to remind(remind))

    /**
     * Same type as set, but accessParam is whatever the OffLeaseBP produces, replacing any earlier
     * value.
     */
    private fun offLease(event: String, bp: OffLeaseBP): Home {
        type = "home_page"
        this.event = event
        accessParam = bp.accessParam()
        return this
    }

    /**
     * These four build a fresh OffLeaseBP from the order detail and rentDetailNo.
     */
    override fun offLeaseClick(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String?) =
        offLease("off_lease_click", OffLeaseBP(orderDetail, rentDetailNo))
    override fun offLeaseDialogShow(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String?) =
        offLease("off_lease_dialog_show", OffLeaseBP(orderDetail, rentDetailNo))
    override fun offLeaseDialogAway(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String?) =
        offLease("off_lease_dialog_away", OffLeaseBP(orderDetail, rentDetailNo))
    override fun offLeaseDialogThink(orderDetail: OrderDetailDTO.OrderDetail, rentDetailNo: String?) =
        offLease("off_lease_dialog_think", OffLeaseBP(orderDetail, rentDetailNo))
    /**
     * These three reuse an OffLeaseBP the caller already holds.
     */
    override fun offLeaseCancelClick(offLeaseBP: OffLeaseBP) = offLease("off_lease_cancel_click", offLeaseBP)
    override fun offLeaseCancelConfirmClick(offLeaseBP: OffLeaseBP) = offLease("off_lease_cancel_confirm_click", offLeaseBP)
    override fun offLeaseCancelWaverClick(offLeaseBP: OffLeaseBP) = offLease("off_lease_cancel_waver_click", offLeaseBP)
}
