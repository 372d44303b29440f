// Stand-in for AMap's map SDK (com.amap.api.maps.MapsInitializer), which the registry does not
// serve. It records the privacy consent the app reports.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    static boolean privacyContains;
    static boolean privacyShow;
    static boolean privacyAgree;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShow = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
    }
}
