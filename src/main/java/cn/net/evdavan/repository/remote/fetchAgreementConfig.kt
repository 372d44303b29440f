/*
 * Forwards the rent number, nullable company id and protocol number unchanged to the service's
 * agreement config request.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

internal suspend fun fetchAgreementConfig(
    service: EvdavanService, rentNo: String, companyId: Int?,
    protocolNo: String,
) = service.fetchAgreementConfig(rentNo, companyId, protocolNo)
