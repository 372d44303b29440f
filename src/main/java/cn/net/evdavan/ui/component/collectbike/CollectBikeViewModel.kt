package cn.net.evdavan.ui.component.collectbike

import androidx.lifecycle.ViewModel
import cn.net.evdavan.repository.DataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** How often the collect-bike page was shown to a user, kept on the phone under the page's key. */
@HiltViewModel
class CollectBikeViewModel @Inject constructor(private val dataRepository: DataRepository) : ViewModel() {

    fun getCollectBikeShowTimes(key: String): Int = dataRepository.getCollectBikeShowTimes(key)

    fun saveCollectBikeShowTimes(key: String, times: Int) {
        dataRepository.saveCollectBikeShowTimes(key, times)
    }
}
