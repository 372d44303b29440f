package cn.net.evdavan.repository

import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Polling state lives on this instance, so a DataRepository should be kept for the whole polling
 * session of one exchange; a fresh instance starts again from "all".
 */
class DataRepository(private val remote: RemoteData) {

    companion object {
        /**
         * Sent with every cabinet-result request and shared by all DataRepository instances,
         * because it sits in the companion object; it is never reassigned in this class.
         */
        private var exchangeTimestamp: Number = 0
    }

    /**
     * Picks which side the next non-violation poll queries. It is set only at the end of an "all"
     * round, so once it narrows to "main" or "slave" that side is polled on its own from then on.
     */
    private var exchangePollingType: String = "all" // main、slave、all
    // 轮询获取换电结果
    // 第一次请求成功，则判断成功内的主副（数据）仓标记：主仓成功，想要一直轮询主仓接口；副仓成功，想要一直轮询副仓接口；主副仓都成功，想要一直轮询主仓；
    // 第一次请求失败，则判断连接接口｜服务器接口失败：想要将主副仓接口都轮询；
    // 第一次请求失败，则判断主仓｜副仓状态码：判断主仓｜副仓2个状态码；
    private suspend fun exchangeResult(
        type: CabinetOperate,
        rentNo: String,
        sendCommandCode: String,
        violateExchange: Boolean = false
    ): Resource<CabinetResultDTO.CabinetResult> {
        // The violation path neither reads nor changes exchangePollingType.
        if (violateExchange) {
            return remote.fetchViolateCabinetResult(
                type.type,
                rentNo,
                sendCommandCode,
                exchangeTimestamp
            )
        } else {
            var exchangeMainResource: Resource<CabinetResultDTO.CabinetResult>? = null
            var exchangeSlaveResource: Resource<CabinetResultDTO.CabinetResult>? = null
            // No dispatcher is given, so both fetches run on Dispatchers.Default. The scope is not
            // tied to the caller, so cancelling the caller does not cancel these jobs.
            val coroutineScope = CoroutineScope(EmptyCoroutineContext)
            when (exchangePollingType) {
                "main", "slave" -> {
                    when (exchangePollingType) {
                        "main" -> {
                            val mainResource = remote.fetchCabinetResult(
                                type.type,
                                rentNo,
                                sendCommandCode,
                                exchangeTimestamp
                            )
                            // A server system error on the single polled side tells the page to
                            // fall back to Bluetooth, just as a double failure does in the "all"
                            // round.
                            if (mainResource.data?.isServerSystemError == true) {
                                mainResource.data?.turnBluetooth = true
                            }
                            // Returns without re-evaluating, so exchangePollingType stays "main"
                            // whatever this result is.
                            return mainResource
                        }
                        "slave" -> {
                            val slaveResource = remote.fetchSlaveCabinetResult(
                                type.type,
                                rentNo,
                                sendCommandCode,
                                exchangeTimestamp
                            )
                            if (slaveResource.data?.isServerSystemError == true) {
                                slaveResource.data?.turnBluetooth = true
                            }
                            return slaveResource
                        }
                    }
                }
                "all" -> {
                    // Lazy start followed by an immediate start() means both requests run
                    // concurrently. The two vars are written from these jobs and are read only
                    // after joinAll.
                    val mainJob = coroutineScope.launch(start = CoroutineStart.LAZY) {
                        exchangeMainResource =
                            remote.fetchCabinetResult(type.type, rentNo, sendCommandCode, exchangeTimestamp)
                    }
                    mainJob.start()
                    val slaveJob = coroutineScope.launch(start = CoroutineStart.LAZY) {
                        exchangeSlaveResource =
                            remote.fetchSlaveCabinetResult(type.type, rentNo, sendCommandCode, exchangeTimestamp)
                    }
                    slaveJob.start()
                    joinAll(mainJob, slaveJob)
                }
            }

            // A side with no result, or a result with null data, counts as false for every flag.
            val mainOpenDoorSuccess = exchangeMainResource?.data?.isOpenDoorSuccess == true
            val mainExchangeSuccess = exchangeMainResource?.data?.isExchangeSuccess == true
            val mainServerBusinessError =
                exchangeMainResource?.data?.isServerBusinessError == true
            val mainServerSystemError = exchangeMainResource?.data?.isServerSystemError == true
            val mainKeepPolling = exchangeMainResource?.data?.isKeepPolling == true
            val slaveOpenDoorSuccess = exchangeSlaveResource?.data?.isOpenDoorSuccess == true
            val slaveExchangeSuccess = exchangeSlaveResource?.data?.isExchangeSuccess == true
            val slaveServerBusinessError = exchangeSlaveResource?.data?.isServerBusinessError == true
            val slaveServerSystemError = exchangeSlaveResource?.data?.isServerSystemError == true
            val slaveKeepPolling = exchangeSlaveResource?.data?.isKeepPolling == true
            // Order matters: a main-side success wins over any slave result, and a later branch
            // only runs when all earlier ones failed.
            return if (mainOpenDoorSuccess || mainExchangeSuccess) { // 主仓：开门｜换电成功；无论副仓如何，接下来都轮询主仓；
                exchangePollingType = "main"
                exchangeMainResource ?: Resource.DataError()
            } else if (mainServerBusinessError) { // 主仓：业务错误；
                // Only an exchange success switches to the slave here; a slave open-door success
                // keeps polling main.
                if (slaveExchangeSuccess) { // 副仓：换电成功；接下来轮询副仓；
                    exchangePollingType = "slave"
                    exchangeSlaveResource ?: Resource.DataError()
                } else { // 副仓：其他
                    exchangePollingType = "main"
                    exchangeMainResource ?: Resource.DataError()
                }
            } else if (slaveOpenDoorSuccess || slaveExchangeSuccess) { // 主仓：服务器系统｜连接错误｜被锁；副仓：开门｜换电成功；
                exchangePollingType = "slave"
                exchangeSlaveResource ?: Resource.DataError()
            } else if (slaveServerBusinessError) { // 主仓：服务器系统｜连接错误｜被锁；副仓：业务错误；
                // When both sides return a business error in data, polling goes to main only if
                // main also reports a system error; otherwise it goes to slave.
                if (mainServerSystemError) {
                    exchangePollingType = "main"
                    exchangeMainResource ?: Resource.DataError()
                } else {
                    exchangePollingType = "slave"
                    exchangeSlaveResource ?: Resource.DataError()
                }
            } else if (mainServerSystemError && slaveServerSystemError) {
                exchangePollingType = "all"
                exchangeMainResource?.data?.turnBluetooth = true // 告诉页面启用蓝牙；
                exchangeMainResource ?: Resource.DataError()
            } else {
                // 未命中的分支继续往下判断
                if (exchangeMainResource is Resource.DataError && exchangeMainResource?.errorType == ErrorType.NET) { // 主仓：连接错误；
                    if (exchangeSlaveResource is Resource.DataError && exchangeSlaveResource?.errorType == ErrorType.NET) { // 副仓：连接错误；接下来轮询主副仓；
                        exchangePollingType = "all"
                        return exchangeMainResource ?: Resource.DataError()
                    } else if (exchangeSlaveResource is Resource.DataError && exchangeSlaveResource?.errorType == ErrorType.BUSINESS) { // 副仓：业务错误；接下来轮询主仓；
                        exchangePollingType = "main"
                        return exchangeMainResource ?: Resource.DataError()
                    } else if (slaveKeepPolling) { // 副仓：被锁；轮询主副仓；
                        exchangePollingType = "all"
                        return exchangeSlaveResource ?: Resource.DataError()
                    } else if (slaveServerSystemError) { // 副仓：服务器错误；
                        exchangePollingType = "main"
                        return exchangeMainResource ?: Resource.DataError()
                    }
                }
                if (exchangeMainResource is Resource.DataError && exchangeMainResource?.errorType == ErrorType.BUSINESS) { // 主仓：业务错误；
                    if (exchangeSlaveResource is Resource.DataError && exchangeSlaveResource?.errorType == ErrorType.NET) { // 副仓：连接错误；接下来轮询副仓；
                        exchangePollingType = "slave"
                        return exchangeSlaveResource ?: Resource.DataError()
                    } else if (exchangeSlaveResource is Resource.DataError && exchangeSlaveResource?.errorType == ErrorType.BUSINESS) { // 副仓：业务错误；接下来轮询主副仓；
                        exchangePollingType = "all"
                        return exchangeMainResource ?: Resource.DataError()
                    } else if (slaveKeepPolling) { // 副仓：被锁；轮询副仓；
                        exchangePollingType = "slave"
                        return exchangeSlaveResource ?: Resource.DataError()
                    } else if (slaveServerSystemError) { // 副仓：服务器错误；
                        exchangePollingType = "all"
                        return exchangeSlaveResource ?: Resource.DataError()
                    }
                }
                if (mainKeepPolling) { // 主仓：被锁；
                    if (exchangeSlaveResource is Resource.DataError && exchangeSlaveResource?.errorType == ErrorType.NET) { // 副仓：连接错误；接下来轮询主副仓；
                        exchangePollingType = "all"
                        return exchangeMainResource ?: Resource.DataError()
                    } else if (exchangeSlaveResource is Resource.DataError && exchangeSlaveResource?.errorType == ErrorType.BUSINESS) { // 副仓：业务错误；接下来轮询主仓；
                        exchangePollingType = "main"
                        return exchangeMainResource ?: Resource.DataError()
                    } else if (slaveKeepPolling) { // 副仓：被锁；轮询主副仓；
                        exchangePollingType = "all"
                        return exchangeMainResource ?: Resource.DataError()
                    } else if (slaveServerSystemError) { // 副仓：服务器错误；轮询主仓；
                        exchangePollingType = "main"
                        return exchangeMainResource ?: Resource.DataError()
                    }
                }
                if (mainServerSystemError) { // 主仓：服务器错误；
                    if (exchangeSlaveResource is Resource.DataError && exchangeSlaveResource?.errorType == ErrorType.NET) { // 副仓：连接错误；接下来轮询副仓；
                        exchangePollingType = "slave"
                        return exchangeSlaveResource ?: Resource.DataError()
                    } else if (exchangeSlaveResource is Resource.DataError && exchangeSlaveResource?.errorType == ErrorType.BUSINESS) { // 副仓：业务错误；接下来轮询主副仓；
                        exchangePollingType = "all"
                        return exchangeMainResource ?: Resource.DataError()
                    } else if (slaveKeepPolling) { // 副仓：被锁；轮询副仓；
                        exchangePollingType = "slave"
                        return exchangeSlaveResource ?: Resource.DataError()
                    }
                }
                // 主仓：其他；
                Resource.DataError()
            }
        }
    }

    /**
     * 获取 新 订单列表
     */
    suspend fun fetchOperatingOrderListNew(
        type: CabinetOperate? = null
    ): Resource<List<OrderListDTO.OrderItem>> = remote.fetchNewOperatingOrderList(type?.type ?: "operating")

}
