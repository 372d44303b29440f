/*
 * Forwards rentNo and cabinetId unchanged to EvdavanService.fetchBatteryDeposit and returns its
 * result.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

internal suspend fun fetchBatteryDepositCall(
    service: EvdavanService,
    rentNo: String,
    cabinetId: String
) = service.fetchBatteryDeposit(rentNo, cabinetId)
