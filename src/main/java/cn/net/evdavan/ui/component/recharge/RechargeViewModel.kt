/*
 * Loads the recharge amounts, caches them as one comma-joined string, and runs a top-up by
 * requesting payment info from DataRepository and passing it to the Alipay PayTask.
 * getCachedRechargeAmountList rebuilds a list from the string that fetchRechargeAmountList saves,
 * so it returns null until a save has happened. Loading and toasts go through GlobalRepository,
 * and fetchRecharge needs a live Activity to build PayTask.
 */
package cn.net.evdavan.ui.component.recharge

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.RechargeAmountDTO
import cn.net.evdavan.repository.remote.Resource

import com.alipay.sdk.app.PayTask

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 充值页ViewModel，处理充值金额列表和充值流程
 * **/
@HiltViewModel
class RechargeViewModel @Inject constructor(private val dataRepository: DataRepository, private val globalRepository: GlobalRepository) : ViewModel() {

    /** LoadingLayout状态，初始为SUCCESS **/
    val loadLiveDataPrivate = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)

    /** 是否充值完成，有Bool值流转 **/
    private val rechargeStatePrivate = MutableLiveData<Boolean>()
    val rechargeStateLiveData: LiveData<Boolean> = rechargeStatePrivate

    /** 充值金额列表 **/
    private val rechargeAmountListPrivate = MutableLiveData<List<RechargeAmountDTO.RechargeAmount>>()
    val rechargeAmountListLiveData: LiveData<List<RechargeAmountDTO.RechargeAmount>> = rechargeAmountListPrivate

    /** 获取充值金额列表 **/
    fun fetchRechargeAmountList() {
        viewModelScope.launch {
            // Every branch posts a value, so observers always receive a list, and it is empty on
            // error, on null data or when there are no amounts.
            when(val response = dataRepository.fetchRechargeAmountList()) {
                is Resource.Success -> {
                    response.data?.let {
                        if (it.isNotEmpty()) {
                            val buffer = StringBuffer()
                            // Joins each rechargeRmb with commas and no trailing comma, e.g.
                            // amounts 50, 100 and 200 give "50,100,200".
                            it.forEachIndexed { index, info ->
                                buffer.append(info.rechargeRmb)
                                if (index != it.size - 1) {
                                    buffer.append(",")
                                }
                            }
                            // The cache is only overwritten on a non-empty success, so a failed
                            // request keeps the last saved amounts for
                            // getCachedRechargeAmountList.
                            dataRepository.saveConfigRechargeAmount(buffer.toString())
                            rechargeAmountListPrivate.value = it
                        } else {
                            /** 结果为空，返回空列表 **/
                            rechargeAmountListPrivate.value = arrayListOf()
                        }
                    }?:kotlin.run {
                        /** 请求数据返回为空，返回空列表 **/
                        rechargeAmountListPrivate.value = arrayListOf()
                    }
                }
                else -> {
                    rechargeAmountListPrivate.value = arrayListOf()
                }
            }
        }
    }

    /** 从本地缓存中获取充值金额列表 **/
    fun getCachedRechargeAmountList(): List<RechargeAmountDTO.RechargeAmount>? {
        // Splits the cached string and uses each position as the index, passing true as the third
        // argument only for index 0. For example, "50,100" becomes (0,"50",true) and
        // (1,"100",false).
        return dataRepository.getConfigRechargeAmount()?.split(",")?.mapIndexed { index, s -> RechargeAmountDTO.RechargeAmount(index, s, index == 0) }
    }

    /** 充值流程，需要Activity启动支付宝客户端，并等待结果返回，所以传了Activity **/
    fun fetchRecharge(activity: Activity, rechargeMoney: Double, payType: String) {
        viewModelScope.launch {
            globalRepository.showLoading(true)
            val payInfoRsp = dataRepository.fetchRecharge(rechargeMoney, payType)
            // The loading indicator covers only the server request and is hidden before the
            // payment client opens.
            globalRepository.showLoading(false)
            when(payInfoRsp) {
                is Resource.Success -> {
                    payInfoRsp.data?.let {
                        /** 调用支付宝支付客户端获取支付结果 **/
                        var isAliPaySuccess = false
                        // payV2 blocks until the payment app returns, so it runs on the IO
                        // dispatcher. The flag is read after withContext returns, back on
                        // viewModelScope's main thread.
                        withContext(Dispatchers.IO) {
                            val payTask = PayTask(activity)
                            val result = payTask.payV2(it, true)
                            /** resultStatus=9000 为支付成功 **/
                            isAliPaySuccess = result["resultStatus"] == "9000"
                        }
                        rechargeStatePrivate.value = isAliPaySuccess
                        if (!isAliPaySuccess) {
                            globalRepository.showToast("支付失败，请重试")
                        } else {
                            globalRepository.showToast("充值成功")
                        }
                    }?:kotlin.run {
                        // A success with null payment data shows the response's error text, the
                        // same as the failure branch, and leaves the recharge state untouched.
                        globalRepository.showToast(payInfoRsp.getSafeErrorMessage())
                    }
                }
                else -> {
                    globalRepository.showToast(payInfoRsp.getSafeErrorMessage())
                }
            }
        }
    }

    /**
     * Writes the same flag that fetchRecharge sets, so observers cannot tell which call produced a
     * value.
     */
    fun setRechargeState(state: Boolean) {
        rechargeStatePrivate.value = state
    }
}
