/*
 * Pairs BaseDTO with the nested TakeBatteryArgs payload.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class TakeBatteryArgsDTO : BaseDTO<TakeBatteryArgsDTO.TakeBatteryArgs>() {
    /**
     * No field has a default, so all three arguments must be passed, though each may be null.
     */
    data class TakeBatteryArgs(
        val operateSuccessBack: String?, //取电数据处理结束后的回调
        val blockOrderDialogConfirm: String?,//存在未支付订单时的点击确定后
        val rentNo: String?
    ) : Data
}
