/*
 * Receives calls from the web page through the JavaScript bridge and acts on each by its message
 * type. callAppFunction reads type and payload from the message JSON. It then forwards to the
 * IVideoInterface callbacks, switches the flash, or checks Android permissions and answers the
 * page through handler.complete with a JSON boolean from JSONUtils. Missing permissions are
 * requested through the permission delegate of the GyyxOnlineCS singleton.
 * onRequestPermissionsResult is a second way to answer: it completes the handler that
 * callAppFunction last stored in pendingHandler, then drops it.
 */
package cn.mividor.android.onlinecslibrary.dsbridge;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.mividor.android.onlinecslibrary.GyyxOnlineCS;
import cn.mividor.android.onlinecslibrary.interfaces.IVideoInterface;
import cn.mividor.android.onlinecslibrary.utils.FlashLampHelper;
import cn.mividor.android.onlinecslibrary.utils.JSONUtils;

/**
 * 接收页面传递的参数，并且根据条件判断执行后续操作
 */
public class JsReceiveWebApi {

    /**
     * Its callbacks run directly on the thread that runs callAppFunction; this class does not
     * switch to mainHandler before calling them.
     */
    private final IVideoInterface iVideoInterface;
    private final FragmentActivity fragmentActivity;
    private final Handler mainHandler;
    /**
     * Saved by callAppFunction for every message that gets past the flash step and overwritten by
     * each such call; onRequestPermissionsResult completes it once and then clears it.
     */
    private CompletionHandler<String> pendingHandler;

