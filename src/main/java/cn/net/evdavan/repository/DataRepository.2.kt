package cn.net.evdavan.repository

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.body.IOTTakeParam
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.BlockOrderListDTO
import cn.net.evdavan.repository.entity.dto.CertificationOcrDTO
import cn.net.evdavan.repository.entity.dto.HomeShopOutletsDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.entity.dto.TxCosSignDTO
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.UserMaskDTO
import cn.net.evdavan.repository.entity.po.NoticeInfoPO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.flow.Flow

class DataRepository(
    private val remote: RemoteData,
    private val local: LocalData,
    private val iot: IOTCabinetOperate
) {

    suspend fun deleteLimitExceededBuriedLog() {
        local.deleteLimitExceededBuriedLog()
    }

    // 储存本地消息通知
    suspend fun saveNoticeInfoPO(noticeInfoList: List<NoticeInfoPO>) {
        local.saveNoticeInfoPO(noticeInfoList)
    }

    suspend fun getNoticeInfoAll(): List<NoticeInfoPO> {
        return local.getNoticeInfoAll()
    }

    fun getNoticeInfo(code: String): NoticeInfoPO {
        return local.getNoticeInfo(code)
    }

    fun updateNoticeInfo(noticeInfo: NoticeInfoPO) {
        local.updateNoticeInfo(noticeInfo)
    }

    suspend fun deleteNoticeInfo(time: String) {
        return local.deleteNoticeInfo(time)
    }

    // 是否支持快速借车
    fun hasRentScanCabinetConfig() = local.hasRentScanCabinetConfig()


    // Pass版本
    fun getPassVersion(): String {
        return local.getPassVersion()
    }

    fun savePassVersion(passVersion: String): Boolean {
        return local.savePassVersion(passVersion)
    }

    // 测试根路径
    fun getTestUrl(): String {
        return local.getTestUrl()
    }

    fun saveTestUrl(testUrl: String): Boolean {
        return local.saveTestUrl(testUrl)
    }

    // 是否支持快速借车
    fun saveSupportScanCabinetConfig(isSupportScanCabinet: Boolean): Boolean {
        return local.saveRentScanCabinetConfig(isSupportScanCabinet)
    }


    /**
     * Kept in the companion object, so the token is shared by every DataRepository instance, and
     * clearing it on one clears it for all.
     */
    companion object {
        // 用户token
        private var userToken = ""

    }

    /**
     * 清空用户Token
     */
    fun clearToken(){
        // Resets the shared token only; the encrypt info saved from the order list stays in local
        // storage.
        userToken = ""
    }

    suspend fun requestTxCosSign(signCategory: String = ""): Resource<TxCosSignDTO.TxCosSign> {
        return remote.fetchTxCosSign(signCategory)
    }

    suspend fun requestCertificationOcr(imageUrl: String): Resource<CertificationOcrDTO.CertificationOcr> {
        return remote.fetchCertificationOcr(imageUrl)
    }

    suspend fun fetchReplacePhoneOcr(
        imageUrl: String,
        newPhone: String
    ): Resource<CertificationOcrDTO.CertificationOcr> {
        return remote.fetchReplacePhoneOcr(imageUrl, newPhone)
    }

    suspend fun fetchShopOutlets(cityId: String, latitude: String, longitude: String)
            : Resource<List<ShopOutlet>> {
        return remote.fetchShopOutlets(cityId, latitude, longitude)
    }

    suspend fun fetchHomeShopOutlets(
        cityId: String,
        latitude: String,
        longitude: String,
        companyId: String? = null
    ): Resource<HomeShopOutletsDTO.HomeShopOutlet> {
        return remote.fetchHomeShopOutlets(cityId, latitude, longitude, companyId)
    }

    suspend fun fetchBikeCabinetDetail(
        cityId: String,
        devId: String,
        newBatteryTypeId: String
    ): Resource<List<BikeCabinet>> {
        return remote.fetchBikeCabinetDetail(cityId, devId, newBatteryTypeId)
    }

    suspend fun fetchUserMask(): Resource<UserMaskDTO.UserMask> {
        return remote.fetchUserMask()
    }

    suspend fun fetchCertificationDetailFlow(): Flow<Resource<UserCertificationDetailDTO.UserCertificationDetail>> {
        return loadingFlow { remote.fetchCertificationDetail() }
    }

    suspend fun fetchCertificationStatusFlow(): Flow<Resource<UserCertificationStatusDTO.UserCertificationStatus>> {
        return loadingFlow { remote.fetchUserCertificationStatus() }
    }

    suspend fun fetchUpdate(): Resource<UpdateDTO.Update> {
        return remote.fetchUpdate()
    }

    suspend fun postCertificationCancelFlow(): Flow<Resource<Any>> {
        return loadingFlow { remote.postCertificationCancel() }
    }

    suspend fun fetchOrderList(): Resource<List<OrderListDTO.OrderItem>> {
        // Only a successful order list with at least one order is merged with extra data; any
        // other result is returned unchanged.
        val result = remote.fetchOrderListForExchange()
        if(result is Resource.Success) {
            result.data?.let { orders ->
                if(orders.isNotEmpty()) {
                    //保存用户和订单加密反转信息
                    orders.firstOrNull()?.let { order ->
                        local.saveEncryptInfo(order.userEncryptData, order.orderEncryptData)
                    }
                    // Builds one comma-separated rentNo list for a single extra request, e.g.
                    // rentNos 12 and 34 give "12,34".
                    val rentNos = orders.map { it.rentNo }.joinToString(",", transform = { it.toString() })
                    // If this request fails, returns no data, returns an empty list or returns a
                    // different number of orders, the original order list is returned instead.
                    val extraResult = remote.fetchOrderListExtra(rentNos)
                    if(extraResult is Resource.Success) {
                        extraResult.data?.let { extraOrders ->
                            if(extraOrders.isNotEmpty() && extraOrders.size == orders.size) {
                                // 用原订单的数据补全额外订单信息
                                extraOrders.forEach { order ->
                                    orders.find { it.rentNo == order.rentNo }?.let { sourceOrder ->
                                        order.batteryNo = sourceOrder.batteryNo
                                        // The extra orders are the ones returned, so these fields
                                        // from the matching original order overwrite their own
                                        // values; an extra order with no matching rentNo keeps its
                                        // own values.
                                        order.batteryStatus = sourceOrder.batteryStatus
                                        order.bleExtVal = sourceOrder.bleExtVal
                                        order.cabinetStatus = sourceOrder.cabinetStatus
                                        order.capacityList = sourceOrder.capacityList
                                        order.companyId = sourceOrder.companyId
                                        order.goodsTypeId = sourceOrder.goodsTypeId
                                        order.originGoodsTypeId = sourceOrder.originGoodsTypeId
                                        order.overdue = sourceOrder.overdue
                                        order.rentNo = sourceOrder.rentNo
                                        order.status = sourceOrder.status
                                        order.userToken = sourceOrder.userToken
                                        order.userType = sourceOrder.userType
                                    }
                                }
                                // The caller gets the extra orders, not the original objects, so
                                // the extra list's order and contents decide what is shown.
                                return extraResult
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    suspend fun fetchBlockExchangeList(rentNos: String): Resource<List<BlockOrderListDTO.BlockOrder>> {
        return remote.fetchBlockExchangeList(rentNos)
    }

    suspend fun fetchTakeBattery(
        rentNo: String,
        cabinetId: String,
        extraParam: String? = null,
        targetBatteryTypeId: Int? = null,
        latitude: String? = null,
        longitude: String? = null
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // Cabinets that support IOT take the battery through the IOT path and the remote take
        // request is skipped; the result type is the same on both paths.
        val isSupportIOT = iot.checkSupportIOT(cabinetId)
        return if(!isSupportIOT) {
            remote.fetchTakeBattery(
                rentNo,
                cabinetId,
                extraParam,
                targetBatteryTypeId,
                latitude,
                longitude
            )
        }else {
            // The IOT path gets everything except rentNo and cabinetId bundled into one parameter
            // object; null values are passed through as they are.
            val takeParam = IOTTakeParam(extraParam, targetBatteryTypeId, latitude, longitude)
            iot.iotTake(rentNo, cabinetId, takeParam)
        }
    }

    suspend fun returnBatteryByManual(
        rentNo: String,
        latitude: String,
        longitude: String
    ): Resource<ReturnBatteryDTO.ReturnBattery> {
        return remote.returnBatteryByManual(rentNo, latitude, longitude)
    }
}
