/*
 * Tracks the result of a cabinet command and a seconds countdown for the page waiting on it.
 * fetchCabinetResult collects the repository flow into resultLiveData. startCountDown and
 * cleanCountDown drive countDownNumLiveData through a single stored job, so at most one countdown
 * writes at a time.
 */
package cn.net.evdavan.ui.component.cabinet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.fetchCabinetResultFlow
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Polls a cabinet operation's result; the countdown holds -1000 until it is started and 0 when over.
 */
@HiltViewModel
class CabinetOperateViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : ViewModel() {

    /**
     * Starts as Init, so an observer sees Init before the first request.
     */
    private val resultPrivate = MutableLiveData<Resource<CabinetResultDTO.CabinetResult>>(Resource.Init())
    val resultLiveData: LiveData<Resource<CabinetResultDTO.CabinetResult>> get() = resultPrivate

    private val countDownPrivate = MutableLiveData(-1000)
    val countDownNumLiveData: LiveData<Int> get() = countDownPrivate

    private var countDownJob: Job? = null

    /** A follow-up poll ([isCountDown]) waits a second first. */
    fun fetchCabinetResult(
        operate: CabinetOperate,
        rentNo: String,
        sendCommandCode: String?,
        isCountDown: Boolean = false,
        violateExchange: Boolean = false
    ) = viewModelScope.launch {
        if (isCountDown) delay(1000)
        dataRepository.fetchCabinetResultFlow(operate, rentNo, sendCommandCode, violateExchange).collect {
            // Loading emissions are skipped, so the previous value stays until a real result or
            // error arrives.
            if (it !is Resource.Loading) resultPrivate.value = it
        }
    }

    fun startCountDown(seconds: Int) {
        // Cancelling the previous job keeps two countdowns from writing alternately to the same
        // LiveData.
        countDownJob?.cancel()
        countDownJob = viewModelScope.launch {
            // For seconds = 3 it emits 3, 2, 1, 0 with a one-second wait after each value except
            // 0, so 0 arrives about three seconds later. A negative seconds emits nothing.
            for (left in seconds downTo 0) {
                countDownPrivate.value = left
                if (left > 0) delay(1000)
            }
        }
    }

    fun cleanCountDown() {
        countDownJob?.cancel()
        // Sets 0 at once, the same value a finished countdown leaves, so observers treat the
        // countdown as over.
        countDownPrivate.value = 0
    }
}
