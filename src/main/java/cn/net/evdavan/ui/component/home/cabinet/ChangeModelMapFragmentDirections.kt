/*
 * Builds the navigation requests that leave the change-model map screen, each pairing an action id
 * with a Bundle of arguments for the target screen. Three private data classes implement
 * NavDirections for this screen's own actions and pack their properties into a Bundle under fixed
 * string keys. The companion object is the only way in: its factories construct those classes, and
 * its global-action factories pass their arguments straight to NavigationDirections. Callers hand
 * the returned NavDirections to a navigation controller, which reads actionId and arguments.
 */
package cn.net.evdavan.ui.component.home.cabinet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cn.net.evdavan.NavigationDirections
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated and serves only as a namespace for
 * its companion factories.
 */
class ChangeModelMapFragmentDirections private constructor() {
    /**
     * Because this is a data class, two directions with equal properties compare equal and hash
     * alike. Only dataRefreshTime is required, and the other three properties default to null.
     */
    private data class ActionChangeModelMapFragmentToCabinetDetailFragment(
        val selectCabinet: BikeCabinet? = null,
        val dataRefreshTime: String,
        val currentCabinetDistance: String? = null,
        val newBatteryTypeId: String? = null
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_changeModelMapFragment_to_cabinetDetailFragment

        /**
         * The getter builds a new Bundle on every read, so changes made to one returned Bundle do
         * not show up in the next.
         */
        override val arguments: Bundle get() = Bundle().apply {
            // The route is chosen from BikeCabinet's declared type, not from the value. Parcelable
            // is tried first, then Serializable. There is no else branch, so if BikeCabinet
            // implements neither, no "selectCabinet" entry is written. A null selectCabinet is
            // still written as an entry holding null.
            if (Parcelable::class.java.isAssignableFrom(BikeCabinet::class.java)) {
                putParcelable("selectCabinet", selectCabinet as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BikeCabinet::class.java)) {
                putSerializable("selectCabinet", selectCabinet as Serializable?)
            }
            // Nullable strings are stored as entries holding null rather than being skipped, so
            // the key is present in the Bundle either way.
            putString("dataRefreshTime", dataRefreshTime)
            putString("currentCabinetDistance", currentCabinetDistance)
            putString("newBatteryTypeId", newBatteryTypeId)
        }
    }

