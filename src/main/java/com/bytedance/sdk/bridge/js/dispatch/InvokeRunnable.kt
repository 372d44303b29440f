/*
 * Wraps a JsMessage and a name in a Runnable. Running it passes both, together with its spec
 * field, to Dispatcher.instance.dispatch.
 */
package com.bytedance.sdk.bridge.js.dispatch

import com.bytedance.sdk.bridge.js.model.JsMessage
import com.bytedance.sdk.bridge.js.spec.JsSpec

class InvokeRunnable(val message: JsMessage, val name: String) : Runnable {
    private val spec: JsSpec? = null
    override fun run() {
        Dispatcher.instance.dispatch(message,name,spec)
    }
}
