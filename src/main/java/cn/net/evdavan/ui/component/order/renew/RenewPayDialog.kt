/*
 * Shows a non-cancelable renewal payment dialog. It fills in a date range, an amount and optional
 * HTML tips, and shows a countdown on the pay button. The host supplies the pay and cancel
 * lambdas. onCreate wires the buttons and starts a CountDownTimer; its onFinish calls dismiss, and
 * dismiss cancels the timer.
 */
package cn.net.evdavan.ui.component.order.renew

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.TextView

import cn.net.evdavan.R

class RenewPayDialog(
    context: Context,
    val date: String,
    private val money: String,
    val time: Number,
    val tips: String?
) :
    Dialog(context, R.style.AlertDialog) {
    /**
     * Null until onCreate runs, hence the ?. in dismiss.
     */
    private var countDownTimer: CountDownTimer? = null
    var payButton: TextView? = null

    init {
        this.setCancelable(false)
    }

    /**
     * Both lambdas are read when a button is clicked, not when the listeners are set, so assigning
     * them after show still takes effect. The cancel button does not close the dialog; the caller
     * has to dismiss it.
     */
    var cancel: () -> Unit = {}
    var pay: () -> Unit = {}

    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.renew_pay_dialog)

        // 日期
        val dateValue = findViewById<TextView>(R.id.date_value)
        // Turns a value shaped like A年B月C日到D年E月F日 into A/B/C-D/E/F.
        dateValue.text = date.replace("年", "/")
            .replace("月", "/")
            .replace("日", "")
            .replace("到", "-")

        // 应付金额
        val payMoney = findViewById<TextView>(R.id.pay_money)
        payMoney.text = money

        // 温馨提示
        if (!tips.isNullOrEmpty()) {
            val payTips = findViewById<TextView>(R.id.pay_tips)
            payTips.visibility = View.VISIBLE
            payTips.text = Html.fromHtml(tips)
        }

        // 支付
        payButton = findViewById<TextView>(R.id.pay_button)
        payButton?.setOnClickListener { pay() }

        // 取消（调用 cancel 回调，而不是 Dialog.cancel()）
        findViewById<TextView>(R.id.cancel_button).setOnClickListener { cancel.invoke() }

        // 倒计时
        this.countDownTimer = object :
            CountDownTimer(time.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished < 0) {
                    payButton?.text = "-"
                }

                // With 125000 ms left this gives 125 s, 0 hours, 2 minutes and 5 seconds, shown as
                // 支付 02:05; hours are computed but not displayed.
                var differTime = millisUntilFinished / 1000
                val hours = (differTime / 3600)
                differTime -= hours * 3600
                val minutes = (differTime / 60)
                differTime -= minutes * 60
                val seconds = differTime

                val minutesText = if (minutes < 10) {
                    "0$minutes"
                } else {
                    "$minutes"
                }
                val secondsText = if (seconds < 10) {
                    "0$seconds"
                } else {
                    "$seconds"
                }
                payButton?.text = "支付 ${minutesText}:${secondsText}"
            }

            override fun onFinish() {
                dismiss()
            }
        }

        // start
        countDownTimer?.start()
    }
}
