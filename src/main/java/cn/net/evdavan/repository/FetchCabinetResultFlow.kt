/*
 * Emits loading, then one cabinet result: exchange operations go through exchangeResult, all
 * others through a single remote fetch.
 */
package cn.net.evdavan.repository

import cn.net.evdavan.repository.entity.CabinetOperate

/**
 * 执行单次fetchCabinetResult
 */
fun DataRepository.fetchCabinetResultFlow(
    operate: CabinetOperate,
    rentNo: String,
    sendCommandCode: String?,
    violateExchange: Boolean
) = loadingFlow {
    if (operate is CabinetOperate.Exchange) {
        // A null command code is turned into an empty string by orEmpty before reaching
        // exchangeResult.
        exchangeResult(
            type = operate,
            rentNo = rentNo,
            sendCommandCode = sendCommandCode.orEmpty(),
            violateExchange = violateExchange
        )
    } else {
        // Non-exchange operations send tempTimestamp 0 and pass the command code through
        // unchanged, null included.
        remote.fetchCabinetResult(
            type = operate.type,
            rentNo = rentNo,
            sendCommandCode = sendCommandCode,
            tempTimestamp = 0,
        )
    }
}
