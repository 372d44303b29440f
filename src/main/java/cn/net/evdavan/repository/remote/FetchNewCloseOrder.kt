/*
 * Forwards a rent number and renew flag unchanged to the service's close-order request.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

suspend fun fetchNewCloseOrder(
    service: EvdavanService,
    rentNo: String,
    renew: Boolean
) = service.fetchNewCloseOrder(rentNo, renew)
