/*
 * Bridges page JavaScript and Java objects on a WebView. init enables JavaScript and exposes one
 * entry object, whose call method hands each page request to invokeNative; that method splits the
 * name into namespace and method, finds the registered object and an annotated method by
 * reflection, invokes it and returns a JSON string. Asynchronous methods get a CompletionHandler
 * whose calls go through answer, which builds a script calling the page's callback stub. Both
 * outgoing calls and answers go through evaluate, which posts the script to the main looper.
 * addJavascriptObject must run before the page calls into a namespace, or that call finds no
 * target.
 */
package cn.net.evdavan.library.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * X5 WebView speaking the DSBridge protocol: the page calls native objects registered with
 * addJavascriptObject through "_dsbridge.call", and native code calls page handlers with
 * callHandler.
 */
public class DWebView extends WebView {

    /**
     * Holds one object per namespace; registering a second object under the same namespace
     * replaces the first, and the empty string is the key for the default namespace.
     */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    /**
     * Lets evaluate run scripts on the main thread, whatever thread answer or callHandler is
     * called from.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Incremented before use on each callHandler call, so the first callbackId is 1 and each
     * message gets a fresh id.
     */
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Installs the bridge object directly under the name _dsbridge, the single entry point the
        // page script calls.
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return invokeNative(methodName, argStr);
            }
        }, "_dsbridge");
    }

    /**
     * Registers the @JavascriptInterface methods of object under namespace (null for none).
     */
    public void addJavascriptObject(Object object, String namespace) {
        // A null namespace is stored under the empty string, the same key invokeNative uses for a
        // method name with no dot.
        if (namespace == null) namespace = "";
        if (object != null) javaScriptNamespaceInterfaces.put(namespace, object);
    }

    /**
     * Calls the page's handler method with args.
     */
    public void callHandler(String method, Object[] args) {
        if (method == null) return;
        try {
            JSONObject info = new JSONObject();
            info.put("method", method);
            info.put("callbackId", ++callID);
            // data is sent as a JSON array string rather than a nested array; null args becomes
            // "[]".
            info.put("data", new JSONArray(args == null ? new Object[0] : args).toString());
            // The message object is placed straight into the script text, e.g.
            // window._handleMessageFromNative({"method":"m","callbackId":1,"data":"[]"}).
            evaluate("window._handleMessageFromNative(" + info + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void evaluate(final String script) {
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    private String invokeNative(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            // code stays -1 unless the invoke succeeds, so each early return and each caught
            // exception reports -1.
            ret.put("code", -1);
            // The namespace is everything before the last dot: "app.user.get" gives namespace
            // "app.user" and name "get", while "get" has dot -1, giving namespace "" and name
            // "get".
            int dot = methodName.lastIndexOf('.');
            String namespace = dot < 0 ? "" : methodName.substring(0, dot);
            String name = methodName.substring(dot + 1);
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) return ret.toString();
            JSONObject args = new JSONObject(argStr);
            Object arg = args.opt("data");
            // When the page passes _dscbstub it expects an asynchronous answer; the value is the
            // global callback name that answer later calls.
            final String callback = args.optString("_dscbstub", null);
            Method method = find(target, name, callback != null);
            if (method == null) return ret.toString();
            method.setAccessible(true);
            Object value;
            // find returns a two-parameter method only when a callback stub was given, so the
            // handler always has a callback to answer.
            if (method.getParameterTypes().length == 2) {
                value = method.invoke(target, arg, new CompletionHandler<Object>() {
                    @Override
                    public void setProgressData(Object responseData) {
                        answer(callback, responseData, false);
                    }

                    @Override
                    public void complete(Object value) {
                        answer(callback, value, true);
                    }

                    @Override
                    public void complete() {
                        answer(callback, null, true);
                    }
                });
            } else {
                value = method.invoke(target, arg);
            }
            ret.put("code", 0);
            // An async method's direct return value is sent here as well; its result arrives later
            // through answer.
            ret.put("data", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    private Method find(Object target, String name, boolean async) {
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
            int n = m.getParameterTypes().length;
            // A one-parameter method matches in either case, but a two-parameter method only for
            // async calls; the first match in getMethods order wins.
            if ((async && n == 2) || n == 1) return m;
        }
        return null;
    }

    private void answer(String callback, Object value, boolean complete) {
        if (callback == null) return;
        try {
            JSONObject data = new JSONObject();
            data.put("code", 0);
            data.put("data", value);
            // Produces a script such as cb({"code":0,"data":5}.data); so the page callback
            // receives only the value.
            String script = callback + "(" + data + "." + "data);";
            // Only the completing answer removes the global stub; progress answers leave it in
            // place for further calls.
            if (complete) script += "delete window." + callback;
            evaluate("try{" + script + "}catch(e){}");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
