/*
 * Small extension helpers for the app: LiveData observing, storage directories, unit conversion,
 * money and width formatting, keyboard hiding, dark-mode checks and toasts. Each helper stands
 * alone and keeps no shared state.
 */
package cn.net.evdavan.library.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.io.File
import java.math.BigDecimal

/**
 * liveData监听扩展
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T & Any) -> Unit) =
    liveData.observe(this, Observer { it?.let(action) })

/**
 * 获取APK安装目录
 */
val ContextWrapper.installDir: File
    get() {
        // On API 23 and newer the internal cache is used; on older versions the external cache is
        // used when it is available.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cacheDir
        } else {
            externalCacheDir ?: cacheDir
        }
    }

/**
 * Converts using the system display metrics rather than a given context's metrics.
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * The reverse of `dp`: divides by the density, so 3.0 at density 3.0 gives 1.0.
 */
val Float.px: Float
    get() = this / Resources.getSystem().displayMetrics.density

/**
 * Whole values print with no decimals, for example 12.0 gives "12". Other values are rounded
 * half-up to two places: 12.345 gives "12.35" and 3.1 gives "3.10".
 */
fun Double.toMoney(): String {
    val i = this.toInt()
    return if (this - i == 0.0)
        i.toString()
    else
        BigDecimal.valueOf(this).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
}

fun Number.toMoney(): String = toDouble().toMoney()
fun BigDecimal.toMoney(): String = toDouble().toMoney()
/**
 * Throws NumberFormatException when the string is not a number.
 */
fun String.toMoney(): String = toDouble().toMoney()

fun String.toDBC(): String {
    val c = this.toCharArray()
    for (i in c.indices) {
        if (c[i] == 12288.toChar()) {
            c[i] = 32.toChar()
            continue
        }
        // Codes strictly between 65280 and 65375 are moved down by 65248, so code 65297 becomes
        // 49.
        if (c[i].toInt() > 65280 && c[i].toInt() < 65375) c[i] = (c[i].toInt() - 65248).toChar()
    }
    return String(c)
}

val Int.dp: Float
    get() = this.toFloat().dp

/**
 * @description 确保键盘是关闭的
 */
fun Activity.hideKeyboard() {
    getSystemService(Context.INPUT_METHOD_SERVICE).let {
        val manager = it as InputMethodManager
        currentFocus?.let { view ->
            manager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

}

/**
 * @description 获取文件存放目录
 * @param name 目录名称，会根据名称分配不同的目录
 */
fun Activity.outputDirectory(name: String = "default"): File {
    // Uses the first external media directory, with a subfolder named after `name` created inside
    // it. It falls back to the internal files directory when there is no media directory or the
    // folder could not be made.
    val mediaDir = externalMediaDirs.firstOrNull()?.let {
        File(it, name).apply { mkdirs() }
    }
    return if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir
}

fun Fragment.outputDirectory(name: String = "default"): File {
    requireActivity().apply {
        return this.outputDirectory(name)
    }
}

/**
 * 根据uiMode判断当前是否为夜间模式
 */
fun Context.getDarkModeStatus(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * 显示Toast
 */
fun View.showToast(context: Context, msg: String, time: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, msg, time).show()
}
