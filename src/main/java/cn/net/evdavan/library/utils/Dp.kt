package cn.net.evdavan.library.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp to px by the system metrics, as Float.dp does: at density 3.0, getDp(30) is 90f.
 */
fun getDp(value: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics)

/**
 * px to dp by the system metrics, the inverse of getDp: at density 3.0, getPx(90) is 30f.
 */
fun getPx(value: Number): Float = value.toFloat() / Resources.getSystem().displayMetrics.density
