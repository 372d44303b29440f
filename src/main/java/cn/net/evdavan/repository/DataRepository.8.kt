package cn.net.evdavan.repository

import cn.net.evdavan.repository.entity.body.EncryptInfo
import cn.net.evdavan.repository.entity.body.NearCabinetForBuriedLogBody
import cn.net.evdavan.repository.entity.dto.ActiveDayPoolOrderDTO
import cn.net.evdavan.repository.entity.dto.ActivePreCheckDTO
import cn.net.evdavan.repository.entity.dto.BannerDTO
import cn.net.evdavan.repository.entity.dto.BatteryModelLimitDTO
import cn.net.evdavan.repository.entity.dto.CabinetAttachInfoDTO
import cn.net.evdavan.repository.entity.dto.ChangeBatteryModalSourceTypeEnum
import cn.net.evdavan.repository.entity.dto.ChangeBatteryTypePaperworkDTO
import cn.net.evdavan.repository.entity.dto.CheckRentTerminationDTO
import cn.net.evdavan.repository.entity.dto.CrossCityExpirationRemindDTO
import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO
import cn.net.evdavan.repository.entity.dto.FaceVerificationInfoDTO
import cn.net.evdavan.repository.entity.dto.InviteActivityEntryDTO
import cn.net.evdavan.repository.entity.dto.InvoiceInfoDTO
import cn.net.evdavan.repository.entity.dto.MallInletInfoDTO
import cn.net.evdavan.repository.entity.dto.NearCabinetInfoDTO
import cn.net.evdavan.repository.entity.dto.NearestSeveralStatusCabinetDTO
import cn.net.evdavan.repository.entity.dto.NewOrderAuthDTO
import cn.net.evdavan.repository.entity.dto.NoScanOrderCityDTO
import cn.net.evdavan.repository.entity.dto.OnlineFaqConfigDTO
import cn.net.evdavan.repository.entity.dto.PromotionCacheInfoDTO
import cn.net.evdavan.repository.entity.dto.ReturnStepDTO
import cn.net.evdavan.repository.entity.dto.SignAgreementDTO
import cn.net.evdavan.repository.entity.dto.SlowcoachSessionDTO
import cn.net.evdavan.repository.entity.dto.UaidInfoDTO
import cn.net.evdavan.repository.entity.dto.UnifiedConfigDTO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.offline.RemoteOfflineJsonInfoDTO
import kotlinx.coroutines.flow.Flow

/**
 * Silences the redundant-suspend inspection for the whole class. Removing a suspend modifier would
 * change the signature every caller compiles against.
 */
