/*
 * Extension functions on HomeFragment that react to values from the home, order, user, location
 * and battery view models and from GlobalRepository. Each value becomes visibility changes, map
 * markers, bottom-sheet states, dialogs, toasts, navigation or follow-up fetches. Many handlers
 * read other live values when they run, such as the current order list, the selected map type or
 * the notice data, so what they show depends on which emissions have already arrived. Some
 * handlers call each other: the order list leads to empty-list handling, then to the day-pool
 * list, and also to the order expiry reminder. Several handlers reset a GlobalRepository value
 * after using it so that a one-shot event is not handled twice.
 */
package cn.net.evdavan.ui.component.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.CABINET_ID
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.repository.entity.domain.GeoSearchDO
import cn.net.evdavan.repository.entity.dto.ActiveDayPoolOrderDTO.ActiveDayPoolOrderInfo
import cn.net.evdavan.repository.entity.dto.ActiveDayPoolSuccessDTO.ActiveDayPoolSuccessInfo
import cn.net.evdavan.repository.entity.dto.ActivePreCheckDTO.ActivePreCheckInfo
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.ChangeBatteryModalSourceTypeEnum
import cn.net.evdavan.repository.entity.dto.CrossCityExpirationRemindDTO.CrossCityExpirationRemind
import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO.DayPoolOrderInfo
import cn.net.evdavan.repository.entity.dto.ExtendEntranceDTO.ExtendEntrance
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO.ExtendInfo
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO.FrequencyCabinet
import cn.net.evdavan.repository.entity.dto.InviteActivityEntryDTO.InviteActivityEntry
import cn.net.evdavan.repository.entity.dto.MallInletInfoDTO.MallInletInfo
import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO.NeedPayOrderInfo
import cn.net.evdavan.repository.entity.dto.NoScanOrderCityDTO.NoScanOrderCity
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO.NoticeData
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO.NoticeInfo
import cn.net.evdavan.repository.entity.dto.OrderListDTO.OrderItem
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO.ReadAndRemove
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO.ReturnBattery
import cn.net.evdavan.repository.entity.dto.TypeInfoDTO.TypeInfo
import cn.net.evdavan.repository.entity.dto.UnifiedConfigDTO.UnifiedConfigInfo
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO.UserCertificationStatus
import cn.net.evdavan.repository.entity.dto.WireOnOffDTO.WireOnOffInfo
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.repository.entity.dto.hasFailCertification
import cn.net.evdavan.repository.entity.dto.notCertification
import cn.net.evdavan.repository.entity.dto.waitPlatformCertification
import cn.net.evdavan.repository.entity.dto.waitShopCertification
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.agreement.AgreementDialog
import cn.net.evdavan.ui.component.agreement.ChangeModelAgreementDialog
import cn.net.evdavan.ui.component.battery.ExchangeType
import cn.net.evdavan.ui.component.event.LocalEventFragmentDialog
import cn.net.evdavan.ui.component.home.guide.InviteActivityGuideDialog
import cn.net.evdavan.ui.component.order.NoCodeEnterType
import cn.net.evdavan.ui.component.subscription.SubscriptionDialog
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.dialog.CommonWarnDialog
import cn.net.evdavan.ui.dialog.NoticeInfoConfirmDialog
import cn.net.evdavan.util.CountDownTimerUtil
import cn.net.evdavan.util.combinedUrlParams
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType
import cn.net.evdavan.util.statistics.business.NoticeBP
import cn.net.evdavan.util.statistics.page.Home
import coil.load
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import org.json.JSONObject
import kotlin.concurrent.thread

/**
 * Every location fix updates the map, but the one-time home data load runs only on the first fix
 * after isRequestData was set, because the flag is cleared before the fetches start.
 */
internal fun HomeFragment.observeLocation(locationDO: LocationDO) {
    binding.map.updateLocation(locationDO)
    if (isRequestData) {
        isRequestData = false
        homeViewModel.refreshHomeMapData()
        homeViewModel.fetchNoticeInfo(requireActivity())
        homeViewModel.fetchRecommendActivityEntry()
        // The no-scan city fetch is skipped under the same condition (NFC launch with a non-empty
        // CABINET_ID) that observeNfcExchange requires before it starts an NFC exchange.
        if (!(isNfcOpenApp() && CABINET_ID.isNotEmpty())) {
            homeViewModel.fetchNoScanOrderCity()
        }
    }
}

/**
 * Loading shows the global loading indicator and an error hides it. Success does not hide it here:
 * it refetches the order list, and observeOrderList hides the indicator when that list arrives.
 * Other states are ignored.
 */
internal fun HomeFragment.observeCloseOrder(resource: Resource<Any>) {
    when (resource) {
        is Resource.Loading -> {
            showGlobalLoading()
        }

        is Resource.Success -> {
            toast("取消订单成功")
            orderViewModel.fetchOrderList()
            // The cancelled order no longer needs its countdown, so the order card's timer is
            // cleared at once rather than waiting for the refreshed list.
            homeOrderListFragment.clearCountDownTime()
        }

        is Resource.DataError -> {
            hideGlobalLoading()
            toast("取消订单失败")
        }

        else -> {}
    }
}

/**
 * Slide-in for the certification banner. It moves from one own height above its place (Y from -1.0
 * relative to itself) down to its resting position in 200 ms. A single top-level instance is
 * shared by every call in this file.
 */
private val tipShowAction =
    TranslateAnimation(
        Animation.RELATIVE_TO_SELF,
        0.0f,
        Animation.RELATIVE_TO_SELF,
        0.0f,
        Animation.RELATIVE_TO_SELF,
        -1.0f,
        Animation.RELATIVE_TO_SELF,
        0.0f,
    ).apply {
        duration = 200
    }

/**
 * Maps the certification result onto the banner. The checks run in this order: certified or
 * pending face verification, waiting for platform, not certified, waiting for shop, failed. A
 * status that matches none of these leaves the banner as it was. A success without data triggers
 * another fetch. An error hides the banner and fetches again after 2 seconds, so the retry repeats
 * for as long as errors keep coming.
 */
internal fun HomeFragment.observeCertificationState(status: Resource<UserCertificationStatus>?) {
    if (status is Resource.Success) {
        val certificationStatus = status.data
        if (certificationStatus == null) {
            userViewModel.fetchUserCertificationStatus()
            return
        }

        // Whenever GlobalRepository.isNeedFaceVerify is true, the banner is hidden whatever the
        // certification status is.
        if (certificationStatus.hasCertification() || GlobalRepository.isNeedFaceVerify.value == true) {
            binding.certificationStateView.visibility = View.GONE
        } else if (certificationStatus.waitPlatformCertification()) {
            // The slide only plays while the fragment is visible. The banner is still set visible
            // while the fragment is hidden, so it is already showing, without animation, when the
            // fragment returns.
            if (!isHidden) {
                binding.certificationStateView.startAnimation(tipShowAction)
            }
            binding.certificationStateView.visibility = View.VISIBLE
            binding.certificationStateText.text =
                requireContext().getString(R.string.home_verified_platform_reject_more)
            binding.verifiedTv.visibility = View.GONE
        } else if (certificationStatus.notCertification()) {
            if (!isHidden) {
                binding.certificationStateView.startAnimation(tipShowAction)
            }
            binding.certificationStateView.visibility = View.VISIBLE
            binding.certificationStateText.text =
                requireContext().getText(R.string.home_verified_description)
            // Of all the branches, only the not-certified one shows verifiedTv; every other
            // visible state hides it.
            binding.verifiedTv.visibility = View.VISIBLE
            binding.verifiedTv.text = requireContext().getText(R.string.home_verified_txt)
        } else if (certificationStatus.waitShopCertification()) {
            if (!isHidden) {
                binding.certificationStateView.startAnimation(tipShowAction)
            }
            binding.certificationStateView.visibility = View.VISIBLE
            binding.certificationStateText.text =
                requireContext().getText(R.string.home_verified_wait_certification)
            binding.verifiedTv.visibility = View.GONE
        } else if (certificationStatus.hasFailCertification()) {
            if (!isHidden) {
                binding.certificationStateView.startAnimation(tipShowAction)
            }
            binding.certificationStateView.visibility = View.VISIBLE
            binding.certificationStateText.text =
                when (certificationStatus.isMoreThanFail) {
                    true -> requireContext().getString(R.string.home_verified_platform_reject_more)
                    false -> "${certificationStatus.minRejectReason()}，${requireContext().getString(R.string.home_verified_platform_reject_less)}"
                    null -> requireContext().getString(R.string.home_verified_platform_reject_less)
                }
            binding.verifiedTv.visibility = View.GONE
        }
    } else if (status is Resource.Loading) {
        binding.certificationStateView.visibility = View.GONE
    } else if (status is Resource.DataError) {
        binding.certificationStateView.visibility = View.GONE
        // The retry is posted on the main looper, so the fetch starts from the main thread even if
        // this observer was triggered elsewhere.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                userViewModel.fetchUserCertificationStatus()
            },
            2000L,
        )
    } else {
        binding.certificationStateView.visibility = View.GONE
    }
}