    public JsReceiveWebApi(IVideoInterface iVideoInterface, FragmentActivity fragmentActivity) {
        this.iVideoInterface = iVideoInterface;
        this.fragmentActivity = fragmentActivity;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 获取页面传递过来的参数，并按type分发处理
     *
     * @param msg     传递过来的参数
     * @param handler 回调
     */
    @JavascriptInterface
    public void callAppFunction(Object msg, CompletionHandler<String> handler) {
        Log.d("----->GYYX", String.valueOf(msg));
        // Both values are read as strings from the text of msg; payload is itself JSON and is
        // parsed again below for the fields each type needs.
        String type = JSONUtils.getValueFromWeb(msg.toString(), "type");
        String payload = JSONUtils.getValueFromWeb(msg.toString(), "payload");
        // Back and apply_tts return without completing handler, so the page gets no reply for
        // either.
        if (!TextUtils.isEmpty(type) && type.equals("back")) {
            iVideoInterface.back();
            return;
        }
        if (!TextUtils.isEmpty(type) && type.equals("apply_tts")) {
            return;
        }
        // There is no return here, so after the path is passed on, control runs through the later
        // checks; none of them match, and the handler is still saved in pendingHandler.
        if (!TextUtils.isEmpty(type) && type.equals("get_web_path")) {
            String payloadPath = JSONUtils.getValueFromWeb(payload, "path");
            iVideoInterface.getWebViewShowType(payloadPath);
        }
        // An absent href is sent as an empty string, so the listener always finds the href key in
        // the Bundle.
        if (!TextUtils.isEmpty(type) && type.equals("link")) {
            //在页面展示链接展示
            String payloadPath = JSONUtils.getValueFromWeb(payload, "href");
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(payloadPath)) {
                bundle.putString("href", payloadPath);
                iVideoInterface.getLinkMessage(bundle);
            } else {
                bundle.putString("href", "");
                iVideoInterface.getLinkMessage(bundle);
            }
        }
        // Same rule as for link: an empty payload becomes an empty customEvent string, and a
        // non-empty payload is passed as whole unparsed text.
        if (!TextUtils.isEmpty(type) && type.equals("customEvent")) {
            //回复自定义内容到调用界面
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(payload)) {
                bundle.putString("customEvent", payload);
                iVideoInterface.getCustomEvent(bundle);
            } else {
                bundle.putString("customEvent", "");
                iVideoInterface.getCustomEvent(bundle);
            }
            return;
        }
        // open defaults to false, so a missing or unreadable payload turns the flash off; a new
        // FlashLampHelper is built on every call.
        if (!TextUtils.isEmpty(type) && type.equals("toggle_flash")) {
            //网页端请求是否打开闪光灯
            boolean state = JSONUtils.getBooleanValueFromWeb(payload, "open", false);
            Log.i("----->GYYX", "打开或者关闭闪光灯:" + state);
            FlashLampHelper flashLampHelper = new FlashLampHelper(fragmentActivity);
            if (state) {
                //打开闪光灯
                flashLampHelper.openFlash();
            }
            if (!state) {
                //关闭闪光灯
                flashLampHelper.closeFlash();
            }
        }
        // Reached by get_web_path, link, toggle_flash, both permission types and any unknown type,
        // so the last such message decides which handler a later onRequestPermissionsResult
        // completes.
        this.pendingHandler = handler;
        if (!TextUtils.isEmpty(type) && type.equals("get_app_photo_library_permission")) {
            //访问照片库权限
            String[] permissionList = {Manifest.permission.READ_EXTERNAL_STORAGE};
            // If the permission is already granted, the page is answered true at once without a
            // prompt.
            if (ContextCompat.checkSelfPermission(fragmentActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                handler.complete(JSONUtils.createJsonResponse(true));
            } else {
                // The callback gets one boolean per requested permission and answers true only if
                // all are true: [true] gives true and [false] gives false. An empty array also
                // gives true, because the loop never runs.
                GyyxOnlineCS.getInstance().requestPermission(fragmentActivity, permissionList, (permissions1, grantResults) -> {
                    boolean allGranted = true;
                    for (boolean result : grantResults) {
                        if (!result) {
                            allGranted = false;
                            break;
                        }
                    }
                    if (allGranted) {
                        handler.complete(JSONUtils.createJsonResponse(true));
                    } else {
                        handler.complete(JSONUtils.createJsonResponse(false));
                    }
                });
            }
            return;
        }
        if (!TextUtils.isEmpty(type) && type.equals("get_app_user_media")) {
            // Both flags are compared to the literal text true, which gives three exclusive cases:
            // video alone asks for CAMERA, audio alone asks for RECORD_AUDIO, and both ask for the
            // two together. If neither flag is true, nothing answers the handler.
            String videoParam = JSONUtils.getValueFromWeb(payload, "video");//是否需要视频
            String audioParam = JSONUtils.getValueFromWeb(payload, "audio");//是否需要音频
            //如果需要摄像头权限
            if (videoParam.equals("true") && !audioParam.equals("true")) {
                if (ContextCompat.checkSelfPermission(fragmentActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    //检查有权限
                    handler.complete(JSONUtils.createJsonResponse(true));
                } else {
                    String[] permissions = {Manifest.permission.CAMERA};
                    GyyxOnlineCS.getInstance().requestPermission(fragmentActivity, permissions, (permissions1, grantResults) -> {
                        boolean allGranted = true;
                        for (boolean result : grantResults) {
                            if (!result) {
                                allGranted = false;
                                break;
                            }
                        }
                        if (allGranted) {
                            handler.complete(JSONUtils.createJsonResponse(true));
                        } else {
                            handler.complete(JSONUtils.createJsonResponse(false));
                        }
                    });
                }
            }
            //如果需要录音权限
            if (audioParam.equals("true") && !videoParam.equals("true")) {
                if (ContextCompat.checkSelfPermission(fragmentActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    //检查有权限
                    handler.complete(JSONUtils.createJsonResponse(true));
                } else {
                    String[] permissions = {Manifest.permission.RECORD_AUDIO};
                    GyyxOnlineCS.getInstance().requestPermission(fragmentActivity, permissions, (permissions1, grantResults) -> {
                        boolean allGranted = true;
                        for (boolean result : grantResults) {
                            if (!result) {
                                allGranted = false;
                                break;
                            }
                        }
                        if (allGranted) {
                            handler.complete(JSONUtils.createJsonResponse(true));
                        } else {
                            handler.complete(JSONUtils.createJsonResponse(false));
                        }
                    });
                }
            }
            //同时需要视频和音频权限
            if (videoParam.equals("true") && audioParam.equals("true")) {
                // Both permissions are checked first; if either is missing, both are requested in
                // one call, so a single denial such as [true, false] makes the reply false.
                boolean hasCameraPermission = ContextCompat.checkSelfPermission(fragmentActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                boolean hasAudioPermission = ContextCompat.checkSelfPermission(fragmentActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
                if (hasCameraPermission && hasAudioPermission) {
                    //有权限
                    handler.complete(JSONUtils.createJsonResponse(true));
                } else {
                    //无权限
                    String[] permissions = {
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                    };
                    GyyxOnlineCS.getInstance().requestPermission(fragmentActivity, permissions, (permissions1, grantResults) -> {
                        boolean allGranted = true;
                        for (boolean result : grantResults) {
                            if (!result) {
                                allGranted = false;
                                break;
                            }
                        }
                        if (allGranted) {
                            handler.complete(JSONUtils.createJsonResponse(true));
                        } else {
                            handler.complete(JSONUtils.createJsonResponse(false));
                        }
                    });
                }
            }
        }
    }

    /**
     * 处理权限请求结果
     *
     * @param requestCode  请求码
     * @param permissions  申请的权限
     * @param grantResults 是否处理
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 使用保存的回调对象来通知 JavaScript 端
        if (grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            // 确保 handler 不为空，然后执行回调
            if (pendingHandler != null) {
                // Only the first result decides: [GRANTED, DENIED] still answers true, and an
                // empty array answers false.
                pendingHandler.complete(JSONUtils.createJsonResponse(true));
            }
        } else {
            if (pendingHandler != null) {
                pendingHandler.complete(JSONUtils.createJsonResponse(false));
            }
        }
        // 回调处理完后，清除掉引用，避免内存泄漏
        pendingHandler = null;
    }
}
