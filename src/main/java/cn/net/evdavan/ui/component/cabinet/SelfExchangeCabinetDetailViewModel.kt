/*
 * Backs the self-exchange cabinet screen by loading a cabinet's battery detail for a rental and
 * device, publishing it through LiveData, and sending a select-door exchange command.
 * fetchSelfExchangeCabinetDetails wraps the request in the global loading indicator. It then
 * routes the outcome to the LiveData, a toast or the emergency Bluetooth counter, and on first
 * entry reports the page visit. selectDoorExchange hands the command to an ExchangeOperate built
 * from the same injected dependencies. Both methods run in viewModelScope, so their work is
 * cancelled when the ViewModel is cleared.
 */
package cn.net.evdavan.ui.component.cabinet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType
import cn.net.evdavan.util.statistics.page.SelectDoorExchange
import androidx.fragment.app.Fragment
import cn.net.evdavan.ui.component.battery.ExchangeOperate
import cn.net.evdavan.ui.component.battery.ExchangeType
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SelfExchangeCabinetDetailViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    val globalRepository: GlobalRepository,
    val locationRepository: LocationRepository,
    private val cosBuriedPoint: CosBuriedPoint
) : ViewModel() {
    /**
     * This is built from the injected dependencies, so exchange commands use the same repositories
     * and analytics sender as this ViewModel.
     */
    private val exchangeOperate = ExchangeOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint)

    /**
     * The mutable holder stays private and is exposed only as read-only LiveData, so results are
     * posted from this class alone.
     */
    private val cabinetBatteryLiveDataPrivate =
        MutableLiveData<Resource<CabinetBatteryDetailDTO.CabinetBatteryDetail>>()
    val cabinetBatteryLiveData: LiveData<Resource<CabinetBatteryDetailDTO.CabinetBatteryDetail>> get() = cabinetBatteryLiveDataPrivate

    fun fetchSelfExchangeCabinetDetails(
        rentNo: String,
        devId: String,
        selfExchangeType: SelfExchangeState,
        firstEntry: Boolean
    ) {
        viewModelScope.launch {
            globalRepository.showLoading(true)
            // The mode string depends on the state: SelfExchangeState.Active sends "choose", and
            // every other state sends "countdown".
            val fetchSelfExchangeResult = dataRepository.fetchSelfExchangeCabinetDetails(
                rentNo,
                devId,
                if (selfExchangeType is SelfExchangeState.Active) "choose" else "countdown"
            )
            // The loading indicator is hidden before any branching, so it is also cleared on the
            // early return below.
            globalRepository.showLoading(false)
            // On a network failure, the enter type matching the state is passed to the emergency
            // Bluetooth counter and the coroutine returns early. In that case the LiveData is left
            // unchanged and no first-entry event is sent.
            if (fetchSelfExchangeResult is Resource.DataError && fetchSelfExchangeResult.errorType == ErrorType.NET) {
                GlobalRepository.isEmergencyBluetoothPlusOne(if (selfExchangeType is SelfExchangeState.Active) EmergencyBlueEnterType.SELF_EXCHANGE else EmergencyBlueEnterType.NO_FULL_BATTERY_SELF_EXCHANGE)
                return@launch
            }
            // Non-network errors are published so the observer can react to them. A success
            // carrying data is published the same way. A success with null data only shows a
            // toast.
            if (fetchSelfExchangeResult is Resource.DataError) {
                cabinetBatteryLiveDataPrivate.value = fetchSelfExchangeResult
            } else if (fetchSelfExchangeResult.data != null) {
                cabinetBatteryLiveDataPrivate.value = fetchSelfExchangeResult
            } else {
                globalRepository.showToast(fetchSelfExchangeResult.safeErrorMessage)
            }
            // The page-entry event is sent after any outcome except a network error. Gson turns
            // null data into the text "null", and a serialisation exception sends an empty string
            // instead.
            if (firstEntry) {
                var strV: String
                try {
                    strV = Gson().toJson(fetchSelfExchangeResult.data)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    strV = ""
                }
                cosBuriedPoint.send(
                    SelectDoorExchange().enterPage(
                        strV,
                        rentNo,
                        devId,
                        selfExchangeType
                    )
                )
            }
        }
    }

    /** Sends the exchange to the chosen door; ExchangeOperate opens the result, a refusal is shown here. */
    fun selectDoorExchange(
        fragment: Fragment,
        rentNo: String,
        devId: String,
        violateExchange: Boolean,
        door: CabinetBatteryDetailDTO.BatteryDetail
    ) = viewModelScope.launch {
        // The door label is parsed with toIntOrNull, so a non-numeric label sends a null door
        // number.
        val result = exchangeOperate.sendExchangeCommand(
            fragment, rentNo, devId, ExchangeType.SELECT_DOOR, violateExchange,
            door = door.door.toIntOrNull(), batteryPid = door.batteryPid
        )
        // Only business errors are shown here, and messages containing the offline marker text are
        // skipped. Other error types produce no toast from this method.
        if (result is Resource.DataError && result.errorType == ErrorType.BUSINESS && !result.safeErrorMessage.contains("已离线")) {
            globalRepository.showToast(result.safeErrorMessage)
        }
    }
}
