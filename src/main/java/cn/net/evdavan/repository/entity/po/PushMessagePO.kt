/*
 * Holds one push message as immutable values; title, body and requestId are required, the others
 * may be null.
 */
package cn.net.evdavan.repository.entity.po

import java.io.Serializable

data class PushMessagePO(
    // 消息标题
    val title:String,
    // 消息内容
    val body:String,
    // 模板内容
    val pushTemplate:String?,
    // 请求编号
    val requestId:String,
    // 通知编号
    val notifyId:String?,
    // 自定义数据
    val payload:String?
):Serializable
