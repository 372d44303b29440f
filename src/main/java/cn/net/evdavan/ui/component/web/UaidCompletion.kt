/*
 * Fetches a UAID token for the given type and completes the call with it as JSON; run must be
 * called from a coroutine.
 */
package cn.net.evdavan.ui.component.web

import cn.net.evdavan.library.dsbridge.CompletionHandler

import com.google.gson.Gson

/**
 * getUaid 的协程体：取 UAID token 后以 JSON 返回。
 */
internal class UaidCompletion(
    private val bridge: BusinessBridge,
    private val type: String,
    private val handler: CompletionHandler<String>,
) {
    suspend fun run() {
        // If uaid is null, token is null and Gson serializes it as "null".
        val token = bridge.uaid?.getUAIDToken(type)
        handler.complete(Gson().toJson(token))
    }
}
