package cn.net.evdavan.repository

import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.remote.Resource
import kotlin.jvm.internal.Ref

/**
 * 执行从柜
 */
private suspend fun exchangeResultSlaveJob(
    slaveResult: Ref.ObjectRef<Resource<CabinetResultDTO.CabinetResult>?>,
    repository: DataRepository, operate: CabinetOperate, rentNo: String, sendCommandCode: String?
) {
    // 执行从柜
    slaveResult.element = repository.remote.fetchSlaveCabinetResult(
        type = operate.type,
        rentNo = rentNo,
        sendCommandCode = sendCommandCode,
        tempTimestamp = DataRepository.exchangeTimestamp
    )
}
