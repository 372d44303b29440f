/*
 * Suspend wrapper that calls the service's need-pay order request, which takes no arguments.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

suspend fun fetchNeedPayOrder(service: EvdavanService) = service.fetchNeedPayOrder()
