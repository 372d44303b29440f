package cn.net.evdavan.repository.remote

// The fifth service parameter is left at its default value.
internal suspend fun RemoteData.fetchRecommendNearByCabinetList(
        rentNo: String,
        cityId: String,
        latitude: String,
        longitude: String,
        type: String
) = listProcessCall {
    // type must stay a named argument, or it would fill the defaulted fifth parameter.
    service.fetchRecommendNearByCabinetList(
            rentNo,
            cityId,
            latitude,
            longitude,
            type = type
    )
}
