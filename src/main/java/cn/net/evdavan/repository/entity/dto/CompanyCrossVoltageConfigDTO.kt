/*
 * Carries, through BaseDTO, a company's cross-voltage config and turns its raw nullable fields
 * into choices for the caller. getJumpType maps the jumpTo string to a JumpType.
 * getRenewButtonStatus picks the renew button's action and label from whiteUser and the overdue
 * flag.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

class CompanyCrossVoltageConfigDTO : BaseDTO<CompanyCrossVoltageConfigDTO.CompanyCrossVoltageConfig>() {
    data class CompanyCrossVoltageConfig(
        val force: Boolean?, //是否强制跳转
        val title: String?, //弹窗提示标题
        val content: String?, //提示
        val tip: Boolean?, //true 弹窗提示  false 底部提示
        val jumpTo: String?, //跳转对象 jump-to-sign-agree(电子签约) jump-to-polling(轮询页) jump-to-map(地图)
        val centerTip: Boolean?, //是否单个按钮 true 单按钮  false 双按钮
        val centerContent: String?, //单个按钮文案
        val usableBattery: Boolean?, //是否可用电池不足
        val reason: String?, //跨电压原因
        val originalTypeId: String?, //原电池型号ID
        val originBatteryVoltage: String?, //原电池型号电压
        val newBatteryTypeId: String?, //新电池型号ID
        val newBatteryVoltage: String?, //新电池型号电压
        val whiteUser: Boolean?, //是否白名单用户
        val haveBattery: Boolean?,  //是否租赁中
    ) : Data {
        fun getJumpType(): JumpType {
            // Matching is exact and case-sensitive; any other string, and also null, gives NONE.
            return when (jumpTo) {
                "jump-to-sign-agree" -> JumpType.JUMP_TO_SIGN_AGREE
                "jump-to-polling" -> JumpType.JUMP_TO_POLLING
                "jump-to-map" -> JumpType.JUMP_TO_MAP
                else -> JumpType.NONE
            }
        }


        /**
         * 白名单用户且逾期时退租，非白名单用户联系客服，其余更换电池型号
         */
        fun getRenewButtonStatus(overdue: Boolean): Pair<RenewButtonStatusEnum, String> {
            // Changing the model is the default, and it is kept when whiteUser is null or when
            // whiteUser is true but not overdue. For example, whiteUser null with overdue true
            // still returns CHANGE_MODEL.
            var pair = Pair(RenewButtonStatusEnum.CHANGE_MODEL, "更换电池型号")
            if (whiteUser == false) {
                pair = Pair(RenewButtonStatusEnum.CALL_SERVICE, "联系客服")
            }
            // Only a whitelisted user who is overdue exits the lease. Because this needs true and
            // the check above needs false, at most one override applies.
            if (whiteUser == true && overdue) {
                pair = Pair(RenewButtonStatusEnum.EXIT_LEASE, "退租")
            }
            return pair
        }
    }


}
