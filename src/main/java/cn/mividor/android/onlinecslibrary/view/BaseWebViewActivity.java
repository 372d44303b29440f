/*
 * Hosts an H5 customer-service page in a DWebView, loading indexUrl with the token from the
 * launching intent, and implements IVideoInterface so the JS bridge object can forward link
 * messages, custom events, the display type and close requests to listeners held in
 * ListenerManager. Lifecycle flags tie these together: back actions and link or custom events set
 * flags that onResume clears, and onStop asks the host to restart the view only when neither flag
 * was set. A token change in onNewIntent defers a reload to onResume. The WebChromeClient grants
 * media permissions only to the index page's origin and routes file picking through
 * onActivityResult.
 */
package cn.mividor.android.onlinecslibrary.view;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import cn.mividor.android.onlinecs.R;
import cn.mividor.android.onlinecslibrary.dsbridge.DWebView;
import cn.mividor.android.onlinecslibrary.dsbridge.JsReceiveWebApi;
import cn.mividor.android.onlinecslibrary.dsbridge.OnReturnValue;
import cn.mividor.android.onlinecslibrary.interfaces.IVideoInterface;
import cn.mividor.android.onlinecslibrary.interfaces.OnBackListener;
import cn.mividor.android.onlinecslibrary.interfaces.OnLineCSCustomEventListener;
import cn.mividor.android.onlinecslibrary.interfaces.OnLineCSMessageListener;
import cn.mividor.android.onlinecslibrary.interfaces.OnlineCSViewNeedRestartListener;
import cn.mividor.android.onlinecslibrary.utils.ListenerManager;

import java.util.Objects;

/**
 * 加载H5 页面，getCustomEvent自定义事件和getLinkMessage消息可用传递
 */

public class BaseWebViewActivity extends FragmentActivity implements IVideoInterface {

    /**
     * Request code linking the chooser started in onShowFileChooser to its result in
     * onActivityResult; other codes are ignored there.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 1000;
    private DWebView dWebView;
    private JsReceiveWebApi jsReceiveWebApi;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    /**
     * Both URL parts come from the launching intent and are replaced in onNewIntent only when the
     * token changes; they build the page URL in initWebView and onResume.
     */
    private String userToken = "";
    private String indexUrl = "";

    /**
     * true 代表已经收到了超链消息；
     * false 代表未收到超链消息；
     */
    private boolean receiveLinkMessage = false;
    /**
     * true  手动返回置为true ，用于屏蔽引导用户重启sdk；
     * false sdk因为其他原因后台重启；
     */
    private boolean userActiveBack = false;

    /**
     * Set by onNewIntent on a token change and cleared by onResume after reloading, so the reload
     * happens once, when the page is visible again.
     */
    private boolean needRefreshWebView = false;

