// Stand-in for Alipay's face verification SDK (com.alipay.face.api.ZIMFacadeBuilder), which the
// registry does not serve.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
