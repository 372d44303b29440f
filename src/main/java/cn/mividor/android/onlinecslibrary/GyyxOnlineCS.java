/*
 * Keeps one shared instance that opens the online service web page and tracks it so it can be
 * closed later. loadOnlineCSUrl stores the URL and token and starts BaseWebViewActivity with them
 * as extras. On its first call it also hooks Application lifecycle callbacks, which record the
 * newest BaseWebViewActivity in currentActivity for finishOnlineCSActivity to close. The listener
 * setters hand callbacks on to ListenerManager. requestPermission forwards to the
 * PermissionListener given through setPermissionDelegate, so that delegate must be set first.
 */
package cn.mividor.android.onlinecslibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import cn.mividor.android.onlinecslibrary.interfaces.OnBackListener;
import cn.mividor.android.onlinecslibrary.interfaces.OnLineCSCustomEventListener;
import cn.mividor.android.onlinecslibrary.interfaces.OnLineCSMessageListener;
import cn.mividor.android.onlinecslibrary.interfaces.OnlineCSViewNeedRestartListener;
import cn.mividor.android.onlinecslibrary.interfaces.PermissionListener;
import cn.mividor.android.onlinecslibrary.interfaces.PermissionResultCallback;
import cn.mividor.android.onlinecslibrary.utils.ListenerManager;
import cn.mividor.android.onlinecslibrary.view.BaseWebViewActivity;

/**
 * 在线客服管理类
 */
public class GyyxOnlineCS {

    /**
     * Created lazily on the first getInstance call, and every caller shares its fields from then
     * on.
     */
    private static GyyxOnlineCS gyyxOnlineCS;
    /**
     * Set only to BaseWebViewActivity instances by the lifecycle callbacks and cleared when that
     * same instance is destroyed; while it is null, finishing does nothing.
     */
    private Activity currentActivity;
    /**
     * URL and token from the latest load, reused by restartCustomView; both stay null until
     * loadOnlineCSUrl has run once.
     */
    private String url;
    private String token;
    /**
     * Host-supplied permission handler; while it is null, requestPermission only logs an error and
     * the result callback is never called.
     */
    private PermissionListener permissionListener;
    /**
     * Set to true before registering and never reset.
     */
    private boolean callbacksRegistered;

    private GyyxOnlineCS() {
    }

    /**
     * Synchronized so that two threads calling it first at the same moment cannot each create a
     * separate instance.
     */
    public static synchronized GyyxOnlineCS getInstance() {
        if (null == gyyxOnlineCS) {
            gyyxOnlineCS = new GyyxOnlineCS();
        }
        return gyyxOnlineCS;
    }

    /**
     * 加载在线客服URL
     *
     * @param indexUrl OnlineCS链接
     */
    public void loadOnlineCSUrl(String indexUrl, String token, Context context) {
        this.url = indexUrl;
        this.token = token;
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("indexUrl", indexUrl);
        // Needed because context may be the Application or another non-Activity context, and
        // starting an activity from such a context without this flag can throw.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The lifecycle callback is registered on the Application once; later loads reuse it.
        trackCurrentActivity(context);
    }

    /**
     * 获取链接消息
     *
     * @param linkEvent
     */
    public void receiveOnlineCSLinkMessage(OnLineCSMessageListener linkEvent) {
        // The wrapper forwards each Bundle to linkEvent before logging, so linkEvent must not be
        // null when a message arrives.
        ListenerManager.setReceiveLinkMessageListener(new OnLineCSMessageListener() {
            @Override
            public void receiveLinkMessage(Bundle data) {
                linkEvent.receiveLinkMessage(data);
                Log.d("----->GYYX", "receiveOnlineCSLinkMessage 接收到回调");
            }
        });
    }

    /**
     * 自定义事件消息
     *
     * @param event
     */
    public void receiveCustomEvent(OnLineCSCustomEventListener event) {
        // Wrapped the same way as link messages: the Bundle goes to event first, then a log line
        // is written.
        ListenerManager.setCustomEventListener(new OnLineCSCustomEventListener() {
            @Override
            public void receiveCustomEvent(Bundle data) {
                event.receiveCustomEvent(data);
                Log.d("----->GYYX", "receiveCustomEvent 接收到回调");
            }
        });
    }

    /**
     * 界面需要重新加载时的回调
     *
     * @param listener
     */
    public void restartCustomViewListener(OnlineCSViewNeedRestartListener listener) {
        // Passed on unwrapped, so restart requests add no log line here.
        ListenerManager.setViewNeedRestartListener(listener);

    }

    /**
     * 回退接口监听
     *
     * @param listener
     */
    public void backListener(OnBackListener listener) {
        ListenerManager.setBackListener(listener);
    }

    /**
     * 重新加载WebView链接
     * 在这里重新加载一次WebView
     *
     * @param context 上下文
     */
    public void restartCustomView(Context context) {
        // Starts the web view activity again from the stored fields; if called before any load, it
        // passes null extras.
        loadOnlineCSUrl(this.url, token, context);
    }

    /**
     * 关闭客服界面，直接Finish当前记录的页面
     * {@link GyyxOnlineCS#currentActivity}
     */
    public void finishOnlineCSActivity() {
        // currentActivity is the web view page that was last created, started or resumed.
        if (currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
            // The checks skip a page that is already finishing or destroyed, so finish is not
            // called on it twice.
            currentActivity.finish();
        }
    }

    /**
     * 设置权限委托
     *
     * @param listener 权限处理监听器
     */
    public void setPermissionDelegate(PermissionListener listener) {
        this.permissionListener = listener;
    }

    /**
     * 请求权限的便捷方法
     *
     * @param activity            Activity
     * @param permissions         需要申请的权限数组
     * @param permissionCallback 申请结果回调接口
     */
    public void requestPermission(FragmentActivity activity, String[] permissions, PermissionResultCallback permissionCallback) {
        if (permissionListener != null) {
            permissionListener.requestPermissions(activity, permissions, permissionCallback);
        } else {
            Log.e("GYYX", "未设置权限委托 PermissionDelegate，无法申请权限");
        }
    }

    /**
     * 获取上下文，便于后续关闭页面
     *
     * @param context 上下文
     */
    private void trackCurrentActivity(Context context) {
        if (callbacksRegistered) return;
        callbacksRegistered = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Created, started and resumed all record the page, so when several web view pages
                // exist, the one shown most recently is the one that gets finished.
                if (activity instanceof BaseWebViewActivity) currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (activity instanceof BaseWebViewActivity) currentActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity instanceof BaseWebViewActivity) currentActivity = activity;
            }

            // Pausing and stopping leave the reference in place, so a page in the background can
            // still be finished.
            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Compared by identity, so destroying an older page does not clear the reference
                // to a newer one.
                if (currentActivity == activity) currentActivity = null;
            }
        });
    }
}
