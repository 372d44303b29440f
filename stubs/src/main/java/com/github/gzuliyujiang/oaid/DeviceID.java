// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid.DeviceID), which the registry does not
// serve. The device's OAID is the Java system property evdavan.oaid; without it the device has none
// and the getter is told of an error.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public class DeviceID {
    public static void getOAID(Context context, IGetter getter) {
        String oaid = System.getProperty("evdavan.oaid");
        if (oaid == null || oaid.isEmpty()) {
            getter.onOAIDGetError(new UnsupportedOperationException("OAID not supported on this device"));
        } else {
            getter.onOAIDGetComplete(oaid);
        }
    }
}