/**
 * Central handler for the order list. It hides the loading indicator for every state. On success
 * it fetches the wire switch state and then either falls back to empty handling or shows the order
 * card. Only the first order feeds the saved ids, the Bluetooth data, the cross-city icon and the
 * SMS link. The overdue banner scans the whole list.
 */
internal fun HomeFragment.observeOrderList(resource: Resource<List<OrderItem>>) {
    hideGlobalLoading()

    when (resource) {
        is Resource.Success -> {
            orderViewModel.fetchWireOnOff() // 获取转接线开关状态
            val orderList = resource.data
            // Returning here, before the order card is shown, lets handleEmptyOrderList pass the
            // sheet to day-pool orders or hide it.
            if (orderList.isNullOrEmpty()) {
                handleEmptyOrderList()
                return
            }
            homeOrderListFragment.setOrderList(orderList)
            showOrderListFragment(homeOrderListFragment)
            // The list is known to be non-empty at this point, so this block always runs on
            // success with data.
            orderList.firstOrNull()?.let { order ->
                // 新订单卡片来源时处理卡片状态
                if (homeOrderListShowSourceViewModel.getOrderListShowSource().value == HomeOrderListShowSource.NEW_ORDER_CARD) {
                    handleNewOrderCardState()
                }
                handleLeftBottomButton(true)
                handleOrderRelatedData(order)
                checkOverdueFreeRenewBanner(orderList) // 检查订单是否免费续期逾期
                crossCityCardIconManager(order.crossCityShow)
                // Tries the order expiry reminder with the current notice flag. That reminder
                // needs a first order, so it is tried again every time a non-empty list arrives.
                observerNoticeOrActivityShowed(
                    GlobalRepository.noticeOrActivityShowed.value,
                ) // 尝试展示订单到期提醒
                smsLinkByOrder(order)
                passiveActivationDayPoolOrder()
            }
        }

        is Resource.DataError -> {
            // An error resets the show source to NONE, so a later successful list does not take
            // the new-order-card path.
            homeOrderListShowSourceViewModel.setHomeOrderListShowSource(HomeOrderListShowSource.NONE)
        }

        is Resource.Init -> {
            // 初始化时若已添加订单列表页，则隐藏订单列表弹层
            val orderListSheet = childFragmentManager.fragments.filterIsInstance<HomeOrderListFragment>().firstOrNull()
            // On Init the sheet is hidden only when a HomeOrderListFragment is already among the
            // child fragments.
            if (orderListSheet != null) {
                orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        is Resource.Loading -> {
            // 加载中保持原有状态
        }
    }
}

/**
 * Undoes what handleOrderRelatedData saved: it clears the stored order id and buriedNewReturnData,
 * hides the cross-city icon and sets the lease button back. The sheet then goes to day-pool orders
 * if that LiveData already holds any, otherwise it is hidden.
 */
internal fun HomeFragment.handleEmptyOrderList() {
    homeViewModel.saveOrderId("")
    GlobalRepository.buriedNewReturnData = null
    crossCityCardIconManager(false)
    handleLeftBottomButton(false)
    val dayPoolOrderList = orderViewModel.dayPoolOrderList.value
    if (dayPoolOrderList.isNullOrEmpty()) {
        orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    } else {
        // observeDayPoolOrderList returns early when the order list has data. Here that list is
        // empty, so the day-pool list is shown.
        observeDayPoolOrderList(dayPoolOrderList)
    }
}

/**
 * Switches the bottom-left button between the renew icon and label (续租, renew) when an order
 * exists, and the lease icon and label (租电, rent battery) otherwise. Only the look changes here.
 */
internal fun HomeFragment.handleLeftBottomButton(hasOrder: Boolean) {
    if (hasOrder) {
        binding.leaseIcon.setImageResource(R.drawable.icon_renew)
        binding.tvLease.text = "续租"
    } else {
        binding.leaseIcon.setImageResource(R.drawable.icon_lease)
        binding.tvLease.text = "租电"
    }
}

// 处理新订单卡片的展示状态
internal fun HomeFragment.handleNewOrderCardState() {
    // The show source is reset first, so later list emissions do not run this path again. The
    // sheet is hidden and the map refreshed, and the order card comes back after 200 ms. The card
    // browse event is sent once for each time isNewFrontLifeCycle is set, because the flag is
    // cleared right after sending.
    homeOrderListShowSourceViewModel.setHomeOrderListShowSource(HomeOrderListShowSource.NONE)
    orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    homeViewModel.refreshHomeMapData()
    Handler(Looper.getMainLooper()).postDelayed({
        showOrderListFragment(homeOrderListFragment)
        if (isNewFrontLifeCycle) {
            cosBuriedPoint.send(Home().orderCardShow())
            isNewFrontLifeCycle = false
        }
    }, 200)
}

/**
 * Stores the first order's data for later use: company id, rent number, Bluetooth capacity list
 * and ext value (empty when null), and a (batteryStatus, batteryNo) pair in buriedNewReturnData.
 * It also hides floatActivity, the no-scan entry that checkNoScanOrderState shows.
 */
internal fun HomeFragment.handleOrderRelatedData(firstOrder: OrderItem) {
    homeViewModel.saveOrderCompanyId(firstOrder.companyId)
    homeViewModel.saveOrderId(firstOrder.rentNo)
    GlobalRepository.buriedNewReturnData = Pair(firstOrder.batteryStatus, firstOrder.batteryNo)
    // The Bluetooth token is only replaced when the order has one, so a null token keeps the value
    // saved before.
    firstOrder.userToken?.let {
        homeViewModel.saveBluetoothUserToken(it)
    }
    homeViewModel.saveBluetoothCapacityList(firstOrder.capacityList.orEmpty())
    homeViewModel.saveBluetoothBleExtVal(firstOrder.bleExtVal.orEmpty())
    binding.floatActivity.visibility = View.GONE
}

/**
 * The browse event is sent only when the icon changes from not visible to visible; a repeated true
 * call returns early. Both null and false hide the icon.
 */
internal fun HomeFragment.crossCityCardIconManager(iconShow: Boolean?) {
    if (iconShow == true) {
        if (binding.iconCrossCityCard.visibility == View.VISIBLE) {
            return
        }
        cosBuriedPoint.send(Home().crossCityCardIconBrowse())
        binding.iconCrossCityCard.visibility = View.VISIBLE
    } else {
        binding.iconCrossCityCard.visibility = View.GONE
    }
}

/**
 * Shows the renewal banner when any order has showRenewFreeOverdue == true and returns the first
 * such order. For orders [A(false), B(true), C(true)] the banner shows and B is returned; a null
 * or all-false list hides the banner and returns null. Calling it with bannerClick = true does the
 * same lookup without sending the browse event.
 */
internal fun HomeFragment.checkOverdueFreeRenewBanner(
    orderList: List<OrderItem>?,
    bannerClick: Boolean? = false,
): OrderItem? {
    val targetOrder = orderList?.firstOrNull { it.showRenewFreeOverdue == true }
    if (targetOrder == null) {
        binding.mcRenewBannerLayout.visibility = View.GONE
    } else {
        binding.mcRenewBannerLayout.visibility = View.VISIBLE
        if (bannerClick != true) {
            cosBuriedPoint.send(Home().renewFreeOverdueTipBrowse(targetOrder))
        }
    }
    return targetOrder
}

/**
 * Loading is ignored. orderViewModel picks an order that has a cabinet operation in progress; if
 * there is one, the app navigates to the operation result screen with the in-progress operation
 * derived from its cabinetStatus.
 */
internal fun HomeFragment.observeOperateOrderList(resource: Resource<List<OrderItem>>) {
    if (resource is Resource.Loading) {
        return
    }

    val orderItem = orderViewModel.getOrderItemForCabinetOperate(resource)
    if (orderItem != null) {
        findNavController().safeNavigate(
            HomeFragmentDirections.actionHomeFragmentToCabinetOperateResultFragment(
                cabinetOperate = CabinetOperate.transformDoing(orderItem.cabinetStatus)!!,
                rentNo = orderItem.rentNo,
                sendCode = orderItem.sendCommandCode!!,
                cabinetId = orderItem.cabinetId!!,
                selfExchangeState = SelfExchangeState.QrCode(),
                violateExchange = orderItem.violateExchange(),
            ),
        )
    } else {
        // This check reads the shared order list LiveData, not the resource passed in. Only a NET
        // error there calls GlobalRepository.isEmergencyBluetoothPlusOne with the ORDER entry
        // type.
        val orderListResource = orderViewModel.orderListLiveData.value
        if (orderListResource is Resource.DataError && orderListResource.errorType == ErrorType.NET) {
            GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.ORDER)
        }
    }
}

/**
 * Acts only while the SHOP tab is selected. An empty list hides the bottom sheet and leaves the
 * markers in place; otherwise the markers are cleared and redrawn.
 */
internal fun HomeFragment.observeShopOutlets(list: List<ShopOutlet>) {
    if (homeViewModel.currentSelectTypeLiveData.value != HomeShowType.SHOP) {
        return
    }
    if (list.isEmpty()) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    } else {
        binding.map.removeMarker()
        // 按经纬度分组
        val groupedOutlets = list
            .filter { it.latitude != null && it.longitude != null }
            .groupBy { it.latitude to it.longitude }
        // Outlets at exactly the same coordinates share one marker entry, and outlets missing
        // either coordinate are dropped. Two outlets at (30.1, 120.2) and one at (30.3, 120.4)
        // give two entries, the first holding two outlets.
        binding.map.addShopOutletMarkersToMap(groupedOutlets.entries.map { it.key to it.value })
    }
}

