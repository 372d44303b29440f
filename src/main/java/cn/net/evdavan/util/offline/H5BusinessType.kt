/*
 * Models a closed set of H5 pages, each fixed to a business name and an entry HTML file, and
 * builds the Bundle used to open them. Most subclasses have a get that fills a fresh Bundle with
 * page keys and hands it to bundle(). bundle() puts that Bundle under "params" and stores the
 * subclass instance under "path", so one Bundle carries both the page and its arguments. Some get
 * methods first call smsLinkByActivity or smsLinkByRenew, which read
 * GlobalRepository.smsLinkEnterAppInfo and may add keys taken from the SMS link.
 */
package cn.net.evdavan.util.offline

import android.os.Bundle
import androidx.core.os.bundleOf
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import java.io.Serializable

/**
 * Serializable is needed because bundle() stores the instance itself with putSerializable, so
 * business and entry travel with it.
 */
sealed class H5BusinessType(
    val business: String,     //业务名
    val entry: String               //入口H5文件
) : Serializable {

    /**
     * 获取设置参数的Bundle
     */
    protected fun bundle(params: Bundle? = null) = Bundle().also {
        // The receiver can recover the page type, and so its business and entry file, from this
        // "path" value.
        it.putSerializable("path", this)
        // A null params leaves no "params" key at all, while an empty Bundle still adds the key.
        if (params != null)
            it.putBundle("params", params)
    }

    //region EXTENSIONS

    /**
     * 通过短信链接进入App的无码租赁，带上活动参数
     */
    fun Bundle.smsLinkByActivity() {
        // Unlike smsLinkByRenew, this does not check the first flag of the pair, only the
        // businessType value in the map.
        val appInfo  = GlobalRepository.smsLinkEnterAppInfo
        val bizMap = appInfo?.second
        val activityId = bizMap?.get("activityId")
        val activityType = bizMap?.get("activityType")
        if (bizMap?.get("businessType") == "noCodeLease") {
            // Both values must be non-blank, so the page gets both keys or neither.
            if (!activityId.isNullOrBlank() && !activityType.isNullOrBlank()) {
                putString("activityId", activityId)
                putString("activityType", activityType)
            }
        }
    }

    /**
     * 设置来源；通过短信链接进入App的续租来源为msg
     */
    fun Bundle.smsLinkByRenew(sourceType: String? = null) {
        val appInfo  = GlobalRepository.smsLinkEnterAppInfo
        // The "msg" override applies only when the first flag is true and businessType is "renew";
        // in every other case the caller's value is written.
        if (appInfo != null && appInfo.first) {
            val bizMap = appInfo.second
            if (bizMap?.get("businessType") == "renew") {
                putString("sourceType", "msg")
                // Returning here skips the caller's sourceType, so an SMS renew always reports
                // "msg".
                return
            }
        }
        // When sourceType is null, the key is still written, holding null.
        putString("sourceType", sourceType)
    }

    //endregion

    //region 优惠券
    class Coupon : H5BusinessType("coupon", "coupon.html") {
        /**
         * A null or empty scene still yields an empty params Bundle, so "params" is always present
         * for Coupon.
         */
        fun get(scene: String?) = bundle(Bundle().apply {
            if (!scene.isNullOrEmpty())
                putString("scene", scene)
        })
    }
    //endregion

    //region 离线租赁
    class OffLease : H5BusinessType("offLease", "offLease.html") {
        /**
         * The operator modifier allows index syntax, e.g. OffLease()["R1"]. When
         * buriedNewReturnData is null, batteryStatus and batteryNo are written as empty strings,
         * so both keys are always present.
         */
        operator fun get(rentNo: String, batteryModel: String = "", sourceType: String = "") = Bundle().also {
            val returnData = GlobalRepository.buriedNewReturnData
            val batteryStatus = returnData?.first ?: ""
            val batteryNo = returnData?.second ?: ""
            it.putString("rentNo", rentNo)
            it.putString("batteryModel", batteryModel)
            it.putString("sourceType", sourceType) //来源
            it.putString("batteryStatus", batteryStatus) //电池状态 ; 退电离线埋点带出 电池状态和电池标识
            it.putString("batteryNo", batteryNo) //电池标识；退电离线埋点带出 电池状态和电池标识
            // The flag is a String "0", not a Boolean, and several pages (Lease, LeaseWaitPay,
            // PaySuccess) never set it.
            it.putString("_hidenavbar_", "0")
        }.let { bundle(it) }
    }

    /**
     * 无码租赁
     */
    class NoCodeLease : H5BusinessType("lease", "leaseConfirm.html") {
        fun get(devId: String, shopId: String, protocolNo: String? = null, typeCode: String? = null, cityName: String? = null, companyId: String? = null) = Bundle().also {
            // The SMS activity keys are written first; the later keys use different names, so
            // nothing here overwrites them.
            it.smsLinkByActivity()
            it.putString("devId", devId)
            it.putString("shopId", shopId)
            if (protocolNo != null) it.putString("protocolNo", protocolNo)
            // Stored under "batteryTypeCode", not "typeCode"; null optional arguments are left out
            // of the Bundle.
            if (typeCode != null) it.putString("batteryTypeCode", typeCode)
            if (cityName != null) it.putString("cityName", cityName)
            if(companyId != null) it.putString("companyId", companyId)
            it.putString("_hidenavbar_", "0")
        }.let { bundle(it) }


    }

    /**
     * 无码租赁续租
     */
    class NoCodeRenewal : H5BusinessType("lease", "renewalConfirm.html") {
        fun get(
            rentNo: String,
            shopId: String? = null,
            remainDay: String? = null,
            goodsTypeId: String? = null,
            sourceType: String? = null
        ) = Bundle().also {
            // Called before the other puts; with a null sourceType and no SMS renew, "sourceType"
            // is stored as null.
            it.smsLinkByRenew(sourceType) //续租
            it.putString("rentNo", rentNo)
            if (shopId != null)
                it.putString("shopId", shopId)
            if (remainDay != null)
                it.putString("remainDay", remainDay)
            if (goodsTypeId != null)
                it.putString("goodsTypeId", goodsTypeId)
            it.putString("_hidenavbar_", "0")
        }.let { bundle(it) }
    }

    /**
     * 扫码租赁（签约后的租赁页）
     */
    class Lease : H5BusinessType("lease", "lease.html") {
        /**
         * All eight arguments are required and written as Strings without checks, and no
         * "_hidenavbar_" key is added.
         */
        fun get(
            devId: String, shopId: String, shopName: String, shopAlias: String, protocolNo: String,
            companyId: String, batteryTypeCode: String, typeName: String
        ) = Bundle().also {
            it.putString("devId", devId)
            it.putString("shopId", shopId)
            it.putString("shopName", shopName)
            it.putString("shopAlias", shopAlias)
            it.putString("protocolNo", protocolNo)
            it.putString("companyId", companyId)
            it.putString("batteryTypeCode", batteryTypeCode)
            it.putString("typeName", typeName)
        }.let { bundle(it) }
    }

    /**
     * 续租（签约后的续租页）
     */
    class Renewal : H5BusinessType("lease", "renewal.html")

    /**
     * 无码待支付租赁订单
     */
    class LeaseWaitPay : H5BusinessType("lease", "leasePay.html") {
        fun get(rentNo: String) = Bundle().also {
            // Only the lease variant adds SMS activity keys; RenewalWaitPay does not.
            it.smsLinkByActivity()
            it.putString("rentNo", rentNo)
        }.let { bundle(it) }
    }

    /**
     * 无码待支付续租订单
     */
    class RenewalWaitPay : H5BusinessType("lease", "renewalPay.html") {
        fun get(rentNo: String) = Bundle().also {
            it.putString("rentNo", rentNo)
        }.let { bundle(it) }
    }

    /**
     * 无码支付成功
     */
    class PaySuccess : H5BusinessType("lease", "paySuccess.html") {
        fun get(useCard: Boolean, rentNo: String) = Bundle().also {
            it.putBoolean("useCard", useCard)
            it.putString("rentNo", rentNo)
        }.let { bundle(it) }
    }

    /**
     * 无码租赁订单详情
     */
    class LeaseDetail : H5BusinessType("orderDetail", "orderDetail.html") {
        fun get(rentNo: String, preview: Boolean = false) = Bundle().also {
            it.putString("rentNo", rentNo)
            // preview is written only when true, so false and absent look the same in the Bundle.
            if (preview) it.putBoolean("preview", true)
            it.putString("_hidenavbar_", "0")//是否隐藏导航栏
        }.let { bundle(it) }
    }
    //endregion

    //region 促销绑定
    class PromotionBind : H5BusinessType("promotion", "promotionBind.html") {
        fun get(validTime: String, promoteNo: String, concessionNo: String, autoBind: Boolean = false) = Bundle().also {
            it.putString("validTime", validTime)
            // The argument promoteNo is stored under the key "promoterNo".
            it.putString("promoterNo", promoteNo)
            it.putString("concessionNo", concessionNo)
            // autoBind is always written, defaulting to false.
            it.putBoolean("autoBind", autoBind)
            it.putString("_hidenavbar_", "0")
        }.let { bundle(it) }
    }
    //endregion

    //region 换电柜信息
    class CabinetDetail : H5BusinessType("cabinetDetail", "cabinetDetail.html") {
        fun get(devId: String, distance: Int? = null, referer: String? = null, newBatteryTypeId: String? = null) = Bundle().also {
            it.putString("_hidenavbar_", "0")
            it.putString("devId", devId)
            if (distance != null)
                // Stored as an Int with putInt, so it must be read back as an Int.
                it.putInt("distance", distance)
            // Blank or null referer and newBatteryTypeId are left out, not stored empty.
            if (!referer.isNullOrBlank())
                it.putString("referer", referer)

            if (!newBatteryTypeId.isNullOrBlank())
                it.putString("newBatteryTypeId", newBatteryTypeId)
        }.let { bundle(it) }
    }
    //endregion

    //region 账号
    class Logout : H5BusinessType("account", "logoutScript.html") {
        fun get() = Bundle().also {
            // Logout sets showLoading and no "_hidenavbar_", unlike the other account pages.
            it.putBoolean("showLoading", true)
        }.let { bundle(it) }
    }

    class AccountSecurity : H5BusinessType("account", "accountSecurity.html") {
        fun get() = Bundle().also {
            it.putString("_hidenavbar_", "0")
        }.let { bundle(it) }
    }

    class Logoff : H5BusinessType("account", "logoff.html") {
        fun get() = Bundle().also {
            it.putString("_hidenavbar_", "0")
        }.let { bundle(it) }
    }
    //endregion

    class OffLeasePay : H5BusinessType("offleasePay", "offLeasePay.html") {
        /**
         * operator get allows OffLeasePay()[rentNo] index syntax.
         */
        operator fun get(rentNo: String) = Bundle().also {
            it.putString("rentNo", rentNo)
        }.let { bundle(it) }
    }

    class MyOrder : H5BusinessType("myOrder", "myOrder.html") {
        fun get() = Bundle().also {
            it.putString("_hidenavbar_", "0")
        }.let { bundle(it) }
    }

    /**
     * 跨城页面
     * source: 入口
     */
    class CrossCityCard : H5BusinessType("crossCityCard", "crossCityCard.html") {
        /**
         * With no argument, source is "change".
         */
        fun get(source: String = "change") = Bundle().also {
            it.putString("source", source)
            it.putString("_hidenavbar_", "0")
        }.let { bundle(it) }
    }

    /**
     * 轮询
     * @param rentNo 租约号
     * @param devId 柜号
     * @param batteryNo 出仓电池编号
     * @param exchangeTimeOut 超时时间
     * @param cabinetOperate 操作类型
     * @param violateExchange 是否是违规换电
     */
    class Polling : H5BusinessType("polling", "polling.html") {
        /**
         * bundleOf keeps keys whose values are null, so devId, batteryNo and exchangeTimeOut may
         * be present with a null value. pollingType holds whatever CabinetOperate.convertOperate
         * returns for the given operation.
         */
        fun get(
            rentNo: String,
            devId: String?,
            batteryNo: String?,
            exchangeTimeOut: Int?,
            cabinetOperate: CabinetOperate,
            violateExchange: Boolean = false
        ) = bundleOf(
            "_hidenavbar_" to "0",
            "rentNo" to rentNo,
            "devId" to devId,
            "batteryNo" to batteryNo,
            "exchangeTimeOut" to exchangeTimeOut,
            "pollingType" to CabinetOperate.convertOperate(cabinetOperate),
            "violateExchange" to violateExchange
        ).let { bundle(it) }
    }

    class InviteActivityBind: H5BusinessType("promotion", "inviteActivityBind.html"){
        fun get(code: String) = Bundle().also {
            it.putString("_hidenavbar_", "0")
            // code is required and always written, next to the "_hidenavbar_" flag.
            it.putString("code", code)
        }.let {
            bundle(it)
        }
    }

    class LeaseConfirmDayPool: H5BusinessType("lease", "leaseConfirmDayPool.html"){
        /**
         * shopId and companyId are Ints stored with putInt here, while NoCodeLease stores them as
         * Strings, so readers must match the type to the page.
         */
        fun get(
            devId: String?,
            shopId: Int?,
            protocolNo: String? = null,
            typeCode: String? = null,
            companyId: Int? = null,
            sellOrderNo: String? = null,
            channelType: String? = null
        ) = Bundle().also {

            // The activity keys come first; each later key is written only when its argument is
            // non-null.
            it.smsLinkByActivity()
            it.putString("_hidenavbar_", "0")
            if(devId != null){
               it.putString("devId", devId)
            }
            if(shopId != null){
                it.putInt("shopId", shopId)
            }
            if(protocolNo != null){
                it.putString("protocolNo", protocolNo)
            }
            if(typeCode != null){
                it.putString("batteryTypeCode", typeCode)
            }
            if(companyId != null){
                it.putInt("companyId", companyId)
            }
            if(sellOrderNo!= null){
                it.putString("sellOrderNo", sellOrderNo)
            }
            if(channelType!= null){
                it.putString("channelType", channelType)
            }
        }.let { bundle(it) }


    }
}
