/*
 * Groups BatteryGoods entries under one voltage, with an optional display model, a description and
 * selection flags.
 */
package cn.net.evdavan.repository.entity.domain

import cn.net.evdavan.repository.entity.dto.BatteryGoods

class BatteryModelDO(
    var voltage: String,//48v
    var showModel: String?,//48V20A
    var isSelected:Boolean? = null,
    var isShowModel:Boolean? = null,
    var description: String? = null,//描述
    var modelList: ArrayList<BatteryGoods>
)
