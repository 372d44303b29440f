/*
 * Backs the wallet screen with three read-only LiveData streams (draw-cash info, billing records,
 * withdrawal list), each fed by a private mutable one. Each fetch method turns the shared loading
 * indicator on, launches a coroutine in viewModelScope, stores the repository result and then
 * turns the indicator off. recyclerType is a separate plain string that only the two setters
 * switch, and the fetches never read it.
 */
package cn.net.evdavan.ui.component.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO
import cn.net.evdavan.repository.remote.Resource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * 钱包视图模型
 *
 */
@HiltViewModel
class WalletViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
) :
    ViewModel() {
    /**
     * 提现信息流LiveData，私有可变类型
     */
    private val drawCashInfoPrivate = MutableLiveData<Resource<DrawCashInfoDTO.DrawCashInfo>>()

    /**
     * Read-only view of drawCashInfoPrivate, so observers can read values but cannot set them.
     */
    val drawCashInfo: LiveData<Resource<DrawCashInfoDTO.DrawCashInfo>>
        get() = drawCashInfoPrivate

    /**
     * 计费记录列表 LiveData，私有可变类型
     */
    private val billingRecordsPrivate = MutableLiveData<Resource<BillingRecordsListDTO.BillingRecordsInfo>>()

    private val withDrawInfoPrivate = MutableLiveData<Resource<WithDrawListDTO.WithDrawInfo>>()

    /**
     * A plain var rather than LiveData, so a change is not pushed to anyone; readers must check it
     * themselves.
     */
    var recyclerType: String = "billingRecords"

    val billingRecords: LiveData<Resource<BillingRecordsListDTO.BillingRecordsInfo>>
        get() = billingRecordsPrivate

    val withDrawInfo: LiveData<Resource<WithDrawListDTO.WithDrawInfo>>
        get() = withDrawInfoPrivate

    /**
     * 获取提现信息流
     *
     */
    fun fetchDrawCashInfo() {
        globalRepository.showLoading(true)
        // viewModelScope runs on the main dispatcher, which allows assigning LiveData.value
        // directly instead of calling postValue.
        viewModelScope.launch {
            drawCashInfoPrivate.value = dataRepository.fetchDrawCashInfo()
            // The indicator is cleared in the same coroutine, only after the result has been
            // published.
            globalRepository.showLoading(false)
        }
    }

    /**
     * 获取计费记录
     *
     */
    fun fetchBillingRecords() {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            // The arguments are always the fixed values 1 and 3, and the result is assigned rather
            // than appended, so each call replaces the previous list.
            billingRecordsPrivate.value = dataRepository.fetchBillingRecords(1, 3)
            globalRepository.showLoading(false)
        }
    }

    /**
     * 获取提现列表
     *
     */
    fun fetchWithdrawal() {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            withDrawInfoPrivate.value = dataRepository.fetchWithdrawal(1, 3)
            globalRepository.showLoading(false)
        }
    }

    /**
     * Only these two setters change recyclerType, and they switch it between "withDraw" and
     * "billingRecords".
     */
    fun setWithDrawRecyclerViewType() {
        this.recyclerType = "withDraw"
    }

    fun setBillingRecordsRecyclerViewType() {
        this.recyclerType = "billingRecords"
    }
}
