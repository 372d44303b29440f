/*
 * Builds a callback that forwards the flag and frequency cabinet pair to the fragment as one
 * argument, without splitting it.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO

internal fun frequencyCabinetObserver(receiver: HomeFragment): (Pair<Boolean, FrequencyCabinetDTO.FrequencyCabinet>) -> Unit = { pair ->
    receiver.observeFrequencyCabinet(pair)
}
