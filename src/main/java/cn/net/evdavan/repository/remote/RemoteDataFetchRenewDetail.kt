/*
 * Passes rentNo unchanged to the service's renew-detail request inside commonProcessCall.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchRenewDetail(
        rentNo: String
) = commonProcessCall {
    service.fetchRenewDetail(
            rentNo
    )
}
