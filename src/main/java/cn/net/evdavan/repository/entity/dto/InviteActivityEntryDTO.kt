/*
 * BaseDTO wrapper whose payload carries one nullable show flag for the invite activity entry.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class InviteActivityEntryDTO : BaseDTO<InviteActivityEntryDTO.InviteActivityEntry>() {

    data class InviteActivityEntry(val show: Boolean?) : Data

}