    /**
     * rentNo, type, sendCommandCode, newBatteryTypeId and devId must be supplied. step defaults to
     * 0 and the three battery fields default to null.
     */
    private data class ActionChangeModelMapFragmentToChangeModelResultFragment(
        val step: Int = 0,
        val newBatteryModel: String? = null,
        val originBatteryModel: String? = null,
        val batteryNo: String? = null,
        val rentNo: String,
        val type: CabinetOperate,
        val sendCommandCode: String,
        val newBatteryTypeId: String,
        val devId: String
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_changeModelMapFragment_to_changeModelResultFragment

        override val arguments: Bundle get() = Bundle().apply {
            putInt("step", step)
            putString("newBatteryModel", newBatteryModel)
            putString("originBatteryModel", originBatteryModel)
            putString("batteryNo", batteryNo)
            putString("rentNo", rentNo)
            // type is non-null, so neither cast can meet null. Java enums implement Serializable,
            // so an enum CabinetOperate takes the second branch.
            if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
                putParcelable("type", type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
                putSerializable("type", type as Serializable)
            } else {
                // This is thrown when arguments is read, not when the direction is constructed, so
                // an unsupported CabinetOperate only surfaces at navigation time.
                throw UnsupportedOperationException(CabinetOperate::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("sendCommandCode", sendCommandCode)
            putString("newBatteryTypeId", newBatteryTypeId)
            putString("devId", devId)
        }
    }

    private data class ActionChangeModelMapFragmentToChangeModelAgreementFragment(
        val step: Int = 0,
        val newBatteryTypeId: String,
        val rentNo: String,
        val devId: String,
        val newBatteryModel: String? = null
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_changeModelMapFragment_to_changeModelAgreementFragment

        /**
         * Each key repeats its property name. Renaming a key here changes the name the receiving
         * screen must look up.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putInt("step", step)
            putString("newBatteryTypeId", newBatteryTypeId)
            putString("rentNo", rentNo)
            putString("devId", devId)
            putString("newBatteryModel", newBatteryModel)
        }
    }
    /**
     * Each factory's defaults match those of the data class it builds, so omitting an argument
     * gives the same value either way.
     */
    companion object {
        /**
         * @param dataRefreshTime 数据刷新时间
         */
        fun actionChangeModelMapFragmentToCabinetDetailFragment(
            selectCabinet: BikeCabinet? = null,
            dataRefreshTime: String,
            currentCabinetDistance: String? = null,
            newBatteryTypeId: String? = null
        ): NavDirections =
            ActionChangeModelMapFragmentToCabinetDetailFragment(selectCabinet, dataRefreshTime,
                    currentCabinetDistance, newBatteryTypeId)

        /**
         * @param newBatteryModel 新电池型号
         * @param originBatteryModel 原电池型号
         * @param rentNo 租赁编号
         * @param sendCommandCode 指令码
         * @param newBatteryTypeId 新电池型号ID
         */
        fun actionChangeModelMapFragmentToChangeModelResultFragment(
            step: Int = 0,
            newBatteryModel: String? = null,
            originBatteryModel: String? = null,
            batteryNo: String? = null,
            rentNo: String,
            type: CabinetOperate,
            sendCommandCode: String,
            newBatteryTypeId: String,
            devId: String
        ): NavDirections =
            ActionChangeModelMapFragmentToChangeModelResultFragment(step, newBatteryModel,
                    originBatteryModel, batteryNo, rentNo, type, sendCommandCode, newBatteryTypeId,
                    devId)

        /**
         * @param newBatteryModel 新电池型号
         * @param newBatteryTypeId 新电池型号ID
         * @param rentNo 租赁编号
         */
        fun actionChangeModelMapFragmentToChangeModelAgreementFragment(
            step: Int = 0,
            newBatteryTypeId: String,
            rentNo: String,
            devId: String,
            newBatteryModel: String? = null
        ): NavDirections =
            ActionChangeModelMapFragmentToChangeModelAgreementFragment(step, newBatteryTypeId,
                    rentNo, devId, newBatteryModel)

        /**
         * The global actions below add no logic. They forward every argument unchanged to
         * NavigationDirections, which supplies their action ids and Bundles.
         */
        fun actionGlobalHome(): NavDirections = NavigationDirections.actionGlobalHome()

        /**
         * When called with no arguments, certification opens with both flags false and
         * CertificationReferer.DEFAULT as the referer.
         */
        fun actionGlobalCertification(
            isExtendEnter: Boolean = false,
            isSpecialExtend: Boolean = false,
            referer: CertificationReferer = CertificationReferer.DEFAULT
        ): NavDirections =
            NavigationDirections.actionGlobalCertification(isExtendEnter, isSpecialExtend, referer)

        /**
         * collectBikeType and collectBikeEntranceType are required, while collectBikeInfo and
         * batteryGoods default to null.
         */
        fun actionGlobalCollectBikeFragment(
            collectBikeType: String,
            collectBikeEntranceType: CollectBikeEntranceType,
            collectBikeInfo: CollectBikeInfo? = null,
            batteryGoods: BatteryGoods? = null
        ): NavDirections =
            NavigationDirections.actionGlobalCollectBikeFragment(collectBikeType,
                    collectBikeEntranceType, collectBikeInfo, batteryGoods)

        /**
         * batteryNo is nullable but has no default, so callers must pass it explicitly, even when
         * the value is null.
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
            isBackBatteryUser: Boolean = false
        ): NavDirections =
            NavigationDirections.actionGlobalCabinetOperateResultFragment(type, rentNo,
                    sendCommandCode, batteryModel, cabinetId, batteryNo, fromType, isFromSelfExchange,
                    isBackBatteryUser)

        /**
         * code and url are required, and isClosePage defaults to false.
         */
        fun actionGlobalEventDetailFragment(
            code: String,
            url: String,
            isClosePage: Boolean = false
        ): NavDirections =
            NavigationDirections.actionGlobalEventDetailFragment(code, url, isClosePage)
    }
}
