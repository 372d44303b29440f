// Stand-in for Getui's PushService (com.igexin.sdk.PushService), the SDK's push channel service.
// There is no push server to keep a channel to, so it binds nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
