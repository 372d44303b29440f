package cn.net.evdavan.ui.component.home

import cn.net.evdavan.util.toast
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class PermissionResultHandler(private val fragment: HomeFragment) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // True starts navbarScan. False only shows a toast asking the user to enable the
        // permission.
        if (p1) fragment.navbarScan() else fragment.toast("请您先开启权限")
    }
}
