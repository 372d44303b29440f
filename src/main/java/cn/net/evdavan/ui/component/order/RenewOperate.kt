/*
 * Starts renewal of a rental order. The public overloads either load the order detail or receive
 * it, and stop if it is missing or renewal is explicitly disallowed. The private overload then
 * checks the battery state and any refusal message before it fetches the renewal detail. On
 * success it navigates to the renewal web page with the order's fields. On failure, gotoHasRent
 * shows a toast, or for two pending-payment statuses opens a dialog that leads to the matching
 * wait-pay page.
 */
package cn.net.evdavan.ui.component.order

import android.app.Dialog

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.RenewDetailDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.NoticeInfoConfirmDialog
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.CosBuriedPoint

import dagger.Module
import javax.inject.Inject

/**
 * Passes its injected repositories and tracker to OrderOperate, and uses the inherited
 * dataRepository and globalRepository below.
 */
@Module
class RenewOperate @Inject constructor(
    dataRepository: DataRepository,
    globalRepository: GlobalRepository,
    locationRepository: LocationRepository,
    cosBuriedPoint: CosBuriedPoint
) :
    OrderOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint) {

    suspend fun renew(
        fragment: Fragment,
        rentNo: String,
        sourceTypeEnum: String? = null
    ) {
        // The fetch status is not checked here, so a failed fetch with null data reaches the null
        // check in the next overload, which shows a toast.
        val orderDetail = dataRepository
            .fetchOrderDetail(rentNo)
            .data
        renew(fragment, orderDetail, sourceTypeEnum)
    }

    suspend fun renew(
        fragment: Fragment,
        orderDetail: OrderDetailDTO.OrderDetail?,
        sourceTypeEnum: String? = null
    ) {
        if (orderDetail == null) {
            globalRepository.showToast("获取订单信息失败")
            return
        }
        // Because hasRenew is compared to false, a null hasRenew still goes on to renewal; only an
        // explicit false stops it.
        if (orderDetail.hasRenew == false) {
            globalRepository.showLoading(false)
            globalRepository.showToast("请联系您上次充值渠道或到星河官方平台购买")
            return
        }
        renew(
            fragment,
            orderDetail.rentNo,
            orderDetail.batteryStatus,
            orderDetail.goodsTypeId,
            orderDetail.shopId,
            orderDetail.renewMsg,
            orderDetail.rentRemainDay,
            sourceTypeEnum
        )
    }

    private suspend fun renew(
        fragment: Fragment,
        rentNo: String,
        batteryStatus: String?,
        goodsTypeId: String?,
        shopId: String? = null,
        notRenewMsg: String? = null,
        rentRemainDay: Number? = null,
        sourceTypeEnum: String? = null
    ) {
        // The checks run in a fixed order: frozen battery, then refusal message, then the network
        // fetch. Each early return skips the fetch and never turns the loading indicator on.
        if (batteryStatus == "freezing") {
            globalRepository.showToast("冻结中的电池不支持续租操作，请解冻后使用")
            return
        }
        // Any non-null message, even an empty one, blocks renewal and shows only a confirm dialog.
        if (notRenewMsg != null) {
            NoticeInfoConfirmDialog(
                fragment.requireContext(),
                "提示",
                notRenewMsg,
                "确定"
            ).show()
            return
        }
        globalRepository.showLoading(true)

        val renewDetailRes = dataRepository.fetchRenewDetail(rentNo)
        if (renewDetailRes !is Resource.Success) {
            globalRepository.showLoading(false)
            // Failure paths hide the loading indicator first; the success path below leaves it as
            // set here.
            gotoHasRent(fragment, renewDetailRes)
            return
        }
        // rentRemainDay.toString() on null yields the text "null", so 30 gives "30" and a missing
        // value gives "null".
        fragment.findNavController()
            .navigate(
                R.id.web_native_fragment,
                H5BusinessType.NoCodeRenewal()
                    .get(rentNo, shopId, rentRemainDay.toString(), goodsTypeId, sourceTypeEnum)
            )
    }

    private fun gotoHasRent(
        fragment: Fragment,
        renewDetailRes: Resource<RenewDetailDTO.RenewDetail>
    ) {
        // Only these two statuses lead to the dialog; every other non-success status shows
        // safeErrorMessage.
        if (renewDetailRes.status != "Jump_Rent" && renewDetailRes.status != "Has_WaitPay_RenewOrder") {
            globalRepository.showToast(renewDetailRes.safeErrorMessage)
            return
        }
        // Chooses the renewal wait-pay page when rentType is "renew" or the status is
        // Has_WaitPay_RenewOrder, and otherwise the lease page. When data is null, an empty rentNo
        // is used.
        val jumpUrlAction = { dialog: Dialog ->
            val rentNo = renewDetailRes.data?.rentNo ?: ""
            fragment.findNavController().navigate(
                R.id.web_native_fragment,
                if (renewDetailRes.data?.rentType == "renew" || renewDetailRes.status == "Has_WaitPay_RenewOrder")
                    H5BusinessType.RenewalWaitPay().get(rentNo)
                else
                    H5BusinessType.LeaseWaitPay().get(rentNo)
            )
            dialog.dismiss()
        }
        // The back button only closes the dialog and does not navigate.
        val backAction: (Dialog) -> Unit = { dialog ->
            dialog.dismiss()
        }
        CommonTipsDialog(
            fragment.requireContext(),
            "提示",
            "您有一笔支付中的订单，请先处理",
            "前往订单",
            "返回",
            jumpUrlAction,
            backAction
        ).show()
    }
}
