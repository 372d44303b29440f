/*
 * Sends user-flow events to App Center Analytics, with one public method per tracked action. Most
 * methods fix both the event name and the property map. Groups of them route through private
 * helpers that keep one event name and vary only the 触发入口 value, so callers pick the entry point
 * by which method they call. The rest take caller data: booleans pick one of two fixed outcome
 * strings, enum values or string ids are mapped through when, and some strings are recorded as
 * given.
 */
package cn.net.evdavan.util.statistics

import android.content.Context
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType.*
import com.microsoft.appcenter.analytics.Analytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt supplies one shared instance, and the class keeps no mutable state, so calls need no
 * particular order.
 */
@Singleton
class BuriedPoint @Inject constructor(
    @ApplicationContext val context: Context,
) {

    /**
     * Both navigation methods record the same 导航 event and differ only in the 地点类别 value, 网点 here
     * and 电池柜 below.
     */
    fun navigation2Shop() = Analytics.trackEvent("导航", mapOf("地点类别" to "网点"))

    fun navigation2Cabinet() = Analytics.trackEvent("导航", mapOf("地点类别" to "电池柜"))

    /**
     * 前往登录
     */
    fun gotoLogin4HomeUserCenter() = gotoLogin("个人中心")

    fun gotoLogin4HomeTopTip() = gotoLogin("首页立即登录")

    fun gotoLogin4HomeRent() = gotoLogin("首页租赁")

    fun gotoLogin4MyBattery() = gotoLogin("我的电池")

    fun gotoLogin4HomeChangeBattery() = gotoLogin("首页换电")

    fun gotoLogin4CabinetCardScan() = gotoLogin("换电柜卡片--扫码换电")

    fun gotoLogin4CabinetCardRent() = gotoLogin("换电柜卡片--租赁")

    fun gotoLogin4ShopCardRent() = gotoLogin("网点卡片--租赁")

    fun gotoLogin4Extend() = gotoLogin("推广")

    /**
     * Every gotoLogin4 method ends here, so all login prompts share the 前往登录 event name and are
     * told apart only by 触发入口. A new entry point needs a new wrapper with its own label.
     */
    private fun gotoLogin(enterType: String) = Analytics.trackEvent("前往登录", mapOf("触发入口" to enterType))

    /**
     * 登录
     */
    fun login4Quick() = Analytics.trackEvent("登录", mapOf("登录方式" to "一键登录"))

    fun login4Sms() = Analytics.trackEvent("登录", mapOf("登录方式" to "验证码登录"))

    /**
     * 前往实名
     */

    fun gotoCertification4HomeTip() = gotoCertification("首页-点击前往实名")

    fun gotoCertification4HomeRent() = gotoCertification("首页租赁")

    fun gotoCertification4Extend() = gotoCertification("推广")

    fun gotoCertification4UserCenter() = gotoCertification("个人中心")

    private fun gotoCertification(enterType: String) =
        Analytics.trackEvent("前往实名", mapOf("触发入口" to enterType))

    /**
     * 提交实名
     */

    fun certificationWithNoCertification() = certificationWithStatus("未认证")

    /**
     * One combined label covers several failure states, so submissions after any of them are
     * recorded identically.
     */
    fun certificationWithFailCertification() = certificationWithStatus("撤销/网点拒绝/卡证不通过/活体不通过")

    fun certificationWithNeedSupply() = certificationWithStatus("复审不通过")

    private fun certificationWithStatus(status: String) =
        Analytics.trackEvent("提交实名", mapOf("提交类别" to status))

    fun cancelCertification() = Analytics.trackEvent("撤销实名")

    /**
     * 进入租赁下单页
     */
    fun gotoRent4Home() = gotoRent("首页")

    fun gotoRent4CabinetCard() = gotoRent("换电柜卡片")

    fun gotoRent4ShopCard() = gotoRent("网点卡片")

    /**
     * Renting is tracked in two steps with matching labels, 前往租赁 here and 租赁下单 from placeOrder, so
     * each entry point can be compared across both steps.
     */
    private fun gotoRent(enterType: String) = Analytics.trackEvent("前往租赁", mapOf("触发入口" to enterType))

    /**
     * 租赁下单成功
     */
    fun placeOrder4Home() = placeOrder("首页")

    fun placeOrder4CabinetCard() = placeOrder("换电柜卡片")

    fun placeOrder4ShopCard() = placeOrder("网点卡片")

    private fun placeOrder(enterType: String) = Analytics.trackEvent("租赁下单", mapOf("触发入口" to enterType))

    /**
     * 取消订单
     */
    fun cancelOrder() = Analytics.trackEvent("取消订单")

    /**
     * 取电
     */
    fun takeBatteryResult(success: Boolean) =
        Analytics.trackEvent("取电结果", mapOf("结果" to if (success) "取电成功" else "取电失败"))

    /**
     * 进入换电
     */
    fun gotoChangeBattery4Home() = gotoChangeBattery("首页")

    fun gotoChangeBattery4OrderCard() = gotoChangeBattery(" 订单卡片")

    fun gotoChangeBattery4CabinetCard() = gotoChangeBattery("换电柜卡片")

    fun gotoChangeBattery4NoCodeCard() = gotoChangeBattery("点击无码换电")

    fun gotoChangeBattery4UseNoCodeCard() = gotoChangeBattery("执行无码换电")

    /**
     * The five gotoChangeBattery methods share this helper, and the two no-code variants separate
     * tapping the no-code option from carrying it out.
     */
    private fun gotoChangeBattery(enterType: String) =
        Analytics.trackEvent("进入换电", mapOf("触发入口" to enterType))

    /**
     * 换电执行
     */
    fun changeBatteryResult(success: Boolean) =
        Analytics.trackEvent("换电结果", mapOf("结果" to if (success) "换电成功" else "换电失败"))

    /**
     * 暂存
     */
    fun depositBatteryResult(success: Boolean) =
        Analytics.trackEvent("暂存结果", mapOf("结果" to if (success) "暂存成功" else "暂存失败"))

    /**
     * 进入还电（还电方式）、点击退租、进入暂存
     */
    fun gotoReturnBattery(returnType: String) = Analytics.trackEvent("进入还电", mapOf("还电方式" to returnType))

    /**
     * This event and the next carry no properties, unlike gotoReturnBattery, which records the
     * caller's return method as given.
     */
    fun tryReturnBattery() = Analytics.trackEvent("点击退租")

    fun gotoDepositBattery() = Analytics.trackEvent("进入暂存")

    /**
     * 还电
     */
    fun selfReturnBatteryResult(success: Boolean) =
        Analytics.trackEvent("还电结果", mapOf("结果" to if (success) "还电成功" else "还电失败"))

    /**
     * 电话客服
     */
    fun faqPhone4Home() = startFaq("faqForPhone", "首页")

    fun faqPhone4CabinetDetail() = startFaq("faqForPhone", "换电柜详情页面")
    fun faqPhone4CabinetResult() = startFaq("faqForPhone", "轮训页面")
    fun faqPhone4Order() = startFaq("faqForPhone", "订单页面")
    fun faqPhone4EmergencyBluetooth() = startFaq("faqForPhone", "应急蓝牙换电页面")

    /**
     * 在线客服
     */
    fun faqOnline4Home() = startFaq("faqForOnline", "首页")

    fun faqOnline4CabinetResult() = startFaq("faqForOnline", "轮训页面")

    fun faqOnline4Order() = startFaq("faqForOnline", "订单页面")


    fun faqOnline4Wire() = startFaq("faqForOnline", "转接线页面")

    fun faqPhone4Wire() = startFaq("faqForPhone", "转接线页面")

    /**
     * eventId only picks the event name. faqForOnline gives 在线客服 and any other string gives 电话客服,
     * so faqPhone4Home records 电话客服 with 触发入口 set to 首页.
     */
    private fun startFaq(eventId: String, enterType: String) =
        Analytics.trackEvent(
            if (eventId == "faqForOnline") "在线客服" else "电话客服",
            mapOf("触发入口" to enterType)
        )

    /**
     * 点击退出
     */
    fun clickLogout() = Analytics.trackEvent("点击退出")


    /**
     * 进入推广
     */
    fun gotoCommonExtend() = Analytics.trackEvent("进入推广", mapOf("推广类型" to "普通推广"))


    /**
     * Maps a string id to an event, and ids not listed record nothing. eventParams is forwarded
     * only for gotoExtend, signedExtendAgreement and openExtendQr, and is ignored for the other
     * three.
     */
    fun commonBuriedPoint(eventId: String, eventParams: Map<String, String>? = null) {
        when (eventId) {
            "gotoBankExtend" -> {
                Analytics.trackEvent("进入银行卡")
            }
            "gotoExtend" -> {
                // This shares the 进入推广 event with gotoCommonExtend, which fixes 推广类型 to 普通推广, but
                // here the caller supplies the whole property map.
                Analytics.trackEvent("进入推广", eventParams)
            }
            "gotoPromotionWithdrawal" -> {
                Analytics.trackEvent("查看推广流水")
            }
            "signedExtendAgreement" -> {
                Analytics.trackEvent("签署推广协议", eventParams)

            }
            "bindBankExtend" -> {
                Analytics.trackEvent("绑定银行卡")

            }
            "openExtendQr" -> {
                Analytics.trackEvent("查看推广码", eventParams)

            }
        }
    }


    fun gotoEmergencyBlue(type: EmergencyBlueEnterType) {
        // The when is used as a value over EmergencyBlueEnterType with no else branch, so it must
        // be exhaustive, and any new value will not compile until it gets a label here.
        val enterType = when (type) {
            BLOCK_CHANGE_RESULT -> "轮询卡单"
            CABINET_OFFLINE -> "电柜离线"
            CHANGE_RESULT -> "换电结果页"
            RECOMMEND_CABINET -> "推荐换电柜"
            SCAN -> "扫码换电"
            ORDER -> "获取订单"
            NO_QR -> "无码换电"
            NO_QR_SEND_COMMAND -> "无码换电指令"
            SELF_EXCHANGE -> "选仓换电"
            SELF_EXCHANGE_COMMAND -> "主动选仓换电指令"
            NO_FULL_BATTERY_SELF_EXCHANGE -> "无满电电池，选仓换电列表"
            NO_FULL_BATTERY_SELF_EXCHANGE_COMMAND -> "无满电电池，选仓换电指令"
        }
        Analytics.trackEvent("进入紧急蓝牙换电", mapOf("触发入口" to enterType))
    }


    fun gotoSelfExchange() {
        Analytics.trackEvent("进入选仓换电")
    }

    fun selfExchangeResult(errorMessage: String? = null) {
        // A null errorMessage is recorded as 成功, and any other message is stored as given for
        // 点击结果.
        Analytics.trackEvent("选仓换电点击仓门", mapOf("点击结果" to (errorMessage ?: "成功")))
    }

    /**
     * 应急蓝牙换电结果
     */
    fun emergencyBlueResultSuccess(isClose: Boolean) =
        Analytics.trackEvent("应急蓝牙换电结果", mapOf("成功" to if (isClose) "关门" else "未关门"))

    /**
     * Success and failure share the event name but use different property keys, 成功 or 失败, so the
     * outcome sits in the key. A run that ends with the door closed records 成功 with the value 关门.
     */
    fun emergencyBlueResultFail() =
        Analytics.trackEvent("应急蓝牙换电结果", mapOf("失败" to "失败"))

    /**
     * 失败节点
     */
    fun emergencyBlueFail4ScanBlue() =
        Analytics.trackEvent("应急蓝牙失败节点", mapOf("扫描连接柜子" to "扫描失败"))

    /**
     * The failure-node methods put the stage in the key and the outcome in the value, and scan and
     * connect failures share the key 扫描连接柜子.
     */
    fun emergencyBlueFail4ConnectBlue() =
        Analytics.trackEvent("应急蓝牙失败节点", mapOf("扫描连接柜子" to "连接失败"))

    fun emergencyBlueFail4Auth() =
        Analytics.trackEvent("应急蓝牙失败节点", mapOf("鉴权指令" to "鉴权失败"))

    /**
     * Open and close failures take the caller's result text instead of a fixed label.
     */
    fun emergencyBlueFail4Open(result: String) =
        Analytics.trackEvent("应急蓝牙失败节点", mapOf("开门指令" to result))

    fun emergencyBlueFail4Close(result: String) =
        Analytics.trackEvent("应急蓝牙失败节点", mapOf("关门回复" to result))

    fun loginInvalidTag() {
        Analytics.trackEvent("其他设备登录")
    }
}
