/*
 * Drives the wire screens by launching coroutines on viewModelScope that call DataRepository and
 * either post the Resource result into a private MutableLiveData exposed read-only, or answer
 * through a callback. Payment runs from fetchOrderCreate or fetchWireOrderPay into aliPay, which
 * runs the Alipay PayTask off the main thread and then polls the order status once a second until
 * a final answer lands in aliPaySdkResultLiveData. Taking a wire pairs fetchWireTake with
 * fetchWireResult, each feeding its own LiveData from a flow. One CountDownTimer and a few plain
 * fields hold screen state: the countdown value, the waiting-payment index, canRequestOrder and
 * the current order.
 */
package cn.net.evdavan.ui.component.wire

import android.app.Activity
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.body.WireMapInfoBody
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.TakeWireDTO
import cn.net.evdavan.repository.entity.dto.WireInfoDTO
import cn.net.evdavan.repository.entity.dto.WireMapListDTO
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import com.alipay.sdk.app.PayTask
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class WireViewModel @Inject constructor(
    val dataRepository: DataRepository,
    val globalRepository: GlobalRepository,
    private val locationRepository: LocationRepository
) : ViewModel() {

    private val aliPaySdkResultPrivate = MutableLiveData<Resource<AliPaySdkResult>>()
    val aliPaySdkResultLiveData: LiveData<Resource<AliPaySdkResult>> = aliPaySdkResultPrivate

    private val wireInfoInfoPrivate = MutableLiveData<Resource<WireInfoDTO.WireInfoInfo>?>(null)
    val wireInfoInfo: LiveData<Resource<WireInfoDTO.WireInfoInfo>?> = wireInfoInfoPrivate

    private val wireMapInfoListPrivate =
        MutableLiveData<Resource<List<WireMapListDTO.WireMapListInfo>>?>(null)
    val wireMapInfoList: LiveData<Resource<List<WireMapListDTO.WireMapListInfo>>?> =
        wireMapInfoListPrivate

    private val wireOrderListPrivate =
        MutableLiveData<Resource<WireOrderListDTO.WireOrderList>?>(null)
    val wireOrderList: LiveData<Resource<WireOrderListDTO.WireOrderList>?> = wireOrderListPrivate

    /**
     * Starts at -1000 ms, a negative value that differs from the 0 posted by onFinish and from any
     * tick value.
     */
    private val countDownNumPrivate = MutableLiveData<Long>(-1 * 1000)
    val countDownNumLiveData: LiveData<Long> = countDownNumPrivate

    /**
     * Stays -1 until saveWaitPayIndex is called.
     */
    private val waitPayIndexLiveDataPrivate = MutableLiveData(-1)
    val waitPayIndexLiveData: LiveData<Int> = waitPayIndexLiveDataPrivate
    /**
     * Public and writable directly, and also set through canRequestWireOrder.
     */
    var canRequestOrder: Boolean = false

    /**
     * Null means no timer is held, and startCountDown only creates one in that state.
     */
    private var countDownTimer: CountDownTimer?=null

    private val takeWireLiveDataPrivate =
        MutableLiveData<Resource<TakeWireDTO.TakeWire>>(Resource.Init())
    val takeWireLiveData: LiveData<Resource<TakeWireDTO.TakeWire>> = takeWireLiveDataPrivate

    private val takeWireResultLiveDataPrivate =
        MutableLiveData<Resource<CabinetResultDTO.CabinetResult>>(Resource.Init())
    val takeWireResultLiveData: LiveData<Resource<CabinetResultDTO.CabinetResult>> =
        takeWireResultLiveDataPrivate

    private val wireOrderInfoPrivate = MutableLiveData<WireOrderListDTO.WireOrderInfo?>(null)
    val wireOrderInfo: LiveData<WireOrderListDTO.WireOrderInfo?> = wireOrderInfoPrivate

    fun fetchOrderCreate(
        activity: Activity,
        wireRmb: Number,
        callback: (Boolean, status: String?, message: String) -> Unit
    ) {
        // The loading indicator is shown before the coroutine starts and hidden once the request
        // returns, whatever its result.
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val res = dataRepository.fetchCreateWireOrder(wireRmb, "aliApp")
            globalRepository.showLoading(false)
            when (res) {
                is Resource.Success -> {
                    // The callback gets true on any Success before payment starts, so if data or
                    // payData is null it still reports success but no payment is started.
                    callback(true, res.status, res.safeErrorMessage)
                    res.data ?: return@launch
                    res.data.payData ?: return@launch
                    aliPay(activity, res.data.payData, res.data.orderNo)
                }
                else -> {
                    callback(false, res.status, res.safeErrorMessage)
                }
            }
        }
    }

    /**
     * Posts exactly one final result to aliPaySdkResultLiveData, unless the loop below is still
     * polling when viewModelScope is cancelled.
     */
    private fun aliPay(activity: Activity, payData: String, orderNo: String) {
        viewModelScope.launch {
            var aliPaySuccess = false
            // payV2 blocks, so it runs on Dispatchers.IO, and the flag it sets is read only after
            // withContext has returned.
            withContext(Dispatchers.IO) {
                val payTask = PayTask(activity)
                val result = payTask.payV2(payData, true)
                val resultStatus = result["resultStatus"]
                // Only an exact string match counts as paid, so a missing resultStatus key gives
                // null and is treated as a failure.
                aliPaySuccess = resultStatus == "9000"
            }
            if (!aliPaySuccess) {
                // The failure still carries orderNo so the observer can tell which order failed.
                aliPaySdkResultPrivate.value =
                    Resource.DataError("支付失败，请重试", data = AliPaySdkResult(orderNo))
                return@launch
            }
            // 成功订单，查询订单状态
            var statusRes = dataRepository.fetchWireOrderStatus(orderNo)
            // Exits only on a BUSINESS error, isSuccess or isCancel; any other error or pending
            // status waits 1000 ms and queries again with no retry limit. For example, two network
            // errors and then a paid status end after about 2 s plus request time.
            while (true) {
                when (statusRes) {
                    is Resource.DataError -> {
                        when (statusRes.errorType) {
                            ErrorType.BUSINESS -> {
                                aliPaySdkResultPrivate.value =
                                    Resource.DataError(
                                        statusRes.safeErrorMessage,
                                        errorType = ErrorType.BUSINESS
                                    )
                                return@launch
                            }
                            else -> {
                                //继续查询
                                delay(1000)
                            }
                        }
                    }
                    is Resource.Success -> {
                        if (statusRes.data?.isSuccess() == true) {
                            aliPaySdkResultPrivate.value =
                                Resource.Success(AliPaySdkResult(orderNo))
                            return@launch
                        }
                        // A cancelled order is posted as the same Success payload as a paid one,
                        // so this LiveData alone cannot tell the two apart.
                        if (statusRes.data?.isCancel() == true) {
                            aliPaySdkResultPrivate.value =
                                Resource.Success(AliPaySdkResult(orderNo))
                            return@launch
                        }
                        //继续查询
                        delay(1000)
                    }
                    else -> {
                        //指定时间间隔
                        delay(1000)
                    }
                }
                // Queries again only after one of the delays above.
                statusRes = dataRepository.fetchWireOrderStatus(orderNo)
            }
        }
    }

    /**
     * Returns the launched Job.
     */
    fun fetchWireInfo() = viewModelScope.launch {
        wireInfoInfoPrivate.value = dataRepository.fetchWireInfo()
    }

    fun fetchWireMapList(companyIdList: List<Int>, refresh: Boolean) {
        // Does nothing when no location has arrived yet; the longitudu property is used as it
        // stands.
        val locationDO = locationRepository.locationLiveData.value ?: return
        val lat = locationDO.latitude.toString()
        val lng = locationDO.longitudu.toString()
        viewModelScope.launch {
            val body = WireMapInfoBody(lat, lng, companyIdList)
            wireMapInfoListPrivate.value = dataRepository.fetchWireMapList(body)
            // The toast is shown only on a manual refresh, whatever the request returned.
            if(refresh)globalRepository.showToast("刷新成功")
        }
    }

    fun fetchCloseWireOrder(orderNo: String, callback: (success: Boolean) -> Unit) {
        viewModelScope.launch {
            val res = dataRepository.fetchCloseWireOrder(orderNo)
            when (res) {
                is Resource.Success -> callback(true)
                else -> callback(false)
            }
        }
    }


    /**
     * On failure the callback is not called at all; a toast shows the error message instead.
     */
    fun fetchWireOrderRefund(orderNo: String, callback: (Boolean, String?) -> Unit) {
        viewModelScope.launch {
            val res = dataRepository.fetchWireOrderRefund(orderNo)
            if(res is Resource.Success){
                callback(true,res.message)
            }else{
                globalRepository.showToast(res.safeErrorMessage)
            }

        }
    }

    /**
     * Unlike fetchOrderCreate, no loading indicator is shown and the callback runs only when the
     * request does not succeed.
     */
    fun fetchWireOrderPay(
        activity: Activity,
        orderNo: String,
        wireRmb: Number,
        callback: (status: String?, message: String) -> Unit
    ) {
        viewModelScope.launch {
            val res = dataRepository.fetchWireOrderPay(wireRmb, "aliApp", orderNo)
            when (res) {
                is Resource.Success -> {
                    res.data ?: return@launch
                    res.data.payData ?: return@launch
                    aliPay(activity, res.data.payData, res.data.orderNo)
                }
                else -> {
                    callback(res.status, res.safeErrorMessage)
                }
            }
        }
    }

    fun fetchWireTake(orderNo: String, devId: String, noCode: String) {
        viewModelScope.launch {
            // Each emission of the flow overwrites the LiveData, so observers may miss
            // intermediate states, and repeated calls start collectors that run in parallel.
            dataRepository.fetchWireTake(orderNo, devId, noCode).collect {
                takeWireLiveDataPrivate.value = it
            }
        }
    }

    /**
     * With isDelay the query waits 1000 ms before it is sent.
     */
    fun fetchWireResult(orderNo: String, txnNo: String, isDelay: Boolean = false) {
        viewModelScope.launch {
            if (isDelay) {
                delay(1000)
            }
            dataRepository.fetchWireResult(orderNo, txnNo).collect {
                takeWireResultLiveDataPrivate.value = it
            }
        }
    }

    fun fetchWireOrderList() {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            // Requests a single page with fixed arguments of page 1 and size 100.
            wireOrderListPrivate.value = dataRepository.fetchWireOrderList(1,100,"")
            globalRepository.showLoading(false)
        }
    }

    /**
     * countDownNum is in milliseconds and ticks every 1000 ms, so 5000 posts values near 5000,
     * 4000 and so on, then 0. A finished timer is not cleared, so a new countdown needs
     * cancelCountDownTimer first. Call this on the main thread, because the callbacks use
     * setValue.
     */
    fun startCountDown(countDownNum: Long) {
        if (countDownTimer != null) {
            return
        }
        countDownTimer = object : CountDownTimer(countDownNum, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDownNumPrivate.value = millisUntilFinished
            }

            override fun onFinish() {
                countDownNumPrivate.value = 0
            }
        }
        countDownTimer?.start()
    }


    fun saveWaitPayIndex(index: Int) {
        waitPayIndexLiveDataPrivate.value = index
    }

    /**
     * Clearing the reference lets the next startCountDown create a fresh timer.
     */
    fun cancelCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun canRequestWireOrder(canRequestOrder: Boolean) {
        this.canRequestOrder = canRequestOrder
    }

    fun setCurrentWireOrderInfo(wireOrderInfo: WireOrderListDTO.WireOrderInfo) {
        wireOrderInfoPrivate.value = wireOrderInfo
    }

}
