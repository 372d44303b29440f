/*
 * Types BaseDTO with ReturnBattery, which carries a single Long returnRemainTime value.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class ReturnBatteryDTO : BaseDTO<ReturnBatteryDTO.ReturnBattery>(){
    data class ReturnBattery(val returnRemainTime:Long) :Data
}
