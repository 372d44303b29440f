/*
 * Implements the VideoService entry points by configuring the VideoUIKit singleton and starting
 * calls. isSupportVideo initialises the kit and always reports support. openAnswerAndDialing
 * copies call parameters from a JSON object, then either fetches a token and starts video directly
 * or opens the answer-and-dial screen. receiveCmd updates the receive-video flag and forwards each
 * command to the kit.
 */
package com.qiyukf.videomodule.videoService;

import android.content.Context;

import com.qiyukf.basemodule.interfaces.VideoRequestCallback;
import com.qiyukf.basemodule.interfaces.VideoService;
import com.qiyukf.videomodule.util.JsonHelper;
import com.qiyukf.videomodule.util.ToastUtil;
import com.qiyukf.videomodule.activity.AnswerAndDialingActivity;
import com.qiyukf.videomodule.model.VideoDirection;
import com.qiyukf.videomodule.manage.VideoHttpClient;
import com.qiyukf.videomodule.manage.VideoManager;
import com.qiyukf.videomodule.manage.VideoUIKit;

import org.json.JSONObject;

public class VideoServiceImpl implements VideoService {
    @Override
    public boolean isSupportVideo(Context context, String videoAppKey, String videoAppSecret, int videoEnvironment, String areaNumber) {
        // Passes the application context so the kit does not keep a reference to the caller's
        // Activity.
        VideoUIKit.getInstance().init(context.getApplicationContext(), videoAppKey, videoAppSecret, videoEnvironment, areaNumber);
        return true;
    }

    @Override
    public void openAnswerAndDialing(Context context, JSONObject object) {
        VideoUIKit.getInstance().setRoomId(JsonHelper.getString(object, "VIDEO_ROOM_ID"));
        VideoUIKit.getInstance().setCameraSwitch(JsonHelper.getInt(object, "VIDEO_CAMERA_SWITCH"));
        VideoUIKit.getInstance().setMicrophoneSwitch(JsonHelper.getInt(object, "VIDEO_MICROPHONE_SWITCH"));
        VideoUIKit.getInstance().setSessionId(JsonHelper.getString(object, "VIDEO_SESSION_ID"));
        VideoUIKit.getInstance().setResolution(JsonHelper.getInt(object, "VIDEO_RESOLUTION"));
        // The call number is read as an int and stored in the kit as a string.
        VideoUIKit.getInstance().setCallNumber(String.valueOf(JsonHelper.getInt(object, "VIDEO_CALL_NUMBER")));
        // Direction is set to Out before either branch runs.
        VideoUIKit.getInstance().setVideoDirection(VideoDirection.Out);

        boolean isCall = JsonHelper.getBoolean(object, "VIDEO_IS_CALL");
        if (isCall) {
            VideoUIKit.getInstance().setStaffAvatar(JsonHelper.getString(object, "VIDEO_STAFF_AVATAR"));
            VideoUIKit.getInstance().setStaffName(JsonHelper.getString(object, "VIDEO_STAFF_NAME"));
            VideoUIKit.getInstance().setUserName(JsonHelper.getString(object, "VIDEO_USER_NAME"));
            // The user id is the session id prefixed with "9"
            String userId = "9" + VideoUIKit.getInstance().getSessionId();
            // For session id 12345 this gives 912345; Long.parseLong throws NumberFormatException
            // if the id is not all digits or the result exceeds the long range.
            VideoUIKit.getInstance().setUserId(Long.parseLong(userId));
            VideoRequestCallback<JSONObject> callback = new VideoRequestCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject object) {
                    String roomId = JsonHelper.getString(object, "result");
                    VideoUIKit.getInstance().getMainMeetingInfo().setToken(roomId);
                    // The token is stored first because startVideo is handed the same main meeting
                    // info.
                    VideoManager.getInstance().startVideo(context, VideoUIKit.getInstance().getMainMeetingInfo());
                }

                @Override
                public void onFailed(int code) {
                    // Failures only show a toast; no call is started and no state is rolled back.
                    ToastUtil.showToast("请求失败,请稍候重试: " + code);
                }

                @Override
                public void onException(Throwable exception) {
                    ToastUtil.showToast("请求错误,请稍候重试");
                }
            };
            VideoHttpClient.getToken(userId, callback);

        } else {
            AnswerAndDialingActivity.startActivity(context);
        }
    }

    @Override
    public void receiveCmd(int cmd, String data) {
        // 11075 sets the receive flag and -11075 clears it; any other value leaves it unchanged.
        // Every command, these two included, is then passed to parseReceiveCmd.
        if (cmd == 11075) {
            VideoUIKit.getInstance().setReceiveVideo(true);
        } else if (cmd == -11075) {
            VideoUIKit.getInstance().setReceiveVideo(false);
        }
        VideoUIKit.getInstance().parseReceiveCmd(cmd, data);
    }

    @Override
    public int getVideoVersion() {
        return 5;
    }
}