/**
 * Acts only on the cabinet and empty-door cabinet tabs. The pair's first value marks a refresh the
 * user started, which adds the "refreshed" toast. An empty cached list clears the markers, resets
 * isGeoSearchMoveMap and reports that the city has no cabinets.
 */
internal fun HomeFragment.observeFrequencyCabinet(
    frequencyCabinet: Pair<Boolean, FrequencyCabinet>,
) {
    val currentShowType = homeViewModel.currentSelectTypeLiveData.value
    if (currentShowType != HomeShowType.CABINET && currentShowType != HomeShowType.EMPTY_DOOR_CABINET) {
        return
    }
    val isRefresh = frequencyCabinet.first
    val frequencyList = frequencyCabinet.second.cacheLowFrequencyList
    if (frequencyList.isNullOrEmpty()) {
        binding.map.isGeoSearchMoveMap = false
        toast("当前城市暂无换电柜")
        binding.map.removeMarker()
        return
    }
    // Each cached entry is copied field by field into a BikeCabinet. Fields not listed here keep
    // the BikeCabinet defaults.
    val cabinetList = mutableListOf<BikeCabinet>().apply cabinetList@{
        frequencyList.forEach { frequency ->
            add(
                BikeCabinet(
                    devId = frequency.devId,
                    latitudeManual = frequency.latitudeManual,
                    longitudeManual = frequency.longitudeManual,
                    useNum = frequency.useNum,
                    put = frequency.put,
                    realConnect = frequency.realConnect,
                    controlled = frequency.controlled,
                    bestNear = frequency.bestNear,
                    emptyDoorNum = frequency.emptyDoorNum,
                    cabinetErrorStatus = frequency.cabinetErrorStatus,
                    allFault = frequency.allFault, // 换电柜是否全部故障
                    allFull = frequency.allFull,
                    distance = frequency.distance,
                ),
            )
        }
    }
    var filterList = cabinetList as List<BikeCabinet>
    Log.d("----->", "当前筛选的是 $currentShowType")
    // The empty-door tab keeps a cabinet only if allFault and allFull are exactly false (null is
    // dropped) and it has at least two empty doors, with null counted as 0. emptyDoorNum 1 is
    // dropped, 2 is kept, and allFull null is dropped.
    if (currentShowType == HomeShowType.EMPTY_DOOR_CABINET) {
        filterList = filterList.filter {
            (it.allFault == false) && (it.allFull == false) && ((it.emptyDoorNum ?: 0) >= 2)
        }
    }
    // Cabinets are grouped by coordinates. Inside a group they are sorted twice, and
    // sortedByDescending is stable, so available cabinets come first and each part keeps
    // descending useNum order: A(available, 3), B(unavailable, 5), C(available, 6) becomes C, A,
    // B. The groups are then sorted ascending on a Boolean, so groups with no available cabinet
    // come first.
    val groupedCabinets = filterList
        .filter { it.latitudeManual != null && it.longitudeManual != null }
        .groupBy { it.latitudeManual to it.longitudeManual }
        .mapValues { it.value
            .sortedByDescending { it.useNum } // 可用电池个数降序排序
            .sortedByDescending { it.available() } // 可用状态降序排序
        }
        .entries
        .toList()
        .sortedBy { it.value.any { cabinet -> cabinet.available() } } // 根据组内是否有可用柜子对组进行排序

    // Markers are added on a new thread started by kotlin.concurrent.thread. The refresh toast
    // below does not wait for it.
    thread {
        binding.map.addBikeCabinetMarkersToMap(groupedCabinets.map { it.key to it.value })
    }
    if (isRefresh) {
        toast("已刷新")
    }
}

/**
 * All three tab icons and labels are reset to unselected, then only the chosen type is
 * highlighted; any other type leaves all three unselected. The map refresh at the end makes the
 * shop and cabinet observers run again, and they check currentSelectTypeLiveData.
 */
