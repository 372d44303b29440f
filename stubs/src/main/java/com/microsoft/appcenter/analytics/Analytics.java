// Stand-in for App Center Analytics (com.microsoft.appcenter.analytics.Analytics), which the
// registry does not serve. Events are written to the log instead of being sent.
package com.microsoft.appcenter.analytics;

import android.util.Log;

import java.util.Map;

public class Analytics {
    public static void trackEvent(String name) {
        trackEvent(name, null);
    }

    public static void trackEvent(String name, Map<String, String> properties) {
        Log.i("Analytics", name + (properties == null ? "" : " " + properties));
    }
}
