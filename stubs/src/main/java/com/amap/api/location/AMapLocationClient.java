// Stand-in for AMap's SDK (com.amap.api.location.AMapLocationClient), which the registry does not
// serve. The "device" is a setting: Java system properties evdavan.location.lat / .lng / .city /
// .cityCode / .adCode / .country / .province / .district / .errorCode (defaults: Tiananmen,
// Beijing, errorCode 0).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    static boolean privacyContains;
    static boolean privacyShow;
    static boolean privacyAgree;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationListener reGeoCallback;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable report = () -> {
        AMapLocationListener l = listener;
        if (l != null) l.onLocationChanged(fromSetting(null));
    };

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShow = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Reports one fix to the listener on the main thread, as the SDK does. */
    public void startLocation() {
        main.removeCallbacks(report);
        main.post(report);
    }

    /** Drops a fix not yet reported. */
    public void stopLocation() {
        main.removeCallbacks(report);
    }

    /** Stops locating and lets go of the listener; the client is not used again. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public void setReGeoLocationCallback(AMapLocationListener callback) {
        this.reGeoCallback = callback;
    }

    /** Answers the callback, on the main thread, with the setting's address at the fix's point. */
    public void getReGeoLocation(AMapLocation location) {
        AMapLocationListener callback = reGeoCallback;
        main.post(() -> {
            if (callback != null) callback.onLocationChanged(fromSetting(location));
        });
    }

    private static AMapLocation fromSetting(AMapLocation at) {
        double lat = at != null ? at.getLatitude() : Double.parseDouble(setting("lat", "39.9087"));
        double lng = at != null ? at.getLongitude() : Double.parseDouble(setting("lng", "116.3975"));
        return new AMapLocation(lat, lng, Integer.parseInt(setting("errorCode", "0")),
                setting("city", "北京市"), setting("cityCode", "010"), setting("adCode", "110101"),
                setting("country", "中国"), setting("province", "北京市"), setting("district", "东城区"));
    }

    private static String setting(String name, String def) {
        return System.getProperty("evdavan.location." + name, def);
    }
}