internal fun HomeFragment.observeShowType(showType: HomeShowType) {
    binding.ivIconShop.isSelected = false
    binding.ivIconCabinet.isSelected = false
    binding.ivIconEmptyDoorCabinet.isSelected = false
    binding.tvIconShopText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
    binding.tvIconCabinetText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
    binding.tvIconEmptyDoorCabinetText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
    when (showType) {
        HomeShowType.SHOP -> {
            binding.ivIconShop.isSelected = true
            binding.tvIconShopText.setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_text_color))
        }

        HomeShowType.CABINET -> {
            binding.ivIconCabinet.isSelected = true
            binding.tvIconCabinetText.setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_text_color))
        }

        HomeShowType.EMPTY_DOOR_CABINET -> {
            binding.ivIconEmptyDoorCabinet.isSelected = true
            binding.tvIconEmptyDoorCabinetText.setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_text_color))
        }

        else -> {}
    }
    homeViewModel.refreshHomeMapData()
}

/**
 * The loading indicator is hidden for every state. Only success refetches the order list, which
 * then updates the order card.
 */
internal fun HomeFragment.observeReturnBattery(resource: Resource<ReturnBattery>) {
    hideGlobalLoading()
    if (resource is Resource.Success) {
        orderViewModel.fetchOrderList()
    }
}

/**
 * Only the first message in the list is shown, in a dialog with a single confirm button; the other
 * entries are ignored.
 */
internal fun HomeFragment.observeAutoCloseOrder(list: List<ReadAndRemove>) {
    val dialogMsg = list[0].msg
    CommonTipsDialog(
        this.requireContext(),
        title = "提示",
        describe = dialogMsg,
        confirmText = "确定",
        hideCancel = true,
    ).show()
}

/**
 * The damages layout is visible only while the pending-payment resource carries a non-blank
 * rentNo. A null resource, a resource without data, or a blank number hides it.
 */
internal fun HomeFragment.observeNeedExitLeaseWaitPay(resource: Resource<NeedPayOrderInfo>?) {
    val rentNo = resource?.data?.rentNo
    if (rentNo.isNullOrBlank()) {
        binding.damagesLayout.visibility = View.GONE
    } else {
        binding.damagesLayout.visibility = View.VISIBLE
    }
}

/**
 * Only a successful Take fetches type info and clears operationSuccessful, so the same result is
 * not handled again. A failed Take or any other operation leaves the value in place; null is
 * ignored.
 */
internal fun HomeFragment.observerOperationSuccessful(operatedType: Pair<CabinetOperate, Boolean?>?) {
    operatedType ?: return
    val cabinetOperate = operatedType.first
    val successful = operatedType.second
    if (cabinetOperate is CabinetOperate.Take && successful == true) {
        homeViewModel.fetchTypeInfo()
        GlobalRepository.operationSuccessful.value = null
    }
}

/**
 * The entry is hidden first, so any result other than show == true leaves it hidden. When it is
 * shown, a buried log with a fixed channel value is sent before the SMS no-code lease link is
 * handled.
 */
internal fun HomeFragment.checkNoScanOrderState(noScanOrderCity: NoScanOrderCity) {
    binding.floatActivity.visibility = View.GONE
    if (noScanOrderCity.show != true) {
        return
    }
    binding.floatActivity.visibility = View.VISIBLE

    // 免扫码租电入口展示成功 上报信息
    val extensionProperties = JSONObject()
    extensionProperties.put("channel", "android-xiaomi")
    buriedLogViewModel.sendBuriedLog(type = "no_code_rental_battery", event = "no_code_home_page_show", accessParam = extensionProperties.toString())
    smsLinkToNoCodeLease()
}

/**
 * Only the first tip is shown. It lasts tip.seconds when that is positive and 5 seconds otherwise.
 */
internal fun HomeFragment.observeOrderStateTip(list: List<ReadAndRemove>) {
    val tip = list[0]
    val durationSeconds = if ((tip.seconds ?: 0) > 0) {
        tip.seconds ?: 5
    } else {
        5
    }
    // Snackbar takes a custom duration in milliseconds: seconds 3 gives 3000 ms, and 0, null or -2
    // give 5000 ms.
    Snackbar.make(binding.emptyView, tip.msg, 1000 * durationSeconds).show()
}

/**
 * An empty list does nothing. Only the first entry is shown, and the fixed illegal-charge title is
 * used when it has none.
 */
internal fun HomeFragment.observeIllegalChargeTip(list: List<ReadAndRemove>) {
    if (list.isEmpty()) {
        return
    }
    CommonWarnDialog(
        context = requireContext(),
        title = list[0].title ?: "检测到您曾非法充电",
        describe = list[0].msg,
        confirmText = "我知道了",
    ).show()
}

/**
 * The shop list goes to the shop selection sheet together with the current noCodeFlag, which is
 * null if the no-scan city has not loaded yet. The sheet is shown even when the list is empty.
 */
internal fun HomeFragment.observeShopOutletsForNoScan(list: List<ShopOutlet>) {
    val noScanOrderCity = homeViewModel.noScanOrderCity.value
    homeSelectShopListFragment.setSelectShopList(
        shopList = list,
        noCodeFlag = noScanOrderCity?.noCodeFlag,
    )
    showBottomView(homeSelectShopListFragment)
}

/**
 * An empty detail hides the sheet. Otherwise the first cabinet's company id decides
 * noScanOrderEnable, which is set on the sheet before the list is passed to it.
 */
internal fun HomeFragment.observeBikeCabinetDetail(bikeCabinetDetail: List<BikeCabinet>) {
    if (bikeCabinetDetail.isEmpty()) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    } else {
        val companyId = bikeCabinetDetail.first().companyId
        homeSelectCabinetListFragment.noScanOrderEnable = homeViewModel.checkNoScanEnable(companyId)
        homeSelectCabinetListFragment.setSelectBikeCabinetList(bikeCabinetDetail)
        showBottomView(homeSelectCabinetListFragment)
    }
}

/**
 * Shows at most one notice or activity popup and returns if GlobalRepository already records one
 * as shown. setNoticeOrActivityShowed(true) is called only when a dialog actually opened; the call
 * without an argument is used when nothing was shown. observerNoticeOrActivityShowed shows the
 * expiry reminder only when the pair's first value is not true.
 */
internal fun HomeFragment.observeNoticeData(noticeData: NoticeData?) {
    val noticeOrActivityShowed = GlobalRepository.noticeOrActivityShowed.value
    if (noticeOrActivityShowed?.first == true) {
        return
    }
    noticeData ?: return
    val noticeCode = noticeData.code
    // For the activity type the small icon is preloaded before anything is shown. A missing icon
    // URL or a failed load marks the popup as handled without displaying it.
    if (noticeData.activityType()) {
        val activity = noticeData.activity
        val imgUrl = activity?.smallIcon
        if (imgUrl.isNullOrBlank()) {
            GlobalRepository.setNoticeOrActivityShowed()
            return
        }
        homeViewModel.preLoadImage(
            context = requireActivity(),
            url = imgUrl,
        ) { loadSuccess ->
            if (loadSuccess.not()) {
                GlobalRepository.setNoticeOrActivityShowed()
            } else {
                // On a successful load, the show count is updated before the dialog opens. Its
                // click handler gets this fragment, the notice and the dialog itself.
                homeViewModel.updateNoticeShowCount(noticeData.code)
                LocalEventFragmentDialog(imgUrl).apply {
                    onClick = NoticeDataClickAction(this@observeNoticeData, noticeData, this)
                }.show(parentFragmentManager, "LocalEventFragmentDialog")
                GlobalRepository.setNoticeOrActivityShowed(true)
                cosBuriedPoint.send(NoticeBP().activityBrowse(noticeCode))
            }
        }
    } else {
        val content = noticeData.notice?.content
        // The notice branch also requires the fragment to be visible; the activity branch has no
        // such check. If the type, content or visibility check fails, the popup is marked handled
        // without a dialog.
        if (noticeData.noticeType() && !content.isNullOrBlank() && !isHidden) {
            homeViewModel.updateNoticeShowCount(noticeData.code)
            NoticeInfoConfirmDialog(
                requireContext(),
                content = content,
                confirm = {
                    cosBuriedPoint.send(NoticeBP().noticeClick(noticeData.code))
                },
            ).show()
            GlobalRepository.setNoticeOrActivityShowed(true)
            cosBuriedPoint.send(NoticeBP().noticeBrowse(noticeCode))
        } else {
            GlobalRepository.setNoticeOrActivityShowed()
        }
    }
}

