/*
 * Order-flow helpers that subclasses call from coroutines: one turns a cabinet QR scan into a
 * device id, one unwraps a repository Resource or reports its error, and one suspends on a
 * battery-model picker dialog. When a scan or a Resource fails, the helper shows a toast and
 * returns null, and a failed Resource also hides the global loading indicator, so callers stop
 * their flow on null. The dialog helper sends statistics events when the picker is shown and when
 * a model is confirmed.
 */
package cn.net.evdavan.ui.component.order

import android.content.Context

import androidx.fragment.app.Fragment

import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.scanner.startScannerCoroutine
import cn.net.evdavan.ui.dialog.SelectBatteryModelDialog
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.Home

import kotlinx.coroutines.suspendCancellableCoroutine

open class OrderOperate(
    protected val dataRepository: DataRepository,
    protected val globalRepository: GlobalRepository,
    val locationRepository: LocationRepository,
    protected val cosBuriedPoint: CosBuriedPoint,
) {

    protected suspend fun scanner(fragment: Fragment, hidePhoto: Boolean? = false): String? {
        globalRepository.showLoading(false)
        return startScannerCoroutine(
            fragment.requireContext(),
            "请扫描换电柜二维码", hidePhoto = hidePhoto,
        ).let {
            val devId = it.data
            // A cancelled scan (NoScanner) returns null with no toast. A cabinet code with
            // non-empty data returns that device id. Any other code, or a cabinet code whose data
            // is null or empty, shows an error toast and returns null.
            when {
                it is QrDetail.NoScanner -> null
                it is QrDetail.Cabinet && !devId.isNullOrEmpty() -> devId
                else -> {
                    globalRepository.showToast("请扫描正确的换电柜二维码")
                    null
                }
            }
        }
    }

    /**
     * The Success data of type T is returned as its supertype M. Any non-Success Resource hides
     * the loading indicator, toasts its safeErrorMessage and yields null.
     */
    protected fun <T : M, M : Data> fetchBlock(response: Resource<T>): M? {
        return when (response) {
            is Resource.Success -> return response.data
            else -> {
                globalRepository.showLoading(false)
                globalRepository.showToast(response.safeErrorMessage)
                null
            }
        }
    }

    protected suspend fun selectBatteryGoodsDialog(
        context: Context,
        batteryList: List<BatteryGoods>,
        companyId: Int? = null,
        isRenew: Boolean = false,
    ): String = suspendCancellableCoroutine {
        // The model names are collected once and sent with both the show event and the confirm
        // event.
        val models = batteryList.map { it.modelTypeName }
        cosBuriedPoint.send(Home().selectBatteryModelShow(models, companyId, isRenew))
        val dialog = SelectBatteryModelDialog(
            context,
            batteryList = batteryList,
            confirm = { _, batteryCode ->
                it.resume(batteryCode, null)
                cosBuriedPoint.send(
                    Home().selectBatteryModelConfirm(
                        companyId,
                        batteryList.find {
                            // Looks up the confirmed code to report its model name; if no goods
                            // item has that code, the event reports null.
                            it.code == batteryCode
                        }?.modelTypeName,
                        models,
                        isRenew
                    )
                )
            }
        )
        dialog.show()
    }
}
