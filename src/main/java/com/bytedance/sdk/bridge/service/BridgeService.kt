/*
 * Service interface extending IService, with one getter that returns a Bridge or null.
 */
package com.bytedance.sdk.bridge.service

import com.bytedance.news.common.service.manager.IService
import com.bytedance.sdk.bridge.Bridge

interface BridgeService: IService {
    fun getBridge(): Bridge?
}
