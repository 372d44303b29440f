/*
 * Drives a battery exchange at a cabinet in two ways: over Bluetooth through BluetoothApi, or over
 * the network through DataRepository, using the order id and Bluetooth token cached in the
 * repository. The Bluetooth path runs two coroutines. One sends a single JSON exchange command and
 * reports the result through a callback. The other watches the progress flow to start a countdown
 * or report a failure. Results reach the UI through LiveData for loading, countdown, order reload
 * and the exchange resource, and the timer is cancelled when the ViewModel is cleared.
 */
package cn.net.evdavan.ui.component.emergency

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.business.ExchangeBP
import cn.net.pelrovex.bluetoothmodule.BluetoothApi
import cn.net.pelrovex.bluetoothmodule.entity.InteractResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class BluetoothExchangingViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val locationRepository: LocationRepository,
    private val cosBuriedPoint: CosBuriedPoint
) : ViewModel() {

    val loading: LiveData<Boolean> get() = loadingPrivate
    val reloadData: LiveData<Resource<Any>> get() = reloadDataPrivate
    val countDownNumLiveData: LiveData<Int> get() = countDownNumPrivate
    val exchangeBatteryLiveData: LiveData<Resource<TakeBatteryDTO.TakeBattery>> get() = exchangeBatteryLiveDataPrivate
    /**
     * Reads the repository on every access, so it reflects the latest cached order id.
     */
    val localRentNo: String? get() = dataRepository.orderId
    /**
     * Set by fetchExchangeBattery once the id passes its null check.
     */
    var cabinetId: String? = null

    private var countDownTimer: CountDownTimer? = null
    private val loadingPrivate = MutableLiveData(false)
    private val reloadDataPrivate = MutableLiveData<Resource<Any>>(Resource.Init())
    /**
     * The start value lies outside the 0 to 180 range the countdown timer posts.
     */
    private val countDownNumPrivate = MutableLiveData(-1000)
    private val exchangeBatteryLiveDataPrivate: MutableLiveData<Resource<TakeBatteryDTO.TakeBattery>> =
        MutableLiveData(Resource.Init())
    private val unavailableMessage = "暂未检测到订单，请您重新登录"

    /**
     * 蓝牙交互
     */
    fun bluetoothExchange(cabinetCode: String, context: Context, messageCallback: (InteractResponse) -> Unit) {
        // Both coroutines below share this BluetoothApi instance, so the flow they watch belongs
        // to the exchange started here.
        val bluetoothApi = BluetoothApi(context)
        showLoading(true)
        viewModelScope.launch {
            val localUserToken = dataRepository.bluetoothUserToken
            val localRentNo = dataRepository.orderId
            val localCapacityList = dataRepository.bluetoothCapacityList
            val localBleExtval = dataRepository.bluetoothBleExtVal

            // Both values go into the command, so a missing one ends the flow with loading hidden
            // and the order-missing message.
            if (localUserToken.isNullOrEmpty() || localRentNo.isNullOrEmpty()) {
                Log.d("----->", "本地存储token或orderId为空")
                showLoading(false)
                messageCallback.invoke(
                    InteractResponse.Fail(null, unavailableMessage)
                )
                return@launch
            }
            // The first 8 characters of the token are read as a hex number and joined to the order
            // id, e.g. token "0000001a..." with order "R1" gives "26_R1".
            val token = "${localUserToken.substring(0, 8).toInt(16)}_$localRentNo"
            // With no cached extVal the field falls back to "checkMode=2".
            val userId = if (localBleExtval.isNullOrEmpty()) "checkMode=2" else localBleExtval
            // The fragment carries its own trailing comma so it can sit before "id" in the same
            // object, or vanish when there is no capacity list.
            val capacityList = if (localCapacityList.isNullOrEmpty()) {
                ""
            } else {
                "\"capacityList\":\"$localCapacityList\","
            }
            // Builds a msgType 500 command whose txnNo is the current time in milliseconds and
            // whose single paramList entry carries the token, extVal and optional capacity list.
            val singleExchange =
                JSONObject("{\"msgType\":500,\"devId\":\"${cabinetCode}\",\"txnNo\":${System.currentTimeMillis()},\"paramList\":[{$capacityList\"id\":\"02301001\",\"value\":\"01\",\"batteryId\":\"\",\"userId\":\"${token}\",\"extVal\":\"${userId}\"}]}")
            val response =
                bluetoothApi.emergencyExchangeAll(cabinetCode, localUserToken, singleExchange.toString())
            // Loading is hidden only after the exchange call returns, then the final response goes
            // to the caller.
            showLoading(false)
            messageCallback.invoke(response)
        }

        //交互中
        viewModelScope.launch {
            // Runs alongside the exchange call, so progress events can arrive before the final
            // response.
            bluetoothApi.processFlow.collect { interacting ->
                Log.d("----->", "换电流程中：${interacting.interactMessage}" + "it.errorCode is : ${interacting.errorCode}")
                when (interacting.errorCode) {
                    400 -> {
                        // Code 400 starts a fresh 180-second countdown.
                        startCountDown()
                    }
                    // Code 1005 ends loading and passes the message to the caller as a failure
                    // carrying code 1005. Any other code is only logged.
                    1005 -> {
                        showLoading(false)
                        messageCallback.invoke(
                            InteractResponse.Fail(
                                null,
                                interacting.interactMessage,
                                1005
                            )
                        )
                    }
                    else -> {

                    }
                }
            }
        }
    }

    //检测蓝牙模式-蓝牙换电两个关键数据
    fun checkBluetoothCachedData(): Boolean {
        // Returns true when either key value is missing, not when both are present.
        return dataRepository.bluetoothUserToken.isNullOrEmpty() || dataRepository.orderId.isNullOrEmpty()
    }

    fun checkMyRentList() {
        viewModelScope.launch {
            // The order-list result is widened to Resource<Any> to fit reloadData.
            @Suppress("UNCHECKED_CAST")
            reloadDataPrivate.value = dataRepository.fetchOrderList() as Resource<Any>
        }
    }

    fun showLoading(isLoading: Boolean) {
        loadingPrivate.value = isLoading
    }

    private fun startCountDown(countDownNum: Int = 180) {
        // Any earlier timer is cancelled first, so only one countdown posts at a time.
        cleanCountDown()
        countDownTimer = object : CountDownTimer(1000 * countDownNum.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Posts whole seconds left, e.g. 179500 ms remaining posts 179.
                countDownNumPrivate.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                // The finish posts 0 so observers see the end even if the last tick was 1.
                countDownNumPrivate.value = 0
            }
        }.start()
    }

    private fun cleanCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so it no longer posts to LiveData after the ViewModel is gone.
        cleanCountDown()
    }

    /**
     * 换电初始化
     */
    fun fetchExchangeBattery(cabinetId: String?, noCode: Boolean = false, messageCallback: (InteractResponse) -> Unit) {

        // A request already in progress makes repeat calls return without invoking the callback.
        if (exchangeBatteryLiveData.value is Resource.Loading)
            return

        if (cabinetId == null) {
            messageCallback.invoke(
                InteractResponse.Fail(null, "电池柜数据异常,请重试")
            )
            return
        }
        this.cabinetId = cabinetId
        viewModelScope.launch {
            // The order id is read once, so the check and the request use the same value.
            val localRentNo = localRentNo
            if (localRentNo.isNullOrEmpty()) {
                Log.d("----->", "本地存储orderId为空-----$localRentNo")
                messageCallback.invoke(
                    InteractResponse.Fail(null, unavailableMessage)
                )
                return@launch
            }

            // Setting Loading here is what the guard at the top of this method checks.
            exchangeBatteryLiveDataPrivate.value = Resource.Loading()
            // Without a known location, both coordinates are sent as empty strings.
            val location = locationRepository.locationLiveData.value
            //获取当前经纬度
            val lat = location?.latitude?.toString() ?: ""
            val lon = location?.longitudu?.toString() ?: ""
            exchangeBatteryLiveDataPrivate.value = dataRepository.fetchExchangeBattery(
                rentNo = localRentNo,
                cabinetId = cabinetId,
                noCode = noCode,
                lat = lat,
                lon = lon
            )

            //添加埋点（发请求）
            cosBuriedPoint.send(
                ExchangeBP().exchangeSendInst(
                    rentNo = localRentNo,
                    devId = cabinetId,
                )
            )
        }
    }

    fun fetchRecordBluetoothExchange(devId: String) {
        viewModelScope.launch {
            val localRentNo = dataRepository.orderId
            // Without an order id nothing is recorded and no one is told.
            if (localRentNo.isNullOrEmpty()) {
                return@launch
            }
            dataRepository.fetchRecordBluetoothExchange(localRentNo, devId)
        }
    }

    fun localOrderIdIsNullOrEmpty(): Boolean {
        return dataRepository.orderId.isNullOrEmpty()
    }

    fun localBleTokenIsNullOrEmpty(): Boolean {
        return dataRepository.bluetoothUserToken.isNullOrEmpty()
    }
}
