// Stand-in for Baidu Mobile Statistics (com.baidu.mobstat.StatService), which the registry does not
// serve. Nothing is reported anywhere; it only keeps what it is told.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    private static String userId;
    private static boolean authorized;

    public static void setUserId(Context context, String id) {
        userId = id;
    }

    public static void setAuthorizedState(Context context, boolean isAuthorized) {
        authorized = isAuthorized;
    }

    /** Automatic page and click tracing: nothing to trace to. */
    public static void autoTrace(Context context) {
    }

    public static void onPageStart(Context context, String pageName) {
    }
}
