/*
 * Runs the battery pick-up flow for a rental order, from checking the order to sending the pick-up
 * request to the chosen cabinet. The public take method is the only entry point; it first resolves
 * the order, then gets a cabinet id (from the argument or a scan). It then passes through gates in
 * a fixed order: distance limit, face verification, the model-change prompt, and the server's take
 * check. Each gate returns true to stop the flow, and take hides the loading indicator before
 * every early return. Analytics events built from the user's last known location and
 * nearby-cabinet data go to cosBuriedPoint along the way, and the final request leads to either
 * the H5 polling page or the native result page.
 */
package cn.net.evdavan.ui.component.battery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.body.NearCabinetForBuriedLogBody
import cn.net.evdavan.repository.entity.dto.ChangeBatteryModalSourceTypeEnum
import cn.net.evdavan.repository.entity.dto.DistanceLimitationStatusEnum
import cn.net.evdavan.repository.entity.dto.NearestSeveralStatusCabinetDTO
import cn.net.evdavan.repository.entity.dto.NewOrderAuthDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.agreement.ChangeModelAgreementDialog
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager
import cn.net.evdavan.ui.component.faceVerification.FaceBusinessInfo
import cn.net.evdavan.ui.dialog.batteryModelLimitDialogSuspend
import cn.net.evdavan.ui.dialog.changeBatteryModelDialogCoroutine
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.business.TakeBP
import cn.net.evdavan.util.toast
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.json.JSONObject

/**
 * Adds no state of its own; the five dependencies are passed straight to BatteryOperate and used
 * through its members.
 */
