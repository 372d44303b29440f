/*
 * Forwards the certify id, rent number and auth type, in that order, to the service's
 * verify-result request.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

suspend fun fetchNewOrderVerifyResult(service: EvdavanService, certifyId: String, rentNo: String, authType: String) =
    service.fetchNewOrderVerifyResult(certifyId, rentNo, authType)
