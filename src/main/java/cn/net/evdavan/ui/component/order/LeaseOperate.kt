/*
 * Runs a user's battery lease request by trying several entry routes in turn: an optional no-code
 * route, a channel route for non-official users, a fast route based on the user's city, and
 * finally a QR scan of a cabinet. Each route helper returns true when it has handled the request,
 * including when the user cancels, and false when the next route should be tried. Every successful
 * route ends in navigateAgreement. For no-code leases, navigateAgreement opens the web page
 * directly; otherwise it first resolves a battery type and gets a signature from the agreement
 * dialog. confirmCity turns the callbacks of ChannelRentDialog into a suspended result.
 */
package cn.net.evdavan.ui.component.order

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.NearCabinetInfoDTO.NearCabinetInfo
import cn.net.evdavan.ui.component.agreement.AgreementDialog
import cn.net.evdavan.ui.dialog.ChannelRentDialog
import cn.net.evdavan.ui.dialog.confirmDialogSuspend
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.Home
import dagger.Module
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 租借动作执行
 */
@Module
class LeaseOperate @Inject constructor(
    dataRepository: DataRepository,
    globalRepository: GlobalRepository,
    locationRepository: LocationRepository,
    cosBuriedPoint: CosBuriedPoint
) : OrderOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint) {
    /**
     * Scope on the IO dispatcher for the dialog's refresh callback, which is not itself a suspend
     * function.
     */
    private val dialogScope = CoroutineScope(Dispatchers.IO)

    /**
     * Shows loading and fetches the lease state; when fetchBlock yields null the whole lease
     * stops. The routes are then tried in a fixed order, and the first one that returns true ends
     * the call.
     */
    suspend fun lease(fragment: Fragment, noCodeType: NoCodeEnterType? = null) {
        // 获取租借状态
        globalRepository.showLoading(true)
        val dto = dataRepository.fetchLeaseState()
        // fetchBlock comes from OrderOperate; only its null result is relied on here, as the
        // signal to abort.
        fetchBlock(dto) ?: return

        // 主动码租借活动
        noCodeType?.let {
            // The no-code route is only tried when the caller passed an entry type; false falls
            // through to the channel route.
            if (noCodeLease(fragment, it)) {
                return
            }
        }

        // 官方/渠道选择租借
        if (channelLease(fragment)) {
            return
        }

        // 快速租借
        if (fastLease(fragment)) {
            return
        }

        // 普通扫码租借
        scanLease(fragment)
    }

    /**
     *  没有选择电池则跳转接口，直接进行协议签署
     *
     *  选择电池则弹窗选择电池type
     */
    private suspend fun navigateAgreement(
        fragment: Fragment,
        batteryList: List<BatteryGoods>? = null,
        companyId: Int? = null,
        devId: String,
        shopId: Int,
        shopName: String? = null,
        noCode: Boolean = false,
        cityName: String? = null
    ) {
        // No-code leases skip battery selection and signing; the web page receives devId, shopId,
        // cityName and companyId but no sign or battery type.
        if (noCode) {
            // 直接跳转到h5
            fragment.findNavController().navigate(
                R.id.web_native_fragment, H5BusinessType.NoCodeLease()
                    .get(devId, shopId.toString(), cityName = cityName, companyId = companyId?.toString())
            )
            return
        }
        // A null battery type means no goods or no selection, so nothing is navigated.
        val batteryType = batteryGoods(fragment, batteryList, shopId, devId, companyId)
        batteryType ?: return

        // 2、需要签署协议的流程
        val argumentAgreement = AgreementDialog(
            "ls",
            devId,
            companyId,
            shopId,
            shopName,
            batteryType
        )
        // Suspends until the agreement dialog returns; a null sign means the user did not sign,
        // and the lease ends.
        val sign = argumentAgreement.showSuspend(fragment.parentFragmentManager) ?: return

        // Unlike the no-code branch, this navigation also passes the signature and the chosen
        // battery code.
        fragment.findNavController().navigate(
            R.id.web_native_fragment, H5BusinessType.NoCodeLease()
                .get(devId, shopId.toString(), sign, batteryType, cityName, companyId?.toString())
        )
    }

    /**
     * Resolves the battery code to lease: the given list is used if it is non-empty, otherwise the
     * shop's goods are fetched. Returns null when there are no batteries.
     */
    private suspend fun batteryGoods(
        fragment: Fragment,
        batteryList: List<BatteryGoods>? = null,
        shop: Int,
        devId: String,
        companyId: Int? = null
    ): String? {
        // Holds either the caller's list or the fetched one, so the checks below work on whichever
        // applies.
        var list = batteryList
        // 2、获取电池
        if (batteryList.isNullOrEmpty()) {
            globalRepository.showLoading(true)
            val type = fetchBlock(dataRepository.fetchShopGoods(shop.toString(), devId))
            list = type?.battery
            globalRepository.showLoading(false)
        }
        // Covers both an empty fetch and a null result from fetchBlock, since type?.battery is
        // then null.
        if (list.isNullOrEmpty()) {
            globalRepository.showToast("暂无电池，请更换换电柜")
            return null
        }
        // Read before the size check but only returned when the list has exactly one entry.
        val batteryType = list[0].code

        // With several batteries, for example three, the user picks one in
        // selectBatteryGoodsDialog and its result is returned; with one battery its code is used
        // directly.
        if (list.size > 1) {
            val batterList = fragment.requireContext()
            // 3、获取到电池后;
            return selectBatteryGoodsDialog(batterList, list, companyId)
        }
        return batteryType
    }

    /**
     *  扫码租借
     */
    private suspend fun scanLease(fragment: Fragment) {
        // Clears the loading that lease left on before any dialog appears.
        globalRepository.showLoading(false)
        // 1、未确认过扫码提示时，先弹窗提示扫描换电柜
        if (!dataRepository.hasRentScanCabinetConfig()) {
            // Declining the scan hint ends the lease without saving the flag, so the hint appears
            // again next time.
            if (!fragment.requireContext()
                    .confirmDialogSuspend(
                        "请扫描换电柜",
                        "",
                        iconResId = cn.net.evdavan.R.drawable.scan_cabinet_qr,
                        confirmTxt = "扫描换电柜"
                    )
            ) {
                return
            }
            // Saved only after confirmation, so later scans go straight to the scanner.
            dataRepository.saveSupportScanCabinetConfig(true)
        }

        // 2、扫描电柜
        val devId = scanner(fragment) ?: return

        // 3、检查换电柜信息
        globalRepository.showLoading(true)
        // Looks up the scanned cabinet's shop; a null result stops the lease.
        val shopInfo = fetchBlock(dataRepository.fetchPutShopInfo(devId)) ?: return
        globalRepository.showLoading(false)

        // shopInfo.code must be numeric text because toInt is applied to it.
        navigateAgreement(
            fragment,
            companyId = shopInfo.companyId,
            devId = devId,
            shopId = shopInfo.code.toInt(),
            shopName = shopInfo.name
        )
    }


    /**
     *  快速租借
     */
    private suspend fun fastLease(fragment: Fragment): Boolean {
        // 没有获取位置，则无法进行快速租借
        val cityId = locationRepository.getCityId()
        // Without a city id the fast route cannot run and returns false, so the scan route is
        // used.
        if (cityId.isNullOrEmpty()) return false

        globalRepository.showLoading(true)
        // Fetches the fast-rent goods for the city; a null data field means no goods, and the
        // route falls through.
        val fetchGoodsState = dataRepository.fetchFastRentGoodsType(cityId)

        // 如果没有商品，则切换租借方式
        val type = fetchGoodsState.data ?: run {
            globalRepository.showLoading(false)
            return false
        }

        val shopInfo = type.shopAndCompanyInfo
        val batteryList = type.battery
        // A missing shop gives an empty devId and, in the call below, a shop id of 0.
        val devId = shopInfo?.devId ?: ""
        val companyId = shopInfo?.companyId
        // 2、确认租借服务有无支持免码购买
        val agreement =
            fetchBlock(dataRepository.fetchAgreementConfig(companyId = companyId))
        globalRepository.showLoading(false)

        // No-code is used only when the agreement config was fetched and reports isOpenNoCode; a
        // failed fetch falls back to the signing flow.
        val noCode = agreement != null && agreement.isOpenNoCode
        navigateAgreement(
            fragment,
            batteryList,
            companyId,
            devId,
            shopInfo?.code ?: 0,
            shopInfo?.name,
            noCode,
            shopInfo?.cityName
        )
        // Returns true once goods existed, even if navigateAgreement stopped early, so the scan
        // route is not tried.
        return true
    }

    /**
     *  渠道租借（非官方）
     */
    private suspend fun channelLease(fragment: Fragment): Boolean {
        // Debug log of the user's market value, which also decides below whether this route
        // applies.
        Log.d("----->", "用户渠道：" + dataRepository.userPO?.market)
        // 是否为官方渠道，是则不走渠道租借
        if (CommonUtil.isOfficialUser(dataRepository.userPO?.market)) return false

        // The latest known location may be null; latitude and longitude are then sent as empty
        // strings.
        val locationDO = locationRepository.locationLiveData.value
        // 查询可租借换电柜
        val nearCabinet = dataRepository.getChannelPayInfo(
            cityId = locationRepository.getCityId().orEmpty(),
            latitude = locationDO?.latitude?.toString() ?: "",
            longitude = locationDO?.longitudu?.toString() ?: ""
        ).data
        // Loading is hidden before the dialog is shown.
        globalRepository.showLoading(false)

        // Passes noCode = false, so the dialog shows channel pay info and refreshes it with the
        // channel query.
        val confirm = confirmCity(fragment, nearCabinet, false)
        // 关闭弹窗则结束租借
        if (confirm.first) return true
        // 获取到换电柜，没有则取消租借
        val info = confirm.second ?: return false

        // devId falls back to an empty string when the chosen info has no cabinet.
        val devId = info.cabinet.orEmpty()

        // A failed shop lookup returns true, which ends the whole lease without trying the other
        // routes.
        val shopInfo = fetchBlock(dataRepository.fetchPutShopInfo(devId)) ?: return true

        navigateAgreement(
            fragment,
            companyId = shopInfo.companyId,
            devId = devId,
            shopId = shopInfo.code.toInt(),
            shopName = shopInfo.name
        )
        // Channel route handled, so lease returns.
        return true
    }

    /**
     *  主动码租借
     */
    private suspend fun noCodeLease(fragment: Fragment, type: NoCodeEnterType): Boolean {
        // 1、没有主动码租借，不支持进行主动码租借

        val noScan = dataRepository.fetchNoScanOrderCity(locationRepository.getCityId().orEmpty())

        // A missing or false noCodeFlag shows a toast but returns false, so lease still goes on to
        // the channel, fast and scan routes.
        if (noScan.data?.noCodeFlag != true) {
            globalRepository.showLoading(false)
            globalRepository.showToast("请使用扫码下单")
            return false
        }

        // 2、检查是否指定换电
        if (type is NoCodeEnterType.Cabinet) {
            // The Cabinet entry type already names the device, so no nearby search or dialog is
            // needed; an unparseable shopId becomes 0.
            globalRepository.showLoading(false)
            val devId = type.devId.orEmpty()
            val shopId = type.shopId?.toIntOrNull() ?: 0
            navigateAgreement(
                fragment, devId = devId, shopId = shopId, noCode = true
            )
            return true
        }

        // 3、优惠券不主动进行跳转
        // 获取附近换电柜信息
        val locationDO = locationRepository.locationLiveData.value
        // 查询可租借换电柜
        val result = dataRepository.getNoScanNearCabinetInfo(
            cityId = locationRepository.getCityId().orEmpty(),
            shopId = type.shopId,
            latitude = locationDO?.latitude?.toString() ?: "",
            longitude = locationDO?.longitudu?.toString() ?: ""
        )
        // Mutable because the Home branch may replace it with the cabinet the user picked in the
        // dialog.
        var nearCabinet = result.data
        // An empty result is handled by type: Coupon falls through silently, Shop shows the
        // server's error and stops, and other types continue.
        if (nearCabinet?.cabinet.isNullOrEmpty()) {
            when (type) {
                is NoCodeEnterType.Coupon
                -> return false

                is NoCodeEnterType.Shop -> {
                    globalRepository.showLoading(false)
                    globalRepository.showToast(result.safeErrorMessage)
                    return true
                }

                else -> {}
            }
        }

        // 4、首页大图，进行城市租借弹窗提示
        if (type is NoCodeEnterType.Home) {
            // Only the Home entry asks the user to confirm in the city dialog; other types
            // navigate straight to the nearby cabinet.
            globalRepository.showLoading(false)
            // 城市租借确认弹窗
            val pair = confirmCity(fragment, nearCabinet)
            // A closed dialog ends the lease; a scan choice returns false so later routes,
            // including the scan, run.
            if (pair.first) return true
            nearCabinet = pair.second ?: return false
        }
        globalRepository.showLoading(false)
        // With no cabinet, devId is empty and shopId falls back to 0.
        val devId = nearCabinet?.cabinet.orEmpty()
        val shopId = nearCabinet?.shopId?.toIntOrNull() ?: 0
        navigateAgreement(
            fragment, devId = devId, shopId = shopId, noCode = true
        )
        return true
    }

    /**
     * Suspends until the dialog reports a choice. Closing gives (true, null), scan rent gives
     * (false, null), and online rent gives (false, chosen info).
     */
    private suspend fun confirmCity(
        fragment: Fragment,
        nearCabinet: NearCabinetInfo?,
        noCode: Boolean = true
    ): Pair<Boolean, NearCabinetInfo?> = suspendCancellableCoroutine { conti ->
        val dialog = ChannelRentDialog(fragment.requireContext())

        // noCode selects both the pay info shown now and the query the refresh callback repeats.
        if (noCode) dialog.setNoCodePayInfo(nearCabinet)
        else dialog.setChannelPayInfo(nearCabinet)

        // Refresh reads the location off the main thread, then queries and updates the dialog on
        // Main, where the dialog can be touched.
        dialog.refresh = {
            dialogScope.launch {
                val locationDO = locationRepository.locationLiveData.value

                if (noCode) withContext(Dispatchers.Main) {
                    val nearCabinet = dataRepository.getNoScanNearCabinetInfo(
                        cityId = locationRepository.getCityId().orEmpty(),
                        latitude = locationDO?.latitude?.toString() ?: "",
                        longitude = locationDO?.longitudu?.toString() ?: ""
                    ).data
                    dialog.setNoCodePayInfo(nearCabinet)
                }
                else withContext(Dispatchers.Main) {
                    val nearCabinet = dataRepository.getChannelPayInfo(
                        cityId = locationRepository.getCityId().orEmpty(),
                        latitude = locationDO?.latitude?.toString() ?: "",
                        longitude = locationDO?.longitudu?.toString() ?: ""
                    ).data
                    dialog.setChannelPayInfo(nearCabinet)
                }
            }
        }

        // The tracking events use the nearCabinet passed in, not any data shown after a refresh.
        dialog.scanRent = {
            if (noCode) cosBuriedPoint.send(Home().leaseNoCodeScan(nearCabinet?.companyId, nearCabinet?.cabinet))
            conti.resume(Pair(false, null), null)
        }
        // The dialog hands back the info the user chose, which becomes the second element of the
        // pair.
        dialog.onlineRent = { c ->
            if (noCode) cosBuriedPoint.send(Home().leaseNoCodeBuy(nearCabinet?.companyId, nearCabinet?.cabinet))
            conti.resume(Pair(false, c), null)
        }
        // Closing is reported as true so callers end the lease instead of trying another route.
        dialog.close = {
            conti.resume(Pair(true, null), null)
        }

        // The coroutine stays suspended after show until one of the three callbacks above resumes
        // it.
        dialog.show()
    }
}
