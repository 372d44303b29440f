/*
 * Runs an OkHttp request built from params on the IO dispatcher in the ViewModel's scope and
 * passes the nullable response to callback.
 */
package cn.net.evdavan.ui.component

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.remote.okhttp.OkHttpServiceGenerator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class H5RequestViewModel @Inject constructor(
    private val serviceGenerator: OkHttpServiceGenerator
) : ViewModel() {

    fun createOkHttpRequest(params: String, callback: (String?) -> Unit) {
        // With no stored user token it returns at once and callback is never called.
        if (TextUtils.isEmpty(DataRepository.userToken)) return
        viewModelScope.launch(Dispatchers.IO) {
            val res = serviceGenerator.createOkHttpRequest(params)
            // The callback runs on an IO thread, not the main thread.
            callback(res)
        }
    }
}
