/*
 * Turns a face-verification result into the bridge's logoff message and completes the pending call
 * with it.
 */
package cn.net.evdavan.ui.component.web

import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.repository.entity.domain.AuthenticationDO

/** logoffFaceVerify 的 Action：用 AuthenticationDO 构造 logoffFaceVerifyMsg 并 complete。 */
internal class LogoffFaceVerifyAction(
    private val handler: CompletionHandler<String>,
    private val bridge: BusinessBridge,
) : (AuthenticationDO) -> Unit {
    override fun invoke(authentication: AuthenticationDO) {
        // The nested resource message is used when it is non-empty; if it is null or empty, the
        // top-level message is used instead.
        handler.complete(
            bridge.logoffFaceVerifyMsg(
                authentication.result,
                authentication.resource?.message?.takeIf { it.isNotEmpty() }
                    ?: authentication.message
            )
        )
    }
}
