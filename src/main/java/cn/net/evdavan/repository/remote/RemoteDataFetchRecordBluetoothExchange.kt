/*
 * Sends rentNo and devId by position to the service, wrapped in emptyProcessCall rather than
 * commonProcessCall.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchRecordBluetoothExchange(
        rentNo: String,
        devId: String
) = emptyProcessCall {
    service.fetchRecordBluetoothExchange(
            rentNo,
            devId
    )
}
