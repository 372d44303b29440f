package cn.net.evdavan.repository.remote.interceptor

/**
 * Argument form of String.toRequestBodyJson: adds the common device fields to the JSON text.
 */
fun toRequestBodyJson(json: String): String = json.toRequestBodyJson()