    /**
     * Holds the display type reported by the page; it stays empty until reported, and any value
     * other than "popup" makes gesture back close the SDK view.
     */
    private String webViewInHomeOrPopup = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web_view);
        setStatusBarStyle();

        Intent intent = getIntent();
        indexUrl = intent.getStringExtra("indexUrl");
        userToken = intent.getStringExtra("token");

        // Must exist before initWebView, which registers it as the page's JavaScript object.
        jsReceiveWebApi = new JsReceiveWebApi(this, this);
        initWebView();
    }

    private void initWebView() {

        dWebView = findViewById(R.id.ds_web_view);

        WebSettings settings = dWebView.getSettings();
        settings.setJavaScriptEnabled(true);          // JS 执行
        settings.setDomStorageEnabled(true);          // localStorage
        settings.setAllowFileAccess(true);            // 文件访问
        settings.setAllowContentAccess(true);         // 内容访问
        settings.setDatabaseEnabled(true);            // 数据库缓存
        settings.setMediaPlaybackRequiresUserGesture(false);  // 允许自动播放媒体

        // WebView 缓存配置
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 混合内容的处理：https 页面不加载 http 资源
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);


        // Registered before loadUrl so the bridge is present when the page first runs its scripts.
        dWebView.addJavascriptObject(jsReceiveWebApi, null);

        // WebChromeClient 处理相机/麦克风权限
        dWebView.setWebChromeClient(new WebChromeClient() {

            // 网页视频默认封面，返回空白小图
            @Override
            public Bitmap getDefaultVideoPoster() {
                // A blank 10x10 ARGB bitmap, all pixels transparent, replaces the default poster
                // shown before video playback.
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // 授予首页同源网页申请的全部资源，其他来源拒绝
                runOnUiThread(() -> {
                    // An origin matches only if its scheme, host and effective port equal those of
                    // indexUrl; otherwise the whole request is denied.
                    if (isIndexOrigin(request.getOrigin())) {
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                });
            }

            /**
             * 处理 文件选择逻辑
             * @param webView
             * @param filePathCallback
             * @param fileChooserParams
             * @return
             */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback is kept for onActivityResultAboveL; returning true means a result,
                // possibly null, is delivered to it later. The chooser always asks for images,
                // whatever fileChooserParams request.
                mUploadCallbackAboveL = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                BaseWebViewActivity.this.startActivityForResult(Intent.createChooser(intent, "File Browser"), FILE_CHOOSER_RESULT_CODE);
                return true;
            }

        });


        // Same URL format as the reload in onResume; keep both in step when the query parameters
        // change.
        String url = indexUrl + "?token=" + userToken + "&st=0&sb=20&os=a";
        dWebView.loadUrl(url);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is forwarded to the bridge object as well, whatever the request
        // code.
        jsReceiveWebApi.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void back() {
        // android 普通顶部返回按键
        userActiveBack = true;
        Log.d("----->GYYX", "sdk 顶部按钮返回");
        // Without a host's back listener (e.g. after the process was restored) the page closes.
        OnBackListener backListener = ListenerManager.getBackListener();
        // userActiveBack was set first, so the onStop that follows closing does not ask the host
        // to restart the view.
        if (backListener != null) backListener.onBack(); else finish();
    }

    @Override
    public void onBackPressed() {
        //安卓手势返回
        userActiveBack = true;
        Log.d("----->GYYX", "sdk 手势返回");
        // In popup mode the page closes its own popup and the activity stays open; in every other
        // mode the host's back listener or finish() closes it.
        if ("popup".equals(webViewInHomeOrPopup)) {
            // The handler's return value is not used; the empty callback only satisfies
            // callHandler.
            dWebView.callHandler("on_side_back", new OnReturnValue<Object>() {
                @Override
                public void onValue(Object v) {
                }
            });
            Log.d("----->GYYX", "sdk 手势返回--通知H5关闭弹窗");
        } else {
            OnBackListener backListener = ListenerManager.getBackListener();
            if (backListener != null) backListener.onBack(); else finish();
            Log.d("----->GYYX", "sdk 手势返回--通知接入方关闭sdk界面");
        }

    }

    @Override
    public void getLinkMessage(Bundle linkData) {
        // 超链事件
        Log.d("----->GYYX", "sdk 超链事件");
        // Marks that the host received a link message, so the next onStop does not request a
        // restart; onResume clears it again.
        receiveLinkMessage = true;
        OnLineCSMessageListener listener = ListenerManager.getReceiveLinkMessageListener();
        if (listener != null) listener.receiveLinkMessage(linkData);
    }

    @Override
    public void getCustomEvent(Bundle linkData) {
        // 自定义事件
        Log.d("----->GYYX", "sdk 自定义事件");
        // Uses the same flag as link messages, so a custom event also suppresses the restart
        // request.
        receiveLinkMessage = true;
        OnLineCSCustomEventListener listener = ListenerManager.getCustomEventListener();
        if (listener != null) listener.receiveCustomEvent(linkData);
    }

    @Override
    public void getWebViewShowType(String webViewInHomeOrPopup) {
        // 显示类型事件
        this.webViewInHomeOrPopup = webViewInHomeOrPopup;
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();

        Log.d("----->GYYX", "sdk onStop 手动返回标识：" + userActiveBack + " 自定义和超链事件标识：" + receiveLinkMessage);
        OnlineCSViewNeedRestartListener viewNeedRestartListener = ListenerManager.getViewNeedRestartListener();
        // A restart is requested only when the activity leaves view with no back action and no
        // link or custom event since the last onResume, such as when it is sent straight to the
        // background.
        if (!userActiveBack && !receiveLinkMessage && viewNeedRestartListener != null) {
            Log.e("----->GYYX", "onStop 直接切后台情况");
            viewNeedRestartListener.viewNeedRestart(true);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.e("----->GYYX", "sdk onStart");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("----->GYYX", "sdk onRestart");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("----->GYYX", "sdk onDestroy");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing both flags here makes onStop judge each visible period on its own.
        userActiveBack = false;
        receiveLinkMessage = false;
        Log.e("----->GYYX", "sdk onResume 手动返回标识：" + userActiveBack + " 自定义和超链事件标识：" + receiveLinkMessage);

        // Performs the reload deferred by onNewIntent; resetting the flag keeps later resumes from
        // reloading again.
        if (needRefreshWebView) {
            String url = indexUrl + "?token=" + userToken + "&st=0&sb=20&os=a";
            dWebView.loadUrl(url);
            needRefreshWebView = false;
            Log.e("----->GYYX", "sdk onResume 刷新url");
        }

        OnlineCSViewNeedRestartListener viewNeedRestartListener = ListenerManager.getViewNeedRestartListener();
        if (viewNeedRestartListener != null) {
            // Tells the host on every resume that no restart is needed, after any earlier true
            // sent from onStop.
            viewNeedRestartListener.viewNeedRestart(false);
        }
        Log.e("----->GYYX", "sdk onResume 无需回复界面");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("----->GYYX", "sdk onNewIntent");
        // Later getIntent calls then see the newest extras.
        setIntent(intent);

        // 仅在 token 改变时刷新页面
        String newToken = intent.getStringExtra("token");
        // Example: with current token "a", an intent with token "b" sets the flag; "a" again, null
        // or "" leaves the page as it is, and indexUrl is then not updated either.
        if (!TextUtils.isEmpty(newToken) && !Objects.equals(newToken, userToken)) {
            indexUrl = intent.getStringExtra("indexUrl");
            userToken = intent.getStringExtra("token");
            needRefreshWebView = true;
            Log.d("----->GYYX", "sdk onNewIntent token 改变刷新 url");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // With no callback pending there is no one to answer, so the result is dropped.
            if (null == mUploadMessage && null == mUploadCallbackAboveL)
                return;
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // The array callback set in onShowFileChooser takes precedence over the single-Uri
            // one.
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || mUploadCallbackAboveL == null)
            return;
        Uri[] results = null;
        // A cancelled chooser leaves results null, which tells the page nothing was picked.
        if (resultCode == RESULT_OK) {
            if (intent == null)
                return;
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // Several picks arrive as ClipData; a data string, when present, replaces that array
            // with a single-element one.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        mUploadCallbackAboveL.onReceiveValue(results);
        // Cleared so this callback is answered only once.
        mUploadCallbackAboveL = null;
    }


    private boolean isIndexOrigin(Uri origin) {
        // A null origin, an empty indexUrl, or an indexUrl without scheme or host all count as a
        // mismatch, so the request is denied.
        if (origin == null || TextUtils.isEmpty(indexUrl)) {
            return false;
        }
        Uri index = Uri.parse(indexUrl);
        String scheme = index.getScheme();
        String host = index.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        // Scheme and host are compared ignoring case; a null scheme or host on the origin never
        // matches.
        return scheme.equalsIgnoreCase(origin.getScheme())
                && host.equalsIgnoreCase(origin.getHost())
                && effectivePort(origin) == effectivePort(index);
    }

    private int effectivePort(Uri uri) {
        int port = uri.getPort();
        if (port != -1) {
            return port;
        }
        if ("https".equalsIgnoreCase(uri.getScheme())) {
            return 443;
        }
        if ("http".equalsIgnoreCase(uri.getScheme())) {
            return 80;
        }
        return -1;
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect, and the
     * translucent flag is cleared so the white shows as set; the light flag keeps the icons
     * readable on it.
     */
    private void setStatusBarStyle() {
        Window window = getWindow();
        // 由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 取消状态栏半透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //自定义状态栏颜色
        window.setStatusBarColor(Color.WHITE); // 设置状态栏颜色
        // 浅色状态栏，图标和字体为深色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

}
