/*
 * Wraps an emergency configuration payload in the shared BaseDTO envelope and tests its strategy
 * string against three recognised values.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class EmergencyConfigDTO : BaseDTO<EmergencyConfigDTO.EmergencyConfig>() {
    data class EmergencyConfig(
        val strategy: String?,
        val companyId: String?,
    ) : Data {
        /**
         * Each check is an exact, case-sensitive match, so a null or unknown strategy makes all
         * three return false.
         */
        fun isClose(): Boolean {
            return strategy == "never"
        }

        fun isAllOpen(): Boolean {
            return strategy == "all"
        }

        fun isCompanyOpen(): Boolean {
            return strategy == "company"
        }
    }
}
