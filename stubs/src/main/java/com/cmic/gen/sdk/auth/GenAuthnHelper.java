// Stand-in for China Mobile's one-click sign-in SDK (com.cmic.gen.sdk.auth.GenAuthnHelper), which
// the registry does not serve.
package com.cmic.gen.sdk.auth;

import android.content.Context;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * No carrier gateway is reached: every request answers at once, on the calling thread, that
 * one-click sign-in is unavailable (resultCode "200010", not "103000"), so the app signs in by SMS.
 */
public class GenAuthnHelper {
    private static GenAuthnHelper instance;

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) instance = new GenAuthnHelper();
        return instance;
    }

    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener) {
        listener.onGetTokenComplete(0, unavailable());
    }

    public void loginAuth(String appId, String appKey, GenTokenListener listener) {
        listener.onGetTokenComplete(0, unavailable());
    }

    public void setAuthThemeConfig(GenAuthThemeConfig config) {
    }

    public void quitAuthActivity() {
    }

    private static JSONObject unavailable() {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", "200010");
            result.put("resultDesc", "一键登录不可用");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
