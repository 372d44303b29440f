/*
 * Runs a screen-sharing session for the current meeting by driving a bound ScreenShareService and
 * the NERtc engine. onCreate reads the meeting info, applies its microphone state and binds the
 * service. Once the service connects, the user is asked for screen-capture consent, and on
 * approval capture starts together with device-audio (loopback) recording, using the stored
 * consent Intent and an audio-stop callback. The buttons toggle device audio and the microphone,
 * stop sharing, or open a floating window. isShowFloat and isShareAudioIntent decide whether going
 * to the background launches FloatingScreenShareWindowService, and a received command ends the
 * share.
 */
package com.qiyukf.videomodule.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.qiyukf.videomodule.R;
import com.qiyukf.videomodule.util.callback.CmdReceiver;
import com.qiyukf.videomodule.util.MainThreadHandler;
import com.qiyukf.videomodule.util.ToastUtil;
import com.qiyukf.videomodule.constant.VideoRatio;
import com.qiyukf.videomodule.model.MeetingInfo;
import com.qiyukf.videomodule.manage.VideoManager;
import com.qiyukf.videomodule.manage.VideoUIKit;
import com.qiyukf.videomodule.service.FloatingScreenShareWindowService;
import com.qiyukf.videomodule.service.ScreenShareService;

/**
 * Registers itself with VideoUIKit as both a video callback and a command receiver in onCreate,
 * and removes both registrations in onDestroy.
 */
