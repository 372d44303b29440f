/*
 * Fetches the battery type change paperwork without arguments.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.changeBatteryTypePaperworkCall(): Response<*> =
    service.fetchChangeBatteryTypePaperwork()
