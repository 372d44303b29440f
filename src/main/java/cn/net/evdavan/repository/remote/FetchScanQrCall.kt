package cn.net.evdavan.repository.remote

import retrofit2.Response

/**
 * 扫码设备 原始 Call
 */
suspend fun RemoteData.fetchScanQrCall(url: String): Response<*> =
    service.fetchScanQr(url)
