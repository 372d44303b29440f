/*
 * Shows the cabinet popup for a fragment and suspends until the popup gives a result. The result
 * is the tapped cabinet's devId, or null when the sheet is dismissed any other way.
 */
@file:JvmName("NoCodeCabinetListPopupKt")

package cn.net.evdavan.ui.component.cabinet

import androidx.fragment.app.Fragment

import cn.net.evdavan.repository.entity.dto.NoCodeCabinet

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun noCodeCabinetListPopupSuspend(
    fragment: Fragment,
    bikeCabinetList: List<NoCodeCabinet>,
) = suspendCancellableCoroutine {
    val cabinetListPopup =
        NoCodeCabinetListPopup(fragment.requireActivity()).apply {
            setBikeCabinetList(bikeCabinetList)
        }
    XPopup.Builder(fragment.requireContext()).hasShadowBg(false)
        .isDestroyOnDismiss(true)
        .setPopupCallback(object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView) {
                // Skips resuming when the coroutine was already resumed or cancelled.
                if (it.isActive) it.resume(null)
            }
        })
        .asCustom(cabinetListPopup).show()

    // Resumes with the devId before dismissing, so the dismiss callback that follows finds the
    // continuation inactive.
    cabinetListPopup.chipNoCodeExchange = { cabinet ->
        it.resume(cabinet.devId)
        cabinetListPopup.dismiss()
    }
}
