/*
 * Passes bankCardNo to service.fetchEditBank and returns that Retrofit Response unchanged.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

internal suspend fun RemoteData.fetchEditBankCall(bankCardNo: String): Response<*> {
    return service.fetchEditBank(bankCardNo)
}
