/*
 * Wraps Android runtime permission requests for storage, camera, photo and location, each callable
 * with either a Fragment or a FragmentActivity. Each helper picks a permission list, a description
 * from string resources and a fixed title, then hands them to the matching request overload.
 * request shows an explanatory notice through PermissionToastUtil and runs the PermissionX flow,
 * which can offer a settings dialog. It removes the notice before passing the overall result to
 * the optional callback.
 */
package cn.net.evdavan.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.net.evdavan.R
import com.permissionx.guolindev.PermissionX

class PermissionUtil {

    companion object {
        /**
         * Typed as a read-only List but backed by a mutable list; location requests exactly these
         * two permissions.
         */
        val LOCATION_PERMISSIONS: List<String> = mutableListOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        )
    }

    /**
     * Storage access has only a FragmentActivity overload, so callers holding a Fragment must pass
     * its activity.
     */
    fun readWrite(
        fragment: FragmentActivity, callback: ((granted: Boolean) -> Unit)? = null
    ) {
        val permissions = listOf(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
        val describe = fragment.resources.getString(R.string.tips_permission_analysis)
        val title = "读写设备上的照片及文件等功能"

        request(fragment, permissions, title, describe, callback)
    }

    fun camera(
        fragment: Fragment, callback: ((granted: Boolean) -> Unit)? = null
    ) {
        val permissions = listOf("android.permission.CAMERA")
        val describe = fragment.resources.getString(R.string.tips_permission_exchange)
        val title = "拍摄照片"

        request(fragment, permissions, title, describe, callback)
    }

    fun camera(
        fragment: FragmentActivity, callback: ((granted: Boolean) -> Unit)? = null
    ) {
        val permissions = listOf("android.permission.CAMERA")
        val describe = fragment.resources.getString(R.string.tips_permission_exchange)
        val title = "拍摄照片"

        request(fragment, permissions, title, describe, callback)
    }

    fun photo(
        fragment: Fragment, callback: ((granted: Boolean) -> Unit)? = null
    ) {
        val permissions = listOf(
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
        // requireContext throws IllegalStateException if the fragment is not attached, so call
        // this only while the fragment is attached.
        val describe = fragment.requireContext().resources.getString(R.string.tips_permission_exchange)
        val title = "拍摄照片和读取本地相册"

        request(fragment, permissions, title, describe, callback)
    }

    fun photo(
        activity: FragmentActivity, callback: ((granted: Boolean) -> Unit)? = null
    ) {
        val permissions = listOf(
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
        val describe = activity.resources.getString(R.string.tips_permission_exchange)
        val title = "拍摄照片和读取本地相册"

        request(activity, permissions, title, describe, callback)
    }

    /**
     * Location is the only helper with a Fragment overload and no activity overload, and the only
     * one that checks a precondition first.
     */
    fun location(
        fragment: Fragment, callback: ((granted: Boolean) -> Unit)? = null
    ) {
        // Without GPS enabled, location permission is pointless; report failure right away
        if (!CommonUtil.isGPSOpened(fragment.requireContext())) {
            // On this path no notice is shown and PermissionX never runs, so the callback fires
            // synchronously.
            callback?.invoke(false)
            return
        }

        val permissions = LOCATION_PERMISSIONS
        val describe = fragment.requireContext().resources.getString(R.string.tips_permission_location)
        val title = "获取设备的定位信息"

        request(fragment, permissions, title, describe, callback)
    }

    fun request(
        fragment: Fragment, permissions: List<String>, title: String, describe: String,
        callback: ((granted: Boolean) -> Unit)? = null
    ) {
        // The handle returned by show is kept so this exact notice can be removed when the result
        // arrives.
        val remove = PermissionToastUtil().show(fragment.requireActivity(), permissions, title, describe, false)

        PermissionX.init(fragment)
            .permissions(permissions)
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, describe, "前往设置", "取消")
            }
            .request { granted, _, _ ->
                PermissionToastUtil.remove(fragment.requireActivity(), remove)

                callback?.invoke(granted)
            }
    }

    /**
     * Same flow as the Fragment overload, but the notice and PermissionX are tied to the activity
     * directly.
     */
    fun request(
        activity: FragmentActivity, permissions: List<String>, title: String, describe: String,
        callback: ((granted: Boolean) -> Unit)? = null
    ) {
        val remove = PermissionToastUtil().show(activity, permissions, title, describe, false)

        PermissionX.init(activity)
            .permissions(permissions)
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, describe, "前往设置", "取消")
            }
            .request { granted, _, _ ->
                PermissionToastUtil.remove(activity, remove)

                callback?.invoke(granted)
            }
    }
}
