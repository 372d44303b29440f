package cn.net.evdavan.repository.remote

// The fifth service parameter is left at its default value.
internal suspend fun RemoteData.fetchRecommendCabinetListByDepositOrReturn(
        rentNo: String,
        cityId: String,
        latitude: String,
        longitude: String,
        newBatteryTypeId: String
) = listProcessCall {
    // Must be passed by name, because positionally it would fill the defaulted fifth parameter.
    service.fetchRecommendCabinetListByDepositOrReturn(
            rentNo,
            cityId,
            latitude,
            longitude,
            newBatteryTypeId = newBatteryTypeId
    )
}
