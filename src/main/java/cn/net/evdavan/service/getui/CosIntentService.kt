/*
 * Handles callbacks from the Getui push SDK in a Hilt-injected service. A new client id is
 * uploaded to the server for binding. A transmitted message goes through a fixed sequence: its
 * bytes are decoded as JSON into PushMessagePO, a notification is shown that opens MainActivity
 * with the raw JSON, receipt is reported by requestId, the openNotify flag from a nested payload
 * is stored, and feedback is sent to Getui. Any exception in that sequence is printed and
 * swallowed, which skips the remaining steps. The other callbacks only defer to the SDK base
 * class.
 */
package cn.net.evdavan.service.getui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import cn.net.evdavan.repository.PushRepository
import cn.net.evdavan.repository.entity.po.PayLoad
import cn.net.evdavan.repository.entity.po.PushMessagePO
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.util.NotificationUtil
import cn.net.evdavan.util.statistics.CosBuriedPoint
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import javax.inject.Inject

@AndroidEntryPoint(GTIntentService::class)
class CosIntentService : Hilt_CosIntentService() {

    @Inject lateinit var cosBuriedPoint: CosBuriedPoint
    @Inject lateinit var pushRepository: PushRepository

    /**
     * onReceiveClientId -> 接收 cid 用于接收推送消息
     * 拿到 cid 后上传到服务器绑定。
     */
    override fun onReceiveClientId(context: Context, clientId: String) {
        super.onReceiveClientId(context, clientId)
        // If injection has not yet set the repository, this callback uploads nothing.
        if (this::pushRepository.isInitialized) {
            pushRepository.postPushClientIdBind(cid = clientId)
        }
    }

    /**
     * GTTransmitMessage -> 透传消息
     * 收到一条透传消息 msg.payload 就是服务器下发过来的数据，可以用来和自己定义的消息体做一个映射。
     */
    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        super.onReceiveMessageData(context, msg)

        try {
            val data = msg.payload
            // A null payload throws here and lands in the catch below, so no notification is
            // shown.
            val message = String(data, Charsets.UTF_8)
            Log.i("----->", "onReceiveMessageData msg.payload is $message")
            // An empty message returns before the notification, the receipt and the Getui
            // feedback.
            if (TextUtils.isEmpty(message)) return

            val type: Type = object : TypeToken<PushMessagePO>() {}.type
            // Malformed JSON makes Gson throw, which ends handling in the catch below.
            val po = Gson().fromJson<PushMessagePO>(message, type)
            // 显示通知，点击通知前往主页
            NotificationUtil(context).show(po.title, po.body, getPendingIntent(message))
            // 将消息回执至服务端
            pushRepository.postMessagePushSuccess(requestId = po.requestId)

            // payload is a second JSON string embedded inside the message, so it is parsed
            // separately into PayLoad.
            if (!po.payload.isNullOrEmpty()) {
                // payload 中 openNotify 标识是否显示系统推送弹窗
                val type1: Type = object : TypeToken<PayLoad>() {}.type
                val po1 = Gson().fromJson<PayLoad>(po.payload, type1)
                pushRepository.saveOpenPushDialogFlag(po1.openNotify)
            }

            /**
             * 处理透传消息完成后，发送反馈消息
             */
            PushManager.getInstance().sendFeedbackMessage(context, msg.taskId, msg.messageId,
                    60002);
        } catch (e: Exception) {
            // Because the exception is swallowed, a failure in parsing, in the notification or in
            // a repository call also skips the Getui feedback.
            e.printStackTrace()
        }
    }

    /**
     * onReceiveOnlineState 个推通道状态
     */
    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        // This callback and the ones below add nothing to the base class behaviour.
        super.onReceiveOnlineState(context, online)
    }

    /**
     * onReceiveCommandResult -> 消息的投递状态返回
     */
    override fun onReceiveCommandResult(context: Context?, cmd: GTCmdMessage?) {
        super.onReceiveCommandResult(context, cmd)
    }

    /**
     * onNotificationMessageArrived -> 接收通知到达的信息
     */
    override fun onNotificationMessageArrived(context: Context?, gtnMsg: GTNotificationMessage?) {
        super.onNotificationMessageArrived(context, gtnMsg)
    }

    /**
     * onNotificationMessageClicked -> 通知点击时回调
     */
    override fun onNotificationMessageClicked(context: Context?, gtnMsg: GTNotificationMessage?) {
        super.onNotificationMessageClicked(context, gtnMsg)
    }

    /**
     * onReceiveDeviceToken -> 接收 DeviceToken
     */
    override fun onReceiveDeviceToken(context: Context?, token: String?) {
        super.onReceiveDeviceToken(context, token)
    }

    /**
     * 使用message对象生成点击通知之后的pendingIntent消息
     */
    private fun getPendingIntent(message: String): PendingIntent {
        // The intent names MainActivity explicitly, so it opens only that screen.
        val intent = Intent(this, MainActivity::class.java)

        // The activity is started from a notification rather than from an activity context, which
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // 标记意图来自于"推送"
        intent.putExtra("intent_type", "push")
        // The full raw JSON is passed on rather than the parsed fields, so MainActivity does its
        // own parsing.
        intent.putExtra("payload", message)

        // The request code is derived from the message, so each notification keeps its own
        // PendingIntent and extras.
        return PendingIntent.getActivity(
            this,
            message.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
