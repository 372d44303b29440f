package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO

/**
 * Forwards the flag and cabinet together as one pair, which is never null.
 */
internal class ObserveFrequencyCabinet(private val receiver: HomeFragment) :
    (Pair<Boolean, FrequencyCabinetDTO.FrequencyCabinet>) -> Unit {
    override fun invoke(pair: Pair<Boolean, FrequencyCabinetDTO.FrequencyCabinet>) {
        receiver.observeFrequencyCabinet(pair)
    }
}
