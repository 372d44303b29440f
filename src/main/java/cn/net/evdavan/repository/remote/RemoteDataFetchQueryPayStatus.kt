/*
 * Forwards rentNo, rentDetailNo and queryType by position, in that order, to the service inside
 * commonProcessCall.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchQueryPayStatus(
        rentNo: String,
        rentDetailNo: String,
        queryType: String
) = commonProcessCall {
    service.fetchQueryPayStatus(
            rentNo,
            rentDetailNo,
            queryType
    )
}
