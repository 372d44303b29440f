/*
 * Uploads an appeal photo while the shared loading indicator is shown. It then publishes the
 * returned URL through accessUrl, or shows the upload's message as a toast when no URL came back.
 */
package cn.net.evdavan.ui.component.returnbattery.appeal

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.util.UploadFile
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AppealViewModel @Inject constructor(
    private val uploadFile: UploadFile,
    private val globalRepository: GlobalRepository
) : ViewModel() {
    /**
     * Stays unset until an upload returns a non-empty URL.
     */
    private val accessUrlPrivate = MutableLiveData<String?>()
    val accessUrl: LiveData<String?> get() = accessUrlPrivate

    fun uploadPhoto(file: File, context: Context) {
        globalRepository.showLoading(true)
        // UploadFile answers on an IO thread: the loading and toast LiveData are set on the main one.
        uploadFile.upload(file, context, false) { url, msg ->
            viewModelScope.launch {
                globalRepository.showLoading(false)
                // An empty URL counts as failure: msg is toasted and accessUrl keeps its last
                // value.
                if (url.isEmpty()) globalRepository.showToast(msg) else accessUrlPrivate.value = url
            }
        }
    }
}
