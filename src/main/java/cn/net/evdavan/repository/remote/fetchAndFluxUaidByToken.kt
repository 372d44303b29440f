/*
 * Forwards token, operate type and SIM operator to the service, with a fixed empty string as the
 * third argument.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

internal suspend fun fetchAndFluxUaidByToken(
    service: EvdavanService, token: String, operateType: String,
    simOperator: String,
) = service.fetchAndFluxUaidByToken(
    token,
    operateType,
    "",
    simOperator,
)
