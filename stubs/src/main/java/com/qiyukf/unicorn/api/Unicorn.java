// Stand-in for NetEase Qiyu's customer-service SDK (com.qiyukf.unicorn.api.Unicorn), which the
// registry does not serve.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.widget.Toast;

import com.qiyukf.nimlib.sdk.RequestCallback;

/**
 * The customer-service client. No service is reached: the user is accepted, the service screen only
 * tells that no agent is connected, and signing out has nothing to clear.
 */
public class Unicorn {
    public static void logout() {
    }

    /** Accepts the user; none at all is refused. */
    public static void setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        if (userInfo == null) callback.onFailed(400);
        else callback.onSuccess(null);
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Toast.makeText(context, title + "：暂未接通客服", Toast.LENGTH_SHORT).show();
    }

    /** Nothing to start: no service is reached. */
    public static void initSdk() {
    }
}
