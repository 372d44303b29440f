package cn.net.evdavan.repository

import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.remote.Resource
import kotlin.jvm.internal.Ref

/**
 * 执行主柜
 */
private suspend fun exchangeResultMainJob(
    mainResult: Ref.ObjectRef<Resource<CabinetResultDTO.CabinetResult>>,
    repository: DataRepository, operate: CabinetOperate, rentNo: String, sendCommandCode: String?
) {
    // 执行主柜
    mainResult.element = repository.remote.fetchCabinetResult(
        type = operate.type,
        rentNo = rentNo,
        sendCommandCode = sendCommandCode,
        tempTimestamp = DataRepository.exchangeTimestamp
    )
}
