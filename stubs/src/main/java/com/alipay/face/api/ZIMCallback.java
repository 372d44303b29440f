// Stand-in for Alipay's face verification SDK (com.alipay.face.api.ZIMCallback), which the
// registry does not serve.
package com.alipay.face.api;

/** Receives the verification outcome; returns whether the SDK may close its page. */
public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
