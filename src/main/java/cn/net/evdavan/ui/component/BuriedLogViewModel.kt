/*
 * Builds tracking log events and passes them to DataRepository, adding the city id and, for
 * general events, the last known location. General events are sent directly. Bluetooth events go
 * through a private sender that builds a spanId from the order number and time, and saves the
 * event as a BuriedLogPO when the response is a DataError. sendBluetoothCatchBuriedLog later reads
 * the saved records, sends them as one JSON array and clears them only on Success. The file-level
 * mutex is shared by every instance, and covers both the save and the whole read, send and clear
 * sequence.
 */
package cn.net.evdavan.ui.component

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.Constants
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.po.BuriedLogPO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

// Keeps a local save from landing between reading a batch and clearing the stored records.
private val buriedLogMutex = Mutex()

/**
 * Hilt injects both repositories. Every send runs in viewModelScope, so requests still pending are
 * cancelled when the view model is cleared.
 */
@HiltViewModel
class BuriedLogViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val location: LocationRepository
) : ViewModel() {

    /**
     * 发送用户埋点日志
     *
     * @param traceId 请求跟踪Id
     * @param type 操作类型
     * @param event 业务key
     * @param result 操作结果
     * @param resultParam 处理结果详情参数
     * @param accessParam 访问参数
     */
    fun sendBuriedLog(
        traceId: String = Constants.traceId,
        type: String,
        event: String,
        result: String? = null,
        resultParam: String? = null,
        accessParam: String? = null
    ) {
        // The location is read inside the coroutine, so it is the value at launch time.
        viewModelScope.launch {
            // The LiveData value is null until a location is published; both coordinates then fall
            // back to empty strings.
            val locationValue = location.locationLiveData.value
            val longitude = locationValue?.longitudu ?: ""
            val latitude = locationValue?.latitude ?: ""
            val cityId = location.getCityId() ?: ""
            dataRepository.sendBuriedLog(
                traceId, type, event, cityId, result, longitude.toString(),
                latitude.toString(), resultParam, accessParam
            )
        }
    }

    /**
     * 退租流程埋点：页面 type、按钮 event，订单号及订单、电池状态与电池号放在访问参数里
     */
    fun buriedNewReturnLog(
        type: String,
        event: String,
        bizId: String?,
        orderStatus: String?,
        leaseStatus: String?,
        machineNo: String?
    ) = sendBuriedLog(
        type = type,
        event = event,
        accessParam = JSONObject().put("bizId", bizId).put("orderStatus", orderStatus)
            .put("leaseStatus", leaseStatus).put("machineNo", machineNo).toString()
    )

    //==============================================================================================
    // 蓝牙上报埋点记录
    //==============================================================================================

    fun sendBluetoothBuriedLog(
        type: String,
        event: String,
        devId: String = "",
        resultCode: Int? = 0
    ) {
        // The rental number comes from the repository, not from the caller. It goes into
        // accessParam and is also used as the spanId prefix.
        val rentNo = dataRepository.orderId
        val accessParamObj = JSONObject()
        accessParamObj.put("rentNo", rentNo)
        // An empty devId is left out of accessParam rather than sent as "".
        if (!TextUtils.isEmpty(devId)) {
            accessParamObj.put("devId", devId)
        }
        var resultParam: String? = null
        // A null resultCode also passes this check, and JSONObject.put with a null value removes
        // the key, so resultParam becomes "{}". A code of 7 gives {"resultCode":7}, while 0 leaves
        // resultParam null.
        if (resultCode != 0) {
            val resultParamObj = JSONObject()
            resultParamObj.put("resultCode", resultCode)
            resultParam = resultParamObj.toString()
        }

        sendBluetoothBuriedLog(
            Constants.traceId,
            type,
            event,
            rentNo,
            null,
            resultParam,
            accessParamObj.toString()
        )
    }

    /**
     * 发送蓝牙埋点日志，上报失败时保存到本地
     *
     * @param traceId 请求跟踪Id
     * @param type 操作类型
     * @param event 业务key
     * @param rentNo 订单号
     * @param result 操作结果
     * @param resultParam 处理结果详情参数
     * @param accessParam 请求参数
     */
    private fun sendBluetoothBuriedLog(
        traceId: String = Constants.traceId,
        type: String,
        event: String,
        rentNo: String?,
        result: String? = null,
        resultParam: String? = null,
        accessParam: String? = null
    ) {
        viewModelScope.launch {
            val timeMillis = System.currentTimeMillis()
            // With rentNo "R1" and timeMillis 1234, spanId is "R11234". A null rentNo gives
            // "null1234" because of Kotlin's nullable string concatenation.
            val spanId = rentNo + timeMillis
            val cityId = location.getCityId() ?: ""
            val resp = dataRepository.sendBluetoothBuriedLog(
                spanId, traceId, type, event, cityId, result, resultParam, accessParam,
                timeMillis
            )
            // Only a DataError is saved for a later retry; any other response drops the event.
            if (resp is Resource.DataError) {
                val po = BuriedLogPO(
                    spanId, traceId, type, event, cityId, result, resultParam, accessParam,
                    timeMillis.toString()
                )
                // The save takes the same lock as the batch upload. A record written during an
                // upload therefore lands after deleteAllBuriedLog and is not wiped unsent.
                buriedLogMutex.withLock { dataRepository.saveBuriedLogPO(po) }
            }
        }
    }

    /**
     * 批量上报本地保存的埋点数据，成功后清空本地记录
     */
    fun sendBluetoothCatchBuriedLog() {
        viewModelScope.launch {
            // The lock is held from the read through to the delete. returning from launch still
            // releases it, because withLock unlocks in a finally block.
            buriedLogMutex.withLock {
            // This runs before the read, so the batch is read only after the cleanup.
            dataRepository.deleteLimitExceededBuriedLog()
            val buriedLogList = dataRepository.getBuriedLog()
            if (buriedLogList.isNullOrEmpty()) {
                return@launch
            }

            val logArray = JSONArray()
            buriedLogList.forEach { po ->
                val logJson = JSONObject()
                logJson.put("spanId", po.spanId)
                logJson.put("traceId", po.traceId)
                logJson.put("type", po.type)
                logJson.put("event", po.event)
                logJson.put("cityId", po.cityId)
                // Empty optional fields are left out of the JSON object rather than sent as empty
                // strings.
                if (!TextUtils.isEmpty(po.result)) {
                    logJson.put("result", po.result)
                }
                if (!TextUtils.isEmpty(po.accessParam)) {
                    logJson.put("accessParam", po.accessParam)
                }
                if (!TextUtils.isEmpty(po.resultParam)) {
                    logJson.put("resultParam", po.resultParam)
                }
                // createTime is stored as a string of milliseconds and sent as a number. A null
                // value drops the key.
                logJson.put("createTime", po.createTime?.toLong())
                logArray.put(logJson)
            }
            val logs = logArray.toString()
            val logResp = dataRepository.sendBluetoothCatchBuriedLog(logs)
            // Any response other than Success keeps every stored record for the next call.
            if (logResp is Resource.Success) {
                dataRepository.deleteAllBuriedLog()
            }
            }
        }
    }

    /**
     * 找人付埋点：页面 type、按钮 event，订单号、是否续租和页面参数放在访问参数里
     */
    fun sendHelpPayBuriedLog(
        type: String,
        event: String,
        rentNo: String? = null,
        param: String? = null,
        isRenew: Boolean = false
    ) = sendBuriedLog(
        type = type,
        event = event,
        resultParam = param,
        accessParam = JSONObject().put("rentNo", rentNo).put("isRenew", isRenew).toString()
    )

    /**
     * 逾期费抵扣埋点：是否有续租免逾期激励、公司与订单号放在访问参数里
     */
    fun buriedOverdueLog(type: String, event: String, isIncentive: Boolean, companyId: Number?, rentNo: String?) =
        sendBuriedLog(
            type = type,
            event = event,
            accessParam = JSONObject().put("isIncentive", isIncentive).put("companyId", companyId)
                .put("rentNo", rentNo).toString()
        )
}