public class ScreenShareActivity extends BaseActivity implements View.OnClickListener,
    CmdReceiver {
    private static final String TAG = "ScreenShareActivity";
    private ImageView shareAudioIv;
    private TextView shareAudioTv;
    private ImageView shareStopIv;
    private ImageView shareSelfAudioIv;
    private ImageView shareFloatIv;

    private MeetingInfo mMainMeetingInfo;
    private ScreenShareServiceConnection mServiceConnection;
    /**
     * Set only in onServiceConnected and cleared on disconnect; a null value makes
     * stopScreenCapture do nothing.
     */
    private ScreenShareService mShareService;
    /**
     * The consent result data from the capture request, stored so later loopback calls can reuse
     * it; onStop also treats a non-null value as meaning capture was attempted.
     */
    private Intent isShareAudioIntent;

    //控制音频的共享
    private boolean isShareAudio = true;
    //是否显示浮窗
    private boolean isShowFloat = true;

    public static void startScreenShare(Context context) {
        // NEW_TASK lets callers pass a non-Activity Context, such as an application or service
        // context.
        Intent intent = new Intent(context, ScreenShareActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_activity_screen_share);
        initView();
        initData();
        // Binding starts the capture chain: the consent request is only launched from
        // onServiceConnected, so sharing cannot begin before the service exists.
        bindScreenService();
        VideoUIKit.getInstance().addVideoCallback(6, this
            , false);
        VideoUIKit.getInstance().addCmdCallback(11091, this);
    }

    private void initView() {
        shareAudioIv = findViewById(R.id.iv_ysf_share_audio);
        shareAudioTv = findViewById(R.id.tv_ysf_share_audio);
        shareStopIv = findViewById(R.id.iv_ysf_share_stop);
        shareSelfAudioIv = findViewById(R.id.iv_ysf_share_self_audio);
        shareFloatIv = findViewById(R.id.iv_ysf_share_float);

        shareAudioIv.setOnClickListener(this);
        shareStopIv.setOnClickListener(this);
        shareSelfAudioIv.setOnClickListener(this);
        shareFloatIv.setOnClickListener(this);
    }

    private void initData() {
        mMainMeetingInfo = VideoManager.getInstance().getMainMeetingInfo();
        // Without meeting info the activity closes and returns early, so setLocalAudio never reads
        // a null mMainMeetingInfo.
        if (mMainMeetingInfo == null) {
            ToastUtil.showToast("数据传输错误");
            finish();
            return;
        }
        setLocalAudio();
    }

    private void bindScreenService() {
        Intent intent = new Intent();
        intent.setClass(this, ScreenShareService.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mServiceConnection = new ScreenShareServiceConnection();
        // BIND_AUTO_CREATE creates the service if it is not already running; the connection object
        // is kept so unbindScreenService can release it.
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }

    /**
     * 根据会议信息设置本地音频开关
     */
    private void setLocalAudio() {
        // The icon and the engine both follow the meeting's flag. This runs at startup and again
        // after the microphone button flips the flag, so the UI and audio stay in step.
        if (mMainMeetingInfo.isLocalAudioEnabled()) {
            shareSelfAudioIv.setBackgroundResource(R.drawable.ysf_screen_self_audio);
        } else {
            shareSelfAudioIv.setBackgroundResource(R.drawable.ysf_screen_self_audio_off);
        }

        NERtcEx.getInstance().enableLocalAudio(mMainMeetingInfo.isLocalAudioEnabled());
    }


    /**
     * Registered as a field initializer because an activity-result launcher must be registered
     * before the activity is started. A refused consent leads back to the video screen through
     * stopScreenCapture(true) and then closes this screen.
     */
    private ActivityResultLauncher<Intent> mIntentResult = registerForActivityResult(new
            ActivityResultContracts.StartActivityForResult(),
                                                                                     new ActivityResultCallback<ActivityResult>() {
                                                                                         @Override
                                                                                         public void onActivityResult(ActivityResult o) {
                                                                                             if (o.getResultCode() == Activity
                                                                                                 .RESULT_OK) {
                                                                                                 startScreenCapture(o.getData());
                                                                                             } else {
                                                                                                 ToastUtil.showToast("屏幕录制请求被拒绝");
                                                                                                 stopScreenCapture(true);
                                                                                                 finish();
                                                                                             }
                                                                                         }
                                                                                     });

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void toggleScreenCapture() {
        // MediaProjection exists only from Lollipop, so older devices get a toast and no capture
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mIntentResult.launch(createScreenCaptureIntent(this));
        } else {
            Toast.makeText(ScreenShareActivity.this, "您的手机不支持屏幕功能!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passed with every loopback call; when the projection backing device audio stops, it switches
     * the audio flag and label to off on the main thread.
     */
    private MediaProjection.Callback isShareAudioCallback;

    private void startScreenCapture(Intent intent) {
        if (mShareService == null) {
            ToastUtil.showToast("屏幕录制服务启动失败");
        } else {
            // Stopping the projection ends the whole share. The stop is posted to the main-thread
            // handler because stopScreenCapture updates views, unbinds and finishes the activity.
            MediaProjection.Callback callback = new MediaProjection.Callback() {
                @Override
                public void onStop() {
                    super.onStop();
                    ToastUtil.showToast("屏幕共享异常,请稍候重试!");
                    MainThreadHandler.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            stopScreenCapture(true);
                        }
                    });
                }
            };

            isShareAudioCallback = new MediaProjection.Callback() {
                @Override
                public void onStop() {
                    super.onStop();
                    MainThreadHandler.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            isShareAudio = false;
                            setShareAudio();
                        }
                    });
                }
            };

            NERtcScreenConfig nertcScreenConfig = new NERtcScreenConfig();
            // 720 maps to profile 3, 1080 to profile 4, and any other ratio to profile 2; the
            // frame rate is fixed at 15 fps in every case.
            if (mMainMeetingInfo.getVideoRatio() == VideoRatio.RATIO_720) {
                nertcScreenConfig.videoProfile = 3;
            } else if (mMainMeetingInfo.getVideoRatio() == VideoRatio.RATIO_1080) {
                nertcScreenConfig.videoProfile = 4;
            } else {
                nertcScreenConfig.videoProfile = 2;
            }
            nertcScreenConfig.frameRate =
                NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15;

            // A return of 0 is treated as success; any other value triggers the rollback below.
            int res = mShareService.startScreenCapture(nertcScreenConfig, intent, callback);
            // The intent must be stored before setLoopbackRecording, because that method reads
            // isShareAudioIntent to start device-audio capture.
            isShareAudioIntent = intent;
            //开启音频共享
            boolean audioSuccess = setLoopbackRecording(true);
            // If capture failed, the loopback just enabled is turned off, the service is released,
            // the stored intent is cleared and the activity closes.
            if (res != 0) {
                setLoopbackRecording(false);
                unbindScreenService();
                isShareAudioIntent = null;
                ToastUtil.showToast("开启屏幕共享失败,请重试");
                finish();
            }
            // A loopback failure does not stop screen capture: only the device-audio state and
            // label switch to off.
            if (!audioSuccess) {
                isShareAudio = false;
                setShareAudio();
                ToastUtil.showToast("音频共享失败,请稍候重试");
            }
        }
    }

    /**
     * Returns true only when the service reports 0. The same method both enables and disables
     * loopback, always with the stored intent and the audio-stop callback.
     */
    private boolean setLoopbackRecording(boolean share) {
        int res = mShareService.enableLoopbackRecording(share, isShareAudioIntent,
                                                        isShareAudioCallback);
        if (res != 0) {
            return false;
        }
        return true;
    }

    /**
     * 停止屏幕共享并关闭音频共享、解绑服务
     *
     * @param isBackToVideo 是否返回视频界面
     */
    private void stopScreenCapture(boolean isBackToVideo) {
        // If the service never connected there is nothing to stop, and the activity stays open.
        if (mShareService == null) {
            return;
        }
        // Cleared first so the onStop triggered by finish() does not start the floating window for
        // a share that is ending.
        isShowFloat = false;
        //停止屏幕共享
        mShareService.stopScreenCapture();

        //设置本地辅流渲染视图为空，停止预览
        NERtcEx.getInstance().setupLocalSubStreamVideoCanvas(null);

        //关闭音频共享
        setLoopbackRecording(false);
        //解绑定
        unbindScreenService();
        // The stop button, a refused consent and an unexpected projection stop pass true; a
        // received command passes false and only closes this screen.
        if (isBackToVideo) {
            VideoManager.getInstance().startVideoBack(this);
        }
        finish();
    }

    private void unbindScreenService() {
        // Nulling the connection after unbinding turns later calls, such as the one in onDestroy,
        // into no-ops; unbindService throws if a connection is released twice.
        if (mServiceConnection != null) {
            unbindService(mServiceConnection);
            mServiceConnection = null;
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Intent createScreenCaptureIntent(Context context) {
        MediaProjectionManager manager =
            (MediaProjectionManager) context.getSystemService(Context.
                                                                  MEDIA_PROJECTION_SERVICE);
        // The system consent dialog launched from this intent returns the data that
        // startScreenCapture needs.
        return manager.createScreenCaptureIntent();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_ysf_share_audio) {
            // The opposite state is requested first, and the flag flips only if the service
            // accepts it. For example, with isShareAudio true, setLoopbackRecording(false)
            // returning true sets the flag false and shows "off"; on failure the flag and label
            // stay on.
            boolean result = setLoopbackRecording(!isShareAudio);
            if (result) {
                isShareAudio = !isShareAudio;
                setShareAudio();
            } else {
                ToastUtil.showToast("设置共享音频失败,请稍候重试");
            }
        } else if (id == R.id.iv_ysf_share_stop) {
            stopScreenCapture(true);
        } else if (id == R.id.iv_ysf_share_self_audio) {
            // The meeting info holds the microphone state, so the toggle survives while this
            // screen uses it, and setLocalAudio pushes it to the engine.
            mMainMeetingInfo.setLocalAudioEnabled(!mMainMeetingInfo.isLocalAudioEnabled());
            setLocalAudio();
        } else if (id == R.id.iv_ysf_share_float) {
            startFloatVideoScreenService();
        }
    }

    /**
     * Only updates the icon and label; callers change isShareAudio and the loopback state
     * themselves.
     */
    private void setShareAudio() {
        if (isShareAudio) {
            shareAudioIv.setBackgroundResource(R.drawable.ysf_screen_audio_on);
            shareAudioTv.setText("共享设备音频:开");
        } else {
            shareAudioIv.setBackgroundResource(R.drawable.ysf_screen_audio_off);
            shareAudioTv.setText("共享设备音频:关");
        }
    }

    private class ScreenShareServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Other binder types are ignored, leaving mShareService null; the consent request is
            // made only after a ScreenShareBinder arrives.
            if (iBinder instanceof ScreenShareService.ScreenShareBinder) {
                mShareService =
                    ((ScreenShareService.ScreenShareBinder) iBinder).getService();
                //开始共享
                toggleScreenCapture();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mShareService = null;
        }
    }

    /**
     * Handles the return from the overlay-permission settings screen. The settings screen sends
     * back no useful result code, so permission is re-checked, and the floating service is opened
     * after a 1000 ms delay.
     */
    private ActivityResultLauncher<Intent> mScreenIntentResult = registerForActivityResult(new
             ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult o) {
                            if (Settings.canDrawOverlays(ScreenShareActivity.this)) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        intentToFloatScreenService();
                                    }
                                }, 1000);
                            } else {
                                //权限授予失败
                                ToastUtil.showToast("授权失败,请前往设置界面打开悬浮窗权限");
                            }
                        }
                    });

    /**
     * 开启悬浮窗服务，未获取悬浮窗权限时先申请权限
     */
    private void startFloatVideoScreenService() {
        // Below API 23 no overlay permission check is made, and the floating window is opened
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                // Without permission, a dialog offers to open this app's overlay settings page;
                // cancelling simply leaves sharing as it is.
                new AlertDialog.Builder(this)
                    .setMessage("当前未获取悬浮窗权限")
                    .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                                       Uri.parse("package:" +
                                                                     getPackageName()));
                            mScreenIntentResult.launch(intent);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
                return;
            }
        }
        intentToFloatScreenService();
    }

    /**
     * 跳转到配置的界面并开启悬浮窗服务
     */
    private void intentToFloatScreenService() {
        //如果需要跳转出去 打开悬浮窗，需要提前将界面进行跳转
        boolean result =
                VideoUIKit.getInstance().getUnicornService().openActivity(ScreenShareActivity.this);
        // The floating service starts only if openActivity reports that a return screen is
        // configured. Clearing isShowFloat stops onStop from starting the same service a second
        // time.
        if (result) {
            isShowFloat = false;
            startService(new Intent(this, FloatingScreenShareWindowService.class));
        } else {
            ToastUtil.showToast("请配置屏幕共享后需要返回的界面");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-arms floating on the next stop, and on every return to the foreground passes
        // VideoUIKit a command whose text asks for the floating window to be closed.
        isShowFloat = true;
        VideoUIKit.getInstance().parseReceiveCmd(-2,"关闭悬浮窗");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The floating window appears on backgrounding only while it is not suppressed and a
        // capture intent is held.
        if (!isShowFloat) {
            return;
        }
        if (isShareAudioIntent == null) {
            return;
        }
        // From API 23 the service starts only if overlay permission is already granted; no
        // permission request is made from onStop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                startService(new Intent(ScreenShareActivity.this,
                                        FloatingScreenShareWindowService.class));
            }
        } else {
            startService(new Intent(this, FloatingScreenShareWindowService.class));
        }
    }

    @Override
    protected void onDestroy() {
        //移除会话监听
        VideoUIKit.getInstance().removeVideoCallback(6,
                                                     this, false);
        //移除指令监听
        VideoUIKit.getInstance().removeCmdCallback(11091, this);
        // If stopScreenCapture already released the connection, this call does nothing.
        unbindScreenService();
        super.onDestroy();
    }

    /**
     * The message code and data are ignored: any command received ends sharing without returning
     * to the video screen.
     */
    @Override
    public void onReceive(int message, String data) {
        //结束本界面
        stopScreenCapture(false);
    }

    /**
     * Back presses are swallowed, so the user leaves through the stop button or the
     * floating-window flow rather than the back key.
     */
    @Override
    public void onBackPressed() {

    }

}
