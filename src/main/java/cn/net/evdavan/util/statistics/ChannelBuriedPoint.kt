/*
 * Records user-behaviour analytics events: each public method launches a coroutine on the IO
 * dispatcher and sends an event label plus a JSON parameter string to
 * DataRepository.fetchLingGeDataBack. The JSON comes from params, which always carries the current
 * city code from LocationRepository and merges in any extra keys. For page durations, an entry
 * timestamp is kept in a field, and the matching leave method sends it together with the current
 * time, then resets the field to zero. Every method returns its Job, so callers may join or cancel
 * it, but none of them waits for it.
 */
package cn.net.evdavan.util.statistics

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.LocationRepository
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A single injected instance holds the page timestamps, so every caller shares them and a leave
 * call reads whatever the most recent writer stored.
 */
@Singleton
class ChannelBuriedPoint @Inject constructor(
    internal val dataRepository: DataRepository,
    private val location: LocationRepository
) {

    // 页面埋点时使用
    private var enterLoginPageTime = 0L
    /**
     * These three timestamps are public and mutable, unlike enterLoginPageTime. Their leave
     * methods read them and reset them to 0, so a leave without a preceding assignment reports
     * enterTime as "0".
     */
    var enterOrderPaySuccessTime = 0L
    var enterRealNamePageTime = 0L
    var enterUserCenterTime = 0L

    /**
     * All events run on the IO thread pool. Nothing in this class cancels the scope, so launched
     * sends are not tied to any screen's lifecycle.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    // 激活
    fun activate(): Job = coroutineScope.launch {
        // Unlike the other events, no params JSON is built here. The call passes only the label
        // and the named activity argument, so no city code is attached.
        dataRepository.fetchLingGeDataBack("激活", activity = "activate")
    }

    // 隐私协议同意
    fun privacyPolicyConsent(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("隐私协议同意", params())
    }

    // 隐私协议不同意
    fun privacyPolicyDisagree(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("隐私协议不同意", params())
    }

    // 启动app
    fun startApp(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("启动", params())
    }

    // 获取定位信息
    fun obtainLocationInformation(agree: Boolean = true): Job = coroutineScope.launch {
        // Passes this tracker to the location repository along with the consent flag. The launched
        // Job finishes when fetchLocationInformation returns.
        location.fetchLocationInformation(agree, this@ChannelBuriedPoint)
    }


    // 验证码注册
    fun verificationCodeRegistration(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("验证码注册", params())
    }

    // 一键注册，sms注册
    fun smsRegistration(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("一键注册", params())
    }

    // 进入登录页
    fun enterLoginPage(): Job = coroutineScope.launch {
        // The timestamp is taken inside the coroutine, so it reflects when the IO thread ran the
        // block, not the moment the caller invoked enterLoginPage.
        enterLoginPageTime = System.currentTimeMillis()
        dataRepository.fetchLingGeDataBack("进入登录页", params())
    }

    // 离开登录页
    fun leaveLoginPage(): Job = coroutineScope.launch {
        // Example: an entry at 1000 and a leave at 6000 yield
        // {"enterTime":"1000","leaveTime":"6000"}, which params then merges with cityCode.
        val map = timeParams(enterLoginPageTime)
        dataRepository.fetchLingGeDataBack("离开登录页", params(map))
        // The field is cleared only after the send, so a second leave without a new entry reports
        // enterTime "0".
        enterLoginPageTime = 0L
    }

    // 登录页返回
    fun loginPageBack(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("登录页返回", params())
    }

    // 切换登录
    fun switchLogin(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("切换登录", params())
    }

    // 进入实名页
    fun enterRealNamePage(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("进入实名页", params())
    }

    // 离开实名页
    fun leaveRealNamePage(): Job = coroutineScope.launch {
        val map = timeParams(enterRealNamePageTime)
        dataRepository.fetchLingGeDataBack("离开实名页", params(map))
        enterRealNamePageTime = 0L
    }

    // 实名页返回
    fun realNamePageBack(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("实名返回", params())
    }

    // 实名成功
    fun realNameSuccess(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("实名成功", params())
    }

    // 实名失败
    fun realNameFailure(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("实名失败", params())
    }

    // 进入核销成功页
    fun enterOrderPaySuccess(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("进入核销成功页", params())
    }

    // 离开核销成功页
    fun leaveOrderPaySuccess(): Job = coroutineScope.launch {
        val map = timeParams(enterOrderPaySuccessTime)
        dataRepository.fetchLingGeDataBack("离开核销成功页", params(map))
        enterOrderPaySuccessTime = 0L
    }

    // 核销成功页返回
    fun orderPaySuccessPageBack(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("核销成功页返回", params())
    }

    // 核销成功扫码
    fun orderPaySuccessScan(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("核销成功扫码", params())
    }

    // 点击活动浮层
    fun clickActivityCard(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("点击活动浮层", params())
    }

    // 展示活动浮层
    fun showActivityCard(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("展示活动浮层", params())
    }

    // 未展示活动浮层
    fun noShowActivityCard(reason: String): Job = coroutineScope.launch {
        // The caller's reason is sent under the key "reason" next to cityCode, so distinct reasons
        // can be told apart for the same label.
        val map = mapOf("reason" to reason)
        dataRepository.fetchLingGeDataBack("未展示活动浮层", params(map))
    }

    // 进入个人中心
    fun enterUserCenter(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("进入个人中心", params())
    }

    // 离开个人中心
    fun leaveUserCenter(): Job = coroutineScope.launch {
        val map = timeParams(enterUserCenterTime)
        dataRepository.fetchLingGeDataBack("离开个人中心", params(map))
        enterUserCenterTime = 0L
    }

    // 个人中心返回
    fun userCenterPageBack(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("个人中心返回", params())
    }

    // 我的卡券
    fun userCenterMyCoupon(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("我的卡券", params())
    }

    // 扫码租电
    fun scanCodeRent(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("扫码租电", params())
    }

    // 立即下单
    fun placeAnOrder(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("立即下单", params())
    }

    // 人脸动态验证
    fun facialAuthentication(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("人脸动态验证", params())
    }

    // 租赁协议
    fun rentalAgreement(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("租赁协议", params())
    }

    // 首页：扫码
    fun homePageScanCode(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("首页：扫码", params())
    }

    // 首页：租电
    fun homePageRent(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("首页：租电", params())
    }

    // 首页：换电
    fun homePageChange(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("首页：换电", params())
    }

    // 首页：我的电池
    fun homePageMyBatteries(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("首页：我的电池", params())
    }

    // 首页：推广赚钱
    fun homePagePromote(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("首页：推广赚钱", params())
    }

    // 首页：客服
    fun homePageCustomerService(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("首页：客服", params())
    }

    // 首页：找电柜
    fun homePageFindStation(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("首页：找电柜", params())
    }

    // 首页：找网点
    fun homePageFindPoint(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("首页：找网点", params())
    }

    // 首页：找空仓
    fun homePageFindAvailableCharger(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("首页：找空仓", params())
    }

    // 首页：无码横幅
    fun homeNoCodeBanner(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("首页：无码横幅", params())
    }

    // 点击实名认证
    fun clickAuthentication(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("点击实名认证", params())
    }

    // 点击我的钱包
    fun clickWallet(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("点击我的钱包", params())
    }

    // 点击历史订单
    fun clickHistoryOrder(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("点击历史订单", params())
    }

    // 点击更换手机号
    fun clickChangePhone(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("点击更换手机号", params())
    }

    // 点击更换电池型号
    fun clickChangeModel(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("点击更换电池型号", params())
    }

    // 点击检查更新
    fun clickCheckUpdate(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("点击检查更新", params())
    }

    // 点击关于我们
    fun clickAboutUs(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("点击关于我们", params())
    }

    // 点击网络诊断
    fun clickNetDiagnostics(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("点击网络诊断", params())
    }

    // 点击账户注销
    fun clickAccountWriteOff(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("点击账户注销", params())
    }

    // 点击退出登录
    fun clickLogout(): Job = coroutineScope.launch {
        dataRepository.fetchLingGeDataBack("点击退出登录", params())
    }

    // 城市编码加额外参数，序列化为JSON
    internal suspend fun params(map: Map<String, String>? = null): String {
        val reParams = mutableMapOf<String, String>()
        // This is a suspend call, which is why params is suspend and is only called from
        // coroutines. A null city id becomes the string "0".
        reParams["cityCode"] = location.getCityId() ?: "0"
        // Extra entries are added after cityCode, so a caller map containing "cityCode" replaces
        // the location value.
        map?.let {reParams.putAll(it)}
        // Serialised as a flat JSON object of strings, e.g. {"cityCode":"0","reason":"x"}. A new
        // Gson instance is created on each call.
        return Gson().toJson(reParams)
    }

    // 网页端发起的埋点
    fun sendForWeb(name:String, map: Map<String, String>?): Job = coroutineScope.launch {
        // The web side supplies the event label directly, with no fixed text. A null map sends
        // only the cityCode object.
        dataRepository.fetchLingGeDataBack(name, params(map))
    }

    /**
     * Both values are epoch milliseconds written as decimal strings, and leaveTime is read at the
     * moment this function runs. The map holds no computed duration, so the receiver would have to
     * subtract the two values.
     */
    private fun timeParams(enterTime: Long): Map<String, String> {
        return mapOf("enterTime" to enterTime.toString(),
            "leaveTime" to System.currentTimeMillis().toString()
        )
    }


}
