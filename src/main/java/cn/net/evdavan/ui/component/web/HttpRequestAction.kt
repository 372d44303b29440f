/*
 * Builds a request from the string argument with the bridge's OkHttp generator and completes the
 * pending call with the result.
 */
package cn.net.evdavan.ui.component.web

import cn.net.evdavan.library.dsbridge.CompletionHandler

/** httpRequest 的 Action：从 OkHttpServiceGenerator 建请求并 complete。 */
internal class HttpRequestAction(
    private val handler: CompletionHandler<String>,
    private val bridge: BusinessBridge,
    private val arg: Any?,
) : () -> Unit {
    override fun invoke() {
        // Precondition: arg must be a String, or the cast throws before complete is called.
        handler.complete(bridge.okHttpServiceGenerator.createOkHttpRequest(arg as String))
    }
}
