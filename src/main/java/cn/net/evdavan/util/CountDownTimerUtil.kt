/*
 * Wraps Android CountDownTimer so a callback gets a rounded-up hours:minutes string and the
 * remaining milliseconds on each tick, then one final call with isFinish true. delayStartCountDown
 * first waits out the sub-minute remainder on delayTimer and then hands the whole-minute rest to
 * startCountDown. cancelCountDown stops and clears both timers.
 */
package cn.net.evdavan.util

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class CountDownTimerUtil {
    var countDownTimer: CountDownTimer? = null
    var delayTimer: CountDownTimer? = null
    /**
     * Any running countdown is cancelled first, so only one countDownTimer drives the callback per
     * instance.
     */
    fun startCountDown(
        countDownNum: Long,
        interval: Long,
        callback: (isFinish:Boolean,formatTime: String,millisUntilFinished:Long) -> Unit
    ) {
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = object : CountDownTimer(countDownNum, interval) {
            override fun onTick(millisUntilFinished: Long) {
                val formatTime = getCountDownTime(millisUntilFinished)
                callback(false,formatTime,millisUntilFinished)
            }

            // Completion is reported with an empty string and zero, then both timers are cleared
            // through cancelCountDown.
            override fun onFinish() {
                callback(true,"",0L)
                cancelCountDown()
            }

        }
        countDownTimer?.start()
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
        delayTimer?.cancel()
        delayTimer = null
    }

    /**
     * Example: countDownNum 150000 gives delayTime 30000, so after 30 seconds startCountDown runs
     * with 120000 and its ticks start on a whole minute. No callback is made during the delay.
     */
    fun delayStartCountDown(
        countDownNum: Long,
        interval: Long,
        callback: (isFinish:Boolean,formatTime: String,millisUntilFinished:Long) -> Unit
    ) {
        val delayTime = countDownNum % 60000
        delayTimer?.cancel()
        delayTimer = object : CountDownTimer(delayTime, interval) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                startCountDown(countDownNum - delayTime, interval,callback)
                delayTimer?.cancel()

            }

        }
        delayTimer?.start()
    }

    companion object {
        /**
         * Null or non-positive time gives an empty string. Leftover seconds round the minute up:
         * 3661000 ms becomes 01:02, and 3599500 ms gives 59 minutes plus a remainder, which
         * carries to 01:00.
         */
        fun getCountDownTime(time: Long?): String {
            var showHour = 0L
            var showMinute = 0L
            if (time != null && time > 0L) {
                val showSecond = time / 1000L
                showHour = showSecond / 3600L
                showMinute = (showSecond - (showHour * 3600L)) / 60L
                if ((showSecond - showHour * 3600L - showMinute * 60L) > 0L) {
                    showMinute += 1L
                }
                if (showMinute >= 60L) {
                    showHour += 1L
                    showMinute -= 60L
                }
                return ((if (showHour < 10L) "0$showHour" else showHour).toString() + ":"
                        + if (showMinute < 10L) "0$showMinute" else showMinute)
            }
            return ""
        }

        /**
         * Minutes are not wrapped into hours: 3725000 ms gives 62 minutes and 5 seconds, formatted
         * as 62:05.
         */
        fun formatMillisToTime(millis: Long): String {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60

            return String.format("%02d:%02d", minutes, seconds)
        }
    }
}
