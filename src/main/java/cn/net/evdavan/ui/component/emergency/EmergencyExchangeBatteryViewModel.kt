/*
 * Decides whether emergency battery exchange is available and submits an emergency exchange from a
 * scanned QR string. fetchEmergencyConfig asks the repository for the config, using the current
 * time in minutes. It turns the config into a Boolean that is published on LiveData and also
 * passed to the callback. initData resets that value to the undecided null state. Both network
 * calls run in viewModelScope and report back only through their callbacks.
 */
package cn.net.evdavan.ui.component.emergency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.EmergencyConfigDTO
import cn.net.evdavan.repository.remote.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EmergencyExchangeBatteryViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {

    /**
     * null means not yet decided; true or false is set only after a config has been resolved.
     */
    private val emergencyExchangeBatteryPrivate: MutableLiveData<Boolean?> =
            MutableLiveData(null)
    val emergencyExchangeBattery: LiveData<Boolean?> = emergencyExchangeBatteryPrivate

    /**
     * The checks run in order: closed, then open to all, then open to listed companies. If the
     * resource is not a Success, or none of the three flags holds, neither the LiveData nor the
     * callback is touched.
     */
    fun fetchEmergencyConfig(
        isShowLoading: Boolean = false,
        callback: (Boolean) -> Unit = {},
    ) {
        viewModelScope.launch {
            if (isShowLoading) globalRepository.showLoading(true)
            // current time in minutes
            val time = System.currentTimeMillis() / 1000 / 60
            val configResource = dataRepository.fetchEmergencyConfig(
                    time.toString())
            // The loading indicator is hidden whatever isShowLoading was and whether or not the
            // call succeeded.
            globalRepository.showLoading(false)
            if (configResource !is Resource.Success) return@launch

            if (configResource.data?.isClose() == true) {
                emergencyExchangeBatteryPrivate.value = false
                callback(false); return@launch
            }

            if (configResource.data?.isAllOpen() == true) {
                emergencyExchangeBatteryPrivate.value = true
                callback(true); return@launch
            }

            if (configResource.data?.isCompanyOpen() == true) {
                val id = dataRepository.orderCompanyId
                // -1 marks an order with no company, which is treated as disabled.
                if (id == -1) {
                    emergencyExchangeBatteryPrivate.value = false
                    callback(false); return@launch
                }
                // enabled only if the order's company is in the comma-separated list
                val companyIds = (configResource.data as EmergencyConfigDTO.EmergencyConfig).companyId?.split(",")
                val matchingIds = companyIds?.filter {
                    return@filter it.trim() == id.toString()
                }
                if (matchingIds?.isNotEmpty() == true) {
                    emergencyExchangeBatteryPrivate.value = true; callback(true)
                    return@launch
                }

                emergencyExchangeBatteryPrivate.value = false
                callback(false)
            }
        }
    }

    fun fetchEmergencyExchange(
        qrUrl: String,
        callback: (Boolean, String) -> Unit = { _, _ -> },
    ) {
        viewModelScope.launch {
            // Removes any U+FEFF byte order mark characters from the scanned text before sending
            // it.
            val result = dataRepository.fetchEmergencyExchange(qrUrl.replace("\ufeff", ""))
            if (result is Resource.Success) {
                callback(true, result.safeSuccessMessage)
                return@launch
            }

            // Any result that is not a Success reports failure along with its error message.
            callback(false, result.safeErrorMessage)
        }
    }

    /**
     * After this reset, observers see null until the next config resolution sets true or false.
     */
    fun initData() {
        emergencyExchangeBatteryPrivate.value = null
    }
}
