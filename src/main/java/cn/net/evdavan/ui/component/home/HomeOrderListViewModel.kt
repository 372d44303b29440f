/*
 * Holds the home order list's state: a pending-payment countdown in milliseconds, the index of the
 * order awaiting payment, and a map of return-battery timers, each exposed as LiveData. Only one
 * countdown runs at a time, until cleared() cancels and drops it so a new one can start.
 */
package cn.net.evdavan.ui.component.home

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.net.evdavan.util.CountDownTimerUtil

class HomeOrderListViewModel : ViewModel() {
    /**
     * 待支付状态倒计时
     */
    private val countDownNumPrivate: MutableLiveData<Long> = MutableLiveData(-1000L)
    val countDownNumLiveData: LiveData<Long> = countDownNumPrivate

    /**
     * 待支付订单索引
     */
    private val waitPayIndexData:MutableLiveData<Int> = MutableLiveData(-1)
    val waitPayIndexLiveData = waitPayIndexData

    /**
     * 归还电池数据
     */
    private val returnBatteryArrayPrivate:MutableLiveData<Map<Int, CountDownTimerUtil?>> = MutableLiveData()
    val returnBatteryArray = returnBatteryArrayPrivate as LiveData<Map<Int, CountDownTimerUtil?>>

    /**
     * 实际倒计时过程
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 暂时保存index
     */
    fun saveIndex(index:Int) {
        waitPayIndexData.value = index
    }

    /**
     * 开始倒计时
     */
    fun startCountDown(countDownNum: Long) {
        // A second call while a timer exists is ignored, even if it asks for a different duration.
        if (null != countDownTimer) return
        countDownTimer = object : CountDownTimer(countDownNum, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDownNumPrivate.value = millisUntilFinished
            }
            override fun onFinish() {
                countDownNumPrivate.value = 0L
            }
        }
        countDownTimer?.start()
    }

    fun cleared() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
