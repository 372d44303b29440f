/*
 * Performs three kinds of battery return for a rental, each wrapping one DataRepository call with
 * the global loading indicator. Manual return needs a current location fix and reports the outcome
 * through toasts. The no-battery return passes the repository result straight back. The
 * have-battery return first obtains a cabinet code from a scan, then sends the fragment to a
 * nearby-cabinet list, an H5 polling page or a native result screen depending on the response. A
 * missing user token stops the last two before any request.
 */
package cn.net.evdavan.ui.component.battery

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.CosBuriedPoint

class ReturnOperate(dataRepository: DataRepository,
                    globalRepository: GlobalRepository,
                    locationRepository: LocationRepository,
                    cosBuriedPoint: CosBuriedPoint
                    ) : BatteryOperate(dataRepository, globalRepository, locationRepository, cosBuriedPoint) {


    /**
     * 手动还电池
     * */
    suspend fun returnBatteryByManual(rentNo: String): Resource<ReturnBatteryDTO.ReturnBattery> {
        // Missing coordinates leave the strings blank
        val location = locationRepository.locationLiveData.value
        val latitudeStr = location?.latitude?.toString() ?: ""
        val longitudeStr = location?.longitudu?.toString() ?: ""
        // A null location or a null coordinate both produce an empty string, so this single check
        // covers every missing-fix case before any request is sent.
        if(latitudeStr.isBlank() || longitudeStr.isBlank()){
            globalRepository.showToast("定位失败，请稍后重试")
            return Resource.DataError()
        }
        globalRepository.showLoading(true)
        val result = dataRepository.returnBatteryByManual(rentNo, latitudeStr, longitudeStr)
        // The loading indicator is hidden before the result is inspected, so it is cleared on both
        // branches.
        globalRepository.showLoading(false)
        return when(result){
            is Resource.Success ->{
                globalRepository.showToast(result.safeSuccessMessage)
                result
            }
            else ->{
                globalRepository.showToast(result.safeErrorMessage)
                // Every non-success result becomes a bare DataError, so callers never see the
                // server status or message; the user sees it only through the toast.
                Resource.DataError()
            }
        }
    }


    /**
     * 还电池（无电池）
     * */
    suspend fun returnBatteryNoBattery(rentNo: String): Resource<TakeBatteryDTO.TakeBattery>{
        // Returns an error without a toast or a request when no user token is set.
        if(TextUtils.isEmpty(DataRepository.userToken))return Resource.DataError()
        globalRepository.showLoading(true)
        val result =  dataRepository.fetchReturnBatteryNoBattery(rentNo)
        globalRepository.showLoading(false)
        return result
    }


    /**
     * 还电池（有电池）
     * */
    suspend fun returnBatteryHaveBattery(fragment: Fragment, rentNo: String){
        if(TextUtils.isEmpty(DataRepository.userToken))return
        // A null scan result ends the flow with no message.
        val cabinetCode= scanner(fragment)?: return
        globalRepository.showLoading(true)
        val data = dataRepository.fetchReturnBatteryHaveBattery(rentNo, cabinetCode)
        globalRepository.showLoading(false)
        if(data is Resource.DataError){
            // Only these two statuses open the nearby-cabinet recommendation, which receives the
            // scanned cabinet code and rentNo so the return can continue elsewhere; any other
            // error only shows a toast.
            if(data.status == "voltage_battery_no_match" || data.status == "guide_to_recommend_nearby_cabinet"){
                fragment.findNavController().navigate(R.id.recommendBikeCabinetListFragment, Bundle().apply {
                    putSerializable("type", CabinetOperate.Return())
                    putString("cabinetId", cabinetCode)
                    putString("rentNo", rentNo)
                })
            }else{
                globalRepository.showToast(data.safeErrorMessage)
            }
            return
        }
        // Results that are neither DataError nor Success trigger no navigation or message.
        if(data is Resource.Success){
            if(data.data == null){
                globalRepository.showToast(data.safeErrorMessage)
                return
            }
            // A non-blank node selects the H5 polling page, which receives the battery number and
            // operate timeout. Otherwise the native result screen receives the command code.
            if(!data.data.node.isNullOrBlank()){
                fragment.findNavController().navigate(R.id.web_native_fragment,
                    H5BusinessType.Polling().get(rentNo, cabinetCode, data.data.batteryNo, data.data.operateTimeOut, CabinetOperate.Return())
                )
            }else{
                fragment.findNavController().navigate(R.id.cabinetOperateResultFragment, Bundle().apply {
                    putSerializable("type", CabinetOperate.Return())
                    putString("rentNo", rentNo)
                    putString("sendCommandCode", data.data.sendCommandCode)
                    putString("cabinetId", cabinetCode)
                })
            }
        }
    }


}
