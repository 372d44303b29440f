/*
 * Passes certificate name and number, meta info, shop id, emergency contact and both image strings
 * to the service by position, then the nullable OCR code and the re-real-name flag by name.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

internal suspend fun fetchAliFaceVerifyId(
    service: EvdavanService,
    certName: String, certNo: String, metaInfo: String,
    shopId: Int, emergencyContact: String,
    positiveImg: String,
    reverseImg: String,
    ocrIdCardCode: Int?,
    reRealName: Boolean,
) = service.fetchAliFaceVerifyId(
    certName, certNo, metaInfo, shopId, emergencyContact,
    positiveImg, reverseImg,
    ocrIdCardCode = ocrIdCardCode, reRealName = reRealName,
)
