package cn.net.evdavan.repository

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.body.HighFrequencyCabinetBody
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.BalanceRefundDTO
import cn.net.evdavan.repository.entity.dto.BatteryElectricityDTO
import cn.net.evdavan.repository.entity.dto.BatteryListDTO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.CheckPhoneExpireDTO
import cn.net.evdavan.repository.entity.dto.DepositConfigDTO
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import cn.net.evdavan.repository.entity.dto.FaceVerificationInfoDTO
import cn.net.evdavan.repository.entity.dto.FaqDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.HighFrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.LeaseConfigDTO
import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.PayStatusDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO
import cn.net.evdavan.repository.entity.dto.RenewDetailDTO
import cn.net.evdavan.repository.entity.dto.SecurityVerifyDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Thin layer over RemoteData. Most calls pass their arguments through unchanged, and the
 * Flow-returning ones add a leading Loading state through loadingFlow.
 */
class DataRepository(private val remote: RemoteData) {

    suspend fun fetchOperatingOrderList(type: CabinetOperate?): Resource<List<OrderListDTO.OrderItem>> {
        // A null CabinetOperate falls back to "operating", so callers may omit the type for the
        // default list.
        val operateType = type?.type ?: "operating"
        return remote.fetchOperatingOrderList(operateType)
    }

    suspend fun fetchShopGoods(shopId: String, devId: String, versionType: String? = null): Resource<ShopGoodsTypeDTO.ShopGoodsType> {
        return remote.fetchShopGoodsList(shopId, devId, versionType)
    }

    suspend fun fetchOrderDetail(rentNo: String): Resource<OrderDetailDTO.OrderDetail> {
        return remote.fetchOrderDetail(rentNo)
    }

    /**
     * Wraps a call as a cold flow. Nothing is requested until the flow is collected, and every
     * collection runs responseCall again, so collecting twice sends the request twice.
     */
    private suspend fun <T> loadingFlow(responseCall: suspend () -> Resource<T>): Flow<Resource<T>> {
        return flow<Resource<T>> {
            // Loading always comes first so collectors can show progress before the single result
            // arrives. The flow completes after the second emission.
            emit(Resource.Loading())
            emit(responseCall())
        }
    }

    // Tries the main endpoint, then the slave one, and finally answers locally with the stored FAQ phone.
    suspend fun fetchFaqInfo(): Resource<FaqDTO.FaqInfo> {
        var qInfo = remote.fetchFaqInfo()
        if (qInfo is Resource.Success<FaqDTO.FaqInfo>) {
            return qInfo
        }
        // The slave endpoint is tried only when the main one returned something other than
        // Success, so one call can cost two requests.
        qInfo = remote.fetchFaqInfoSlave()
        if (qInfo is Resource.Success<FaqDTO.FaqInfo>) {
            return qInfo
        }
        // Reached only when neither endpoint returned Success, whether it failed or returned
        // Loading.
        val phone: String? = faqPhone
        // This path always reports Success, so fetchFaqInfo never hands an error to its callers. A
        // null or empty faqPhone is replaced by the fixed number, and the first field is left
        // empty.
        return Resource.Success(
            FaqDTO.FaqInfo("", if (phone.isNullOrEmpty()) "01012345678" else phone),
            "获取成功"
        )
    }

    suspend fun fetchQueryPayStatus(
        rentNo: String,
        rentDetailNo: String,
        queryType: String = ""
    ): Resource<PayStatusDTO.PayStatus> {
        return remote.fetchQueryPayStatus(rentNo, rentDetailNo, queryType)
    }

    /**
     * Each collection of the returned flow sends the close request again, so collect it once per
     * user action.
     */
    suspend fun fetchNewCloseOrder(rentNo: String, renew: Boolean): Flow<Resource<Any>> {
        return loadingFlow { remote.fetchNewCloseOrder(rentNo, renew) }
    }

    suspend fun fetchPutShopInfo(devId: String): Resource<PutShopInfoDTO.PutShopInfo> {
        return remote.fetchPutShopInfo(devId)
    }

    suspend fun fetchRenewDetail(rentNo: String): Resource<RenewDetailDTO.RenewDetail> {
        return remote.fetchRenewDetail(rentNo)
    }

    suspend fun fetchBalance(): Flow<Resource<BalanceDTO.Balance>> {
        return loadingFlow { remote.fetchBalance() }
    }

    suspend fun fetchExtendInfo(): Resource<ExtendInfoDTO.ExtendInfo> {
        return remote.fetchExtendInfo()
    }

    suspend fun fetchRefundAbleBalanceList(): Flow<Resource<BalanceRefundDTO.UserRefundBalance>> {
        return loadingFlow { remote.fetchRefundAbleBalanceList() }
    }

    /**
     * As with closing an order, each collection sends the refund application again.
     */
    suspend fun fetchApplyRefund(rechargeNo: String, refundRmb: Double): Flow<Resource<String>> {
        return loadingFlow { remote.fetchApplyRefund(rechargeNo, refundRmb) }
    }

