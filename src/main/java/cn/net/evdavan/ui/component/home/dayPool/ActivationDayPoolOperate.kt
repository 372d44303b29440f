/*
 * Runs the activation flow for a MeiTuan day-pool order: it takes the first order whose channel
 * type resolves to MEITUAN_DAY_POOL, pre-checks it, shows an activation dialog with an agreement
 * link, then signs the agreement and requests activation. The isManual flag sets the feedback.
 * Manual runs show loading from the start and report each failure to the user. Automatic runs stay
 * silent, skip orders without showModel, and set the global dialog-shown flag. Every early exit
 * returns null after turning loading off.
 */
package cn.net.evdavan.ui.component.home.dayPool

import android.content.Context
import android.net.Uri

import androidx.fragment.app.Fragment

import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.ActiveDayPoolOrderDTO
import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.MeiTuanDayPoolActivationDialog

import dagger.Module
import javax.inject.Inject

@Module
class ActivationDayPoolOperate @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) {

    /**
     * Returns the activation Resource only when the user confirms and every lookup succeeds, and
     * null otherwise. Loading is switched on here only for manual runs, but each path out switches
     * it off.
     */
    suspend fun execute(
        fragment: Fragment,
        isManual: Boolean,
        dayPoolOrders: List<DayPoolOrderListDTO.DayPoolOrderInfo>?
    ): Resource<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo>? {
        if (isManual) {
            globalRepository.showLoading(true)
        }
        val dayPoolOrderInfo = dayPoolOrders?.firstOrNull { it.meiTuanChannelType() } ?: return endWithMessage(isManual, "未查询到订单")
        // Automatic checks only proceed when the order asks for the activation dialog to be shown
        if (!isManual && dayPoolOrderInfo.showModel != true) {
            globalRepository.showLoading(false)
            return null
        }
        val sellOrderNo = dayPoolOrderInfo.sellOrderNo ?: return endWithMessage(isManual, "订单号为空")
        val useDevId = dayPoolOrderInfo.useDevId ?: return endWithMessage(isManual, "未找到柜子")
        val context = fragment.requireContext()
        // The channel type sent to pre-check and activation comes from the enum, not from the
        // order's own channelType string.
        val channelType = DayPoolType.MEITUAN_DAY_POOL.channelType
        val activePreCheck = dataRepository.fetchActivePreCheck(sellOrderNo, useDevId, channelType)
        // When there is no pre-check payload, the server message is used unless it is null or
        // blank, with safeErrorMessage as the fallback. It is shown as a tip dialog rather than a
        // toast.
        val preCheckData = activePreCheck.data ?: run {
            return showTipOrMessage(context, isManual, activePreCheck.message?.takeIf { it.isNotBlank() } ?: activePreCheck.safeErrorMessage)
        }
        val companyId = preCheckData.companyId ?: return endWithMessage(isManual, "未查询到经销商")
        val shopId = preCheckData.shopId ?: return endWithMessage(isManual, "未查询到网点")
        val batteryTypeId = preCheckData.batteryTypeId ?: return endWithMessage(isManual, "未获取到电池信息")
        val agreementUrl = createAgreementUrl(context, shopId, companyId, batteryTypeId, useDevId)
        globalRepository.showLoading(false)
        if (!isManual) {
            // The flag is set before the dialog appears, so it records that the dialog was offered
            // even if the user then dismisses it.
            GlobalRepository.setDayPoolDialogShowed(true)
        }
        val dialog = MeiTuanDayPoolActivationDialog(
            context,
            dayPoolOrderInfo.showModelTitle?.takeIf { it.isNotBlank() } ?: "激活美团天数池",
            dayPoolOrderInfo.showModelContent?.takeIf { it.isNotBlank() }
                ?: "您的租赁服务即将到期！检测到您有美团天数待激活，激活后可立即续用平台服务。请勾选协议并完成激活。",
            agreementUrl
        )
        val confirmed = dialog.showSuspend()
        // A null or false result ends the flow without any message. Loading was already turned off
        // above.
        if (confirmed != true) {
            return null
        }
        globalRepository.showLoading(true)
        // Loading stays on across both calls. Signing must succeed first because activation needs
        // its protocolNo.
        val signAgree = dataRepository.fetchSignAgree(shopId, companyId, batteryTypeId, useDevId)
        val protocolNo = signAgree.data?.protocolNo ?: return endWithMessage(isManual, "未查询到协议")
        val activeOrderResource = dataRepository.fetchActiveDayPoolOrder(sellOrderNo, channelType, useDevId, protocolNo)
        // Loading is turned off whatever the activation resource holds. Interpreting its success
        // or error is left to the caller.
        globalRepository.showLoading(false)
        return activeOrderResource
    }

    /**
     * Works like endWithMessage, but shows a tip dialog that can be dismissed by touching outside
     * it. This needs a Context. Automatic runs only return null.
     */
    private fun showTipOrMessage(
        context: Context,
        isManual: Boolean,
        message: String
    ): Resource<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo>? {
        globalRepository.showLoading(false)
        if (isManual) {
            CommonTipsDialog(
                context,
                describe = message,
                confirmText = "我知道了",
            ).apply {
                setCanceledOnTouchOutside(true)
            }.show()
        }
        return null
    }

    /**
     * Shared early exit: it hides loading and toasts the message only for manual runs.
     */
    private fun endWithMessage(isManual: Boolean, message: String): Resource<ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo>? {
        globalRepository.showLoading(false)
        if (isManual) {
            globalRepository.showToast(message)
        }
        return null
    }

    /**
     * Joins two string resources into the base URL and appends the query parameters, which
     * Uri.Builder encodes. The r parameter is the current time in milliseconds, so each call
     * yields a distinct URL.
     */
    private fun createAgreementUrl(context: Context, shopId: Int, companyId: Int, batteryTypeId: Int, useDevId: String): String {
        return Uri.parse(context.getString(R.string.h5_base_host) + context.getString(R.string.lease_agreement_path))
            .buildUpon()
            .appendQueryParameter("token", DataRepository.userToken)
            .appendQueryParameter("tp", "ls")
            .appendQueryParameter("at", "android-app-user")
            .appendQueryParameter("r", System.currentTimeMillis().toString())
            .appendQueryParameter("cid", companyId.toString())
            .appendQueryParameter("sid", shopId.toString())
            .appendQueryParameter("cn", useDevId)
            .appendQueryParameter("bTId", batteryTypeId.toString())
            .appendQueryParameter("hiddenSubmitBtn", "true")
            .build()
            .toString()
    }
}
