/*
 * Forwards the operate type string unchanged to the service's operating-order list request.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

suspend fun fetchNewOperatingOrderList(service: EvdavanService, operateType: String) = service.fetchNewOperatingOrderList(operateType)
