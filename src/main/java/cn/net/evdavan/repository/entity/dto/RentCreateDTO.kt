/*
 * Types BaseDTO with RentCreate, whose rentNo, jump and orderNo are non-null while rentType,
 * payData and rentDetailNo may be null.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class RentCreateDTO : BaseDTO<RentCreateDTO.RentCreate>(){
    data class RentCreate(val rentNo:String,val rentType:String?,val payData:String?,val rentDetailNo:String?,val jump:String,val orderNo:String) :Data
}
