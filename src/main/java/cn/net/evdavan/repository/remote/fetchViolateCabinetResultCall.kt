/*
 * Forwards all four arguments to service.fetchViolateCabinetResult; txnNo accepts any Number type.
 */
package cn.net.evdavan.repository.remote

import retrofit2.Response

suspend fun RemoteData.fetchViolateCabinetResultCall(
    type: String,
    rentNo: String,
    sendCommandCode: String,
    txnNo: Number
): Response<*> = service.fetchViolateCabinetResult(type, rentNo, sendCommandCode, txnNo)
