/*
 * Granted starts navbarScan; denied shows a toast asking to enable the permission.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.util.toast

internal fun cameraPermissionListener(fragment: HomeFragment): (Boolean) -> Unit = { granted ->
    if (granted) fragment.navbarScan() else fragment.toast("请您先开启权限")
}
