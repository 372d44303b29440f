/*
 * Binds the push client id to the logged-in user and reports received pushes through RemoteData;
 * it also reads and saves the push-prompt flag through LocalData. The client id and app id are
 * cached in companion fields, so a bind attempted before login keeps the id, and a later call with
 * the default argument can complete it.
 */
package cn.net.evdavan.repository

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.RemoteData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 推送的相关数据
 */
@Singleton
class PushRepository @Inject constructor(
    @param:ApplicationContext val context: Context,
    private val remote: RemoteData,
    private val local: LocalData,
) {
    /**
     * 将用户与推送CliendId绑定
     */
    fun postPushClientIdBind(
        channel: String = "geTui",
        cid: String = PUSH_CID,
    ) {
        // push cid 必须要设置
        if (TextUtils.isEmpty(cid)) return
        // The app id is read from manifest meta-data and cached; later calls skip the lookup while
        // it is non-empty.
        if (TextUtils.isEmpty(PUSH_APP_ID)) {
            PUSH_APP_ID = getPushAppId()
        }
        // Stored before the token check, so a call made before login still keeps the id.
        PUSH_CID = cid
        // token 必须要设置
        if (TextUtils.isEmpty(DataRepository.userToken)) return
        // Launched in GlobalScope without waiting; the caller never sees the result.
        GlobalScope.launch {
            remote.postPushClientIdBind(channel, PUSH_APP_ID, cid)
        }
    }

    /**
     * 上报消息推送成功
     */
    fun postMessagePushSuccess(channel: String = "geTui", requestId: String) {
        GlobalScope.launch {
            remote.postMessagePushSuccess(channel, requestId)
        }
    }

    /**
     * 获取AppId
     */
    private fun getPushAppId(): String {
        val applicationInfo =
            context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA,
            )
        // A missing key yields an empty string.
        return applicationInfo.metaData.getString("GETUI_APPID") ?: ""
    }

    // 是否打开推送Dialog提示

    fun isOpenPushDialog(): Boolean {
        return local.isOpenPushDialog()
    }

    fun saveOpenPushDialogFlag(flag: Boolean): Boolean {
        return local.saveOpenPushDialogFlag(flag)
    }

    companion object {
        // 推送cid
        var PUSH_CID: String = ""

        // 推送应用的应用id
        var PUSH_APP_ID: String = ""
    }
}
