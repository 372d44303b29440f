// Stand-in for Alipay's face verification SDK (com.alipay.face.api.ZIMFacade), which the registry
// does not serve.
package com.alipay.face.api;

import android.content.Context;

/**
 * The face SDK's entry. No camera or Alipay service is reached: verify reports the outcome the
 * system property evdavan.face.passed gives ("true" passes; anything else, or unset, does not).
 */
public class ZIMFacade {
    /** Code of a passed verification. */
    public static final int ZIM_RESPONSE_SUCCESS = 1000;
    /** Code of a failed verification. */
    public static final int ZIM_RESPONSE_FAIL = 2006;

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    /** The device description sent to the server before verifying. */
    public static String getMetaInfos(Context context) {
        return "{\"apdidToken\":\"\",\"appName\":\"" + context.getPackageName()
                + "\",\"appVersion\":\"\",\"bioMetaInfo\":\"standin\",\"deviceType\":\"android\","
                + "\"osVersion\":\"" + android.os.Build.VERSION.RELEASE + "\",\"zimVer\":\"standin\"}";
    }

    /** Answers at once on the calling thread. */
    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        boolean passed = Boolean.parseBoolean(System.getProperty("evdavan.face.passed", "false"));
        ZIMResponse response = new ZIMResponse();
        response.code = passed ? ZIM_RESPONSE_SUCCESS : ZIM_RESPONSE_FAIL;
        response.reason = passed ? "Z5120" : "Z1001";
        response.retMessageSub = passed ? "" : "人脸核验未通过";
        callback.response(response);
    }
}
