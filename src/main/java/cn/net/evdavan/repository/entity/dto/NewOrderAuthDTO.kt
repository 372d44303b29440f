/*
 * Holds one nullable needAuthentication flag as the non-null payload type of a BaseDTO.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class NewOrderAuthDTO : BaseDTO<NewOrderAuthDTO.NewOrderAuthInfo>(){
    /**
     * A null flag stays distinct from false.
     */
    data class NewOrderAuthInfo(
        val needAuthentication: Boolean?
    ) : Data
}
