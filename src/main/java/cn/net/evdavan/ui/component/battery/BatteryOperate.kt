/*
 * Shared suspend helpers for battery cabinet flows, which subclasses reach through the protected
 * constructor repositories. They check for a blocking order and show a notice dialog, find an
 * in-progress order by rent number, scan a cabinet QR code and unwrap repository results. On
 * failure the helpers show a toast through globalRepository and return null or false, so callers
 * can stop early.
 */
package cn.net.evdavan.ui.component.battery

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager
import cn.net.evdavan.ui.component.scanner.startScannerCoroutine
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.statistics.CosBuriedPoint

open class BatteryOperate(
    protected val dataRepository: DataRepository,
    protected val globalRepository: GlobalRepository,
    protected val locationRepository: LocationRepository,
    protected val cosBuriedPoint: CosBuriedPoint,
    protected val authenticationManager: AuthenticationManager? = null
) {
    //如果是套电,弹窗提示
    // isQuitLease=true是退租还电,如果是套电的话,弹窗的按钮文字显示退租还电按钮,否则是联系客服
    protected suspend fun isBlockNo(fragment: Fragment, item: OrderListDTO.OrderItem, onQuitLease: ((OrderListDTO.OrderItem) -> Unit)? = null) : Boolean {
        val rsp = dataRepository.fetchBlockExchangeList(item.rentNo)
        // Posted before the check, so observers get the latest block list whether or not a dialog
        // appears.
        GlobalRepository.blockOrderList.postValue(rsp.data)
        val order = rsp.data?.firstOrNull()
        if(order != null){
            // A non-null callback makes the first button run the quit-lease action; without one,
            // it opens the FAQ screen.
            val isQuitLease = onQuitLease != null
            CommonTipsDialog(
                fragment.requireContext(),
                "提示",
                order.notice,
                if (isQuitLease) "退租还电" else "联系客服",
                "确定",
                {
                    if (isQuitLease) {
                        onQuitLease?.invoke(item)
                    } else {
                        fragment.findNavController().navigate(R.id.faqFragment)
                    }
                }
            ).show()
            // True means a notice was shown and the caller should not continue.
            return true
        }
        return false
    }
    //订单详情
    protected suspend fun orderItem(rentNo: String, type: CabinetOperate): OrderListDTO.OrderItem? {
        val rsp = dataRepository.fetchOperatingOrderList(type)
        // A null list and a missing rentNo match are treated the same way: both toast the response
        // error and return null.
        val order = rsp.data?.firstOrNull { it.rentNo == rentNo }
        if (order == null) {
            globalRepository.showToast(rsp.safeErrorMessage)
            return null
        }
        return order
    }


    //电柜扫码获取电柜编号
    protected suspend fun scanner(fragment: Fragment, hidePhoto: Boolean? = false) : String? {
        // Hides the loading indicator before the scanner opens.
        globalRepository.showLoading(false)
        val res = startScannerCoroutine(fragment.requireContext(), "请扫描换电柜二维码", hidePhoto = hidePhoto)
        val code = res.data
        // NoScanner returns null with no toast; a Cabinet result returns only a non-empty code;
        // any other result falls through to the toast.
        when (res) {
            is QrDetail.NoScanner -> {
                return null
            }
            is QrDetail.Cabinet -> {
                if(code.isNullOrEmpty().not()){
                    return code
                }
            }
            else -> {}
        }
        globalRepository.showToast("请扫描正确的换电柜二维码")
        return null
    }

    /**
     * T being a subtype of M lets callers receive the data as the wider type; a Success with null
     * data returns null without a toast.
     */
    protected fun <T: M, M: Data> fetchBlock(response: Resource<T>): M? {
        if (response is Resource.Success){
            return response.data
        }
        globalRepository.showLoading(false)
        globalRepository.showToast(response.safeErrorMessage)
        return null
    }

}
