package cn.net.evdavan.util

/**
 *  空使用 默认数据
 */
fun String.default_(): String {
    return if (this.isEmpty()) {
        "0"
    } else {
        this
    }
}

/**
 * The same rule in the call form that the interceptors use: default_(value).
 */
@JvmName("defaultOf")
fun default_(value: String): String = value.default_()
