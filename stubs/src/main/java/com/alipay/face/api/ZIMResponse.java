// Stand-in for Alipay's face verification SDK (com.alipay.face.api.ZIMResponse), which the
// registry does not serve.
package com.alipay.face.api;

/** code 1000 is a pass; reason carries the SDK's Z-code, retMessageSub the text for the user. */
public class ZIMResponse {
    public int code;
    public String reason = "";
    public String retMessageSub = "";
}
