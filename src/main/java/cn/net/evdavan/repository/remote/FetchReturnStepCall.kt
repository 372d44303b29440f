/*
 * Sends rentNo to the service and returns the unparsed return-progress response.
 */
package cn.net.evdavan.repository.remote

/**
 * 查询归还进度 原始 Call
 */
suspend fun RemoteData.fetchReturnStepCall(
    rentNo: String,
): retrofit2.Response<*> {
    return service.fetchReturnStep(rentNo)
}
