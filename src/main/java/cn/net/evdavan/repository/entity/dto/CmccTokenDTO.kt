/*
 * Groups the request and response shapes for a token call; the response wraps a body of
 * resultCode, resultDesc and token, each nullable.
 */
package cn.net.evdavan.repository.entity.dto

class CmccTokenDTO {

    data class CmccInfoResponse(
        val body: CmccBody?
    )

    data class CmccBody(
        val resultCode: String?,
        val resultDesc: String?,
        val token: String?
    )

    /**
     * Every request field is a required string, timestamp included.
     */
    class CmccRequestBody(
        val traceId: String,
        val appId: String,
        val sign: String,
        val msgId: String,
        val expandParams: String,
        val businessType: String,
        val version: String,
        val timestamp: String
    )

}
