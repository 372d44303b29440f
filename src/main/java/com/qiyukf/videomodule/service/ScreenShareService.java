/*
 * Runs a foreground service that keeps a screen-share call alive, switches rooms when asked and
 * ends the call on other commands. onCreate posts the foreground notification, registers this
 * service with VideoUIKit for a video callback and two commands, and installs an RtcCallback on
 * VideoManager. That callback subscribes or unsubscribes remote main and sub streams and records
 * their on/off state in the main meeting info. A bound client gets the service through
 * ScreenShareBinder and drives capture with startScreenCapture, stopScreenCapture and
 * enableLoopbackRecording, which pass straight to NERtcEx. A room change is split across two
 * calls: changeRoom leaves the channel and sets needChangeRoom, and onLeaveChannel later rejoins
 * with the stored values.
 */
package com.qiyukf.videomodule.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.netease.lava.api.Trace;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.qiyukf.basemodule.interfaces.VideoRequestCallback;
import com.qiyukf.videomodule.R;
import com.qiyukf.videomodule.util.callback.CmdReceiver;
import com.qiyukf.videomodule.util.callback.RtcCallback;
import com.qiyukf.videomodule.util.JsonHelper;
import com.qiyukf.videomodule.util.ToastUtil;
import com.qiyukf.videomodule.activity.ScreenShareActivity;
import com.qiyukf.videomodule.manage.VideoManager;
import com.qiyukf.videomodule.manage.VideoUIKit;

import org.json.JSONObject;

public class ScreenShareService extends Service implements CmdReceiver {
    private static final String TAG = "ScreenShareService";
    private static final String CHANNEL_ID = "视频客服屏幕共享通知";
    private static final int NOTIFICATION_ID = -747514750;
    /**
     * Built once by getNotification and reused, so every foreground call posts the same
     * notification object.
     */
    private Notification mNotification;
    private NotificationManager notificationManager;
    /**
     * Set by changeRoom and cleared by onLeaveChannel after it rejoins; it lets that callback tell
     * a room-change leave from a plain exit.
     */
    private boolean needChangeRoom;

    private ScreenShareBinder mShareBinder = new ScreenShareBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate: 00000");
        // The no-argument private overload below chooses between the typed and untyped system
        // startForeground calls.
        startForeground();

        VideoUIKit.getInstance().addVideoCallback(6, this, false);
        VideoUIKit.getInstance().addCmdCallback(11091, this);
        VideoUIKit.getInstance().addCmdCallback(11087, this);

