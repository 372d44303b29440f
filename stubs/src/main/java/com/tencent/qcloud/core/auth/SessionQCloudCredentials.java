// Stand-in for Tencent Cloud's temporary credentials (com.tencent.qcloud.core.auth), which the
// registry does not serve. It only holds the values.
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials {
    public final String secretId;
    public final String secretKey;
    public final String token;
    public final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.expiredTime = expiredTime;
    }
}
