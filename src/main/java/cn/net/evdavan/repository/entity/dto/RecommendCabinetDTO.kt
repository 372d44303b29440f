/*
 * Declares RecommendCabinetDTO, a BaseDTO typed with a list of
 * FrequencyCabinetDTO.CacheLowFrequencyList.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO

class RecommendCabinetDTO : BaseDTO<List<FrequencyCabinetDTO.CacheLowFrequencyList>>()
