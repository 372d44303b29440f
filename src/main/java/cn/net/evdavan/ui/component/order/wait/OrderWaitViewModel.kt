/*
 * Drives a pending rental order screen: it polls the order status, loads pending-payment and
 * help-pay details, starts a rent payment and runs a payment countdown. Each fetch collects a
 * DataRepository flow into a private MutableLiveData that is exposed read-only. The wait-pay and
 * help-pay fetches show the global loading indicator until their flow completes. fetchRentPay
 * reads whatever waitPayInfo holds, so it should run after fetchWaitPayInfo has delivered data.
 * The single CountDownTimer is replaced on each start and cancelled in onCleared.
 */
package cn.net.evdavan.ui.component.order.wait

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.HelpPayDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.WaitPayInfoDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class OrderWaitViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {

    private val waitPayInfoPrivate = MutableLiveData<Resource<WaitPayInfoDTO.WaitPayInfo>>()
    val waitPayInfo: LiveData<Resource<WaitPayInfoDTO.WaitPayInfo>>
        get() = waitPayInfoPrivate

    private val helpPayInfoPrivate = MutableLiveData<Resource<HelpPayDTO.HelpPay>>()
    val helpPayInfo: LiveData<Resource<HelpPayDTO.HelpPay>>
        get() = helpPayInfoPrivate

    private val rentPayPrivate = MutableLiveData<Resource<RentCreateDTO.RentCreate>>()
    val rentPayLiveData: LiveData<Resource<RentCreateDTO.RentCreate>>
        get() = rentPayPrivate

    private val detailLoadingStatePrivate = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)
    val detailLoadingState: LiveData<LoadingLayoutStateEnum>
        get() = detailLoadingStatePrivate

    fun setLoadingState(state: LoadingLayoutStateEnum) {
        detailLoadingStatePrivate.value = state
    }

    private val rentStatusClosePrivate = MutableLiveData(false)
    val rentStatusClose: LiveData<Boolean>
        get() = rentStatusClosePrivate

    /**
     * 待审核订单：每 3 秒查一次订单状态。审核通过（待支付）时重新加载待支付信息，订单不再待审核也不待支付时通知已关闭
     */
    fun queryOrderStatus(rentNo: String) = viewModelScope.launch {
        // The loop has no exit while the status is null or waitReview, so polling continues until
        // a terminal status arrives or viewModelScope is cancelled when the ViewModel is cleared.
        while (true) {
            when (dataRepository.fetchQueryOrderStatus(rentNo).data?.rentStatus) {
                null, "waitReview" -> delay(3000)
                "reviewedWaitPay" -> return@launch fetchWaitPayInfo(rentNo)
                else -> return@launch run { rentStatusClosePrivate.value = true }
            }
        }
    }

    /** 待支付的租赁单 */
    fun fetchWaitPayInfo(rentNo: String) = fetchNewWaitPayInfo(rentNo, false)

    /** 支付租赁单的待付金额，其余金额取已加载的待支付信息 */
    fun fetchRentPay(rentNo: String, waitPayRmb: Double) {
        val info = waitPayInfo.value?.data
        // If no wait-pay info is loaded, the call falls back to waitPayRmb for the total and
        // passes null balance and give amounts. For example, with waitPayRmb 50.0 it sends total
        // 50.0, other-pay 50.0, renew false and the default payType.
        fetchNewRentPay(rentNo, info?.rentDetailNo ?: "", info?.totalRmb ?: waitPayRmb, info?.balanceRmb, info?.givePayRmb, waitPayRmb, false)
    }

    fun fetchNewWaitPayInfo(rentNo: String, isRenew: Boolean) {
        // The indicator is turned on before the coroutine starts and turned off only after collect
        // returns, so it stays visible across every emission of the flow.
        globalRepository.showLoading(true)
        viewModelScope.launch {
            dataRepository.fetchNewWaitPayInfo(
                rentNo, isRenew
            ).collect {
                waitPayInfoPrivate.value = it
            }
            globalRepository.showLoading(false)
        }
    }


    fun fetchHelpPayOrderInfo(rentNo: String, isRenew: Boolean) {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            dataRepository.fetchHelpPayOrderInfo(
                rentNo, isRenew
            ).collect {
                helpPayInfoPrivate.value = it
            }
            globalRepository.showLoading(false)
        }
    }


    /**
     * Unlike the other fetches, this one does not toggle the global loading indicator. It returns
     * the Job so a caller can cancel the payment request.
     */
    fun fetchNewRentPay(
        rentNo: String,
        detailNo: String,
        rentTotalMoney: Number,
        balancePayMoney: Number?,
        givePayMoney: Number?,
        waitOtherPayMoney: Number?,
        renew: Boolean,
        payType: String = "aliApp"
    ): Job =
        viewModelScope.launch {
            dataRepository.fetchNewRentPay(
                rentNo, payType, detailNo,
                rentTotalMoney, balancePayMoney, givePayMoney, waitOtherPayMoney, renew
            ).collect {
                rentPayPrivate.value = it
            }
        }

    private var countDownTimer: CountDownTimer? = null

    /**
     * The initial value differs from the 0 that onFinish posts.
     */
    private val countDownNumPrivate: MutableLiveData<Long> = MutableLiveData(-1000)
    val countDownNumLiveData: LiveData<Long> = countDownNumPrivate

    fun startCountDown(countDownNum: Long) {
        // Cancelling the old timer first keeps two timers from posting interleaved values to the
        // same LiveData.
        countDownTimer?.cancel()
        // Both countDownNum and the tick interval are in milliseconds. A 5000 start posts roughly
        // 5000, 4000 and so on once per second, then 0 when the timer finishes.
        countDownTimer = object : CountDownTimer(countDownNum, 1000) {
            override fun onTick(leftNum: Long) {
                countDownNumPrivate.value = leftNum
            }

            override fun onFinish() {
                countDownNumPrivate.value = 0
            }
        }
        countDownTimer?.start()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops the timer from posting to LiveData after the ViewModel is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