class TakeOperate(
    dataRepository: DataRepository,
    globalRepository: GlobalRepository,
    locationRepository: LocationRepository,
    cosBuriedPoint: CosBuriedPoint,
    authenticationManager: AuthenticationManager
) : BatteryOperate(
    dataRepository,
    globalRepository,
    locationRepository,
    cosBuriedPoint,
    authenticationManager
) {
    /**
     * Steps run strictly in sequence and each one may return early. Only the order lookup, the
     * cabinet lookup and the checks need the loading indicator, so it is hidden while the scanner
     * or any dialog is on screen.
     */
    suspend fun take(
        fragment: Fragment,
        rentNo: String?,
        operateSuccessBack: String? = null,
        devId: String? = null,
        onQuitLease: ((OrderListDTO.OrderItem) -> Unit)? = null
    ) {
        globalRepository.showLoading(true)
        // The let block yields true when the flow must stop: no eligible order (after a toast), or
        // isBlockNo rejects the order.
        if (getTakeOrderItem(rentNo).let { orderItem ->
                if (orderItem == null) {
                    globalRepository.showLoading(false)
                    globalRepository.showToast("未查询到可取电订单")
                    true
                } else {
                    if (isBlockNo(fragment, orderItem, onQuitLease)) {
                        globalRepository.showLoading(false)
                        true
                    } else false
                }
            }) return

        // Loading is hidden here so that the scanner can take over the screen.
        globalRepository.showLoading(false)

        // The local devId shadows the parameter. A blank or null argument triggers a scan, and a
        // null scan result ends the flow without any message.
        val devId = if (devId.isNullOrBlank()) {
            scanner(fragment, true) ?: return
        } else {
            devId
        }

        globalRepository.showLoading(true)
        // The nearby-cabinet info may be null; the scan-browse event is still sent, just with a
        // null scanned-cabinet object.
        getNearestSeveralStatusCabinetInfo(devId, rentNo).let {
            cosBuriedPoint.send(
                TakeBP(userLatAndLng(), getScanCabinetInfoJson(it?.theCabinetCurrentlyScanned))
                    .scanBrowse()
            )

            // The same cabinet info is passed on so that the distance dialog's analytics can
            // describe the nearby cabinets.
            if (takeDistanceLimit(fragment, devId, rentNo, it)) {
                globalRepository.showLoading(false)
                return
            }
            // A null rentNo is sent as an empty string; the returned Resource is judged by
            // checkNewOrderAuth, not by its own error state.
            dataRepository.fetchCheckNewOrderAuth(rentNo.orEmpty()).also { orderAuth ->
                if (checkNewOrderAuth(fragment, rentNo, devId, orderAuth)) {
                    globalRepository.showLoading(false)
                    return
                }
            }
        }

        // The model-change prompt runs only after distance and identity checks have passed.
        if (takeCrossVoltage(fragment, rentNo, devId)) {
            globalRepository.showLoading(false)
            return
        }

        // 取电检查
        dataRepository.fetchTakeCheck(rentNo.orEmpty(), devId).let {
            // Non-null check data means a battery model limit applies. The user must accept the
            // tips dialog, otherwise the flow ends here with loading already hidden.
            if (it.data != null) {
                globalRepository.showLoading(false)
                if (!batteryModelLimitDialogSuspend(fragment.requireContext(), it.data.tips.orEmpty())) {
                    return
                }
            }

            // 执行取电请求
            takeRequest(
                fragment,
                rentNo,
                devId,
                it.data?.extraParam,
                it.data?.targetBatteryTypeId,
                operateSuccessBack
            )
            // The Boolean from takeRequest is not used; loading is cleared after it has navigated
            // or shown its toast.
            globalRepository.showLoading(false)
        }
    }

    /**
     * Returns true to stop taking. Without an alert config it returns false. If the user confirms,
     * the agreement dialog must come back exactly false to stop, so a null result lets the flow
     * continue. If the user declines, the result equals the force flag: a forced alert stops the
     * flow, a non-forced one continues.
     */
    private suspend fun takeCrossVoltage(
        fragment: Fragment,
        rentNo: String?,
        devId: String?
    ): Boolean {
        val unifiedConfig = dataRepository.fetchUnifiedConfig(
            ChangeBatteryModalSourceTypeEnum.TAKE,
            devId.orEmpty()
        ).data
        // Loading is hidden on every path, because a dialog may follow and take() does not hide it
        // after a false return.
        globalRepository.showLoading(false)
        if (unifiedConfig?.alert == true) {
            val block = unifiedConfig.force == true
            val (confirm) = changeBatteryModelDialogCoroutine(fragment.requireActivity(),
                unifiedConfig.title,
                unifiedConfig.content,
                if (block) "关闭" else "正常取电"
            )
            if (confirm) {
                return ChangeModelAgreementDialog(
                    ChangeBatteryModalSourceTypeEnum.TAKE, rentNo
                ).showSuspend(fragment.parentFragmentManager) == false
            } else {
                return block
            }
        }
        return false
    }

    /**
     * Only an explicit false for isTakeBattery rejects the order; null passes. The overdue toast
     * is shown here, and take() then also toasts its own not-found message.
     */
    private suspend fun getTakeOrderItem(rentNo: String?): OrderListDTO.OrderItem? {
        val orderItem = super.orderItem(rentNo.orEmpty(), CabinetOperate.Take())
        if (orderItem == null) {
            return null
        }
        if (orderItem.isTakeBattery == false) {
            globalRepository.showToast("您的订单已逾期，续租后可使用取电功能")
            return null
        }
        return orderItem
    }

    /**
     * Returns true to stop the flow. Any missing field in the attach info (status, limit,
     * coordinates) turns the check off, as does status NONE or a limit of zero or below. The
     * dialog is skipped only when location permission is granted and the straight-line distance in
     * metres is under the limit. For example, with a limit of 500, a distance of 320 passes and
     * 800 leads to the dialog; a denied permission always leads to the dialog.
     */
    private suspend fun takeDistanceLimit(
        fragment: Fragment,
        devId: String?,
        rentNo: String?,
        nearestSeveralStatusCabinet: NearestSeveralStatusCabinetDTO.SeveralStatusCabinetInfo?
    ): Boolean {
        val attachCabinfo = dataRepository.fetchCabinetAttachInfo(devId.orEmpty(), rentNo.orEmpty()).data ?: return false
        val distanceLimitationStatus = attachCabinfo.distanceLimitationStatus ?: return false
        val distanceLimitationNum = attachCabinfo.distanceLimitationNum ?: return false
        val cabLat = attachCabinfo.lat ?: return false
        val cabLng = attachCabinfo.lng ?: return false
        val distanceLimitationMsg = attachCabinfo.distanceLimitationMsg

        if (distanceLimitationStatus.uppercase() == DistanceLimitationStatusEnum.NONE.name) {
            return false
        }

        // 真实距离超出预设则触发拦截
        if (distanceLimitationNum <= 0) {
            return false
        }

        //判断距离
        if (fragment.locationPermission()) {
            // With no location fix the user is placed at 0,0. The computed distance is then very
            // large, so the dialog is shown.
            val latLng = locationRepository.locationLiveData.value
            val userLatLng = LatLng(
                latLng?.latitude ?: 0.0,
                latLng?.longitudu ?: 0.0
            )
            if (AMapUtils.calculateLineDistance(userLatLng, LatLng(cabLat, cabLng)) <
                distanceLimitationNum
            ) {
                return false
            }
        }
        return fragment.takeRulesJudgeDialog(
            distanceLimitationStatus,
            distanceLimitationMsg,
            nearestSeveralStatusCabinet
        )
    }

    /**
     * 取电提示弹窗
     * @return true表示拦截当前流程，反之
     */
    private suspend fun Fragment.takeRulesJudgeDialog(
        distanceLimitationStatus: String,
        tips: String?,
        nearestSeveralStatusCabinet: NearestSeveralStatusCabinetDTO.SeveralStatusCabinetInfo?
    ): Boolean {
        // The first button resumes with intercept, so RESTRICTION stops the flow and SUGGESTION
        // (or any other status) continues. The second button always stops the flow, and under
        // RESTRICTION it first opens the FAQ page. The browse event is sent right after the dialog
        // is shown.
        return suspendCancellableCoroutine { cont ->
            val intercept = when (distanceLimitationStatus.uppercase()) {
                DistanceLimitationStatusEnum.RESTRICTION.name -> true
                DistanceLimitationStatusEnum.SUGGESTION.name -> false
                else -> false
            }
            CommonTipsDialog(
                requireContext(),
                "提示",
                tips?.takeIf { it.isNotEmpty() }
                    ?: "系统校验您与电柜距离可能较远，\n请您走近一些再试。",
                if (intercept) "我知道了" else "继续取电",
                if (intercept) "联系客服" else "暂不取电",
                {
                    sendTakeBuriedPoint(nearestSeveralStatusCabinet, true, intercept)
                    cont.resume(intercept)
                },
                {
                    if (intercept) findNavController().navigate(R.id.faqFragment)
                    sendTakeBuriedPoint(nearestSeveralStatusCabinet, false, intercept)
                    cont.resume(true)
                },
            ).show()

            sendTakeBuriedPoint(nearestSeveralStatusCabinet, null, intercept)
        }
    }

    /**
     * Builds one distance-dialog event carrying the user position and the JSON for all four nearby
     * cabinets. tipsConfirm chooses the event: null means browse, true a first-button click, false
     * a second-button click; intercept goes along in each case.
     */
    fun sendTakeBuriedPoint(
        nearestSeveralStatusCabinet: NearestSeveralStatusCabinetDTO.SeveralStatusCabinetInfo?,
        tipsConfirm: Boolean?,
        intercept: Boolean
    ) {
        TakeBP(
            userLatAndLng(),
            getScanCabinetInfoJson(nearestSeveralStatusCabinet?.theCabinetCurrentlyScanned),
            getScanCabinetInfoJson(nearestSeveralStatusCabinet?.closestAvailableCabinet),
            getScanCabinetInfoJson(nearestSeveralStatusCabinet?.closestUnavailableCabinet),
            getScanCabinetInfoJson(nearestSeveralStatusCabinet?.closestOfflineCabinet)
        ).also {
            when (tipsConfirm) {
                true -> it.distanceConfirmClick(intercept)
                false -> it.distanceCancelClick(intercept)
                null -> it.distanceDialogBrowse(intercept)
            }
        }.apply {
            cosBuriedPoint.send(this)
        }
    }

    /**
     * A missing location is sent as "0.0" strings, and a null or non-numeric city id as 0. A
     * response without data gives null.
     */
    private suspend fun getNearestSeveralStatusCabinetInfo(
        devId: String?,
        rentNo: String?
    ): NearestSeveralStatusCabinetDTO.SeveralStatusCabinetInfo? {
        val location = locationRepository.getLocation()
        return dataRepository.fetchNearestSeveralStatusCabinetInfo(
            NearCabinetForBuriedLogBody(
                devId,
                location?.latitude?.toString() ?: "0.0",
                location?.longitudu?.toString() ?: "0.0",
                (locationRepository.getCityId())?.toIntOrNull() ?: 0,
                rentNo
            )
        ).data
    }

    /**
     * Reads the latest value of the location LiveData without waiting, so it yields 0.0 for both
     * coordinates when no fix exists yet.
     */
    private fun userLatAndLng(): JSONObject {
        val latLng = locationRepository.locationLiveData.value
        return JSONObject().apply {
            put("lat", latLng?.latitude ?: 0.0)
            put("lng", latLng?.longitudu ?: 0.0)
        }
    }

    /**
     * Returns null for a null cabinet. Otherwise it uses the cabinet's manual coordinates (0.0
     * when absent) and adds the straight-line distance in metres from the user's current position.
     */
    private fun getScanCabinetInfoJson(scanCabinetInfo: NearestSeveralStatusCabinetDTO.SingleStatusCabinetInfo?): JSONObject? {
        return scanCabinetInfo?.let {
            val latLng = locationRepository.locationLiveData.value
            val userLatLng = LatLng(
                latLng?.latitude ?: 0.0,
                latLng?.longitudu ?: 0.0,
            )
            val bikeLocation = LatLng(
                it.latitudeManual ?: 0.0,
                it.longitudeManual ?: 0.0
            )
            JSONObject().apply {
                put("lat", bikeLocation.latitude)
                put("lng", bikeLocation.longitude)
                put("id", it.devId)
                put("distance", AMapUtils.calculateLineDistance(userLatLng, bikeLocation))
            }
        }
    }

    /**
     * Turns PermissionUtil's callback into a suspend call that resumes with the grant result.
     */
    private suspend fun Fragment.locationPermission(): Boolean {
        return suspendCancellableCoroutine {
            PermissionUtil().location(this@locationPermission) { p ->
                it.resume(p)
            }
        }
    }

    /**
     * Returns true to stop the flow. Face verification starts only when needAuthentication is
     * exactly true; a null or missing flag continues at once. On failure the toast joins the
     * message (or a default when it is blank) with the error code. For example, a blank message
     * and code 1001 give "人脸核验失败 1001".
     */
    private suspend fun checkNewOrderAuth(
        fragment: Fragment,
        rentNo: String?,
        devId: String?,
        resource: Resource<NewOrderAuthDTO.NewOrderAuthInfo>
    ): Boolean {
        return suspendCancellableCoroutine { cos ->
            if (resource.data?.needAuthentication == true) {
                authenticationManager?.startFaceVerification(
                    activity = fragment.requireActivity(),
                    faceBusinessInfo = FaceBusinessInfo.NewOrder(rentNo, devId)
                ) { result ->
                    if (result.result) {
                        // 人脸识别成功，执行取电流程
                        cos.resume(false)
                    } else {
                        // 人脸识别失败
                        fragment.toast((result.message.takeUnless { it.isBlank() } ?: "人脸核验失败") + (result.errorCode?.let { " $it" } ?: ""))
                        cos.resume(true)
                    }
                }
            } else {
                // 订单不需要人脸识别，直接执行取电流程
                cos.resume(false)
            }
        }
    }

    /**
     * Returns true only when a success page is opened. A missing location is sent as "0.0"
     * coordinates, and a null rentNo or cabinet id as an empty string.
     */
    private suspend fun takeRequest(
        fragment: Fragment,
        rentNo: String?,
        cabinetNo: String?,
        extraParams: String? = null,
        targetBatteryTypeId: Int? = null,
        operateSuccessBack: String? = null
    ): Boolean {
        // 获取位置信息
        val location = locationRepository.getLocation()
        // 访问网络
        val takeResult = dataRepository.fetchTakeBattery(
            rentNo.orEmpty(),
            cabinetNo.orEmpty(),
            extraParams,
            targetBatteryTypeId,
            location?.latitude?.toString() ?: "0.0",
            location?.longitudu?.toString() ?: "0.0"
        )
        // For error responses, the status string decides the outcome. The three recommendation
        // statuses open the same nearby-cabinet list with identical arguments; the others go to
        // the FAQ page or show a toast.
        if (takeResult is Resource.DataError) {
            when (takeResult.status) {
                /*电压不符*/
                "voltage_battery_no_match" -> {
                    fragment.findNavController().navigate(
                        R.id.recommendBikeCabinetListFragment,
                        Bundle().apply {
                            putSerializable("type", CabinetOperate.Take())
                            putString("cabinetId", cabinetNo)
                            putString("rentNo", rentNo)
                        }
                    )
                }

                /*引导至附近电柜*/
                "guide_to_recommend_nearby_cabinet" -> {
                    fragment.findNavController().navigate(
                        R.id.recommendBikeCabinetListFragment,
                        Bundle().apply {
                            putSerializable("type", CabinetOperate.Take())
                            putString("cabinetId", cabinetNo)
                            putString("rentNo", rentNo)
                        }
                    )
                }

                /*限制取电*/
                "limit_take_battery" -> {
                    fragment.findNavController().navigate(
                        R.id.recommendBikeCabinetListFragment,
                        Bundle().apply {
                            putSerializable("type", CabinetOperate.Take())
                            putString("cabinetId", cabinetNo)
                            putString("rentNo", rentNo)
                        }
                    )
                }

                /*联系客服*/
                "contact_customer_service" -> {
                    fragment.findNavController().navigate(R.id.faqFragment)
                    return false
                }

                /*其它错误*/
                else -> {
                    globalRepository.showToast(takeResult.safeErrorMessage)
                    return false
                }
            }
            return false
        } else {
            // A non-error result with no data is still treated as a failure and shows its error
            // message.
            if (takeResult.data == null) {
                globalRepository.showToast(takeResult.safeErrorMessage)
                return false
            }

            // A non-blank node sends the user to the H5 polling page, which is given the battery
            // number and the operation timeout. Otherwise the native result page tracks the
            // operation by sendCommandCode.
            if (takeResult.data.node.isNullOrBlank().not()) {
                fragment.findNavController().navigate(
                    R.id.web_native_fragment,
                    H5BusinessType.Polling().get(
                        rentNo.orEmpty(),
                        cabinetNo,
                        takeResult.data.batteryNo,
                        takeResult.data.operateTimeOut,
                        CabinetOperate.Take()
                    )
                )
            } else {
                // 进入电柜操作结果页面
                fragment.findNavController().navigate(
                    R.id.cabinetOperateResultFragment,
                    Bundle().apply {
                        putSerializable("type", CabinetOperate.Take())
                        putString("rentNo", rentNo)
                        putString("sendCommandCode", takeResult.data.sendCommandCode)
                        putString("cabinetId", cabinetNo)
                        putString("operateSuccessBack", operateSuccessBack)
                    }
                )
            }
            return true
        }
    }
}
