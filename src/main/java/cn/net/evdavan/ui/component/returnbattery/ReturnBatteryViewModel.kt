/*
 * Holds the state behind the battery return screen: the cabinets and shop outlets where a rental's
 * battery can be returned, a countdown of the time left, and the result of a rent termination
 * check. Each fetch launches a coroutine in viewModelScope, calls DataRepository and publishes the
 * data through read-only LiveData. Failed lookups show a toast through GlobalRepository. A single
 * CountDownTimer is kept and replaced on each start.
 */
package cn.net.evdavan.ui.component.returnbattery

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CheckRentTerminationDTO
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReturnBatteryViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
    private val locationRepository: LocationRepository
) : ViewModel() {
    /**
     * Kept so that a new countdown or clearCountDownTimer can cancel the running one. It is null
     * when no timer is active.
     */
    private var countDownTimer: CountDownTimer? = null

    private val selfReturnBatteryCabinetListPrivate = MutableLiveData<List<BikeCabinet>>()
    val selfReturnBatteryCabinetList: LiveData<List<BikeCabinet>>
        get() = selfReturnBatteryCabinetListPrivate

    private val shopOutletArrayPrivate = MutableLiveData<List<ShopOutlet>>()
    val shopOutletArray: LiveData<List<ShopOutlet>>
        get() = shopOutletArrayPrivate

    /**
     * Milliseconds left on the current countdown, written on every tick.
     */
    private val returnBatteryRemainTime = MutableLiveData<Long>()

    fun getReturnBatteryRemainTime() = returnBatteryRemainTime

    private val checkRentTerminationPrivate = MutableLiveData<CheckRentTerminationDTO.CheckRentTerminationInfo>()
    val checkRentTermination: LiveData<CheckRentTerminationDTO.CheckRentTerminationInfo>
        get() = checkRentTerminationPrivate


    /**
     * Reads the last known location once, before the coroutine starts, so with no fix yet the
     * coordinates go out as null. An empty rentNo returns at once and posts nothing.
     */
    fun fetchCabinetList(rentNo: String) {
        if (rentNo.isEmpty()) return
        val myLocation = locationRepository.locationLiveData.value
        viewModelScope.launch {
            val response = dataRepository.fetchCabinetReturnList(
                rentNo,
                myLocation?.latitude,
                myLocation?.longitudu
            )
            // A failure or null data leaves the previous list in place and only shows a toast.
            if (response is Resource.Success && response.data != null) {
                selfReturnBatteryCabinetListPrivate.value = response.data
            } else {
                globalRepository.showToast("当前城市暂无换电柜")
            }
        }
    }

    fun fetchShopList(rentNo: String) {
        if (rentNo.isEmpty()) return

        val myLocation = locationRepository.locationLiveData.value
        viewModelScope.launch {
            val response =
                dataRepository.fetchReturnBatteryShopList(rentNo, myLocation?.latitude, myLocation?.longitudu)
            if (response is Resource.Success && response.data != null) {
                shopOutletArrayPrivate.value = response.data
            } else {
                globalRepository.showToast("当前城市暂无网点")
            }
        }
    }

    /**
     * 启动倒计时
     */
    fun startCountDown(countDownNum: Long, interval: Long) {
        // Cancelling first keeps only one timer ticking. For example, startCountDown(60000, 1000)
        // posts about 60000, then 59000, and so on toward zero, once a second. Call it on the main
        // thread, because onTick posts with setValue.
        clearCountDownTimer()
        countDownTimer = object : CountDownTimer(countDownNum, interval) {
            override fun onFinish() {
            }

            override fun onTick(millisUntilFinished: Long) {
                getReturnBatteryRemainTime().value = millisUntilFinished
            }
        }
        countDownTimer?.start()
    }

    fun clearCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Returns the Job so callers can wait for or cancel the check. The data field is posted
     * whatever the resource type.
     */
    fun checkRentTermination(rentNo: String): Job {
        return viewModelScope.launch {
            val result = dataRepository.fetchCheckRentTermination(rentNo)
            checkRentTerminationPrivate.value = result.data
        }
    }
}
