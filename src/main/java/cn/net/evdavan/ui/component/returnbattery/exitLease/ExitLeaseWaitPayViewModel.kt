/*
 * Loads the pending charge for ending a lease, creates a payment record, and runs an Alipay
 * payment that is then confirmed by polling the server. Each public method launches its own
 * coroutine in viewModelScope and posts its result to its own LiveData, so the screen observes
 * each step separately. Nothing in this class orders the steps: the caller supplies payData to the
 * Alipay step. The Alipay outcome is sent both to aliPaySdkResult and to the optional callback,
 * with the same success flag and message.
 */
package cn.net.evdavan.ui.component.returnbattery.exitLease

import android.app.Activity
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.ExitLeaseWaiPayDTO
import cn.net.evdavan.repository.entity.dto.NewReturnCreateDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult

import com.alipay.sdk.app.PayTask

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ExitLeaseWaitPayViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {


    /**
     * Starts as SUCCESS and is set back to SUCCESS after each info fetch; no code here sets any
     * other state.
     */
    val loadLiveDataPrivate = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)

    // 等待支付信息
    private val exitLeaseWaiPayInfoPrivate = MutableLiveData<Resource<ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo?>>()
    /**
     * Exposed as MutableLiveData and is the same object as the private field, so outside code can
     * also write to it.
     */
    val exitLeaseWaiPayInfo: MutableLiveData<Resource<ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo?>> = exitLeaseWaiPayInfoPrivate

    // 支付记录信息
    private val newReturnCreateInfoPrivate = MutableLiveData<Resource<NewReturnCreateDTO.NewReturnCreateInfo?>>()
    val newReturnCreateInfo: MutableLiveData<Resource<NewReturnCreateDTO.NewReturnCreateInfo?>> = newReturnCreateInfoPrivate

    private val aliPaySdkResultPrivate = MutableLiveData<Resource<AliPaySdkResult>>()
    /**
     * Read-only view, written only by exitLeaseWaitPayAliPay.
     */
    val aliPaySdkResult: LiveData<Resource<AliPaySdkResult>> get() = aliPaySdkResultPrivate

    fun fetchExitLeaseWaitPayInfo(rentNo: String) {
        // Without a user token the fetch is skipped silently: no loader is shown and no value is
        // posted, so observers keep their previous state.
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }
        globalRepository.showLoading(true)
        viewModelScope.launch {
            exitLeaseWaiPayInfoPrivate.value = dataRepository.fetchExitLeaseWaitPayInfo(rentNo)
            loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
            globalRepository.showLoading(false)
        }
    }

    // 支付
    fun fetchNewReturnCreate(code: Int, rentNo: String, payRmb: Double) {
        viewModelScope.launch {
            // The pay channel is fixed to "aliApp", and the result is posted whether it is a
            // success or an error.
            newReturnCreateInfoPrivate.value = dataRepository.fetchNewReturnCreate(code, rentNo, payRmb, "aliApp")
        }
    }

    fun exitLeaseWaitPayAliPay(
        activity: Activity,
        payData: String,
        rentNo: String,
        callback: ((Boolean, String?) -> Unit)? = null
    ) {
        viewModelScope.launch {
            // payV2 blocks until the Alipay screen closes, so it runs on the IO dispatcher. Only a
            // resultStatus of "9000" counts as paid, and any other status takes the failure
            // branch.
            val isAliPaySuccess = withContext(Dispatchers.IO) {
                val aliPayTask = PayTask(activity)
                val payResult = aliPayTask.payV2(payData, true)
                payResult["resultStatus"] == "9000"
            }

            if (!isAliPaySuccess) {
                // Carries rentNo so observers know which order failed.
                aliPaySdkResultPrivate.value = Resource.DataError("支付失败，请重试", data = AliPaySdkResult(rentNo))
                callback?.invoke(false, "支付失败，请重试")
                return@launch
            }

            // Poll the payment status until it is confirmed or a business error occurs, once a
            // second for a minute at most
            var queryPayStatus = dataRepository.fetchQueryPayStatus(rentNo, "", "lostOrOverdue")
            // Only a business error or a success with flag true ends this loop early. Other errors
            // and unconfirmed successes query again a second later.
            repeat(60) {
                // Errors that are not of the BUSINESS type, such as network errors, fall through
                // to the delay and are queried again.
                if (queryPayStatus is Resource.DataError) {
                    if (queryPayStatus.errorType == ErrorType.BUSINESS) {
                        aliPaySdkResultPrivate.value = Resource.DataError(queryPayStatus.safeErrorMessage, errorType = ErrorType.BUSINESS)
                        callback?.invoke(false, (queryPayStatus).safeErrorMessage)
                        return@launch
                    }
                } else if (queryPayStatus is Resource.Success) {
                    if (queryPayStatus.data?.flag == true) {
                        aliPaySdkResultPrivate.value = Resource.Success(AliPaySdkResult(rentNo), "支付成功")
                        callback?.invoke(true, null)
                        return@launch
                    }
                }
                // Each pass checks the latest result, then waits one second and queries again, so
                // polling gives up after about 60 seconds.
                delay(1000)
                queryPayStatus = dataRepository.fetchQueryPayStatus(rentNo, "", "lostOrOverdue")
            }
            // A timeout does not prove that the payment failed, so this message asks the user to
            // check the order later rather than to retry.
            aliPaySdkResultPrivate.value = Resource.DataError("支付结果查询超时，请稍后在订单中查看", data = AliPaySdkResult(rentNo))
            callback?.invoke(false, "支付结果查询超时，请稍后在订单中查看")
        }
    }


}
