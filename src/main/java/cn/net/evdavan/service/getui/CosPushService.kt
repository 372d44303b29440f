/*
 * Declares CosPushService, a subclass of the imported PushService that adds no members.
 */
package cn.net.evdavan.service.getui

import com.igexin.sdk.PushService

class CosPushService : PushService()
