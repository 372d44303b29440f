/*
 * Extension helpers that let fragments reach shared UI services on the hosting MainActivity
 * (loading overlay, toasts, dialogs, web pages, finishing), guard Navigation calls against stale
 * destinations, and format money, distances, HTML, MD5 digests and URLs. Each activity-based
 * helper except toast(testId) gets the activity with requireActivity inside try/catch, and does
 * nothing when the fragment is detached or its host is not MainActivity. The navigation guards
 * check the NavController's current destination before they navigate or pop, so repeated taps or
 * calls from a fragment that is no longer on top are dropped instead of throwing.
 */
package cn.net.evdavan.util

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.util.statistics.BuriedPoint
import java.math.BigDecimal
import java.security.MessageDigest
import java.text.DecimalFormat

fun Fragment.showGlobalLoading() {
    val activity: FragmentActivity? = try {
        requireActivity()
    } catch (e: Exception) {
        null
    }
    (activity as? MainActivity)?.run {
        // The state is switched only when it differs, so repeated calls don't send a second
        // showLoading(true) to globalRepository.
        if (!isGlobalLoadingShowing()) {
            globalRepository.showLoading(true)
        }
    }
}

fun Fragment.hideGlobalLoading() {
    val activity: FragmentActivity? = try {
        requireActivity()
    } catch (e: Exception) {
        null
    }
    (activity as? MainActivity)?.run {
        // This mirrors showGlobalLoading, so showLoading(false) is sent only while the loading is
        // actually showing.
        if (isGlobalLoadingShowing()) {
            globalRepository.showLoading(false)
        }
    }
}

fun Fragment.toast(text: String, resource: Resource<*>? = null) {
    val activity: FragmentActivity? = try {
        requireActivity()
    } catch (e: Exception) {
        null
    }
    (activity as? MainActivity)?.run {
        observeToast(text, resource)
    }
}

fun Fragment.finish() {
    val activity: FragmentActivity? = try {
        requireActivity()
    } catch (e: Exception) {
        null
    }
    (activity as? MainActivity)?.run {
        // Inside run, finish() resolves to the activity's own finish, not to this extension, so
        // there is no recursion.
        finish()
    }
}

fun Fragment.toast(testId: Int) {
    // requireContext throws when the fragment is detached, unlike the other helpers, which treat
    // that case as a no-op.
    toast(requireContext().getString(testId))
}

fun Fragment.toGeneralWeb(title: String, url: String) {
    val activity: FragmentActivity? = try {
        requireActivity()
    } catch (e: Exception) {
        null
    }
    (activity as? MainActivity)?.run {
        toGeneralActivity(title, url)
    }
}

fun Fragment.showCustomDialog(
    message: String,
    positive: Pair<String, () -> Unit>? = null,
    negative: Pair<String, () -> Unit>? = null,
) {
    val activity: FragmentActivity? = try {
        requireActivity()
    } catch (e: Exception) {
        null
    }
    (activity as? MainActivity)?.run {
        showCustomDialog(message, positive, negative)
    }
}

// 埋点统计，未附着到 Activity 时为 null
fun Fragment.buriedPoint(): BuriedPoint? = context?.let { BuriedPoint(it.applicationContext) }

inline fun NavController.safeNavigate(direction: NavDirections) {
    // Navigates only when the current destination defines the action's id, so a second tap after
    // the first navigation has already changed the destination is ignored instead of throwing.
    currentDestination?.getAction(direction.actionId)?.let { navigate(direction) }
}

/** Whether the url is one of the app's own pages (a local file or the H5 host), the only ones given the user's token. */
fun String.isOwnPage(): Boolean = toUri().let { it.scheme == "file" || it.host == Constants.baseHost.toUri().host }

/**
 * Adds params and a heightStatus value to the url while keeping any '#' fragment. For
 * "a.html#/p?x=1" with {y=2}, the result is "a.html#/p?x=1&y=2&heightStatus=…", because a
 * fragment's new query goes after the fragment. If the url cannot be parsed, the original string
 * is returned unchanged.
 */