    suspend fun fetchBatteryList(shopId: String): Resource<List<BatteryListDTO.Battery>> {
        return remote.fetchBatteryList(shopId)
    }

    suspend fun checkPhoneExpire(): Resource<CheckPhoneExpireDTO.ExpireInfo> {
        return remote.checkPhoneExpire()
    }

    suspend fun fetchVerifyIdentity(cerNumber: String, trueName: String, newPhone: String): Resource<Any> {
        return remote.fetchVerifyIdentity(cerNumber, trueName, newPhone)
    }

    suspend fun fetchLeaseState(): Resource<LeaseConfigDTO.LeaseConfig> {
        return remote.fetchLeaseState()
    }

    suspend fun fetchBatteryInfo(batteryIds: String): Resource<List<BatteryElectricityDTO.BatteryElectricity>> {
        return remote.fetchBatteryInfo(batteryIds)
    }

    suspend fun fetchUserReadAndRemove(type: String, key: String): Resource<List<ReadAndRemoveDTO.ReadAndRemove>> {
        return remote.fetchUserReadAndRemove(type, key)
    }

    suspend fun fetchNearCabinetList(
        shopId: Int?,
        companyId: Int,
        batteryTypeId: Int?,
        latitude: String,
        longitude: String
    ): Resource<List<NoCodeCabinet>> {
        return remote.fetchNearCabinetList(shopId, companyId, batteryTypeId, latitude, longitude)
    }

    suspend fun fetchCabinetReturnList(rentNo: String, latitude: Double?, longitude: Double?): Resource<List<BikeCabinet>> {
        return remote.fetchCabinetReturnList(rentNo, latitude, longitude)
    }

    suspend fun fetchReturnBatteryShopList(rentNo: String, latitude: Double?, longitude: Double?): Resource<List<ShopOutlet>> {
        return remote.fetchReturnBatteryShopList(rentNo, latitude, longitude)
    }

    suspend fun fetchSecurityVerify(metaInfo: String): Resource<FaceVerificationInfoDTO.FaceVerificationInfo> {
        return remote.fetchSecurityVerify(metaInfo)
    }

    suspend fun fetchNewOrderVerify(metaInfo: String, devId: String): Resource<FaceVerificationInfoDTO.FaceVerificationInfo> {
        return remote.fetchNewOrderVerify(metaInfo, devId)
    }

    suspend fun fetchVerifyFaceResult(certifyId: String, authType: String): Resource<SecurityVerifyDTO.SecurityVerify> {
        return remote.fetchVerifyFaceResult(certifyId, authType)
    }

    suspend fun fetchNewOrderVerifyResult(certifyId: String, rentNo: String, authType: String): Resource<Any> {
        return remote.fetchNewOrderVerifyResult(certifyId, rentNo, authType)
    }

    suspend fun fetchDepositConfig(): Resource<DepositConfigDTO.DepositConfig> {
        return remote.fetchDepositConfig()
    }

    /**
     * All three filters are optional and are passed through as null when omitted.
     */
    suspend fun fetchAgreementConfig(rentNo: String? = null, companyId: Int? = null, protocolNo: String? = null): Resource<AgreementConfigDTO.AgreementConfig> {
        return remote.fetchAgreementConfig(rentNo, companyId, protocolNo)
    }

    suspend fun fetchSelfExchangeCabinetDetails(
        rentNo: String,
        devId: String,
        scene: String
    ): Resource<CabinetBatteryDetailDTO.CabinetBatteryDetail> {
        return remote.fetchSelfExchangeCabinetDetails(rentNo, devId, scene)
    }

    suspend fun fetchCancelReturnBattery(rentNo: String, type: String): Resource<Any> {
        return remote.fetchCancelReturnBattery(rentNo, type)
    }

    suspend fun fetchNeedPayOrder(): Resource<NeedPayOrderDTO.NeedPayOrderInfo> {
        return remote.fetchNeedPayOrder()
    }

    suspend fun fetchLowFrequencyCabinetList(cityId: Int, latitude: String, longitude: String, newBatteryTypeId: String? = null, scene: String): Resource<FrequencyCabinetDTO.FrequencyCabinet> {
        return remote.fetchLowFrequencyCabinetList(cityId, latitude, longitude, newBatteryTypeId, scene)
    }

    /**
     * The body is captured by the lambda and read only when the flow is collected, so changes made
     * to it before collection are what gets sent.
     */
    suspend fun fetchHighFrequencyCabinetList(highFrequencyCabinetBody: HighFrequencyCabinetBody): Flow<Resource<List<HighFrequencyCabinetDTO.HighFrequencyCabinet>>> {
        return loadingFlow { remote.fetchHighFrequencyCabinetList(highFrequencyCabinetBody) }
    }
}