/**
 * The click event is sent first, for every activity type. For link types, lease starts a rental,
 * renew tries a renewal with the message for an order already returned, and any other link opens a
 * web view. For copy types, skipContent is copied to the clipboard. Other types only send the
 * event.
 */
internal fun HomeFragment.handleActivityClick(noticeData: NoticeData) {
    val activity = noticeData.activity
    activity ?: return
    cosBuriedPoint.send(
        NoticeBP().activityClick(noticeData.code, activity.skipType, activity.skipContent),
    )
    if (activity.linkType()) {
        // A blank skipContent stops the link branch before the lease or renew checks, so those
        // actions also need some skip content.
        if (activity.skipContent.isNullOrBlank()) {
            return
        }
        when {
            activity.activityLease() -> orderViewModel.rent(this@handleActivityClick)
            activity.activityRenew() -> orderViewModel.renewNoOrder(
                this@handleActivityClick,
                "很抱歉，您的订单已退租，无法继续续租",
            )

            else -> gotoDestinationWebView(activity.skipContent)
        }
    } else if (activity.copyType()) {
        val clipboard =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("skipContent", activity.skipContent)
        clipboard.setPrimaryClip(clip)
        toast("内容已复制")
    }
}

/**
 * Order expiry reminder. It runs only when the advent dialog has not been shown, a first order
 * exists, no notice or activity popup was displayed (the pair's first value is not true), and
 * either the notice data or the notice resource is non-null. It then also needs the first order's
 * adventPop to be true and today's count to be below adventPopNum.
 */
internal fun HomeFragment.observerNoticeOrActivityShowed(pair: Pair<Boolean, Resource<NoticeInfo>?>?) {
    val noticeInfo = homeViewModel.noticeData.value
    val orderListData = orderViewModel.orderListLiveData.value
    val firstOrder = orderListData?.data?.firstOrNull()
    val adventDialogShowed = GlobalRepository.adventDialogShowed.value
    val canShowAdventPop = adventDialogShowed != true

    if (canShowAdventPop && firstOrder != null) {
        if (pair?.first != true) {
            // When both notice values are null nothing happens yet. observeOrderList calls this
            // again on every non-empty list.
            if (noticeInfo == null && pair?.second == null) {
                // pass
            } else {
                // 订单到期提醒弹框展示逻辑
                if (firstOrder.adventPop == true) {
                    // 检查是否是当天，不是则归零
                    if (!homeViewModel.adventTimeStampIsToday) {
                        // The count belongs to the day of the saved timestamp. If that day is
                        // past, the count is reset to 0 before the limit check.
                        homeViewModel.saveAdventPopCount(0)
                    }
                    val adventPopNum = firstOrder.adventPopNum ?: 0
                    val adventPopCount = homeViewModel.adventPopCount
                    // 检查是否已展示次数大于最大可展示次数
                    if (adventPopCount >= adventPopNum) {
                        return
                    }
                    val orderNo = firstOrder.rentNo
                    val themeColor = ContextCompat.getColor(requireContext(), R.color.theme_color)
                    // The alpha byte is masked off and the rest is written as six hex digits: a
                    // theme color of 0xFF1A2B3C becomes "#1A2B3C".
                    val colorString = String.format("#%06X", 0xFFFFFF and themeColor)
                    // Every occurrence of the highlight text is wrapped in a font tag with the
                    // theme color.
                    val modifiedContent = firstOrder.adventContent?.replace(
                        oldValue = firstOrder.adventHighlightContent.orEmpty(),
                        newValue = "<font color='$colorString'>${firstOrder.adventHighlightContent.orEmpty()}</font>",
                    )
                    // A null or blank result falls back to the default expiry text.
                    val adventContent = modifiedContent.takeUnless {
                        it.isNullOrBlank()
                    } ?: "尊敬的用户，您的订单即将到期，为避免逾期影响您的信用，请立即续租或归还电池。"
                    val adventType = firstOrder.adventType
                    CommonTipsDialog(
                        requireContext(),
                        title = "订单到期提醒",
                        describe = adventContent,
                        confirmText = "去续租",
                        cancelText = "我知道了",
                        tipsConfirm = {
                            cosBuriedPoint.send(Home().adventPopConfirm(adventType))
                            orderViewModel.renewContainAbort(this@observerNoticeOrActivityShowed, orderNo, adventType)
                        },
                        tipsCancel = {
                            cosBuriedPoint.send(Home().adventPopCancel(adventType))
                        },
                    ).show()
                    cosBuriedPoint.send(Home().adventPopBrowse(adventType))
                    // Marks the advent dialog as shown, then saves the count plus one and today's
                    // timestamp, which adventTimeStampIsToday compares on the next call.
                    GlobalRepository.setAdventDialogShowed()
                    // 增加已展示次数并更新时间戳
                    homeViewModel.saveAdventPopCount(adventPopCount + 1)
                    homeViewModel.saveAdventTimeStamp()
                }
            }
        }
    }
}

/**
 * Links that contain promoteEarnMoneyPath or /html/promotionList.html are replaced by
 * promoteEarnMoneyPath and get extendFrom=notice. Every link gets enterType=activity. A promotion
 * list link therefore opens promoteEarnMoneyPath with both parameters, while any other link keeps
 * its own address with enterType only.
 */
internal fun HomeFragment.gotoDestinationWebView(linkUrl: String) {
    // 需要重定向的url
    val isRedirectUrl = linkUrl.contains(Constants.promoteEarnMoneyPath) ||
        linkUrl.contains("/html/promotionList.html")
    val targetUrl = if (isRedirectUrl) {
        Constants.promoteEarnMoneyPath
    } else {
        linkUrl
    }
    // 拼接链接参数
    val params = mutableMapOf(
        "enterType" to "activity",
    )
    if (isRedirectUrl) {
        params["extendFrom"] = "notice"
    }
    // isRedirectUrl is also passed as the second argument of combinedUrlParams.
    val combinedUrl = targetUrl.combinedUrlParams(params, isRedirectUrl)
    findNavController().navigate(R.id.web_native_fragment, bundleOf("url" to combinedUrl))
}

internal fun HomeFragment.observeWireOnOffInfo(result: WireOnOffInfo? = null) {
    wireOnOff(
        result = result,
        isSecond = false,
    )
}

/**
 * Same as the first variant, but only for an existing user, and it passes isSecond = true to the
 * order list fragment.
 */
internal fun HomeFragment.observeWireOnOffSecondInfo(result: WireOnOffInfo? = null) {
    if (!userViewModel.isUserExist()) {
        return
    }
    wireOnOff(
        result = result,
        isSecond = true,
    )
}

/**
 * Sends a (switch on, message, company ids) triple to the order card. Switch off or no result
 * sends (false, null, null). Switch on without a rental sends the buy-after-renting message.
 * Switch on with a rental sends the company list. Any other combination, such as wire null, makes
 * no call, so the card keeps its previous state.
 */
