/*
 * Passes cityId to the service's activity-entry request inside commonProcessCall.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchRecommendActivityEntry(cityId: String) = commonProcessCall { service.fetchRecommendActivityEntry(cityId) }
