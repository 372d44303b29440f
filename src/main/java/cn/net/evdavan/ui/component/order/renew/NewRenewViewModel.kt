/*
 * Drives a rental renewal screen: it loads renewable goods, records the chosen price plan and its
 * coupons, previews the order, signs an agreement and then creates either a normal renewal order
 * or a help-pay order. Results reach the UI through LiveData, each wrapped in a Resource. The
 * goods data and the selected price are read again by the later requests, which supply the overdue
 * solve type, the coupon codes and the redeem number. So fetchRenewGoods and setRentType need to
 * run first, or those values go out as null.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.body.SignAgreementBody
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.HelpPayDTO
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.repository.entity.dto.RenewPreCreateDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.order.adapter.CheckData

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class NewRenewViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {
    var protocolNo: String? = null
    private val selectRentTypePrivate = MutableLiveData<RenewGoodsDTO.Price>()
    private val countDownNumPrivate = MutableLiveData<Long>(-1000L)
    private val renewGoodsPrivate =
        MutableLiveData<Resource<RenewGoodsDTO.RenewGoods>>()
    private val shopDepositTypeListPrivate =
        MutableLiveData<Resource<List<CheckData<DepositShowType>>>>()
    private val renewPreCreatePrivate =
        MutableLiveData<Resource<RenewPreCreateDTO.RenewPreCreate>>()
    private val renewCreatePrivate = MutableLiveData<Resource<RentCreateDTO.RentCreate>>()
    private val helpPayOrderCreatePrivate = MutableLiveData<Resource<HelpPayDTO.HelpPay>>()
    /**
     * Stays null until setRentType runs. It is public and mutable, so the UI can change the
     * selection, and fetchRenewCreate and fetchRenewHelpPayOrderCreate send whatever it holds
     * then.
     */
    val selectedCouponCodes = MutableLiveData<List<Int>?>(null)
    var currentRentNo: String = ""
    var companyId: Int? = 0
    var payType: String = "aliApp"

    val selectRentType: LiveData<RenewGoodsDTO.Price>
        get() = selectRentTypePrivate
    val countDownNumLiveData: LiveData<Long>
        get() = countDownNumPrivate
    val renewGoods: LiveData<Resource<RenewGoodsDTO.RenewGoods>>
        get() = renewGoodsPrivate

    /**
     * False while the goods are loading, after a failure with no data, or when the loaded flag is
     * not true.
     */
    val isShowHelpPay: Boolean
        get() = renewGoodsPrivate.value?.data?.isShowHelpPay == true

    fun getSelectBatteryType(): BatteryGoods? {
        return renewGoodsPrivate.value?.data?.batteryType
    }

    val shopDepositTypeList: LiveData<Resource<List<CheckData<DepositShowType>>>>
        get() = shopDepositTypeListPrivate
    val renewPreCreate: LiveData<Resource<RenewPreCreateDTO.RenewPreCreate>>
        get() = renewPreCreatePrivate
    val renewCreate: LiveData<Resource<RentCreateDTO.RentCreate>>
        get() = renewCreatePrivate
    val helpPayOrderCreate: LiveData<Resource<HelpPayDTO.HelpPay>>
        get() = helpPayOrderCreatePrivate

    fun setRentType(rentType: RenewGoodsDTO.Price) {
        // The coupon list is null-checked only here, through the safe call, which lets the forEach
        // below use it directly.
        if (rentType.couponList?.isNotEmpty() == true) {
            // Depends on fetchRenewGoods having loaded data. If it has not, the check is false and
            // no coupons are preselected.
            val useCoupon = (renewGoodsPrivate.value?.data?.isShowCouponArea == true)
            if (useCoupon) {
                // Example: coupons 5 (suggest) and 7 (not suggest) with the coupon area shown give
                // [5]. A hidden area, or an empty or null list, gives an empty list.
                val suggestCoupons = mutableListOf<Int>()
                rentType.couponList.forEach {
                    if (it.suggest) {
                        suggestCoupons.add(it.code)
                    }
                }
                selectedCouponCodes.value = suggestCoupons
            } else {
                selectedCouponCodes.value = emptyList()
            }
        } else {
            selectedCouponCodes.value = emptyList()
        }
        // The price is set after the coupon codes, so observers of selectRentType already see the
        // matching coupon selection.
        selectRentTypePrivate.value = rentType
    }

    fun setDepositList(list: List<RenewGoodsDTO.DepositType>?) {
        // A null list leaves the previously posted deposit list unchanged.
        if (list != null) {
            val newList = mutableListOf<CheckData<DepositShowType>>()
            list.forEach { depositType ->
                kotlin.run {
                    val depositShowType = DepositShowType.typeToDepositShowTypeV2(
                        depositType.type,
                        depositType.name,
                        depositType.name,
                        depositType.remark,
                        depositType.deposit,
                        depositType.status,
                        rentReturnFreeOverdueTips = depositType.rentReturnFreeOverdueTips
                    )
                    // Each deposit type becomes one entry, pre-checked when the user already uses
                    // that type.
                    newList.add(
                        CheckData(
                            depositShowType,
                            check = depositType.userUsing
                        )
                    )
                }
            }
            shopDepositTypeListPrivate.value = Resource.Success(newList)
        }
    }

    fun fetchRenewGoods(rentNo: String? = null, versionType: String? = null) {
        // Loading is turned off only after the flow finishes collecting, not after the first
        // emission.
        globalRepository.showLoading(true)
        viewModelScope.launch {
            dataRepository.fetchRenewGoods(rentNo, versionType).collect {
                // Each emission, such as a loading state and then the result, replaces the
                // previous value.
                renewGoodsPrivate.value = it
            }
            globalRepository.showLoading(false)
        }
    }

    fun fetchRenewPreCreate(
        rentNo: String,
        protocolNo: String?,
        goodsPriceId: Int,
        couponCodes: IntArray?
    ) {
        viewModelScope.launch {
            val overdueSolveType = getOverdueSolveType()
            val showCouponArea = renewGoodsPrivate.value?.data?.showCouponArea
            // Every code of the selected price is sent, next to the caller's chosen couponCodes.
            // It is null when no price is selected.
            val allCouponCodes = getCouponCodes()
            val redeemNo = selectRentTypePrivate.value?.redeemNo
            // The repository call is awaited once, and its single Resource is posted; no flow is
            // collected here.
            renewPreCreatePrivate.value = dataRepository.fetchRenewPreCreate(
                rentNo,
                protocolNo,
                goodsPriceId,
                overdueSolveType,
                showCouponArea,
                couponCodes,
                allCouponCodes,
                redeemNo
            )
        }
    }

    /**
     * Returns null when no price is selected or the price has no coupon list. An empty list gives
     * an empty array.
     */
    private fun getCouponCodes(): IntArray? {
        val list = selectRentTypePrivate.value?.couponList?.map {
            it.code
        } ?: return null
        return list.toIntArray()
    }

    fun fetchNoCodeSignAgree(body: SignAgreementBody, callback: () -> Unit) {
        viewModelScope.launch {
            val resource = dataRepository.fetchNoCodeSignAgree(body)
            if (resource is Resource.Success && resource.data != null) {
                // protocolNo is stored before the callback, so code run from the callback can read
                // the new agreement number.
                protocolNo = resource.data.protocolNo
                callback.invoke()
            } else {
                // Covers both an error and a success that carries no data.
                globalRepository.showToast(resource.safeErrorMessage)
            }
        }
    }

    /**
     * Uses the payType argument, not the payType property of this class.
     */
    fun fetchRenewCreate(rentNo: String, protocolNo: String, goodsPriceId: Int, rechargeMoney: String,
                         balanceMoney: String,
                         payType: String) {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val overdueSolveType = getOverdueSolveType()
            // Unlike fetchRenewPreCreate, the coupon codes come from the current selection, not
            // from an argument.
            val cs = selectedCouponCodes.value?.toIntArray()
            val redeemNo = selectRentType.value?.redeemNo
            // Every emitted state of the flow is posted to renewCreate in turn.
            dataRepository.fetchRenewCreate(rentNo, protocolNo, goodsPriceId, overdueSolveType,
                rechargeMoney,
                balanceMoney,
                payType,
                cs,
                redeemNo).collect {
                renewCreatePrivate.value = it
            }
        }
    }

    /**
     * 生成代付信息
     */
    fun fetchRenewHelpPayOrderCreate(rentNo: String, protocolNo: String, goodsPriceId: Int, rechargeMoney: String,
                                     balanceMoney: String,
                                     payType: String) {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val overdueSolveType = getOverdueSolveType()
            val cs = selectedCouponCodes.value?.toIntArray()
            val redeemNo = selectRentType.value?.redeemNo
            // Built from the same inputs as fetchRenewCreate, but the result is posted to
            // helpPayOrderCreate.
            dataRepository.fetchRenewHelpPayOrderCreate(rentNo, protocolNo, goodsPriceId, overdueSolveType,
                rechargeMoney,
                balanceMoney,
                payType,
                cs,
                redeemNo).collect {
                helpPayOrderCreatePrivate.value = it
            }
        }
    }

    /**
     * Takes the type of the first overdue solve entry. It returns null when the goods are not
     * loaded or the list is missing or empty.
     */
    private fun getOverdueSolveType(): String? {
        return renewGoodsPrivate.value?.data?.overdueSolve?.overdueSolveList?.let { list ->
            if (list.isNotEmpty()) return@let list[0].type
            else return@let null
        }
    }
}
