package cn.net.evdavan.repository

/**
 * 获取主柜电池
 */
private suspend fun fetchExchangeBatteryMainJob(
    repository: DataRepository,
    rentNo: String,
    cabinetId: String,
    noCodeExchange: Boolean,
    door: Int?,
    tempTimestamp: Long,
    scene: String?,
    extraParam: String?,
    targetBatteryTypeId: Int?,
    latitude: String,
    longitude: String
) = repository.remote.fetchExchangeBattery(
    rentNo = rentNo,
    cabinetId = cabinetId,
    noCodeExchange = noCodeExchange,
    door = door,
    tempTimestamp = tempTimestamp,
    scene = scene,
    extraParam = extraParam,
    targetBatteryTypeId = targetBatteryTypeId,
    latitude = latitude,
    longitude = longitude
)
