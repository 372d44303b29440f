/*
 * Static holders for the host's four callbacks, so the activity can read them at the moment an
 * event arrives instead of receiving them through intents. Each setter replaces the previous
 * listener, and passing null clears it. Getters may return null, which every caller must check.
 * The references are shared by all callers for as long as the class stays loaded.
 */
package cn.mividor.android.onlinecslibrary.utils;

import cn.mividor.android.onlinecslibrary.interfaces.OnBackListener;
import cn.mividor.android.onlinecslibrary.interfaces.OnLineCSCustomEventListener;
import cn.mividor.android.onlinecslibrary.interfaces.OnLineCSMessageListener;
import cn.mividor.android.onlinecslibrary.interfaces.OnlineCSViewNeedRestartListener;

public class ListenerManager {

    private static OnLineCSMessageListener receiveLinkMessageListener;
    private static OnLineCSCustomEventListener customEventListener;
    private static OnlineCSViewNeedRestartListener viewNeedRestartListener;
    private static OnBackListener backListener;

    /**
     * Private constructor: only the static members are meant to be used.
     */
    private ListenerManager() {}

    // getter允许返回null（由调用方决定如何处理）
    public static OnLineCSMessageListener getReceiveLinkMessageListener() {
        return receiveLinkMessageListener;
    }

    public static void setReceiveLinkMessageListener(OnLineCSMessageListener listener) {
        receiveLinkMessageListener = listener;
    }

    public static OnLineCSCustomEventListener getCustomEventListener() {
        return customEventListener;
    }

    public static void setCustomEventListener(OnLineCSCustomEventListener listener) {
        customEventListener = listener;
    }

    public static OnlineCSViewNeedRestartListener getViewNeedRestartListener() {
        return viewNeedRestartListener;
    }

    public static void setViewNeedRestartListener(OnlineCSViewNeedRestartListener listener) {
        viewNeedRestartListener = listener;
    }

    public static OnBackListener getBackListener() {
        return backListener;
    }

    public static void setBackListener(OnBackListener listener) {
        backListener = listener;
    }
}
