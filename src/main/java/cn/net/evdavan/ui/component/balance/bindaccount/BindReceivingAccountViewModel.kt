/*
 * Binds or edits the user's Alipay or bank withdrawal account by choosing a repository call from
 * the bind type string and publishing its Resource through LiveData. fetchDrawCashBind turns the
 * global loading indicator on before launching a coroutine and turns it off either on the
 * empty-account early return or after the when block. bindResultLiveData is written only when the
 * account is non-empty and the type matches one of the four handled values.
 */
package cn.net.evdavan.ui.component.balance.bindaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BindReceivingAccountViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {

    /**
     * Mutable backing field; outside code sees it only through the read-only bindResultLiveData.
     */
    private val bindResultPrivate = MutableLiveData<Resource<Any>>()
    val bindResultLiveData: LiveData<Resource<Any>>
        get() = bindResultPrivate

    /**
     * "aliPay" and "bank" call the add functions, while "exchangeAliPay" and "exchangeBank" call
     * the edit functions; any other value posts no result.
     */
    fun fetchDrawCashBind(bindReceivingType: String, account: String) {
        // Shown before launch so the indicator covers the suspended repository call.
        globalRepository.showLoading(true)
        viewModelScope.launch {
            when (bindReceivingType) {
                "aliPay" -> {
                    // The empty check runs inside the coroutine, so loading must be hidden here,
                    // because return@launch skips the final showLoading(false).
                    if (account.isEmpty()) {
                        globalRepository.showLoading(false)
                        globalRepository.showToast("请填写支付宝账号")
                        return@launch
                    } else {
                        // Setting value directly works because viewModelScope runs on the main
                        // dispatcher.
                        bindResultPrivate.value = dataRepository.fetchDrawCashAddAlipay(account)

                    }
                }
                "exchangeAliPay" -> {
                    if (account.isEmpty()) {
                        globalRepository.showLoading(false)
                        globalRepository.showToast("请填写支付宝账号")
                        return@launch
                    } else {
                        bindResultPrivate.value = dataRepository.fetchEditAliPay(account)
                    }

                }
                "bank" -> {
                    if (account.isEmpty()) {
                        globalRepository.showLoading(false)
                        globalRepository.showToast("请填写银行卡号")
                        return@launch
                    } else {
                        bindResultPrivate.value = dataRepository.fetchDrawCashAddBank(account)

                    }
                }
                "exchangeBank" -> {
                    if (account.isEmpty()) {
                        globalRepository.showLoading(false)
                        globalRepository.showToast("请填写银行卡号")
                        return@launch
                    } else {
                        bindResultPrivate.value = dataRepository.fetchEditBank(account)
                    }

                }
                else -> {
                    // An unknown type shows a toast without posting a result, then still reaches
                    // the final showLoading(false).
                    globalRepository.showToast("操作失败，请联系客服")
                }
            }
            // Reached after any of the four repository results is posted, or after the
            // unknown-type toast.
            globalRepository.showLoading(false)
        }

    }
}
