package cn.net.evdavan.repository.entity.domain

import cn.net.evdavan.repository.remote.Resource

/**
 * Defaults describe an unsuccessful first step: result false, step 1, no resource.
 */
class AuthenticationDO(
    var result: Boolean = false,
    val resource: Resource<*>? = null,
    var message: String = "",
    val step: Int = 1,
    val errorCode:Int? = null,
    var userBack:Boolean = false//判断用户回退到上页行为
)
