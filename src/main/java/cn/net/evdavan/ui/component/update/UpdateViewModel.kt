/*
 * Holds update-check state for the UI. checkUpdate launches in viewModelScope, fetches from
 * DataRepository and publishes the Resource through a read-only LiveData. savePassVersion stores a
 * skipped version, and isPass later compares against it, so that version stays skipped.
 */
package cn.net.evdavan.ui.component.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.repository.remote.Resource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateViewModel @Inject constructor(
    private val dataRepository: DataRepository

) : ViewModel() {

    private val updateMutableLiveData = MutableLiveData<Resource<UpdateDTO.Update>>()

    val updateLiveData: LiveData<Resource<UpdateDTO.Update>>
        get() = updateMutableLiveData

    fun checkUpdate(): Job = viewModelScope.launch {
        dataRepository.userPO
        // Setting value must happen on the main thread, which holds here because viewModelScope
        // runs on Dispatchers.Main.immediate by default.
        updateMutableLiveData.value = dataRepository.fetchUpdate()
    }

    /**
     * null or 0 passes and 1 never passes. Any other type passes only when appVersion equals the
     * saved pass version: for type 2 with "1.2" saved, "1.2" gives true and "1.3" gives false.
     */
    fun isPass(appVersion: String?, updateType: Int?): Boolean {
        return when (updateType) {
            null, 0 -> true
            1 -> false
            else -> {
                if (appVersion.isNullOrEmpty()) {
                    false
                } else appVersion == dataRepository.getPassVersion()
            }
        }
    }

    fun savePassVersion(appVersion: String?) {
        // A null or empty version is ignored, so it cannot overwrite the stored pass version.
        if (!appVersion.isNullOrEmpty()) {
            dataRepository.savePassVersion(appVersion)
        }
    }
}
