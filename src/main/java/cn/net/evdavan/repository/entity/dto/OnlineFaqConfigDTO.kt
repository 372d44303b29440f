package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class OnlineFaqConfigDTO : BaseDTO<OnlineFaqConfigDTO.OnlineFaqConfig>() {

    /**
     * agentPlatform names the online service to open; "slowcoach" (any case) selects Slowcoach,
     * anything else Qiyu.
     */
    data class OnlineFaqConfig(val agentPlatform: String? = null) : Data
}
