/*
 * Exposes the cabinet battery operations as coroutines launched in viewModelScope, each delegating
 * to a helper object built once from the injected dependencies. Every launcher returns its Job,
 * and the work is cancelled when the view model is cleared. The fragment and callbacks are passed
 * straight through to the helpers. Only the manual return publishes its result here.
 */
package cn.net.evdavan.ui.component.battery

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager
import cn.net.evdavan.util.statistics.CosBuriedPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Runs the cabinet operations (exchange, take, deposit, return) in the view model's scope; each
 * one is carried out by its Operate class.
 */
@HiltViewModel
class BatteryViewModel @Inject constructor(
    dataRepository: DataRepository,
    globalRepository: GlobalRepository,
    locationRepository: LocationRepository,
    cosBuriedPoint: CosBuriedPoint,
    authenticationManager: AuthenticationManager
) : ViewModel() {
    /**
     * All four helpers share the same repositories and statistics sender; only TakeOperate also
     * receives the authentication manager.
     */
    private val exchangeOperate = ExchangeOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint)
    private val takeOperate = TakeOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint, authenticationManager)
    private val depositOperate = DepositOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint)
    private val returnOperate = ReturnOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint)

    private val _returnBatteryByManual = MutableLiveData<Resource<ReturnBatteryDTO.ReturnBattery>>()
    val returnBatteryByManual: LiveData<Resource<ReturnBatteryDTO.ReturnBattery>>
        get() = _returnBatteryByManual

    /**
     * Only fragment and exchangeType are required. The self-exchange state defaults to a QR-code
     * one, and each callback may stay null.
     */
    fun exchange(
        fragment: Fragment,
        exchangeType: ExchangeType,
        rentNo: String? = null,
        devId: String? = null,
        selfExchangeType: SelfExchangeState = SelfExchangeState.QrCode(),
        onQuitLease: ((item: OrderListDTO.OrderItem) -> Unit)? = null,
        onRenew: ((item: OrderListDTO.OrderItem) -> Unit)? = null,
        onLease: (() -> Unit)? = null,
    ) = viewModelScope.launch {
        exchangeOperate.exchange(fragment, exchangeType, rentNo, devId, selfExchangeType, onQuitLease, onRenew, onLease)
    }

    fun take(
        fragment: Fragment,
        rentNo: String?,
        operateSuccessBack: String? = null,
        devId: String? = null,
        onQuitLease: ((OrderListDTO.OrderItem) -> Unit)? = null
    ) = viewModelScope.launch {
        takeOperate.take(fragment, rentNo, operateSuccessBack, devId, onQuitLease)
    }

    /**
     * Unlike the other operations, onQuitLease is required here, which is why callers with nothing
     * to do pass an empty lambda.
     */
    fun deposit(
        fragment: Fragment,
        rentNo: String,
        needDepositTips: Boolean = true,
        onQuitLease: (orderItem: OrderListDTO.OrderItem) -> Unit,
        onRenew: ((orderItem: OrderListDTO.OrderItem) -> Unit)? = null
    ) = viewModelScope.launch {
        depositOperate.deposit(fragment, rentNo, needDepositTips, onQuitLease, onRenew)
    }

    /** The result is posted to returnBatteryByManual. */
    fun returnBatteryByManual(rentNo: String) = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so the value can be set directly instead of
        // posted.
        _returnBatteryByManual.value = returnOperate.returnBatteryByManual(rentNo)
    }

    /**
     * Nothing is published here; any outcome is left to returnOperate, which receives the
     * fragment.
     */
    fun returnBatteryHaveBattery(fragment: Fragment, rentNo: String) = viewModelScope.launch {
        returnOperate.returnBatteryHaveBattery(fragment, rentNo)
    }
}