@Suppress("RedundantSuspendModifier")
class DataRepository(
    val remote: RemoteData,
    private val local: LocalData
) {

    /**
     * 开具发票
     */
    suspend fun fetchStartInvoice(rentNo: String): Flow<Resource<Any>> {
        // The request is handed to loadingFlow as a lambda, so callers get a Flow to collect
        // rather than a single Resource, unlike most methods here.
        return loadingFlow { remote.fetchStartInvoice(rentNo) }
    }

    /**
     * 发票列表
     */
    suspend fun fetchInvoiceList(rentNo: String): Flow<Resource<InvoiceInfoDTO.InvoiceInfo>> {
        // This also returns a Flow from loadingFlow, like fetchStartInvoice, not a plain Resource.
        return loadingFlow { remote.fetchInvoiceList(rentNo) }
    }

    // 通过附近电柜信息接口获取
    suspend fun getChannelPayInfo(
        cityId: String,
        latitude: String,
        longitude: String
    ): Resource<NearCabinetInfoDTO.NearCabinetInfo> {
        // Note that the remote call used here is fetchNearCabinetInfo, which takes no shopId,
        // unlike getNoScanNearCabinetInfo.
        return remote.fetchNearCabinetInfo(cityId, latitude, longitude)
    }

    suspend fun fetchHasShowChangeBatteryTypeBtn(): Resource<Any> {
        return remote.fetchHasShowChangeBatteryTypeBtn()
    }

    suspend fun fetchChangeBatteryTypePaperwork(): Resource<ChangeBatteryTypePaperworkDTO.ChangeBatteryTypePaperwork> {
        return remote.fetchChangeBatteryTypePaperwork()
    }

    suspend fun fetchChangeBatteryTypeConfirm(): Resource<Any> {
        return remote.fetchChangeBatteryTypeConfirm()
    }

    suspend fun fetchExchangeCheck(
        rentNo: String,
        cabinetId: String,
        scene: String? = null
    ): Resource<BatteryModelLimitDTO.BatteryModelLimit> {
        // scene is optional and is forwarded as null when the caller omits it.
        return remote.fetchExchangeCheck(rentNo, cabinetId, scene)
    }

    suspend fun fetchTakeCheck(
        rentNo: String,
        cabinetId: String,
        scene: String? = null
    ): Resource<BatteryModelLimitDTO.BatteryModelLimit> {
        // This takes the same argument shape as fetchExchangeCheck but goes to the take-side
        // check.
        return remote.fetchTakeCheck(rentNo, cabinetId, scene)
    }

    suspend fun fetchReturnStep(rentNo: String): Resource<ReturnStepDTO.ReturnStepInfo> {
        return remote.fetchReturnStep(rentNo)
    }

    suspend fun fetchOfflinePackageInfo(): Resource<List<RemoteOfflineJsonInfoDTO.RemoteOfflineJsonInfo>> {
        return remote.fetchOfflinePackageInfo()
    }

    /**
     * txnNO is a Long, unlike the String identifiers elsewhere in this class.
     */
    suspend fun newReturnSecureStatus(rentNo: String, txnNO: Long): Resource<Any> {
        return remote.newReturnSecureStatus(rentNo, txnNO)
    }

    /**
     * This takes no argument, so the flag value written is chosen by LocalData. The Boolean
     * returned is the store's result.
     */
    fun saveShowPrivacyAgreementFlag(): Boolean {
        return local.saveShowPrivacyAgreementFlag()
    }

    fun getShowPrivacyAgreementFlag(): Boolean {
        return local.getShowPrivacyAgreementFlag()
    }

    fun saveOrderCompanyId(companyId: Int): Boolean {
        return local.saveOrderCompanyId(companyId)
    }

    fun saveOrderId(orderId: String): Boolean {
        return local.saveOrderId(orderId)
    }

    fun getOrderId(): String {
        return local.getOrderId()
    }

    fun saveBluetoothUserToken(userToken: String): Boolean {
        return local.saveBluetoothUserToken(userToken)
    }

    fun getBluetoothUserToken(): String {
        return local.getBluetoothUserToken()
    }

    /**
     * The stored value may be null, while the getter always returns a non-null String.
     */
    fun saveBluetoothCapacityList(capacityList: String?): Boolean {
        return local.saveBluetoothCapacityList(capacityList)
    }

    fun getBluetoothCapacityList(): String {
        return local.getBluetoothCapacityList()
    }

    fun saveBluetoothBleExtVal(bleExtVal: String): Boolean {
        return local.saveBluetoothBleExtVal(bleExtVal)
    }

    fun getBluetoothBleExtVal(): String {
        return local.getBluetoothBleExtVal()
    }

    fun saveFaqPhone(faqPhone: String): Boolean {
        return local.saveFaqPhone(faqPhone)
    }

    fun getFaqPhone(): String {
        return local.getFaqPhone()
    }

    fun saveOaid(oaid: String): Boolean {
        return local.saveOaid(oaid)
    }

    fun getOaid(): String {
        return local.getOaid()
    }

    /**
     * The value is stored through the IMEI slot of local storage. The parameter name does not
     * change which key is written.
     */
    fun saveImei(oaid: String): Boolean {
        return local.saveImei(oaid)
    }

    fun getImei(): String {
        return local.getImei()
    }

    fun getOrderFoldedState(userCode: String): Boolean {
        return local.getOrderFoldedState(userCode)
    }

    /**
     * The folded state is stored per userCode, so each user keeps a separate value.
     */
    fun saveOrderFoldedState(userCode: String, isFolded: Boolean): Boolean {
        return local.saveOrderFoldedState(userCode, isFolded)
    }

    fun getUserCode(): String {
        return local.getUserCode()
    }

    fun saveUserCode(userCode: String): Boolean {
        return local.saveUserCode(userCode)
    }

    fun getPhoneEncrypt(): String {
        return local.getPhoneEncrypt()
    }

    fun savePhoneEncrypt(phoneEncrypt: String): Boolean {
        return local.savePhoneEncrypt(phoneEncrypt)
    }

    /**
     * The 48-hour check is computed in local storage. This class only forwards the result.
     */
    fun is48HoursWithin(): Boolean {
        return local.is48HoursWithin()
    }

    fun saveCurrentTimeStamp(): Boolean {
        return local.saveCurrentTimeStamp()
    }

    suspend fun fetchNoScanOrderCity(cityId: String): Resource<NoScanOrderCityDTO.NoScanOrderCity> {
        return remote.fetchNoScanOrderCity(cityId)
    }

    suspend fun getNoScanNearCabinetInfo(
        cityId: String,
        shopId: String? = null,
        latitude: String,
        longitude: String
    ): Resource<NearCabinetInfoDTO.NearCabinetInfo> {
        // This uses a different remote call from getChannelPayInfo. shopId defaults to null and is
        // forwarded unchanged.
        return remote.fetchOnlyNearCabinetInfo(cityId, shopId, latitude, longitude)
    }

    suspend fun fetchCabinetAttachInfo(
        devId: String,
        rentNo: String
    ): Resource<CabinetAttachInfoDTO.CabinetAttachInfo> {
        return remote.fetchCabinetAttachInfo(devId, rentNo)
    }

    suspend fun fetchNearestSeveralStatusCabinetInfo(
        nearCabinetForBuriedLogBody: NearCabinetForBuriedLogBody
    ): Resource<NearestSeveralStatusCabinetDTO.SeveralStatusCabinetInfo> {
        return remote.fetchNearestSeveralStatusCabinetInfo(nearCabinetForBuriedLogBody)
    }

    suspend fun fetchCheckRentTermination(rentNo: String): Resource<CheckRentTerminationDTO.CheckRentTerminationInfo> {
        return remote.fetchCheckRentTermination(rentNo)
    }

    suspend fun fetchBanner(cityId: Int, showPosition: String): Resource<List<BannerDTO.BannerInfo>> {
        return remote.fetchBanner(cityId, showPosition)
    }

    // 自己开门,type自己开门类型, failNo失败编号(极简机用)
    suspend fun fetchOwnOpenDoor(
        rentNo: String,
        type: String,
        failNo: String
    ): Resource<Any> {
        // The three Strings are positional, so rentNo, type and failNo must keep the remote
        // method's order.
        return remote.fetchOwnOpenDoor(rentNo, type, failNo)
    }

    /**
     * 自行上报更换失败状态
     */
    suspend fun fetchExchangeFailedStatus(failNo: String): Resource<Any> {
        return remote.fetchExchangeFailedStatus(failNo)
    }

    /**
     * APP 人脸认证初始化
     */
    suspend fun fetchAppFaceInit(metaInfo: String): Resource<FaceVerificationInfoDTO.FaceVerificationInfo> {
        return remote.fetchAppFaceInit(metaInfo)
    }

    /**
     * APP 获取实名结果
     */
    suspend fun fetchAppFaceResult(certifyId: String, authType: String): Resource<Any> {
        return remote.fetchAppFaceResult(certifyId, authType)
    }

    /**
     * APP 撤销取消
     */
    suspend fun fetchCancelCancellation(cancelToken: String): Resource<Any> {
        return remote.fetchCancelCancellation(cancelToken)
    }

    /**
     * 商城入口
     */
    suspend fun fetchMallInletInfo(): Resource<MallInletInfoDTO.MallInletInfo> {
        return remote.fetchMallInletInfo()
    }

    /**
     * 跨城卡到期提醒
     */
    suspend fun fetchCrossCityCardRemind(): Resource<CrossCityExpirationRemindDTO.CrossCityExpirationRemind> {
        return remote.fetchCrossCityCardRemind()
    }

    /**
     * 获取新订单权限
     */
    suspend fun fetchCheckNewOrderAuth(rentNo: String): Resource<NewOrderAuthDTO.NewOrderAuthInfo> {
        return remote.fetchCheckNewOrderAuth(rentNo)
    }

    /**
     * Like the 48-hour check, the is-today test is done by LocalData against its saved timestamp.
     */
    fun getAdventTimeStampIsToday(): Boolean {
        return local.getAdventTimeStampIsToday()
    }

    fun saveAdventTimeStamp(): Boolean {
        return local.saveAdventTimeStamp()
    }

    fun getAdventPopCount(): Int {
        return local.getAdventPopCount()
    }

    /**
     * The count is stored as given. Incrementing it or resetting it is left to the caller.
     */
    fun saveAdventPopCount(count: Int): Boolean {
        return local.saveAdventPopCount(count)
    }


    fun saveCrossCityCardPop(content: String): Boolean {
        return local.saveCrossCityCardPop(content)
    }

    fun getCrossCityCardPop(): String {
        return local.getCrossCityCardPop()
    }

    /**
     * 存储加密参数
     */
    fun saveEncryptInfo(
        remoteUserEncryptInfo: EncryptInfo?,
        remoteOrderEncryptInfo: EncryptInfo?
    ) {
        // Either argument may be null. Both are handed to local storage in one call, and what null
        // means there is decided by LocalData.
        local.saveEncryptInfo(remoteUserEncryptInfo, remoteOrderEncryptInfo)
    }

    /**
     * 获取统一配置接口
     */
    suspend fun fetchUnifiedConfig(
        sourceType: ChangeBatteryModalSourceTypeEnum,
        devId: String = ""
    ): Resource<UnifiedConfigDTO.UnifiedConfigInfo> {
        // The enum is turned into its type value before the request. devId defaults to an empty
        // string rather than null, so a value is always passed along.
        return remote.fetchUnifiedConfig(sourceType.type, devId)
    }

    /**
     * 是否需要获取uaid
     */
    suspend fun fetchHasNeedLoadUaid(): Resource<UaidInfoDTO.UaidAppIdKeyInfo> {
        return remote.fetchHasNeedLoadUaid()
    }

    /**
     * 通过token获取uaid
     */
    suspend fun fetchAndFluxUaidByToken(
        token: String,
        operateType: String,
        simOperator: String
    ): Resource<String> {
        // These are three positional Strings, with token first and simOperator last.
        return remote.fetchAndFluxUaidByToken(token, operateType, simOperator)
    }

    /**
     *  获取推广缓存数据
     */
    suspend fun fetchPromotionCacheInfo(): Resource<PromotionCacheInfoDTO.PromotionCacheInfo> {
        return remote.fetchPromotionCacheInfo()
    }

    /**
     * 获取日订单列表
     */
    suspend fun fetchDayPoolOrderList(): Resource<List<DayPoolOrderListDTO.DayPoolOrderInfo>> {
        return remote.fetchDayPoolOrderList()
    }

    /**
     * 归还日订单
     */
    suspend fun fetchReturnDayPoolOrder(
        sellOrderNo: String,
        channelType: String
    ): Resource<Any> {
        // sellOrderNo precedes channelType, and both are Strings passed by position.
        return remote.fetchReturnDayPoolOrder(sellOrderNo, channelType)
    }

    /**
     * 激活预检
     */
    suspend fun fetchActivePreCheck(
        sellOrderNo: String,
        devId: String,
        channelType: String
    ): Resource<ActivePreCheckDTO.ActivePreCheckInfo> {
        // devId comes before channelType here, the opposite of fetchActiveDayPoolOrder. Keep each
        // order matched to its remote method.
        return remote.fetchActivePreCheck(sellOrderNo, devId, channelType)
    }

    /**
     * 激活日订单
     */
    suspend fun fetchActiveDayPoolOrder(
        sellOrderNo: String,
        channelType: String,
        devId: String,
        protocolNo: String
    ): Resource<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo> {
        // All four arguments are Strings and are passed by position. Here channelType comes before
        // devId, which is the reverse of fetchActivePreCheck, so reordering either list still
        // compiles but sends the values to the wrong fields.
        return remote.fetchActiveDayPoolOrder(
            sellOrderNo,
            channelType,
            devId,
            protocolNo
        )
    }

    /**
     * 获取签署协议
     */
    suspend fun fetchSignAgree(
        shopId: Int,
        companyId: Int,
        batteryTypeId: Int,
        devId: String
    ): Resource<SignAgreementDTO.SignAgreementInfo> {
        // The three Int ids are positional, so swapping shopId, companyId or batteryTypeId still
        // compiles.
        return remote.fetchSignAgree(shopId, companyId, batteryTypeId, devId)
    }

    /**
     * 获取慢车会话
     */
    suspend fun fetchSlowcoachSession(): Resource<SlowcoachSessionDTO.SlowcoachSession> {
        return remote.fetchSlowcoachSession()
    }

    /**
     * 在线客服配置查询
     */
    suspend fun fetchOnlineFaqConfig(): Resource<OnlineFaqConfigDTO.OnlineFaqConfig> {
        return remote.fetchOnlineFaqConfig()
    }

    /**
     * 获取邀请活动入口
     */
    suspend fun fetchRecommendActivityEntry(cityId: String): Resource<InviteActivityEntryDTO.InviteActivityEntry> {
        return remote.fetchRecommendActivityEntry(cityId)
    }

    /**
     * 保存入口推荐引导状态
     */
    fun saveInviteActivityEntryGuideState() {
        // This takes no argument, so the state written is chosen by LocalData.
        local.saveInviteActivityEntryGuideState()
    }

    /**
     * 获取入口推荐引导状态
     */
    fun getInviteActivityEntryGuideState(): Boolean {
        return local.getInviteActivityEntryGuideState()
    }

    /**
     * These values are process-wide. Every DataRepository instance and every caller sees the same
     * token, timestamp and line type, and the two public vars can be reassigned from anywhere.
     */
    companion object {
        /**
         * 用户token
         */
        var userToken = ""
            /**
             * Any code can read the token, but only code inside DataRepository or its companion
             * can assign it.
             */
            private set

        /**
         * 换电时间戳
         */
        var exchangeTimestamp: Number = 0

        /**
         * 换电的线路类型，默认主线
         */
        var exchangeLineType = "master"
    }

}
