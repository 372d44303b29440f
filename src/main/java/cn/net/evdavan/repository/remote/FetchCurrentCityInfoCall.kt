/*
 * Passes the city code, ad code and the country-to-district names to the service in the same
 * order, returning its raw Response.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import retrofit2.Response

suspend fun fetchCurrentCityInfoCall(service: EvdavanService, cityCode: String, adCode: String, country: String, province: String, city: String, district: String): Response<*> = service.fetchCurrentCityInfo(cityCode, adCode, country, province, city, district)
