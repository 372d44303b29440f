// Stand-in for NetEase Qiyu's customer-service SDK
// (com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry), which the registry does not
// serve.
package com.qiyukf.unicorn.api.event.entry;

import java.util.List;

/** The permissions the customer-service page asks the app to request. */
public class RequestPermissionEventEntry {
    private List<String> permissionList;

    public List<String> getPermissionList() {
        return permissionList;
    }

    public void setPermissionList(List<String> permissionList) {
        this.permissionList = permissionList;
    }
}
