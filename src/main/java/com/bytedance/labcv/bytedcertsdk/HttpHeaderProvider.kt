package com.bytedance.labcv.bytedcertsdk

/**
 * 用于请求方携带额外的HTTP Header
 */
interface HttpHeaderProvider {
    /**
     * 在这里实现返回的Map。key是Header的名称，value是Header的值
     */
    fun addHttpHeader(): Map<String, String>
}