private fun HomeFragment.wireOnOff(result: WireOnOffInfo? = null, isSecond: Boolean = false) {
    if (result == null) {
        homeOrderListFragment.setWireOnOff(Triple(false, null, null), isSecond)
        return
    }
    when {
        // 没开关
        result.wire == false -> {
            homeOrderListFragment.setWireOnOff(Triple(false, null, null), isSecond)
        }
        // 开关开并且没有在租电池
        result.wire == true && result.renting == false -> {
            homeOrderListFragment.setWireOnOff(Triple(true, "请您完成电池租赁后再购买转接线", null), isSecond)
        }
        // 开关开并且有在租电池
        result.wire == true && result.renting == true -> {
            homeOrderListFragment.setWireOnOff(Triple(true, null, result.companyIdList), isSecond)
        }
    }
}

/**
 * The entry is hidden first and becomes visible only when Glide reports the image as ready, and
 * that is also when the exposure event is sent. A load failure keeps it hidden. Both listeners
 * return false, so Glide still does its own default handling of the target.
 */
internal fun HomeFragment.observeExtendEntrance(result: ExtendEntrance? = null) {
    // 隐藏入口
    binding.clExtendEntrance.isVisible = false
    // A missing result or image URL returns after the hide, leaving the entry hidden.
    val imgUrl = result?.appActionImg ?: return

    if (result.isShowExtendEntrance() && imgUrl.isNotBlank()) {
        Glide.with(requireContext())
            .load(imgUrl)
            .override(718, 82)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.clExtendEntrance.isVisible = false
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.clExtendEntrance.isVisible = true
                    // 首页广告位展示成功 上报信息
                    cosBuriedPoint.send(Home().onlineExtendOptimize())
                    return false
                }
            })
            .into(binding.ivExtendBanner)
    }
}

/**
 * The subscription dialog opens only when TypeInfo carries a noticeId, which is passed as a string
 * argument under "noticeId".
 */
internal fun HomeFragment.observeSubscriptionInfo(result: TypeInfo? = null) {
    result ?: return
    val noticeId = result.noticeId ?: return
    val bundle = Bundle().apply {
        putString("noticeId", noticeId.toString())
    }
    val subscriptionDialog = SubscriptionDialog().apply {
        arguments = bundle
    }
    subscriptionDialog.show(parentFragmentManager, "subscriptionDialog")
}

/**
 * The folded state is looked up for each user code and applied to the order card, so each user
 * keeps their own setting.
 */
internal fun HomeFragment.observeUserCode(userCode: String?) {
    val isFolded = homeViewModel.getOrderFoldedState(userCode)
    homeOrderListFragment.setOrderFoldedState(isFolded)
}

/**
 * Starts the NFC-triggered exchange. It runs only for an NFC launch with a cabinet id, only when
 * no home URL request is BLOCKING or INIT, and only when the order list is a Success. Earlier
 * emissions return without clearing anything, so a later one can still go ahead.
 */
internal fun HomeFragment.observeNfcExchange(map: Map<HomeUrlRequestType, HomeUrlRequestState>) {
    if (!(isNfcOpenApp() && CABINET_ID.isNotEmpty())) {
        return
    }
    if (map.values.any {
            it == HomeUrlRequestState.BLOCKING || it == HomeUrlRequestState.INIT
        }
    ) {
        return
    }

    val orderRes = orderViewModel.orderListLiveData.value
    if (orderRes !is Resource.Success) {
        return
    }

    // CABINET_ID is copied into a local before Constants.clearExternalInfo() is called, and the
    // exchange uses that local.
    val cabinetId = CABINET_ID
    Constants.clearExternalInfo()
    val orderList = orderRes.data
    if (orderList.isNullOrEmpty()) {
        toast("订单不存在")
        return
    }
    // Only the first order whose combined status is RENTING is exchanged. If there is no such
    // order, the no exchangeable order toast is shown.
    val runningOrder = orderList.firstOrNull { it.combineStatus == OrderState.RENTING }
    if (runningOrder != null) {
        batteryViewModel.exchange(
            this@observeNfcExchange,
            exchangeType = ExchangeType.NFC,
            rentNo = runningOrder.rentNo,
            devId = cabinetId,
            onQuitLease = {
                orderViewModel.offLease(this@observeNfcExchange, runningOrder.rentNo)
            },
        )
    } else {
        toast("暂无可换电订单")
    }
}

/**
 * The paid order goes to the take-battery click flow. The global value is then cleared, so the
 * same payment is handled only once.
 */
internal fun HomeFragment.observePaySuccessOrderInfo(order: OrderItem?) {
    order ?: return
    clickProxy.cardOrderTakeBattery(order)
    GlobalRepository.paySuccessOrderInfo.value = null
}

/**
 * The previous search marker is always removed. If either coordinate is null or exactly 0.0, the
 * map shows the current location instead, when one is known. On the cabinet tab,
 * isGeoSearchMoveMap is set before the map moves; observeFrequencyCabinet clears it when no
 * cabinets come back.
 */
internal fun HomeFragment.observeSearchResult(result: GeoSearchDO?) {
    result ?: return
    binding.map.removeGeoSearchMarker()
    val lat = result.latitude
    val lng = result.longitude
    if (lat == null || lat == 0.0 || lng == null || lng == 0.0) {
        locationViewModel.locationLiveData.value?.also { binding.map.showCurrentLocation(it) }
    } else {
        if (homeViewModel.currentSelectTypeLiveData.value == HomeShowType.CABINET) {
            binding.map.isGeoSearchMoveMap = true
        }
        binding.map.moveToLocation(lat, lng, isSearchMap = true)
    }
}

/**
 * Dispatches a requested battery operation on the given order; a null order number is ignored.
 * Return goes straight to offLease. Take and deposit pass offLease as the quit-lease callback, and
 * deposit also passes a renewal callback. Other operation types do nothing.
 */
internal fun HomeFragment.observerBatteryOperated(operatedType: Pair<CabinetOperate, String?>) {
    val orderNo = operatedType.second ?: return
    when (val cabinetOperate = operatedType.first) {
        is CabinetOperate.Exchange -> {
            scanExchangeBattery(orderNo)
        }

        is CabinetOperate.Take -> {
            batteryViewModel.take(
                this@observerBatteryOperated,
                rentNo = orderNo,
                onQuitLease = {
                    orderViewModel.offLease(this@observerBatteryOperated, orderNo)
                },
            )
        }

        is CabinetOperate.Deposit -> {
            batteryViewModel.deposit(
                this@observerBatteryOperated,
                orderNo,
                false,
                onQuitLease = {
                    orderViewModel.offLease(this@observerBatteryOperated, orderNo)
                },
                onRenew = {
                    orderViewModel.renewContainAbort(this@observerBatteryOperated, orderNo)
                },
            )
        }

        is CabinetOperate.Return -> {
            orderViewModel.offLease(this@observerBatteryOperated, orderNo)
        }

        else -> {}
    }
}

/**
 * Every change refreshes map data, fetches the no-scan city and checks notification permission.
 * true also loads the data that needs a login. false hides the banners tied to a user and the
 * cross-city icon. null does only the common part.
 */
