/*
 * Holds the renewal screen's state and runs its network calls. The screen pushes in its selections
 * (current order detail, rent type, rent count) through setters, and reads them back as read-only
 * LiveData. Each fetch method launches a coroutine in viewModelScope that collects a repository
 * result into a Resource LiveData, so each new emission replaces the previous value. A
 * CountDownTimer publishes the remaining milliseconds and is cancelled when the ViewModel is
 * cleared.
 */
package cn.net.evdavan.ui.component.order.renew

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.dto.RenewDetailDTO
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.repository.entity.dto.RenewOrderCreateDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class RenewViewModel
@Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
    private val locationRepository: LocationRepository
) : ViewModel() {

    // Only one timer reference is held; cleanCountDown cancels and drops whatever is stored here.
    private var countDownTimer: CountDownTimer? = null

    private val currentRenewOrderDetailLiveDataPrivate = MutableLiveData<RenewDetailDTO.RenewDetail?>()
    val currentRenewOrderDetailLiveData: LiveData<RenewDetailDTO.RenewDetail?>
        get() = currentRenewOrderDetailLiveDataPrivate


    private val selectRentTypePrivate = MutableLiveData<RentType>()
    val selectRentType: LiveData<RentType>
        get() = selectRentTypePrivate

    private val rentNumberPrivate = MutableLiveData<Int>()
    val rentNumber: LiveData<Int>
        get() = rentNumberPrivate

    // Starts at -1000, below anything the timer posts: ticks post remaining milliseconds, which
    // are never negative, and finishing posts 0.
    private val countDownNumPrivate = MutableLiveData<Long>(-1000)
    val countDownNumLiveData: LiveData<Long>
        get() = countDownNumPrivate

    private val renewGoodsPrivate = MutableLiveData<Resource<RenewGoodsDTO.RenewGoods>>()
    val renewGoods: LiveData<Resource<RenewGoodsDTO.RenewGoods>>
        get() = renewGoodsPrivate

    /**
     * 续租方式、电池与押金信息
     */
    fun fetchRenewGoods(rentNo: String) {
        viewModelScope.launch {
            // Every Resource the flow emits is posted in order, so observers see each state the
            // repository reports for this rent number.
            dataRepository.fetchRenewGoods(rentNo, null).collect { renewGoodsPrivate.value = it }
        }
    }

    fun setCurrentRenewOrderDetail(detail: RenewDetailDTO.RenewDetail) {
        currentRenewOrderDetailLiveDataPrivate.value = detail
    }

    fun setRentType(rentType: RentType) {
        selectRentTypePrivate.value = rentType
    }

    fun setRentNumber(unit: Int) {
        rentNumberPrivate.value = unit
    }

    // countDownNum is the total length in milliseconds, with a tick every 1000 ms; for example,
    // 5000 posts about 5000, 4000, 3000, 2000 and 1000, then 0 from onFinish.
    fun startCountDown(countDownNum: Long) {
        countDownTimer = object : CountDownTimer(countDownNum, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // CountDownTimer calls back on the looper of the thread that created it, and
                // setting value needs the main thread, so startCountDown has to be called from the
                // main thread.
                countDownNumPrivate.value = millisUntilFinished
            }

            override fun onFinish() {
                countDownNumPrivate.value = 0
            }
        }
        countDownTimer?.start()
    }

    fun cleanCountDown() {
        // Cancelling and then nulling lets onCleared call this again without harm and leaves
        // startCountDown free to build a new timer.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so it no longer posts to this LiveData after the ViewModel is gone.
        cleanCountDown()
    }

    private val renewOrderCreatePrivate = MutableLiveData<Resource<RenewOrderCreateDTO.RenewOrderCreate?>>()
    val renewOrderCreate: LiveData<Resource<RenewOrderCreateDTO.RenewOrderCreate?>>
        get() = renewOrderCreatePrivate

    fun fetchRenewOrderCreate(rentNo: String, rmb: Number, month: Number, rentMode: String) {
        viewModelScope.launch {
            val resourceStatus = dataRepository.fetchRenewDetail(rentNo)
            // 如果续租状态是等待支付的话,则直接返回失败
            if (resourceStatus.status == "Has_WaitPay_RenewOrder") {
                // The error carries the rentNo from the detail response, which may be null, and
                // the status string as its message; the create request is then skipped.
                renewOrderCreatePrivate.value = Resource.DataError(
                    resourceStatus.data?.rentNo,
                    "Has_WaitPay_RenewOrder",
                    ErrorType.BUSINESS
                )
                return@launch
            }

            // The Number arguments are converted here: rmb is widened to Double, and month is cut
            // to an Int, so 1.9 becomes 1.
            dataRepository.fetchCreateRenewOrderFlow(rentNo, rmb.toDouble(), month.toInt(), rentMode)
                .collect {
                    renewOrderCreatePrivate.value = it
                }
        }
    }

    private val renewOrderPayPrivate = MutableLiveData<Resource<String?>>()
    val renewOrderPay: LiveData<Resource<String?>>
        get() = renewOrderPayPrivate

    fun fetchRenewOrderPay(
        detailNo: String,
        payType: String,
        rentTotalMoney: Double,
        balancePayMoney: Double,
        givePayMoney: Double,
        waitOtherPayMoney: Double,
    ) {
        viewModelScope.launch {
            // The amounts are forwarded exactly as given, and each emission of the pay flow
            // replaces the value of renewOrderPay.
            dataRepository.fetchPayRenewOrderFlow(
                detailNo,
                payType,
                rentTotalMoney,
                balancePayMoney,
                givePayMoney,
                waitOtherPayMoney
            ).collect {
                renewOrderPayPrivate.value = it
            }
        }
    }
}
