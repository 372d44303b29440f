package cn.net.evdavan.repository

import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.flow.Flow

class DataRepository(
    private val local: LocalData,
    private val remote: RemoteData,
    private val iot: IOTCabinetOperate
) {
    /**
     * Shared by every polling call on this repository and kept across calls until
     * resetExchangePollingType sets it back, so one exchange's progress decides the type used by
     * later polls.
     */
    private var exchangePollingType = "all"

    // 获取扣押电池信息，支持 IOT 的电柜走 IOT，否则走服务端
    suspend fun fetchBatteryDeposit(rentNo: String, cabinetId: String): Resource<TakeBatteryDTO.TakeBattery> =
        if (iot.checkSupportIOT(cabinetId)) {
            iot.iotDeposit(rentNo = rentNo, cabinetId = cabinetId)
        } else {
            remote.fetchBatteryDeposit(rentNo = rentNo, cabinetId = cabinetId)
        }

    // 扣还电池处理，支持 IOT 的电柜走 IOT，否则走服务端
    suspend fun fetchReturnBatteryHaveBattery(rentNo: String, cabinetId: String): Resource<TakeBatteryDTO.TakeBattery> =
        if (iot.checkSupportIOT(cabinetId)) {
            iot.iotReturn(rentNo = rentNo, cabinetId = cabinetId)
        } else {
            remote.fetchReturnBatteryHaveBattery(rentNo = rentNo, cabinetId = cabinetId)
        }

    // 扣还电池不投电池
    suspend fun fetchReturnBatteryNoBattery(rentNo: String): Resource<TakeBatteryDTO.TakeBattery> =
        remote.fetchReturnBatteryNoBattery(rentNo = rentNo)

    // 重置换电轮询类型
    fun resetExchangePollingType() {
        exchangePollingType = "all"
    }

    // 轮询电柜操作结果
    suspend fun fetchCabinetResultFlow(type: CabinetOperate, rentNo: String, sendCommandCode: String, violateExchange: Boolean): Flow<out Resource<CabinetResultDTO.CabinetResult>> = loadingFlow {
        when (type) {
            CabinetOperate.DEPOSIT -> {
                // Deposit polls use the out type while the state is still at its starting value,
                // and the in type once a full withdraw has moved it on.
                val pollingType = when (exchangePollingType) {
                    exchangePollingTypeAll -> exchangePollingTypeOut
                    else -> exchangePollingTypeIn
                }
                remote.fetchDepositFlow(rentNo = rentNo, cabinetCode = sendCommandCode, type = pollingType, touchDevice = violateExchange, exceptionExchange = false)
            }

            CabinetOperate.WITHDRAW_FULL -> {
                // Returned only when the chained deposit below is not taken.
                val resultFull = remote.orderWithdrawFullFlow(rentNo = rentNo, cabinetCode = sendCommandCode, touchDevice = violateExchange)
                // 若为换电且电柜聚类，需要接着调用投放接口
                if (local.checkNeedExchange() && violateExchange && exchangePollingType == exchangePollingTypeAll) {
                    // Set before returning so that a repeated full-withdraw poll in the same
                    // exchange gets its own result instead of chaining the deposit again.
                    exchangePollingType = exchangePollingTypeOut
                    remote.fetchDepositFlow(rentNo = rentNo, cabinetCode = sendCommandCode, type = exchangePollingTypeIn, touchDevice = true, exceptionExchange = false)
                } else {
                    resultFull
                }
            }

            CabinetOperate.WITHDRAW_EXCHANGE -> {
                remote.fetchWithdrawExchangeFlow(rentNo = rentNo, cabinetCode = sendCommandCode, touchDevice = violateExchange)
            }
            else -> throw (RuntimeException("Type 参数错误！"))
        }
    }

}
