/*
 * Handles the customer-service SDK's permission-request event. It builds a tips message naming the
 * requested permissions and passes them to PermissionToastUtil on the top activity. Then it
 * reports success to the SDK. If there is no top activity, it returns without calling the
 * callback.
 */
package cn.net.evdavan.util

import android.content.Context
import cn.net.evdavan.App
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry

class KfRequestPermissionEvent : UnicornEventBase<RequestPermissionEventEntry> {

    override fun onEvent(
        requestPermissionEventEntry: RequestPermissionEventEntry,
        context: Context,
        callback: EventCallback<RequestPermissionEventEntry>
    ) {
        val topActivity = App.topActivity ?: return

        val permissionString = KfUtil().transToPermissionStr(requestPermissionEventEntry.permissionList)
        val tips = "为了保证您在线客服功能正常使用，需要使用您的" + permissionString + "权限"
        val permissionList = requestPermissionEventEntry.permissionList
        PermissionToastUtil().show(topActivity, permissionList, "在线客服功能使用", tips)

        // Success is reported as soon as PermissionToastUtil.show returns.
        callback.onProcessEventSuccess(requestPermissionEventEntry)
    }

}
