/*
 * For permissions PermissionX must send to system settings, shows its settings dialog with a
 * prompt to enable them there, plus go-to-settings and cancel labels.
 */
package cn.net.evdavan.ui.component.order

import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope

object WaitDepositForwardToSettingsCallback : ForwardToSettingsCallback {
    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
        scope.showForwardToSettingsDialog(
            deniedList,
            "您需要去应用程序设置当中手动开启权限",
            "前往设置",
            "取消"
        )
    }

}