fun String.combinedUrlParams(params: Map<String, String>, hideBar: Boolean = false): String {
    return try {
        val index = indexOf("#")
        val hasInnerParams = index != -1
        val roomInfo = if (hasInnerParams) substring(0, index) else this
        val exeParam = if (hasInnerParams) substring(index + 1) else ""
        var uriBuilder = roomInfo.toUri().buildUpon()
        val mParams = params.toMutableMap()
        if (hideBar) mParams["_hidenavbar_"] = "0"
        // Converts the status bar height from pixels to dp with the system display density, so 72
        // px at density 3.0 gives "24.0".
        mParams["heightStatus"] = "${Constants.statusHeight / Resources.getSystem().displayMetrics.density}"
        mParams.forEach { (key, value) ->
            // Skip parameters already present in the original url (with '#' removed)
            val tempUri = if (hasInnerParams) replaceFirst("#", "").toUri() else toUri()
            if (!tempUri.queryParameterNames.contains(key)) {
                uriBuilder = uriBuilder.appendQueryParameter(key, value)
            }
        }
        val newUri = uriBuilder.build()
        if (exeParam.isNotEmpty()) {
            // The part before '#' stays as written, and the new query is joined to the fragment
            // with '&' when the fragment already has a '?'.
            roomInfo + "#" + exeParam + (if (exeParam.contains("?")) "&" else "?") + newUri.query
        } else {
            newUri.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

fun Fragment.safePopBackStack() {
    // A fragment that is already leaving must not pop, or it would pop the destination beneath it.
    if (!isCurrentDestination()) return
    findNavController().popBackStack()
}

fun Fragment.isCurrentDestination(): Boolean {
    return try {
        // findNavController throws when no NavController is found, and the catch maps that to
        // false.
        val findNavController = findNavController()
        val currentDestination = findNavController.currentDestination ?: return false
        // Matches the destination's class name against this fragment's runtime class, for both
        // plain and dialog destinations; any other destination type is false.
        when (currentDestination) {
            is DialogFragmentNavigator.Destination ->
                currentDestination.className == this@isCurrentDestination.javaClass.name

            is FragmentNavigator.Destination ->
                currentDestination.className == this@isCurrentDestination.javaClass.name

            else -> false
        }
    } catch (e: Exception) {
        false
    }
}

fun NavController.safeNavigate(currentDestinationId: Int, id: Int, args: Bundle? = null) {
    // Navigates only when the caller's expected source id is still the current destination.
    if (currentDestination != null && currentDestinationId == currentDestination!!.id) {
        navigate(id, args)
    }
}

/**
 * 数字类-保留两位小数的金额，末尾的0不去除
 */
fun Number.toMoneyKeepTwoDecimal(): String {
    // The number becomes a Double first, so Longs above 2^53 can lose precision before rounding.
    return toDouble().toMoneyKeepTwoDecimal()
}

/**
 * 保留两位小数的金额，末尾的0不去除
 */
fun Double.toMoneyKeepTwoDecimal(): String {
    // BigDecimal.valueOf rounds the decimal that is shown: 1.5 gives "1.50", 2.675 gives "2.68".
    return BigDecimal.valueOf(this).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
}

/**
 * 字符串为空字符时显示默认文本
 */
fun String?.isNullOrEmptyManage(): String {
    return if (this.isNullOrEmpty()) "-" else this
}

/**
 * 距离格式化
 */
fun Int.formatDistance(): String {
    // Examples: 15300 gives "15km" by integer division; 10000 is not above 10000 and gives
    // "10.0km"; 2500 gives "2.5km"; 237 rounds down to a multiple of 50, "200m"; 57 gives "50m"; 0
    // to 9 give "10m".
    return if (this > 10000) {
        "${this / 1000}km"
    } else if (this > 1000) {
        val v = this / 1000.0
        DecimalFormat("##0.0").format(v) + "km"
    } else if (this > 100) {
        "${((this / 50) * 50)}m"
    } else {
        "${((this / 10) * 10).let { if (it == 0) 10 else it }}m"
    }
}

/**
 *  解析html
 */
fun String.fromHtmlCompatible(): Spanned {
    // HTML parsing folds newlines into spaces, so they become <br> to keep the line breaks.
    val newContent = replace("\n", "<br>")
    // API 24 and up take the flag-based overload; older versions have only the one-argument form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(newContent, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(newContent)
    }
}

fun String.toMD5(): String {
    return try {
        val md = MessageDigest.getInstance("MD5")
        val bytes = md.digest(this.toByteArray())
        // Each byte is printed as two hex digits and then uppercased, which gives a 32-character
        // string; if the digest fails, the result is "".
        bytes.joinToString("") { "%02x".format(it) }.uppercase()
    } catch (ex: Exception) {
        ""
    }
}

fun Int?.safeValue(i: Int = 0): Int = this ?: i

fun setVisible(visible: Boolean, vararg views: View) {
    // GONE rather than INVISIBLE, so hidden views take no layout space.
    views.forEach { it.visibility = if (visible) View.VISIBLE else View.GONE }
}
