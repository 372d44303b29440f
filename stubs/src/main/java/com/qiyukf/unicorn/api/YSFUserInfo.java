// Stand-in for Qiyu's user info (com.qiyukf.unicorn.api.YSFUserInfo): the user id and the user data
// as a JSON array of key/value objects.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
