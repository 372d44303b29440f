/*
 * Forwards the rebind face-verification inputs to the service and returns its raw Retrofit
 * response without checking status or body.
 */
package cn.net.evdavan.repository.remote

/**
 * 换绑-阿里云人脸认证采集 原始 Call
 * 第六个参数取接口默认值
 */
suspend fun RemoteData.fetchReplaceChangeAliFaceIdCall(
    certName: String,
    certNo: String,
    metaInfo: String,
    positiveImg: String,
    reverseImg: String,
    ocrIdCardCode: Int?,
    newPhone: String,
): retrofit2.Response<*> {
   // A null ocrIdCardCode is passed through to the service as is.
   return service.fetchReplaceChangeAliFaceId(certName, certNo, metaInfo, positiveImg, reverseImg, ocrIdCardCode = ocrIdCardCode, newPhone = newPhone)
}
