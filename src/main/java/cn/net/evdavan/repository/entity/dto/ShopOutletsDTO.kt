/*
 * Declares ShopOutletsDTO, a BaseDTO typed with a list of the imported ShopOutlet, adding nothing.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet

class ShopOutletsDTO : BaseDTO<List<ShopOutlet>>()
