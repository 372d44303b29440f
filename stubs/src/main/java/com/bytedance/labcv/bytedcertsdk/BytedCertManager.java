// Stand-in for ByteDance/Volcengine's face verification SDK (com.bytedance.labcv.bytedcertsdk),
// which the registry does not serve.
package com.bytedance.labcv.bytedcertsdk;

import android.app.Activity;
import java.util.Map;

/**
 * The SDK's entry. No camera or Volcengine service is reached: startFaceVerify reports the outcome
 * the system property evdavan.face.passed gives ("true" passes; anything else, or unset, does not).
 */
public class BytedCertManager {
    /** Error code of a verification the person did not pass. */
    public static final int ERROR_NOT_PASSED = 50001;
    /** Error code of a verification the person left. */
    public static final int ERROR_USER_CANCEL = -1000;

    private static final BytedCertManager INSTANCE = new BytedCertManager();

    public static BytedCertManager getInstance() {
        return INSTANCE;
    }

    /** Answers at once on the calling thread. */
    public void startFaceVerify(Activity activity, Map<String, String> params, Callback callback) {
        if (Boolean.parseBoolean(System.getProperty("evdavan.face.passed", "false"))) {
            callback.onResult(true, 0, "");
        } else {
            callback.onResult(false, ERROR_NOT_PASSED, "人脸核验未通过");
        }
    }

    public interface Callback {
        void onResult(boolean success, int errorCode, String errorMsg);
    }
}
