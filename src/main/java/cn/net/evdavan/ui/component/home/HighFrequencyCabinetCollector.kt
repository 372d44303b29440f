/*
 * Merges fresh live-status data into cached cabinet entries and publishes the result. When a
 * successful, non-empty list arrives, it indexes the incoming cabinets by device id. It then
 * copies four status fields onto each cached entry whose id matches, and pushes the cached list,
 * wrapped in a new FrequencyCabinet with the metadata's company and battery fields, into the view
 * model paired with false. Non-success resources and null or empty data leave the view model
 * untouched.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO.FrequencyCabinet
import cn.net.evdavan.repository.entity.dto.HighFrequencyCabinetDTO.HighFrequencyCabinet
import cn.net.evdavan.repository.remote.Resource

import kotlinx.coroutines.flow.FlowCollector

class HighFrequencyCabinetCollector(
    private val lowFrequencyList: List<FrequencyCabinetDTO.CacheLowFrequencyList>,
    private val viewModel: HomeViewModel,
    private val metaData: FrequencyCabinet,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val resource = value as Resource<List<HighFrequencyCabinet>?>
        if (resource is Resource.Success) {
            resource.run {
                val highFrequencyCabinetMap = data
                if (highFrequencyCabinetMap.isNullOrEmpty()) {
                    return
                }
                // 按设备id建立索引
                val tempMap: MutableMap<String?, HighFrequencyCabinet> = LinkedHashMap()
                // 存放数据
                for (item in highFrequencyCabinetMap) {
                    // When two incoming items share a device id, the later one overwrites the
                    // earlier one in the index.
                    tempMap[item.devId] = item
                }
                // 更新数据
                for (item in lowFrequencyList) {
                    // Cached entries with no match keep their old values; matched entries are
                    // changed in place rather than copied.
                    tempMap[item.devId]?.run {
                        item.useNum = useNum
                        item.cabinetErrorStatus = cabinetErrorStatus
                        item.realConnect = realConnect
                        item.emptyDoorNum = emptyDoorNum
                    } ?: continue
                }
                viewModel.frequencyCabinetPrivate.value =
                    (false to FrequencyCabinet(
                        lowFrequencyList,
                        companyIds = metaData.companyIds,
                        rentBatteryNos = metaData.rentBatteryNos,
                        crossBatteryTypes = metaData.crossBatteryTypes,
                    ))
            }
        }
    }
}
