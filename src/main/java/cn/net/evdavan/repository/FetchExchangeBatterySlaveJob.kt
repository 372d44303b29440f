package cn.net.evdavan.repository

/**
 * 获取从柜电池
 */
private suspend fun fetchExchangeBatterySlaveJob(
    repository: DataRepository,
    rentNo: String,
    cabinetId: String,
    noCodeExchange: Boolean,
    door: Int?,
    tempTimestamp: Long,
    findBtSn: String,
    scene: String?
) = repository.remote.fetchExchangeBatterySlave(
    rentNo = rentNo,
    cabinetId = cabinetId,
    noCodeExchange = noCodeExchange,
    door = door,
    tempTimestamp = tempTimestamp,
    findBtSn = findBtSn,
    scene = scene
)
