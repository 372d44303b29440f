package cn.net.evdavan.library.utils

/**
 * dp to px by the system metrics, as Float.dp: at density 3.0, getDp(30) is 90f.
 */
fun getDp(value: Number): Float = value.toFloat().dp