        // Routes SDK channel and stream events here for as long as this callback stays installed
        // on VideoManager.
        VideoManager.getInstance().setRtcCallback(new RtcCallback() {
            @Override
            public void onUserSubStreamVideoStart(long uid, int maxProfile) {
                NERtcEx.getInstance().subscribeRemoteSubStreamVideo(uid, true);
                VideoManager.getInstance().getMainMeetingInfo().setRemoteSubStreamOn(true);
            }

            @Override
            public void onUserSubStreamVideoStop(long uid) {
                NERtcEx.getInstance().subscribeRemoteSubStreamVideo(uid, false);
                VideoManager.getInstance().getMainMeetingInfo().setRemoteSubStreamOn(false);

                // Passes a null canvas for this uid once its sub stream has stopped and been
                // unsubscribed.
                NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(null, uid);
            }

            @Override
            public void onLeaveChannel(int result) {
                // A room change leaves the current channel first; join the new one once that is done
                if (needChangeRoom) {
                    // Reads the token, channel name and uid that changeRoom wrote into
                    // VideoManager's meeting info before it left.
                    NERtcEx.getInstance().joinChannel(VideoManager.getInstance().getMainMeetingInfo().getToken(),
                            VideoManager.getInstance().getMainMeetingInfo().getChannelName(),
                            VideoManager.getInstance().getMainMeetingInfo().getUid());
                    // Cleared so a later leave during teardown does not rejoin the channel again.
                    needChangeRoom = false;
                }
            }

            @Override
            public void onUserJoined(long uid) {
                Log.i(TAG, "onUserJoined uid: " + uid);
                VideoManager.getInstance().getMainMeetingInfo().setRemoteUid(uid);
            }

            @Override
            public void onUserLeave(long uid, int reason) {
                // When the remote user leaves, both of their streams are marked off and both
                // subscriptions are dropped.
                VideoManager.getInstance().getMainMeetingInfo().setRemoteVideoOn(false);
                VideoManager.getInstance().getMainMeetingInfo().setRemoteSubStreamOn(false);

                NERtcEx.getInstance().subscribeRemoteVideoStream(uid,
                        NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh,
                        false);
                NERtcEx.getInstance().subscribeRemoteSubStreamVideo(uid, false);
            }

            @Override
            public void onUserVideoStart(long uid, int maxProfile) {
                // Subscribes to the high-quality main stream as soon as the remote user starts
                // video.
                NERtcEx.getInstance().subscribeRemoteVideoStream(uid,
                        NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh,
                        true);
                VideoManager.getInstance().getMainMeetingInfo().setRemoteVideoOn(true);
            }

            @Override
            public void onUserVideoStop(long uid) {
                VideoManager.getInstance().getMainMeetingInfo().setRemoteVideoOn(false);
            }

            @Override
            public void onUserAudioStart(long uid) {

            }

            @Override
            public void onUserAudioStop(long uid) {

            }

            @Override
            public void onJoinChannel(int i, long l, long l1, long l2) {

            }

            @Override
            public void onDisconnect(int reason) {

            }

            @Override
            public void onClientRoleChange(int oldRole, int newRole) {

            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG, "onBind: 2222");
        return mShareBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.e(TAG, "onUnbind: 3333");
        return super.onUnbind(intent);
    }

    public class ScreenShareBinder extends Binder {
        public ScreenShareService getService() {
            return ScreenShareService.this;
        }
    }
    private void startForeground() {
        createNotificationChannel();
        // From API 29 a service type can be passed to startForeground, and the media projection
        // type is requested for screen capture. If the system rejects it with
        // IllegalArgumentException, foreground state is removed and the two-argument call below
        // runs instead.
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.i(TAG, "sdkVer:" + Build.VERSION.SDK_INT + " using FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION");
            try {
                startForeground(NOTIFICATION_ID, getNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
                // Returning here skips the untyped fallback call.
                return;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                stopForeground(true);
            }
        }
        startForeground(NOTIFICATION_ID, getNotification());
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26; on older versions notificationManager
        // stays null.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_ID,
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setDescription(CHANNEL_ID);
            notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Builds the notification on first use and caches it; tapping it opens ScreenShareActivity
     * through a PendingIntent with request code 0 and FLAG_UPDATE_CURRENT.
     */
    private Notification getNotification() {
        if (mNotification == null) {
            Intent intent = new Intent(getApplicationContext(), ScreenShareActivity.class);
            PendingIntent pendingIntent;
            // FLAG_IMMUTABLE was added in API 23, so it is only combined in from that version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                        intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            Notification.Builder builder = new Notification.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.ysf_screen_share_float)
                    .setContentTitle("屏幕共享")
                    .setContentIntent(pendingIntent)
                    .setContentText("点击返回屏幕共享");
            if (Build.VERSION.SDK_INT >= 26) {
                // Uses the same id as createNotificationChannel so the notification is posted to
                // that channel on API 26 and later.
                builder.setChannelId(CHANNEL_ID);
            }
            mNotification = builder.build();
        }
        return mNotification;
    }

    @Override
    public void onReceive(int cmd, String data) {
        // Command 11087 requests new room info using data as the request payload; every other
        // command delivered here leaves the channel, releases video and stops the service.
        if (cmd == 11087) {
            VideoRequestCallback<JSONObject> callback = new VideoRequestCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject object) {
                    // The result field is stored as the new token before the leave-and-rejoin
                    // starts.
                    String roomId = JsonHelper.getString(object, "result");
                    VideoUIKit.getInstance().getMainMeetingInfo().setToken(roomId);
                    // The third argument is the current channel name, which changeRoom stores back
                    // as the channel name, so only the token actually changes; uid and channel
                    // stay the same.
                    changeRoom(roomId,
                            VideoUIKit.getInstance().getMainMeetingInfo().getUid(),
                            VideoUIKit.getInstance().getMainMeetingInfo().getChannelName());
                }

                @Override
                public void onFailed(int code) {
                    ToastUtil.showToast("请求失败,请稍候重试: " + code);
                    // A failed or errored room request ends the call the same way as any other
                    // command.
                    NERtcEx.getInstance().leaveChannel();
                    VideoManager.getInstance().releaseVideo();
                    stopSelf();
                }

                @Override
                public void onException(Throwable exception) {
                    ToastUtil.showToast("请求错误,请稍候重试");
                    NERtcEx.getInstance().leaveChannel();
                    VideoManager.getInstance().releaseVideo();
                    stopSelf();
                }
            };
            VideoManager.getInstance().fetchChangeRoomInfo(data, callback);
        } else {
            NERtcEx.getInstance().leaveChannel();
            VideoManager.getInstance().releaseVideo();
            stopSelf();
        }
    }

    /**
     * Leaves first and then flags needChangeRoom so onLeaveChannel rejoins with these values; the
     * third parameter is stored as the channel name, not as a token.
     */
    private void changeRoom(String roomId, long userId, String token) {
        NERtcEx.getInstance().leaveChannel();
        needChangeRoom = true;
        VideoManager.getInstance().getMainMeetingInfo().setToken(roomId);
        VideoManager.getInstance().getMainMeetingInfo().setUid(userId);
        VideoManager.getInstance().getMainMeetingInfo().setChannelName(token);
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy: 44444" );
        // Undoes onCreate: drops foreground state and removes the three registrations using the
        // same arguments they were added with.
        stopForeground(true);
        VideoUIKit.getInstance().removeVideoCallback(6, this, false);
        VideoUIKit.getInstance().removeCmdCallback(11091, this);
        VideoUIKit.getInstance().removeCmdCallback(11087, this);
        super.onDestroy();
    }

    /**
     * Returns the SDK result code unchanged; the Intent carries the result of the system media
     * projection permission request.
     */
    public int startScreenCapture(NERtcScreenConfig screenConfig, Intent mediaProjectionPermissionResultData, MediaProjection.Callback callback) {
        return NERtcEx.getInstance().startScreenCapture(screenConfig, mediaProjectionPermissionResultData, callback);
    }

    public void stopScreenCapture() {
        NERtcEx.getInstance().stopScreenCapture();
    }
    /**
     * en turns loopback recording on or off, using the same projection permission data as screen
     * capture.
     */
    public int enableLoopbackRecording(boolean en, Intent mediaProjectionPermissionResultData, MediaProjection.Callback callback) {
        return NERtcEx.getInstance().enableLoopbackRecording(en, mediaProjectionPermissionResultData, callback);
    }
}
