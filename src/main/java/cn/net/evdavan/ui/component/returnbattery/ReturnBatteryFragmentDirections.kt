/*
 * Gives the return-battery screen its navigation actions by handing each one to the matching
 * global action in NavigationDirections. The private constructor leaves the companion functions as
 * the only way in. The default values let callers leave out the referer and the optional arguments
 * of the cabinet-result action.
 */
package cn.net.evdavan.ui.component.returnbattery

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.dto.CertificationReferer

class ReturnBatteryFragmentDirections private constructor() {
    /**
     * Each function passes its arguments on unchanged and in the same order as it receives them.
     */
    companion object {
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        fun actionGlobalCertification(referer: CertificationReferer = CertificationReferer.DEFAULT): NavDirections =
            NavigationDirections.actionGlobalCertification(referer)


        /**
         * 柜机操作结果
         *
         * @param type 操作类型
         * @param rentNo 租单编号
         * @param sendCommandCode 操作码
         * @param cabinetId 电柜编号
         * @param violateExchange 违规换电
         */
        fun actionGlobalCabinetOperateResultFragment(
            type: CabinetOperate,
            rentNo: String,
            sendCommandCode: String,
            cabinetId: String,
            selfExchangeType: SelfExchangeState? = null,
            selfExchangeEnterPolling: Boolean = false,
            violateExchange: Boolean = false,
            operateSuccessBack:String = "",
        ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(
            type,
            rentNo,
            sendCommandCode,
            cabinetId,
            selfExchangeType,
            selfExchangeEnterPolling,
            violateExchange,
            operateSuccessBack
        )

    }
}
