/*
 * Suspends on EvdavanService.fetchCabinetResult and passes type, rentNo, sendCommandCode and
 * timestamp through unchanged.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

/**
 * timestamp is typed Number, so the caller may pass an Int, a Long or another Number subtype.
 */
internal suspend fun fetchCabinetResultCall(
    service: EvdavanService,
    type: String,
    rentNo: String,
    sendCommandCode: String,
    timestamp: Number,
) = service.fetchCabinetResult(type, rentNo, sendCommandCode, timestamp)
