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
) {
    /**
     * Named form the face SDK callbacks use: errorMessage (or errorMsg) becomes message,
     * responseCode errorCode and onBackPress userBack; faceType names the platform and is not kept.
     */
    constructor(
        checkStatus: Boolean,
        errorMessage: String? = null,
        faceType: Int? = null,
        onBackPress: Boolean = false,
        responseCode: Int? = null,
        errorMsg: String? = null
    ) : this(checkStatus, null, errorMessage ?: errorMsg ?: "", errorCode = responseCode, userBack = onBackPress)
}
