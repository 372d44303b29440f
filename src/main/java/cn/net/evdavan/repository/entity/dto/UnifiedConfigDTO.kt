package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class UnifiedConfigDTO : BaseDTO<UnifiedConfigDTO.UnifiedConfigInfo>() {

    /**
     * The change-battery-model prompt: alert shows it, force makes it blocking, and
     * waitRemainSeconds counts down to the forced change. title and content go straight into the
     * dialog, so they default to "" rather than null.
     */
    data class UnifiedConfigInfo(
        val alert: Boolean? = null,
        val force: Boolean? = null,
        val waitRemainSeconds: Long? = null,
        val title: String = "",
        val content: String = "",
    ) : Data
}