internal fun HomeFragment.observeLoginState(isLogin: Boolean?) {
    Log.d("----->", "低频：登录状态改变")
    homeViewModel.refreshHomeMapData()
    // 获取免扫码租电城市
    homeViewModel.fetchNoScanOrderCity()
    // 检查通知权限
    checkNotificationPermission(requireContext())
    if (isLogin == true) {
        checkShowNoticeInfo()
        homeViewModel.fetchMallInletInfo()
        homeViewModel.fetchOrderStateTips()
        homeViewModel.fetchIllegalChargeTips()
        homeViewModel.fetchUnifiedConfig()
        userViewModel.fetchExtendEntrance()
        homeViewModel.crossCityCardRemind()
        orderViewModel.fetchNeedPayOrder()
    }
    if (isLogin == false) {
        binding.changeModelBanner.isVisible = false
        binding.certificationStateView.isVisible = false
        binding.mcRenewBannerLayout.isVisible = false
        binding.damagesLayout.isVisible = false
        binding.faceVerifyStateView.isVisible = false // 用户退出登录时，人脸识别提示遮罩层隐藏
        binding.clExtendEntrance.isVisible = false
        crossCityCardIconManager(false)
    }
}

/**
 * Returns false when the host activity is not a MainActivity.
 */
internal fun HomeFragment.isNfcOpenApp(): Boolean {
    return (requireActivity() as? MainActivity)?.isNfcOpenApp() ?: false
}

/**
 * Only the NO_CODE_ORDER referer does anything. The referer is reset before the no-code rental
 * starts with the Home entry type.
 */
internal fun HomeFragment.observeCertificationReferer(result: CertificationReferer = CertificationReferer.DEFAULT) {
    when (result) {
        CertificationReferer.NO_CODE_ORDER -> {
            userViewModel.setCertificationReferer()
            orderViewModel.rent(this@observeCertificationReferer, NoCodeEnterType.Home)
        }

        else -> {
            // do nothing
        }
    }
}

private fun HomeFragment.showChangeModelBanner(message: String) {
    binding.changeModelBanner.isVisible = true
    binding.changeModelDescriptionTv.text = message
}

/**
 * Hiding the banner also calls clearFaqChangeModelTimer, so these two are kept together.
 */
internal fun HomeFragment.hideChangeModelBanner() {
    binding.changeModelBanner.isVisible = false
    orderViewModel.clearFaqChangeModelTimer()
}

/**
 * A config only counts when alert is true. Forced configs show the banner with the title at once.
 * Otherwise a wait of 2 to 172800 seconds starts the countdown, and
 * observeFaqChangeModelCountDownTime shows the banner. Any other wait hides it: 3600 starts the
 * timer, while 1, 200000 or null (treated as 0) hide the banner.
 */
internal fun HomeFragment.observeUnifiedConfig(unifiedConfig: UnifiedConfigInfo?) {
    if (unifiedConfig != null && unifiedConfig.alert == true) {
        val isForce = unifiedConfig.force == true
        val waitRemainSeconds = unifiedConfig.waitRemainSeconds?.toInt() ?: 0
        val title = unifiedConfig.title?.takeIf { it.isNotBlank() } ?: "您收到一条更换电池型号消息"
        if (isForce) {
            showChangeModelBanner(title)
        } else if (waitRemainSeconds in 2..172800) {
            orderViewModel.startFaqChangeModelTimer(waitRemainSeconds)
        } else {
            hideChangeModelBanner()
        }
    } else {
        hideChangeModelBanner()
    }
}

/**
 * Remaining times of at least 1000 ms show the title followed by the formatted time. Shorter, or
 * null, hides the banner, which also clears the timer. Note that this default title ends with ":
 * ", unlike the one used in observeUnifiedConfig.
 */
internal fun HomeFragment.observeFaqChangeModelCountDownTime(countTime: Long?) {
    if (countTime != null && countTime >= 1000L) {
        val title = homeViewModel.unifiedConfig.value
            ?.title
            ?.takeIf { it.isNotBlank() }
            ?: "您收到一条更换电池型号消息: "
        showChangeModelBanner(title + CountDownTimerUtil.formatMillisToTime(countTime))
    } else {
        hideChangeModelBanner()
    }
}

/**
 * Needs a loaded config; without one it shows a toast and hides the banner. rentNo is empty when
 * there is no first order.
 */
internal fun HomeFragment.showChangeModelDialog() {
    val unifiedConfig = homeViewModel.unifiedConfig.value
    if (unifiedConfig == null) {
        toast("获取配置失败，请稍后再试")
        hideChangeModelBanner()
        return
    }
    val orderListData = orderViewModel.orderListLiveData.value
    val firstOrder = orderListData?.data?.firstOrNull()
    val orderNo = firstOrder?.rentNo.orEmpty()
    val countDownTimerSec =
        (orderViewModel.faqChangeModelCountDownTime.value ?: 0L) / 1000.0
    val dialog = ChangeModelAgreementDialog(
        sourceType = ChangeBatteryModalSourceTypeEnum.HOME_PAGE,
        rentNo = orderNo,
        forceModalCountDown = countDownTimerSec.toInt() - 1,
        queryConfig = { homeViewModel.fetchUnifiedConfig() },
    )
    dialog.show(parentFragmentManager, "FaqChangeModelAgreementDialog")
}

/**
 * Opens the scheme URL in the web page only when the flag is true and the URL is non-empty.
 */
internal fun HomeFragment.observerSchemeWebUrl(result: Pair<Boolean, String?>) {
    if (!result.first) return
    val webUrl = result.second
    if (webUrl.isNullOrEmpty()) return
    Log.d("----->", "SchemeWebUrl is: $webUrl")
    findNavController().navigate(
        R.id.web_native_fragment,
        Bundle().apply {
            putString("url", webUrl)
        },
    )
    // The global pair is copied with first = false, keeping the URL, so the same URL is not opened
    // again when observation repeats.
    GlobalRepository.schemeWebUrl.value?.also {
        GlobalRepository.schemeWebUrl.value = it.copy(first = false)
    }
}

/**
 * Both bottom sheets are hidden, then the one-shot flag is set to null; false and null do nothing.
 */
internal fun HomeFragment.observerHiddenBottomView(hidden: Boolean?) {
    if (hidden == true) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        GlobalRepository.hiddenBottomView.value = null
    }
}

/**
 * The position title shows while location is not granted. null leaves it unchanged.
 */
internal fun HomeFragment.observeLocationGrant(isGrant: Boolean?) {
    isGrant ?: return
    binding.positionTitle.isVisible = isGrant.not()
}

/**
 * Icon visibility, and its exposure event, are updated on every emission. The sign-extend dialog
 * needs all of the following: home is the current back-stack destination, the index flag is true,
 * no earlier dialog is showing, and the tip text is non-null.
 */
internal fun HomeFragment.observeExtend(extendInfo: ExtendInfo?) {
    binding.extendIcon.visibility = if (extendInfo?.showExtendIcon() == true) {
        // 自然续推入口显示曝光打点
        cosBuriedPoint.send(Home().extendIconBrowse())
        View.VISIBLE
    } else {
        View.GONE
    }
    // back堆栈在首页再执行
    if (findNavController().currentBackStackEntry?.destination?.id != R.id.homeFragment) {
        return
    }
    // 首页处理自然续推
    if (extendInfo?.hasIndexSignExtendFlexibleLaborChannelProto == true) {
        if (signExtendDialog?.isShowing == true) {
            // 不重复展示
            return
        }
        // 是否强制展示
        val indispensableVisible = extendInfo.requireSignExtendFlexibleLaborChannelProto ?: false
        extendInfo.indexSignExtendFlexibleLaborChannelProtoTip?.also {
            signExtendDialog = CommonTipsDialog(
                requireContext(),
                title = "信息提示",
                describe = it,
                confirmText = if (indispensableVisible) "我知道了" else "确定",
                tipsConfirm = {
                    findNavController().navigate(
                        R.id.web_native_fragment,
                        bundleOf(
                            "url" to Constants.promoteEarnMoneyPath.combinedUrlParams(
                                mapOf("extendFrom" to "dialog"),
                                true,
                            ),
                        ),
                    )
                },
                hideCancel = indispensableVisible,
            )
            signExtendDialog?.show()
        }
    }
}

