/*
 * Declares NoCodeCabinetDTO, a BaseDTO typed with a list of NoCodeCabinet, adding no members.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO

class NoCodeCabinetDTO : BaseDTO<List<NoCodeCabinet>>()
