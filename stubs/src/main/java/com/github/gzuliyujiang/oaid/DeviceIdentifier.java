// Stand-in for Android_CN_OAID's DeviceIdentifier (com.github.gzuliyujiang.oaid), which the registry
// does not serve: the Android ID comes from the system settings as the library reads it.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdentifier {
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