/**
 * The icon is loaded with Coil and the browse event is sent on every emission where showIcon is
 * true. false or null hides it.
 */
internal fun HomeFragment.observeMallInletInfo(result: MallInletInfo?) {
    if (result?.showIcon == true) {
        cosBuriedPoint.send(Home().mallInletBrowse())
        val iconUrl = result.iconUrl
        binding.iconMallInlet.load(iconUrl)
        binding.iconMallInlet.visibility = View.VISIBLE
    } else {
        binding.iconMallInlet.visibility = View.GONE
    }
}

/**
 * A null remind is ignored. The browse event is sent when the dialog is shown, the pay and cancel
 * buttons send their own events, and pay opens the cross-city card page with the homePop source.
 */
internal fun HomeFragment.observeCrossCityExpirationDialog(crossCityRemind: CrossCityExpirationRemind?) {
    crossCityRemind ?: return
    cosBuriedPoint.send(Home().crossCityCardRemindBrowse(crossCityRemind))
    CommonTipsDialog(
        requireActivity(),
        title = "跨城换电提示",
        describe = crossCityRemind.remindContent!!,
        confirmText = "立即支付",
        cancelText = "再想想",
        tipsConfirm = {
            cosBuriedPoint.send(Home().crossCityCardRemindPay(crossCityRemind))
            findNavController().navigate(
                R.id.web_native_fragment,
                H5BusinessType.CrossCityCard().get("homePop"),
            )
        },
        tipsCancel = {
            cosBuriedPoint.send(Home().crossCityCardRemindCancel(crossCityRemind))
        },
    ).show()
}

// 获取到日包订单列表
internal fun HomeFragment.observeDayPoolOrderList(dayPoolOrderList: List<DayPoolOrderInfo>?) {
    // Regular orders take priority: if the order list holds data, the day-pool list is not shown.
    // An empty or not yet loaded order list lets it through.
    val orderListData = orderViewModel.orderListLiveData.value
    val existsOrder = orderListData?.data.isNullOrEmpty().not()
    if (existsOrder) {
        return
    }
    // An empty day-pool list hides the sheet. Otherwise the no-scan entry is hidden and the sheet
    // shows the day-pool fragment.
    if (dayPoolOrderList.isNullOrEmpty()) {
        orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    } else {
        binding.floatActivity.visibility = View.GONE
        dayPoolOrderListFragment.setDayPoolOrderList(dayPoolOrderList)
        showOrderListFragment(dayPoolOrderListFragment)
    }
}

/**
 * Shared result step for activations. A blank rentNo is a failure, shown as a dialog titled with
 * the message or with "操作失败" (operation failed). Otherwise the message or "激活成功" (activated) is
 * shown, orders are refetched, and the user is asked whether to take the battery now. Taking it
 * uses rentNo and devId, which may be null.
 */
internal fun HomeFragment.activationAfterTake(rentNo: String?, devId: String?, message: String?) {
    if (rentNo.isNullOrBlank()) {
        val errMsg = if (message.isNullOrBlank()) "操作失败" else message
        CommonTipsDialog(
            requireContext(),
            title = errMsg,
            confirmText = "确定",
            hideCancel = true,
        ).show()
    } else {
        val tips = if (message.isNullOrBlank()) "激活成功" else message
        toast(tips)
        orderViewModel.fetchOrderList()
        CommonTipsDialog(
            requireContext(),
            title = "是否立即取电？",
            confirmText = "确定",
            tipsConfirm = {
                batteryViewModel.take(
                    this@activationAfterTake,
                    rentNo = rentNo,
                    devId = devId,
                    onQuitLease = {
                        orderViewModel.offLease(this@activationAfterTake, rentNo)
                    },
                )
            },
        ).show()
    }
}

/**
 * Opens the agreement dialog with the pre-check data. After signing, activationAfterTake runs with
 * the pre-check devId. The trailing lambda opens the day-pool lease confirmation page with the
 * agreement URL and the same order fields.
 */
internal fun HomeFragment.observeActivatePreCheck(result: ActivePreCheckInfo) {
    AgreementDialog(
        "ls",
        result.devId,
        result.companyId,
        result.shopId,
        nBTId = result.batteryTypeId?.toString(),
        sellOrderNo = result.sellOrderNo,
        channelType = result.channelType,
        depositByUser = result.depositByUser,
        activeSignProtocol = { rentNo, message ->
            activationAfterTake(rentNo, result.devId, message)
        },
    ) { agreementUrl ->
        findNavController().navigate(
            R.id.web_native_fragment,
            H5BusinessType.LeaseConfirmDayPool().get(
                result.devId,
                result.shopId,
                agreementUrl,
                result.batteryTypeId?.toString(),
                result.companyId,
                result.sellOrderNo,
                result.channelType,
            ),
        )
    }.show(parentFragmentManager, "AgreementDialog")
}

/**
 * Every resource goes to activationAfterTake with devId null. A null resource, or one whose data
 * has no rentNo, is handled as a failure with resource.message or the default text.
 */
internal fun HomeFragment.observeActiveDayPool(resource: Resource<ActiveDayPoolOrderInfo>?) {
    val rentNo = resource?.data?.rentNo
    activationAfterTake(rentNo, null, resource?.message)
}

/**
 * The icon is shown whenever show is true. The guide appears only once: when the last opened web
 * page URL contains inviteActivityPath and the guide has not been shown before.
 */
internal fun HomeFragment.observeInviteActivityEntry(result: InviteActivityEntry?) {
    if (result?.show == true) {
        binding.iconInviteActivityEntry.visibility = View.VISIBLE
        val isShowedGuide = homeViewModel.getInviteActivityEntryGuideState()
        if ((
                GlobalRepository.openedWebPageUrl.value?.contains(Constants.inviteActivityPath)
                    ?: false
            ) &&
            !isShowedGuide
        ) {
            // The opened URL is cleared first. The icon's position in the window, filled into the
            // two-element array as x and y, places the guide dialog, and the saved state stops it
            // from appearing again.
            GlobalRepository.openedWebPageUrl.postValue(null)
            val iconLocation = IntArray(2)
            binding.iconInviteActivityEntry.getLocationInWindow(iconLocation)
            val x = iconLocation[0]
            val y = iconLocation[1]
            InviteActivityGuideDialog(x, y).show(parentFragmentManager, "InviteActivityGuideDialog")
            homeViewModel.saveInviteActivityEntryGuideState()
        }
    } else {
        binding.iconInviteActivityEntry.visibility = View.GONE
    }
}

/**
 * A close notification first sets the flag back to false, even when home is not the current
 * destination. The recommended activity entry is fetched again only when home is on top of the
 * back stack.
 */
fun HomeFragment.observerLoginPageCloseNotify(pageClose: Boolean) {
    if (!pageClose) {
        return
    }
    GlobalRepository.notifyLoginPageClose(false)
    val currentDestination =
        findNavController().currentBackStackEntry?.destination?.id ?: return
    if (currentDestination != R.id.homeFragment) {
        return
    }
    // 重新获取推荐活动入口
    homeViewModel.fetchRecommendActivityEntry()
}

/**
 * The activation success result is passed to activationAfterTake with its rentNo, devId and
 * message, so it gets the same toast and take-now prompt as the other activation paths.
 */
internal fun HomeFragment.observerDayPoolActiveSuccessTakeDialog(result: ActiveDayPoolSuccessInfo?) {
    result ?: return
    activationAfterTake(result.rentNo, result.devId, result.message)
}
