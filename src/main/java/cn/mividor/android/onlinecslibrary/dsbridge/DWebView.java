/*
 * Lets JavaScript in the page and Java objects call each other using the DSBridge message shapes.
 * A page call arrives through the "_dsbridge" interface's call method. invokeNative resolves it to
 * a registered object by namespace and to a JavascriptInterface method by name, then returns a
 * JSON string with code and data. Asynchronous methods reply later through answer, which runs the
 * page's named callback. Calls the other way go through callHandler, which keeps the handler in
 * returns under a new id until the page's returnValue brings back that id with the data.
 */
package cn.mividor.android.onlinecslibrary.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * WebView speaking the DSBridge protocol, as the app's own DWebView: the page calls the objects
 * registered with addJavascriptObject through "_dsbridge.call"; callHandler calls a page handler and
 * hands its answer to an OnReturnValue.
 */
public class DWebView extends WebView {

    /**
     * Registered objects keyed by namespace; "" is the namespace used for method names that have
     * no dot.
     */
    private final Map<String, Object> objects = new HashMap<>();
    /**
     * Pending handlers keyed by callback id: callHandler writes them and returnValue removes them,
     * and WebView runs JavascriptInterface methods on its own bridge thread, not the main thread.
     */
    private final Map<Integer, OnReturnValue<Object>> returns = new ConcurrentHashMap<>();
    /**
     * Bridge calls arrive off the main thread, so evaluateJavascript and the handlers are posted
     * through this.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The last id handed out; it is pre-incremented, so the first call gets 1.
     */
    private int callID = 0;

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The page can only reach the "_dsbridge" object when JavaScript is enabled.
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                // The page receives this JSON string as the call's immediate result.
                return invokeNative(methodName, argStr);
            }

            @JavascriptInterface
            public void returnValue(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    // Removing the handler means each id is answered at most once. A repeated id,
                    // or an id that callHandler stored no handler for, finds null and is dropped.
                    OnReturnValue<Object> handler = returns.remove(json.getInt("id"));
                    if (handler != null) mainHandler.post(() -> handler.onValue(json.opt("data")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        // A null object is ignored. A null namespace is stored as "", and a second object under
        // the same namespace replaces the first.
        if (object != null) objects.put(namespace == null ? "" : namespace, object);
    }

    @SuppressWarnings("unchecked")
    public <T> void callHandler(String method, OnReturnValue<T> handler) {
        try {
            // The page handler always gets the string "[]" as data. For example, callID 4 becomes
            // 5, and the message carries method, callbackId 5 and data "[]".
            JSONObject info = new JSONObject().put("method", method).put("callbackId", ++callID).put("data", "[]");
            // The handler is stored before the script is posted, so the page's reply can find it;
            // with a null handler the reply is dropped.
            if (handler != null) returns.put(callID, (OnReturnValue<Object>) handler);
            mainHandler.post(() -> evaluateJavascript("window._handleMessageFromNative(" + info + ")", null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits at the last dot. For example, "user.getInfo" gives namespace "user" and name
     * "getInfo", while "getInfo" gives dot -1, namespace "" and substring(0), which is the whole
     * name.
     */
    private String invokeNative(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            // Code -1 is what every failure returns: an unknown namespace, no matching method, or
            // an exception.
            ret.put("code", -1);
            int dot = methodName.lastIndexOf('.');
            Object target = objects.get(dot < 0 ? "" : methodName.substring(0, dot));
            if (target == null) return ret.toString();
            JSONObject args = new JSONObject(argStr);
            // An asynchronous call names its page callback in "_dscbstub"; the argument itself is
            // under "data".
            String callback = args.optString("_dscbstub", null);
            // getMethods lists only public methods, inherited ones included. The first one
            // matching name, annotation and arity is used, so with two matching overloads the
            // choice depends on the order getMethods returns them in.
            for (Method m : target.getClass().getMethods()) {
                if (!m.getName().equals(methodName.substring(dot + 1)) || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
                Object value;
                // A two-parameter method is only used when the page sent a callback, and without
                // one it is skipped by the continue below. Its second argument forwards progress
                // and completion to answer.
                if (m.getParameterTypes().length == 2 && callback != null) {
                    value = m.invoke(target, args.opt("data"), new CompletionHandler<Object>() {
                        @Override
                        public void setProgressData(Object responseData) {
                            // Progress leaves the page callback in place, so it can be called
                            // again.
                            answer(callback, responseData, false);
                        }

                        @Override
                        public void complete(Object value) {
                            // Completion calls the callback, then deletes it from window.
                            answer(callback, value, true);
                        }

                        @Override
                        public void complete() {
                            answer(callback, null, true);
                        }
                    });
                } else if (m.getParameterTypes().length == 1) {
                    value = m.invoke(target, args.opt("data"));
                } else continue;
                // The method's direct return value goes back at once with code 0, even for a
                // method that also replies later through its handler.
                return ret.put("code", 0).put("data", value).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    private void answer(String callback, Object value, boolean complete) {
        try {
            // Wrapping the value in a JSONObject and reading back .data makes JavaScript receive
            // it JSON-encoded. For example, callback "cb1" and value "ok" give
            // cb1({"data":"ok"}.data); followed by delete window.cb1 when complete.
            String script = callback + "(" + new JSONObject().put("data", value) + ".data);"
                    + (complete ? "delete window." + callback : "");
            // The try/catch runs in the page, so a callback that no longer exists raises no script
            // error.
            mainHandler.post(() -> evaluateJavascript("try{" + script + "}catch(e){}", null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
