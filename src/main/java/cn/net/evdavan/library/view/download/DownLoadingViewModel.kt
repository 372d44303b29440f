/*
 * Exposes a repository download to data binding: download starts the transfer in viewModelScope,
 * and setLifecycleOwner copies the repository's progress, speed and total LiveData into observable
 * fields that layouts bind to.
 */
package cn.net.evdavan.library.view.download

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.library.repository.DownloadRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class DownLoadingViewModel @Inject constructor(private val downloadRepository: DownloadRepository) :
    ViewModel() {

    val speedField = ObservableField<String>()

    val totalFiled = ObservableInt(0)

    val progressFiled = ObservableInt(0)

    val downSuccess = downloadRepository.downSuccess


    /**
     * Arguments reach the repository in url, folder, name order, and the job is cancelled when the
     * ViewModel is cleared.
     */
    fun download(url: String, name: String, downloadFolder: String) {
        viewModelScope.launch {
            downloadRepository.download(url, downloadFolder, name)
        }
    }

    /**
     * Call this before expecting field updates. Each call adds another set of observers, which
     * stop when the owner is destroyed.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        downloadRepository.progressLiveData.observe(owner) {
            progressFiled.set(it)
        }
        downloadRepository.speedLiveData.observe(owner) {
            speedField.set(it)
        }
        downloadRepository.totalLiveData.observe(owner) {
            totalFiled.set(it)
        }
    }

}
