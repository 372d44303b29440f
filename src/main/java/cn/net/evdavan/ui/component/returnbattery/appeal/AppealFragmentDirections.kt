/*
 * Gives the appeal screen typed navigation actions that all forward to the app-wide
 * NavigationDirections. The private constructor prevents instances, so the companion functions are
 * the only entry points. Each function returns a NavDirections for findNavController().navigate.
 * Default argument values are filled in here before the arguments are forwarded, so callers can
 * omit optional fields.
 */
package cn.net.evdavan.ui.component.returnbattery.appeal

import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo

class AppealFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        /**
         * With no arguments, this opens certification as a non-extended entry using
         * CertificationReferer.DEFAULT.
         */
        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false,
            referer: CertificationReferer = CertificationReferer.DEFAULT,
        ): NavDirections = NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend,referer)

        fun actionGlobalCollectBikeFragment(
            collectBikeType: String,
            collectBikeEntranceType: CollectBikeEntranceType,
            collectBikeInfo: CollectBikeInfo? = null,
            batteryGoods: BatteryGoods? = null,
        ): NavDirections = NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType, collectBikeEntranceType,collectBikeInfo,batteryGoods)

        /**
         * Only the first six values are required. fromType defaults to null, both flags to false,
         * and operateSuccessBack to an empty string.
         */
        fun actionGlobalCabinetOperateResultFragment(
            type: CabinetOperate,
            rentNo: String,
            sendCommandCode: String,
            batteryModel: String,
            cabinetId: String,
            batteryNo: String?,
            fromType: String? = null,
            isFromSelfExchange: Boolean = false,
            isBackBatteryUser: Boolean = false,
            operateSuccessBack: String? = ""
        ): NavDirections = NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo, sendCommandCode, batteryModel, cabinetId, batteryNo,fromType,isFromSelfExchange ,isBackBatteryUser, operateSuccessBack)
    }
}
