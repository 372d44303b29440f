/*
 * Forwards pageIndex and pageSize to EvdavanService.fetchBillingRecords, with no bounds check on
 * either value here.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

internal suspend fun fetchBillingRecordsCall(service: EvdavanService, pageIndex: Int, pageSize: Int) =
    service.fetchBillingRecords(pageIndex, pageSize)
