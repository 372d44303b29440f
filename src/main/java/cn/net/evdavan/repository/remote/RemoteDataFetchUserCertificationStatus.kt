/*
 * Asks the service for the user's certification status, returning the untyped Response for the
 * caller to interpret.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchUserCertificationStatusCall(): Response<*> {
    return service.fetchUserCertificationStatus()
}
