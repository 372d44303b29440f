/*
 * Sends the emergency contact to the service's update call and returns its raw response.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.updateEmergencyContactEmptyProcessCall(emergencyContact: String): Response<*> {
    return service.updateEmergencyContact(emergencyContact)
}
