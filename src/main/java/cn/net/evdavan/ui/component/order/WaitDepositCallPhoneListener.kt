/*
 * On click, asks PermissionX for CALL_PHONE and, if granted, opens the dialer prefilled with the
 * selected shop's leading phone number. Denied permissions that must be enabled in settings go
 * through WaitDepositForwardToSettingsCallback.
 */
package cn.net.evdavan.ui.component.order

import android.Manifest
import android.content.Intent
import android.net.Uri

import com.afollestad.materialdialogs.MaterialDialog
import com.permissionx.guolindev.PermissionX

class WaitDepositCallPhoneListener(
    private val dialog: MaterialDialog,
    private val fragment: PlaceOrderFragment,
    private val title: String?
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        // Read when the button is clicked, before the permission request starts.
        val shopPhone = fragment.placeOrderViewModel.selectShop.value?.leadingPhone
        PermissionX.init(fragment.requireActivity())
            .permissions(Manifest.permission.CALL_PHONE)
            .onForwardToSettings(
                WaitDepositForwardToSettingsCallback
            )
            .request { allGranted, _, _ ->
                if (allGranted) {
                    val intent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:$shopPhone")
                    )
                    fragment.requireActivity().startActivity(intent)
                }
                // Runs whether or not the permission was granted.
                fragment.resetDepositSelectType()
            }
        // Runs right after the request is issued, not from inside the result callback.
        dialog.dismiss()
    }

}
