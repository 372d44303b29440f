package cn.net.evdavan.repository

import android.util.Log
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.body.WireMapInfoBody
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.ExtendEntranceDTO
import cn.net.evdavan.repository.entity.dto.HistoryOrderDTO
import cn.net.evdavan.repository.entity.dto.NfcSupportDTO
import cn.net.evdavan.repository.entity.dto.NoCodeWireCabinetListDTO
import cn.net.evdavan.repository.entity.dto.QueryWireOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.entity.dto.TakeWireDTO
import cn.net.evdavan.repository.entity.dto.WireInfoDTO
import cn.net.evdavan.repository.entity.dto.WireMapListDTO
import cn.net.evdavan.repository.entity.dto.WireOnOffDTO
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

class DataRepository(
    private val remote: RemoteData,
    private val iot: IOTCabinetOperate,
) {

    /**
     * The state lives in the companion object, so it is shared by every DataRepository instance in
     * the process, not kept per instance.
     */
    companion object {
        // 最近一次换电成功的时间戳
        private var exchangeTimestamp: Number = 0

        // 最近一次换电结果来自主接口（master）还是从接口（slave）
        private var exchangeLineType = "master"
    }

    suspend fun fetchExchangeBattery(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int?,
        findBtSn: String?,
        scene: String?,
        violateExchange: Boolean,
        extraParam: String?,
        latitude: String?,
        longitude: String?,
        targetBatteryTypeId: Int?,
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // One timestamp is taken per call and sent to the master, slave or violation request
        // alike. It is stored in exchangeTimestamp only when a result is accepted as successful.
        val timestamp = System.currentTimeMillis()
        // 如果当前换电柜支持动环，直接走动环次流程
        if (iot.checkSupportIOT(cabinetId)) {
            // The IOT path returns before any timestamp or line type is written, so both keep
            // their values from the last non-IOT exchange.
            return handleIotExchange(
                rentNo,
                cabinetId,
                noCodeExchange,
                door,
                extraParam,
                targetBatteryTypeId,
                violateExchange
            )
        }
        // 违规换电只请求一次服务端，不走主从流程
        if (violateExchange) {
            // This is a single request with no slave fallback, so a network error here is returned
            // directly.
            val violateResult = remote.fetchViolateExchange(
                rentNo,
                cabinetId,
                noCodeExchange,
                door,
                timestamp,
                scene
            )
            // 成功了，记录时间戳
            if (violateResult is Resource.Success) {
                exchangeTimestamp = timestamp
            }
            // The line type is set to "master" whether or not the violation request succeeded.
            exchangeLineType = "master"
            return violateResult
        }
        // A fresh scope per call, separate from the caller's, so the losing request can be
        // cancelled without touching the caller. Every return below cancels it.
        val scope = CoroutineScope(Dispatchers.IO)
        // 主接口，发起一次
        val master = scope.async(start = CoroutineStart.LAZY) {
            // Both async blocks are started at once, so the master and slave requests run in
            // parallel before the master result is awaited.
            remote.fetchExchangeBattery(
                rentNo,
                cabinetId,
                noCodeExchange,
                door,
                timestamp,
                scene,
                extraParam,
                targetBatteryTypeId,
                latitude,
                longitude
            )
        }.also { it.start() }
        // 从接口，发起一次
        val slave = scope.async(start = CoroutineStart.LAZY) {
            remote.fetchExchangeBatterySlave(
                rentNo,
                cabinetId,
                noCodeExchange,
                door,
                timestamp,
                findBtSn,
                scene
            )
        }.also { it.start() }
        // 主接口失败时，只有网络异常或换电柜已离线才去查看从接口的结果
        val masterResponse = master.await()
        // The slave result is used only when the master fails with a network error, or with a
        // DataError whose message contains "已离线". Any other master failure is returned as is.
        if (masterResponse is Resource.Success) {
            // 主成功了，就不处理从的了，取消所有协程
            Log.d("----->", "主换电执行正常，返回主结果")
            // The slave request may still be running. Its result is dropped.
            scope.cancel()
            exchangeTimestamp = timestamp
            exchangeLineType = "master"
            return masterResponse
        } else if (masterResponse.errorType != ErrorType.NET && !(masterResponse is Resource.DataError && masterResponse.safeErrorMessage.contains(
                "已离线"
            ))
        ) {
            // 主异常了，但既不是网络异常也不是换电柜已离线，直接返回主结果
            Log.d("----->", "主从扫码皆异常，返回主结果")
            // Only the master result matters here, so the still-running slave is cancelled.
            scope.cancel()
            exchangeLineType = "master"
            return masterResponse
        } else {
            // 到这里了，一定要解析从结果了
            val slavePooping = slave.await()
            // 从拿到数据了（可能扫码失败！），返回从结果
            if (slavePooping is Resource.Success || slavePooping is Resource.DataError) {
                // A slave DataError is accepted here too, so the timestamp is recorded and the
                // line becomes "slave" even though the slave request itself reported an error.
                Log.d("----->", "主换电执行异常（或换电柜已离线，去检查从），从正常，返回从结果")
                scope.cancel()
                exchangeTimestamp = timestamp
                exchangeLineType = "slave"
                return slavePooping
            } else {
                // 主从皆异常，返回主结果
                Log.d("----->", "主从扫码皆异常，返回主结果")
                scope.cancel()
                // When both lines fail, exchangeTimestamp keeps its previous value. Only the line
                // type is reset to "master".
                exchangeLineType = "master"
                return masterResponse
            }
        }
    }

    suspend fun fetchWithdrawal(pageIndex: Int, pageSize: Int): Resource<WithDrawListDTO.WithDrawInfo> =
        remote.fetchWithdrawal(pageIndex, pageSize)

    suspend fun fetchBillingRecords(pageIndex: Int, pageSize: Int): Resource<BillingRecordsListDTO.BillingRecordsInfo> =
        remote.fetchBillingRecords(pageIndex, pageSize)

    suspend fun fetchWireOnOff(): Resource<WireOnOffDTO.WireOnOffInfo> =
        remote.fetchWireOnOff()

    suspend fun fetchExtendEntrance(): Resource<ExtendEntranceDTO.ExtendEntrance> =
        remote.fetchExtendEntrance()

    suspend fun fetchCreateWireOrder(wireRmb: Number, payType: String): Resource<RentCreateDTO.RentCreate> =
        remote.fetchCreateWireOrder(wireRmb, payType)

    suspend fun fetchWireOrderStatus(orderNo: String): Resource<QueryWireOrderStatusDTO.QueryOrderStatus> =
        remote.fetchWireOrderStatus(orderNo)

    suspend fun fetchCloseWireOrder(orderNo: String): Resource<HistoryOrderDTO.HistoryOrderInfo> =
        remote.fetchCloseWireOrder(orderNo)

    suspend fun fetchWireOrderRefund(orderNo: String): Resource<Any> =
        remote.fetchWireOrderRefund(orderNo)

    suspend fun fetchWireOrderPay(wireRmb: Number, payType: String, orderNo: String): Resource<RentCreateDTO.RentCreate> =
        remote.fetchWireOrderPay(wireRmb, payType, orderNo)

    suspend fun fetchWireInfo(): Resource<WireInfoDTO.WireInfoInfo> =
        remote.fetchWireInfo()

    suspend fun fetchWireMapList(wireMapInfoBody: WireMapInfoBody): Resource<List<WireMapListDTO.WireMapListInfo>> =
        remote.fetchWireMapList(wireMapInfoBody)

    suspend fun fetchWireTake(orderNo: String, devId: String, noCode: String): Flow<Resource<TakeWireDTO.TakeWire>> =
        loadingFlow {
            remote.fetchWireTake(orderNo, devId, noCode)
        }

    suspend fun fetchWireResult(orderNo: String, txnNo: String): Flow<Resource<CabinetResultDTO.CabinetResult>> =
        loadingFlow {
            remote.fetchWireResult(orderNo, txnNo)
        }

    suspend fun fetchWireOrderList(pageIndex: Int, pageSize: Int, status: String): Resource<WireOrderListDTO.WireOrderList> =
        remote.fetchWireOrderList(pageIndex, pageSize, status)

    suspend fun fetchNoCodeWireCabinetList(companyId: Int, latitude: String, longitude: String): Resource<List<NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo>> =
        remote.fetchNoCodeWireCabinetList(companyId, latitude, longitude)

    suspend fun fetchSearchShop(cityId: String, latitude: String, longitude: String, shopName: String): Flow<Resource<List<ShopOutlet>>> =
        loadingFlow {
            remote.fetchSearchShop(cityId, latitude, longitude, shopName)
        }

    suspend fun fetchFastRentGoodsType(cityId: String): Resource<ShopGoodsTypeDTO.ShopGoodsType> =
        remote.fetchFastRentGoodsType(cityId)

    suspend fun postNetDiagnosticsInfo(json: String): Resource<Any> =
        remote.postNetDiagnosticsInfo(json)

    suspend fun fetchRecordBluetoothExchange(rentNo: String, devId: String): Resource<Any> =
        remote.fetchRecordBluetoothExchange(rentNo, devId)

    suspend fun fetchNfcSupport(devId: String): Resource<NfcSupportDTO.NfcSupport> =
        remote.fetchNfcSupport(devId)
}
