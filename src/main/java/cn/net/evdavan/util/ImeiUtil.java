/*
 * Reads a device identifier for a SIM slot, but only once READ_PHONE_STATE is granted. When no
 * identifier can be read it returns an empty string rather than null. Both getIMEI1 and getIMEI2
 * go through getImeiOrMeid. That method calls TelephonyManager.getImei(int) by reflection on API
 * 26 and up, and falls back to a system property on API 21 to 25.
 */
package cn.net.evdavan.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

public class ImeiUtil {

    public static String getIMEI1(Context context) {
        return getImeiOrMeid(context, 0);
    }

    /**
     * Returns "" when slot 0 gives nothing. Otherwise it returns slot 1's value if that differs
     * from slot 0, then a second slot 0 read if that differs from the first, else "". On API 21 to
     * 25 both slots read the same property, so this yields "".
     */
    public static String getIMEI2(Context context) {
        String imei1 = getIMEI1(context);
        if (TextUtils.isEmpty(imei1)) {
            return "";
        }
        String imei = getImeiOrMeid(context, 0);
        String imei2 = getImeiOrMeid(context, 1);
        if (!TextUtils.equals(imei2, imei1)) {
            return imei2;
        }
        if (!TextUtils.equals(imei, imei1)) {
            return imei;
        }
        return "";
    }

    /**
     * Below API 21, or if the reflective call throws, imei keeps its initial "".
     */
    public static String getImeiOrMeid(Context context, int simCardId) {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String imei = "";
        try {
            TelephonyManager telephony = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null) {
                if (Build.VERSION.SDK_INT >= 26) {
                    Method mGetIMEI = telephony.getClass().getMethod("getImei", int.class);
                    imei = (String) mGetIMEI.invoke(telephony, simCardId);
                    if (imei == null) {
                        imei = "";
                    }
                } else if (Build.VERSION.SDK_INT >= 21) {
                    imei = ImeiUtil.getSystemPropertyByReflect("ril.gsm.imei");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    private static String getSystemPropertyByReflect(String key) {
        try {
            @SuppressLint("PrivateApi")
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method getMethod = clz.getMethod("get", String.class, String.class);
            // SystemProperties.get is given "" as its default, so a missing key and any reflection
            // failure both end as "".
            return (String) getMethod.invoke(clz, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
