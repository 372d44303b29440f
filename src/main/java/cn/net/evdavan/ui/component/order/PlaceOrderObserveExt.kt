/*
 * Extension functions on PlaceOrderFragment that turn place-order view model state into screen
 * updates, taking either a plain selected value or a Resource in its Init, Loading, Success or
 * DataError state. The usual chain starts with a shop: observeSelectShop fetches battery types,
 * deposit types and coupons. A single battery type is picked automatically, and an allowed battery
 * type fetches rent types. Choosing a rent type sets the rent date and rent method and asks for an
 * order pre-create, whose pay info fills the price breakdown and the agreement link.
 * observeRentCreate then sends the created order to a balance finish, an Alipay payment or a wait
 * screen. All shared state lives in placeOrderViewModel (selectShop, selectBatteryType,
 * selectRentType, selectShopDepositType, payInfo, shopDepositTypeList) and in the fragment's
 * adapters, and most observers call fetchOrderPreCreate, so pay info is asked for again after each
 * change.
 */
package cn.net.evdavan.ui.component.order

import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.LinkTextView
import cn.net.evdavan.repository.entity.ApplyDepositStatus
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.RentMethod
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CouponMessageDTO
import cn.net.evdavan.repository.entity.dto.PayInfoDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.home.HomeOrderListShowSource
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.order.adapter.PrePayShowInfo
import cn.net.evdavan.ui.dialog.OrderCouponDialog
import cn.net.evdavan.util.DateUtil
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.showCustomDialog
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toGeneralWeb
import cn.net.evdavan.util.toast

/**
 * 选择网点成功
 */
fun PlaceOrderFragment.observeSelectShop(shop: ShopOutlet) {
    // The shop name is shown first, then three independent requests go out; devId.value is passed
    // even when null, and the coupon request is skipped when the shop has no code, with the code
    // sent as a string.
    binding.shop.text = shop.name
    placeOrderViewModel.fetchBatteryTypes(placeOrderViewModel.devId.value)
    placeOrderViewModel.fetchDepositType()
    shop.code?.let { placeOrderViewModel.fetchCouponList(it.toString()) }
}


/**
 * Drives the nearby-shop search: Init starts it only when no shop came in through the navigation
 * args, so a shop handed in from another screen is not replaced.
 */
fun PlaceOrderFragment.observeShopArray(resource: Resource<List<ShopOutlet>>) {
    when (resource) {
        is Resource.DataError -> {
            hideGlobalLoading()
            toast(resource.safeErrorMessage)
        }
        is Resource.Init -> {
            if (args.selectShop == null) {
                placeOrderViewModel.fetchNearShop()
            }
        }
        is Resource.Loading -> {
            // The spinner is shown only for a user-started search or when no shop was preset, so a
            // background refresh for a preset shop runs without blocking the screen.
            if (userClickNearShop || args.selectShop == null) {
                showGlobalLoading()
            }
        }
        is Resource.Success -> {
            hideGlobalLoading()
            // An empty or null list toasts that no outlets are nearby and hides the battery
            // picker, since there is no shop to price against.
            if (resource.data.isNullOrEmpty()) {
                toast("附近暂无网点")
                binding.selectBatteryLayout.visibility = View.GONE
            } else if (userClickNearShop) {
                // When the user asked for nearby shops they choose from a dialog; otherwise the
                // first entry of the list is applied directly through setShopOutletForProhibited.
                showShopSelectDialog(resource.data)
            } else {
                setShopOutletForProhibited(resource.data[0])
            }
        }
    }
}

/**
 * 选择电池型号
 */
fun PlaceOrderFragment.observeSelectGoodsType(goodsType: BatteryGoods) {
    // Nothing happens unless the selected shop has a companyId; the prohibition check for that
    // company and goods code answers through a callback, so the screen changes only after the
    // check returns.
    placeOrderViewModel.selectShop.value?.companyId?.let {
        orderViewModel.fetchOrderProhibited(requireContext(), it, goodsType.code){ allowed ->
            if(allowed) {
                // Allowed: show the model name, load rent types for it and reveal the order
                // content and pay button.
                binding.batteryType.text = goodsType.modelTypeName
                placeOrderViewModel.fetchRentType()
                changeContentWithoutShopShow(true)
                binding.payButtonContent.visibility = View.VISIBLE
            } else {
                // Not allowed: every downstream selection is cleared, and the rent date is set to
                // -1, which observeSelectRentDate treats as no date (shown as "-", or the row is
                // hidden once no rent type is set).
                placeOrderViewModel.setSelectDepositType(null)
                placeOrderViewModel.setSelectRentMethod(null)
                placeOrderViewModel.setSelectGoodsType(null)
                placeOrderViewModel.setSelectRentType(null)
                placeOrderViewModel.setSelectRentDate(-1)
                changeContentWithoutShopShow(false)
                // The shop label is written again so the shop row still reads the selected shop
                // after the content is collapsed.
                binding.shop.text = placeOrderViewModel.selectShop.value?.name
            }
        }
    }
}


fun PlaceOrderFragment.observeGoodsTypeList(resource: Resource<ShopGoodsTypeDTO.ShopGoodsType>) {
    // Each emission first clears the rent list and the two price labels, so stale values from a
    // previous battery never stay on screen while the new list loads or fails.
    binding.rentList.visibility = View.GONE
    binding.lossServiceValue.text = "-"
    binding.depositValue.text = "-"
    when (resource) {
        is Resource.DataError -> {
            // The battery label doubles as the retry prompt on failure.
            binding.batteryType.text = "获取失败，点击重试"
        }
        is Resource.Init -> {

        }
        is Resource.Loading -> {
            binding.batteryType.text = "加载中..."
        }
        is Resource.Success -> {
            // The pay button area is shown on success whether or not batteries were found.
            binding.payButtonContent.visibility = View.VISIBLE
            val battery = resource.data?.battery
            // A null or empty battery list shows noBatteryTips, collapses the order content and
            // leaves only the battery prompt visible.
            if (battery.isNullOrEmpty()) {
                toast(noBatteryTips)
                changeContentWithoutShopShow(false)
                binding.selectBatteryLayout.visibility = View.VISIBLE
                binding.selectBatteryText.text = "请选择电池型号"
            } else {
                if (battery.size == 1) {
                    // Exactly one battery type is selected automatically, which leads to
                    // observeSelectGoodsType and its prohibition check.
                    placeOrderViewModel.setSelectGoodsType(battery[0])
                } else {
                    binding.selectBatteryText.text = "请选择电池型号"
                    // With two or more types the previous choice is cleared so the user must pick
                    // one, and the content stays collapsed until they do.
                    placeOrderViewModel.setSelectGoodsType(null)
                    changeContentWithoutShopShow(false)
                }
            }
        }
    }
}

fun PlaceOrderFragment.observeDepositType(depositShowType: DepositShowType?){
    // Tips are refreshed for any deposit type, including null (which leaves them as they were).
    resetDepositTypeTips(depositShowType)
    // The pre-create needs a battery type, so without one the function stops after updating the
    // tips.
    placeOrderViewModel.selectBatteryType.value ?: return
    placeOrderViewModel.fetchOrderPreCreate()
}

fun PlaceOrderFragment.resetDepositTypeTips(depositShowType: DepositShowType?){
    // Sets the deposit icon and tip text for the chosen deposit type; only PayScore shows the
    // extra description row, and a null or unknown type leaves the previous icon and text
    // untouched.
    when (depositShowType) {
        is DepositShowType.PayScore -> {
            binding.depositIcon.setImageResource(R.drawable.deposit_score)
            // The tip carries the minimum credit score the PayScore option supports.
            binding.depositTips.text = "芝麻信用 | ${depositShowType.minScoreSupport} 分及以上信用优享"
            binding.depositDesc.visibility = View.VISIBLE
        }
        is DepositShowType.UnifiedDeposit -> {
            binding.depositIcon.setImageResource(R.drawable.deposit_free_battery)
            // A UnifiedDeposit with a status other than SUCCESS, WAIT or FAIL keeps whatever tip
            // text was already shown.
            if(depositShowType.status == ApplyDepositStatus.SUCCESS){
                binding.depositTips.text = "审核免押 | 已有免押资格"
            }
            if(depositShowType.status == ApplyDepositStatus.WAIT ||
                depositShowType.status == ApplyDepositStatus.FAIL
            ){
                binding.depositTips.text = "审核免押 | 需申请免押资格，请等待或联系网点"
            }
            binding.depositDesc.visibility = View.GONE
        }
        is DepositShowType.UserAll -> {
            binding.depositIcon.setImageResource(R.drawable.deposit_person)
            binding.depositTips.text = "个人支付全部押金"
            binding.depositDesc.visibility = View.GONE
        }
        is DepositShowType.GuaranteeDeposit -> {
            binding.depositIcon.setImageResource(R.drawable.deposit_guarantee)
            binding.depositTips.text = "担保免押"
            binding.depositDesc.visibility = View.GONE
        }
        else -> {
        }
    }
}


fun PlaceOrderFragment.observeDepositTypeList(resource: Resource<List<DepositShowType>>) {
    when (resource) {
        is Resource.DataError -> {
            // On a failed deposit-type fetch the screen falls back to one option, paying the full
            // deposit personally, which is listed, stored as the selection and checked.
            binding.depositList.visibility = View.VISIBLE
            binding.depositIcon.visibility = View.VISIBLE
            binding.depositTips.visibility = View.VISIBLE
            val data = listOf<DepositShowType>(DepositShowType.UserAll())
            depositTypeAdapter.setList(data.map { CheckData(it, false) })
            placeOrderViewModel.setSelectDepositType(data[0])
            depositTypeAdapter.list[0].check = true
            depositTypeAdapter.notifyDataSetChanged()
        }
        is Resource.Init -> {
        }
        is Resource.Loading -> {
            // While loading, the list, icon and tips are all hidden so no outdated options can be
            // tapped.
            binding.depositList.visibility = View.GONE
            binding.depositIcon.visibility = View.GONE
            binding.depositTips.visibility = View.GONE
        }
        is Resource.Success -> {
            binding.depositList.visibility = View.VISIBLE
            binding.depositIcon.visibility = View.VISIBLE
            binding.depositTips.visibility = View.VISIBLE
            // A copy is taken because resetDepositType removes entries from the list it receives.
            val mData = resource.data?.toMutableList()
            if(mData.isNullOrEmpty()){
                toast("严谨方式异常：不应该阿")
                return
            }

            // Passing true lets resetDepositType write its chosen option back to the view model as
            // the selection.
            resetDepositType(mData, true)
        }
    }
}

/**
 * Builds the deposit option list and decides which entry is checked; isResetDepositType controls
 * whether that choice is also saved with setSelectDepositType, otherwise only the adapter's check
 * marks change.
 */
fun PlaceOrderFragment.resetDepositType(list: MutableList<DepositShowType>, isResetDepositType: Boolean = false){
    // When an approved UnifiedDeposit exists, the PayScore option is dropped from the list, since
    // the approved unified option is preferred.
    val aliPayScore = list.find { it is DepositShowType.PayScore }
    val unifiedDeposit =
        list.find { it is DepositShowType.UnifiedDeposit && it.status == ApplyDepositStatus.SUCCESS}
    if(unifiedDeposit != null && aliPayScore != null){
        list.remove(aliPayScore)
    }

    // The deposit amount is read from payInfo only when it holds a Success; before the first
    // pre-create it is null and no PayScore filtering by amount happens.
    val depositMoney = (placeOrderViewModel.payInfo.value as? Resource.Success<PayInfoDTO.PayInfo>)?.data?.depositRmb
    val isSelfSupport = placeOrderViewModel.selectShop.value?.isSelfSupport == true
    // isUserAllDeposit is true only for a deposit of exactly 0.0; a null deposit counts as false.
    val isUserAllDeposit = depositMoney == 0.0

    // An approved unified deposit or a self-support shop with zero deposit fixes the option, so
    // the chooser is hidden with showDepositType(false); every other case shows it.
    if(unifiedDeposit != null) {
        if (isResetDepositType) placeOrderViewModel.setSelectDepositType(DepositShowType.UnifiedDeposit(status = ApplyDepositStatus.SUCCESS))
        showDepositType(false)
    } else if(isSelfSupport && isUserAllDeposit){
        if (isResetDepositType) placeOrderViewModel.setSelectDepositType(DepositShowType.UserAll())
        showDepositType(false)
    } else {
        showDepositType(true)
    }
    if(depositMoney != null){
        // An approved PayScore is kept only while the deposit does not exceed its maxDeposit: with
        // a deposit of 500, maxDeposit 300 removes it, while maxDeposit 500 keeps it.
        depositTypeAdapter.setList(list.filter {
            if(it is DepositShowType.PayScore && it.status == ApplyDepositStatus.SUCCESS){
                if(depositMoney.toDouble() > it.maxDeposit.toDouble()){
                    false
                } else {
                    true
                }
            } else {
                true
            }
        }.map { CheckData(it, false) })
    } else depositTypeAdapter.setList(list.map { CheckData(it, false) })

    // Default pick when nothing is checked; it indexes the adapter list directly, so that list
    // must not be empty when it runs.
    val checkFun: () -> CheckData<DepositShowType> = {
        val size = depositTypeAdapter.list.size
        if (isSelfSupport && isUserAllDeposit) {
            // For a self-support shop with zero deposit the last "user-all" entry is picked and
            // checked here; if none exists index stays 0 and the first entry is checked.
            var index = 0
            depositTypeAdapter.list.forEachIndexed { i, d ->
                if (d.data.type == "user-all") {
                    index = i
                }
            }
            depositTypeAdapter.list[index].check = true
            depositTypeAdapter.list[index]
        } else if (depositTypeAdapter.list[0].data is DepositShowType.UnifiedDeposit) {
            // A first entry that is an unapproved UnifiedDeposit is skipped in favour of the
            // second entry, but only when a second entry exists; the other branches return the
            // entry unchecked and leave checking to the caller.
            if (depositTypeAdapter.list[0].data.status != ApplyDepositStatus.SUCCESS && size > 1) {
                depositTypeAdapter.list[1].check = true
                depositTypeAdapter.list[1]
            } else {
                depositTypeAdapter.list[0]
            }
        } else {
            depositTypeAdapter.list[0]
        }
    }

    // With no earlier selection the default is checked, optionally saved, and the function ends
    // before any matching by type.
    placeOrderViewModel.selectShopDepositType.value.let { selectDepositType ->
        if (selectDepositType == null) {
            checkFun().apply {
                this.check = true
                if (isResetDepositType) placeOrderViewModel.setSelectDepositType(this.data)
                depositTypeAdapter.notifyDataSetChanged()
            }
            return
        }
        depositTypeAdapter.list.forEach {
            // While selectDepositTypeIndex is -1 (and the shop is not self-support with zero
            // deposit), a lone "aliPayScore" entry wins over the earlier choice; only with zero or
            // several such entries is the earlier type matched.
            if (selectDepositTypeIndex == -1 && !(isSelfSupport && isUserAllDeposit)) {
                val pays = depositTypeAdapter.list.filter { d ->
                    d.data.type == "aliPayScore"
                }
                if (pays.size == 1) {
                    pays[0].check = true
                } else if (it.data.type == selectDepositType.type) {
                    it.check = true
                }
                return@forEach
            }
            // In the normal case every entry whose type string equals the earlier selection's type
            // is checked.
            if (it.data.type == selectDepositType.type) it.check = true
        }
        // The first checked entry is the result; if matching checked nothing, the default from
        // checkFun is used instead.
        var check = depositTypeAdapter.list.firstOrNull { it.check == true }
        if (check == null) {
            check = checkFun().apply {
                this.check = true
            }
        } else {
            // An unapproved UnifiedDeposit loses its check mark, though it is still the entry
            // passed to setSelectDepositType below.
            if (check.data is DepositShowType.UnifiedDeposit && check.data.status != ApplyDepositStatus.SUCCESS) {
                check.check = false
            }
        }

        if (isResetDepositType) placeOrderViewModel.setSelectDepositType(check.data)

        depositTypeAdapter.notifyDataSetChanged()
    }
}

fun PlaceOrderFragment.observeApplyShopDepositTypeList(resource: Resource<List<DepositShowType>>) {
    // Handles the result of asking for unified deposit eligibility, keeping the global spinner in
    // step with the request.
    when (resource) {
        is Resource.DataError -> {
           hideGlobalLoading()
        }
        is Resource.Init -> {
            hideGlobalLoading()
        }
        is Resource.Loading -> {
            showGlobalLoading()
        }
        is Resource.Success -> {
            hideGlobalLoading()
            // A null or empty list ends here with the spinner already hidden.
            if(resource.data.isNullOrEmpty()){
                return
            }
            // Only the UnifiedDeposit entry matters; if the list has none, nothing further
            // changes.
            val check = resource.data
                .find { it is DepositShowType.UnifiedDeposit }
                if(check != null) {
                    resetDepositTypeTips(check)
                    when (check.status) {
                        ApplyDepositStatus.SUCCESS -> {
                            // An approved status stores the whole returned list as the shop's
                            // deposit types; FAIL offers the application again and WAIT shows the
                            // waiting notice.
                            placeOrderViewModel.setDepositTypeList(resource.data)
                        }
                        ApplyDepositStatus.FAIL -> {
                            showApplyDeposit()
                        }
                        ApplyDepositStatus.WAIT -> {
                            showWaitDeposit()
                        }
                        else -> {
                        }
                    }
                }
        }
    }
}

fun PlaceOrderFragment.observeApplyResult(resource: Resource<Any>) {
    when (resource) {
        is Resource.Loading -> {
            showGlobalLoading()
        }
        is Resource.Success -> {
            hideGlobalLoading()
            // A successful application does not mean approval, so the waiting notice is shown with
            // a prompt to check with the outlet.
            showWaitDeposit("申请成功，请联系网点核实结果")
        }
        else -> {
            // Both errors and Init just hide the spinner; no message is shown for a failed
            // application here.
            hideGlobalLoading()
        }
    }
}

fun PlaceOrderFragment.observeSelectGoodsPriceType(rentType: RentType) {
    // The loss service fee is shown per year next to the rent type's securityServices amount.
    binding.lossServiceValue.text = rentType.securityServices.toMoney() + '元' + "/年"
    //重置租期
    when (rentType.rentModeType) {
        RentModeType.MONTH -> {
            // Monthly rent starts at the view model's minimum month count.
            placeOrderViewModel.setSelectRentDate(placeOrderViewModel.minRentMonth)
        }
        RentModeType.DAY -> {
            // The day bounds are those of the chosen price, whether chosen by hand or by default.
            placeOrderViewModel.generateDayLevel(placeOrderViewModel.priceList.value?.priceList?.firstOrNull { it.goodsPriceId == rentType.goodsId })
            placeOrderViewModel.setSelectRentDate(placeOrderViewModel.minRentDay)
        }
        RentModeType.OTHER -> {
            // For OTHER the rent date is the rent type's own unit, passed unchanged.
            placeOrderViewModel.setSelectRentDate(rentType.unit)
        }
        else -> {

        }
    }

    // The first rent method is always applied and the method row is made unclickable, so
    // rentMethodList must have at least one entry.
    placeOrderViewModel.setSelectRentMethod(rentType.rentMethodList[0])
    binding.rentMethodIcon.visibility = View.GONE
    binding.rentMethod.isClickable = false

    // The pre-create runs here and again from the date and method observers these setters drive,
    // so pay info follows the latest of these values.
    placeOrderViewModel.fetchOrderPreCreate()
    //更新押金
    if (placeOrderViewModel.shopDepositTypeList.value?.data != null
        && placeOrderViewModel.shopDepositTypeList.value?.data!!.isNotEmpty()
    ) {
        // The current non-empty shop deposit list is handed back to setDepositTypeList unchanged.
        placeOrderViewModel.setDepositTypeList(placeOrderViewModel.shopDepositTypeList.value?.data!!)
    }
}

fun PlaceOrderFragment.observeRentTypeList(resource: Resource<List<RentType>>) {
    binding.apply {
        when (resource) {
            is Resource.DataError -> {
                // A network error offers a retry that repeats both the rent-type fetch and the
                // pre-create; any other error goes to the FAQ dialog.
                when(resource.errorType){
                    ErrorType.NET -> {
                        // On a network error both requests are retried when the user taps retry.
                        showCustomDialog(resource.safeErrorMessage, Pair("重试") {
                            placeOrderViewModel.fetchRentType()
                            placeOrderViewModel.fetchOrderPreCreate()
                        })
                    }
                    else -> {
                        showErrorToFaqDialog("获取价格失败，请联系客服")
                    }
                }
            }
            is Resource.Init -> {

            }
            is Resource.Loading -> {
                // Loading dashes out the deposit and loss service labels so old prices are not
                // shown against a new list.
                binding.depositValue.text = "-"
                binding.lossServiceValue.text = "-"
            }
            is Resource.Success -> {
                // An empty price list still requests a pre-create and then shows the
                // contact-support dialog.
                if (resource.data.isNullOrEmpty()) {
                    binding.rentList.visibility = View.GONE
                    placeOrderViewModel.fetchOrderPreCreate()
                    showErrorToFaqDialog("获取价格失败，请联系客服")
                    return
                }
                binding.rentList.visibility = View.VISIBLE
                // All entries start unchecked; the selection is reapplied below.
                goodsPricesTypeTypeAdapter.setList(resource.data.map {
                    CheckData(
                        it,
                        false
                    )
                })
                val selectGoodsPricesType =
                    placeOrderViewModel.selectRentType.value
                // With no earlier rent type the first entry is checked and selected.
                if (selectGoodsPricesType == null) {
                    goodsPricesTypeTypeAdapter.list[0].check = true
                    //配电池默认选择第一个
                    placeOrderViewModel.setSelectRentType(resource.data[0])
                    goodsPricesTypeTypeAdapter.notifyDataSetChanged()
                } else {
                    // An earlier rent type is matched by name; if no name matches, selectIndex
                    // stays 0 and the first entry is checked instead.
                    var selectIndex = 0
                    for ((index, data) in goodsPricesTypeTypeAdapter.list.withIndex()) {
                        if (data.data.name == selectGoodsPricesType.name) {
                            data.check = true
                            selectIndex = index
                        }
                    }
                    goodsPricesTypeTypeAdapter.list[selectIndex].check = true
                    // The selection is reset to the object from the new list rather than the old
                    // one, which keeps later reads in step with the freshly loaded prices.
                    placeOrderViewModel.setSelectRentType(
                        goodsPricesTypeTypeAdapter.list.first { it.check }.data
                    )
                    goodsPricesTypeTypeAdapter.notifyDataSetChanged()
                    //滚动到选中的项
                    rentList.scrollToPosition(selectIndex)
                }
            }
        }
    }
}

fun PlaceOrderFragment.observeSelectRentDate(unitNum: Int) {
    // The pre-create is requested for every date change, including the -1 and zero cases handled
    // below.
    placeOrderViewModel.fetchOrderPreCreate()
    val selectGoodsPricesType = placeOrderViewModel.selectRentType.value
    // Without a rent type the date row is hidden entirely.
    if (selectGoodsPricesType == null) {
        binding.rentDate.visibility = View.GONE
        return
    } else {
        // A zero or negative count, such as the -1 set when a battery is refused, shows "-"
        // instead of a date range.
        if (unitNum <= 0) {
            binding.rentDate.text = "-"
        } else {
            // The text runs from today to an end date computed from the count; the when has no
            // else, so every rent mode must map to 0 or 1.
            val dateUtil = DateUtil()
            binding.rentDate.visibility = View.VISIBLE
            // 0 按天计算结束日期，1 按月计算
            val dateUtilType = when (selectGoodsPricesType.rentModeType) {
                RentModeType.DAY -> 0
                RentModeType.DAY_COMBINE -> 0
                RentModeType.MONTH -> 1
                RentModeType.OTHER -> 1
            }
            binding.rentDate.text =
                "${dateUtil.getCurrentDateFormat()} - ${
                    dateUtil.getEndDateFormat(
                        dateUtilType,
                        unitNum
                    )
                }"
            when (selectGoodsPricesType.rentModeType) {
                // Only DAY lets the user tap the date or count to change it, for example 7 showing
                // as "7 天"; MONTH and OTHER show months and lock both fields.
                RentModeType.DAY -> {
                    binding.rentNumberIcon.visibility = View.VISIBLE
                    binding.rentNumber.text = "$unitNum 天"
                    binding.rentDate.isClickable = true
                    binding.rentNumber.isClickable = true
                }
                RentModeType.MONTH -> {
                    binding.rentNumberIcon.visibility = View.GONE
                    binding.rentNumber.text = "$unitNum 个月"
                    binding.rentDate.isClickable = false
                    binding.rentNumber.isClickable = false
                }
                RentModeType.OTHER -> {
                    binding.rentNumberIcon.visibility = View.GONE
                    binding.rentNumber.text = "$unitNum 个月"
                    binding.rentDate.isClickable = false
                    binding.rentNumber.isClickable = false
                }
                else -> {

                }
            }
        }
    }
}

fun PlaceOrderFragment.observeSelectRentMethod(rentMethod: RentMethod) {
    binding.rentMethod.text = rentMethod.title
    // A new rent method changes the price, so pay info is requested again.
    placeOrderViewModel.fetchOrderPreCreate()
}

fun PlaceOrderFragment.observePayInfo(resource: Resource<PayInfoDTO.PayInfo>) {
    // Selections are read once at entry, so changes made by setters later in this call do not
    // affect the breakdown built below.
    val data = resource.data
    val selectRentType = placeOrderViewModel.selectRentType.value
    val selectDepositType = placeOrderViewModel.selectShopDepositType.value
    binding.apply {
        // Every field is reset first; the breakdown and pay section become visible again only on
        // the full success path below.
        agreementView.visibility = View.GONE
        prePayInfoList.visibility = View.GONE
        totalMoney.text = "-"
        paySureSaleMoney.visibility = View.GONE
        paySureTips.visibility = View.GONE
        paySureTotalMoney.text = ""
        binding.payTypeContent.visibility = View.GONE
        var deposit = "-"
        if (data?.depositRmb != null) {
            // A deposit of 300 shows as "300.0元"; with no pay data it shows "-元".
            deposit = data.depositRmb.toDouble().toString()
        }
        depositValue.text = "${deposit}元"
        if(resource is Resource.Success && placeOrderViewModel.shopDepositTypeList.value?.data != null){
            val isSelfSupport = placeOrderViewModel.selectShop.value?.isSelfSupport == true
            val mData = placeOrderViewModel.shopDepositTypeList.value?.data?.toMutableList()
            // Looks for an approved PayScore whose maxDeposit is below the quoted deposit, e.g. a
            // deposit of 500 against a maxDeposit of 300.
            val aliPay = mData
                ?.find {
                    it is DepositShowType.PayScore &&
                            it.status == ApplyDepositStatus.SUCCESS &&
                            (deposit.toDouble() > it.maxDeposit.toDouble())
                }
            // At a self-support shop with zero deposit the selection is forced to UserAll; because
            // binding.apply is inline, return leaves observePayInfo itself with the reset fields
            // still hidden.
            if(isSelfSupport && data?.depositRmb?.toDouble() == 0.0) {
                if(placeOrderViewModel.selectShopDepositType.value !is DepositShowType.UserAll) {
                    placeOrderViewModel.setSelectDepositType(DepositShowType.UserAll())
                    return
                }
                showDepositType(false)
            }

            if(aliPay != null) {
                mData?.remove(aliPay)
                // A copy of the stored deposit list without the over-limit PayScore is passed to
                // setDepositTypeList, so that option disappears from the list.
                placeOrderViewModel.shopDepositTypeList.value?.data?.toMutableList()?.apply {
                    remove(aliPay)
                    placeOrderViewModel.setDepositTypeList(this)
                }
            }
        }
        // Called once on the reset state and again after the breakdown is filled, so the pay
        // confirmation state matches whichever point this call reaches.
        setPaySureState()
        val isUnifiedDeposit = selectDepositType is DepositShowType.UnifiedDeposit
        // With an unapproved unified deposit the breakdown stays hidden, as no order can be priced
        // yet.
        if (isUnifiedDeposit) {
            if(selectDepositType?.status != ApplyDepositStatus.SUCCESS) return
        }
        if (resource is Resource.DataError) {
            when(resource.errorType){
                // A business error is shown in a dialog and ends the update; network and other
                // errors fall through but fail the success check below, so the screen stays reset.
                ErrorType.BUSINESS -> {
                    showCustomDialog(resource.safeErrorMessage, Pair("我知道了") {})
                    return
                }
                ErrorType.NET -> {

                }
                else ->{
                }
            }
        }
        // The breakdown needs a successful response and a chosen rent type and deposit type; any
        // missing piece leaves the reset state.
        if (resource is Resource.Success && data != null && selectRentType != null && selectDepositType != null) {
            binding.payTypeContent.visibility = View.VISIBLE
            prePayInfoList.visibility = View.VISIBLE
            // The total is balance plus third-party payment, e.g. 20 from balance and 80
            // third-party give 100 formatted by toMoney.
            val payValue =
                (data.balancePayRmb.toDouble() + data.thirdPayRmb.toDouble()).toMoney()
            totalMoney.text = "${payValue}元"
            var saleMoney = 0.0
            val prePayList = mutableListOf<PrePayShowInfo>(
                PrePayShowInfo("押金", data.depositRmb),
                PrePayShowInfo("租金", data.rentRmb),
                PrePayShowInfo("损失服务费", selectRentType.securityServices)
            )
            // The line marker is placed on the last of the three base rows (index 2), before any
            // discount rows are added.
            prePayInfoAdapter.setLinePosition(prePayList.size - 1)
            // Unified or guarantee deposits with a non-zero deposit add a waiver row: the full
            // deposit when the free amount equals it, otherwise the free amount (0 if null); with
            // a deposit of 500 and 200 free, the row shows 200 and saleMoney grows by 200.
            if((isUnifiedDeposit ||
                        selectDepositType is DepositShowType.GuaranteeDeposit) &&
                data.depositRmb.toDouble() != 0.0
            ) {
                val actionPrize = if(data.freeDepositRmb == data.depositRmb) {
                    prePayList.add(
                        PrePayShowInfo(
                            title = "全部免押金",
                            money = data.depositRmb,
                            isCut = true,
                        )
                    )
                    data.depositRmb.toDouble()
                } else {
                    prePayList.add(
                        PrePayShowInfo(
                            title = "部分免押金",
                            money = data.freeDepositRmb ?: 0,
                            isCut = true,
                        )
                    )
                    data.freeDepositRmb?.toDouble() ?: 0.0
                }
                saleMoney += actionPrize
            }
            // An approved credit score waives the whole deposit, so the full amount is both listed
            // and added to saleMoney.
            if(selectDepositType is DepositShowType.PayScore &&
                data.depositRmb.toDouble() != 0.0
            ) {
                prePayList.add(
                    PrePayShowInfo(
                        title = "全部免押金",
                        money = data.depositRmb,
                        isCut = true,
                    )
                )
                saleMoney += data.depositRmb.toDouble()
            }
            // isGiveDay is null when actionType is null; first-rent actions take precedence over
            // return-user actions, and other actions appear only when actionType is present.
            data.joinActionList.forEach {d ->
                val isGiveDay = d.actionType?.contains("give_day")
                if(d.firstRent) {
                    val prize = PrePayShowInfo(
                        title = d.actionTitle ?: "新人首租优惠",
                        money = d.prize,
                        isCut = true,
                        isGiveDay = isGiveDay ?: false,
                        isFirstRent = true,
                        actionType = d.actionType ?: "",
                        messageList = d.messageList
                    )
                    prePayList.add(prize)
                    // Only a prize whose isGiveDay is exactly false counts toward saleMoney; a
                    // first-rent action with a null actionType is listed as a non-give-day row yet
                    // adds nothing to the saving.
                    if(isGiveDay == false){
                        saleMoney += d.prize
                    }
                } else if(d.regressionRent) {
                    val prize = PrePayShowInfo(
                        title = d.actionTitle ?: "老用户回归优惠",
                        money = d.prize,
                        isCut = true,
                        isGiveDay = isGiveDay ?: false,
                        regressionRent = true,
                        actionType = d.actionType ?: "",
                        messageList = d.messageList
                    )
                    prePayList.add(prize)
                    if(isGiveDay == false) {
                        saleMoney += d.prize
                    }
                } else if(isGiveDay != null) {
                    val prize = PrePayShowInfo(
                        title = d.message,
                        money = d.prize,
                        isCut = true,
                        isGiveDay = isGiveDay == true
                    )
                    prePayList.add(prize)
                    if(isGiveDay == false) {
                        saleMoney += d.prize
                    }
                }
            }
            // 商户独享租金折扣
            if (data.companySelfPay) {
                val companySelfPayScale = data.companySelfPayScale
                val companySelfPayDiscount = data.companySelfPayDiscount
                val prize = PrePayShowInfo(
                    "经销商专享租金${companySelfPayScale?.let { it.toMoney() }}折",
                    companySelfPayDiscount ?: 10,
                    true,
                    false
                )
                prePayList.add(prize)
            }
            // The adapter receives the list built in this call only; rows from earlier calls are
            // replaced.
            prePayInfoAdapter.setList(prePayList)
            prePayInfoAdapter.notifyDataSetChanged()

            //提示页，支付数据处理
            if (data.thirdPayRmb.toDouble() == 0.0) {
                payBalanceTips.visibility = View.GONE
                payAliGroup.visibility = View.GONE
            } else {
                payBalanceTips.visibility = View.VISIBLE
                payAliGroup.visibility = View.VISIBLE
            }
            payBalanceTips.visibility = View.VISIBLE
            // A zero balance payment is shown in the common color; a non-zero one is shown as a
            // negative amount in red.
            if(data.balancePayRmb.toDouble() == 0.0) {
                payBalanceMoney.text = "${data.balancePayRmb.toMoney()}元"
                payBalanceMoney.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
            } else {
                payBalanceMoney.text = "-${data.balancePayRmb.toMoney()}元"
                payBalanceMoney.setTextColor(ContextCompat.getColor(requireContext(), R.color.stroke_red))
            }
            // The agreement link is rebuilt for each successful pay info, so its parameters follow
            // the current selections.
            showAgreement(data)
            // The confirmation total is the third-party amount as returned, not formatted by
            // toMoney.
            paySureTotalMoney.text = "${data.thirdPayRmb}元"
            if(data.balancePayRmb.toDouble() == 0.0) {
                paySureTips.visibility = View.GONE
            } else {
                // When the balance covers part of the cost, the tip gives the full sum and the
                // balance share, e.g. 80 and 20 give a total of 100 with 20 from the balance.
                paySureTips.visibility = View.VISIBLE
                binding.paySureTips.text =
                    "共${(data.thirdPayRmb.toDouble() + data.balancePayRmb.toDouble()).toMoney()}元，余额支付${
                        data.balancePayRmb.toMoney()
                    }元"
            }
            // The crossed-out saving appears only when saleMoney is non-zero, covering deposit
            // waivers and counted action prizes.
            if (saleMoney == 0.0) paySureSaleMoney.visibility = View.GONE
            else {
                paySureSaleMoney.visibility = View.VISIBLE
                paySureSaleMoney.text = "优惠${saleMoney.toMoney()}元"
                paySureSaleMoney.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG //添加删除线
            }
            setPaySureState()
        }
    }
}

fun PlaceOrderFragment.observeRentCreate(resource: Resource<RentCreateDTO.RentCreate>) {

    when (resource) {
        is Resource.DataError -> {
            // Each known failure status maps to its own message and buttons; only "Jump_Rent" and
            // the price error get a second button.
            hideGlobalLoading()
            var msg = resource.safeErrorMessage
            val rightAction: Pair<String, () -> Unit>
            var leftAction: Pair<String, () -> Unit>? = null
            when (resource.status) {
                "Jump_Rent" -> {
                    msg = "您有一笔支付中租赁单，请先处理"
                    // An order already in payment is opened after its agreement config loads; a
                    // missing rentNo becomes an empty string, and a "renew" rentType opens it as a
                    // renewal.
                    rightAction = Pair("前往订单") {
                        val isRenew = resource.data?.rentType == "renew"
                        val rentNo = resource.data?.rentNo ?: ""
                        orderViewModel.fetchAgreementConfig(rentNo) {
                            findNavController().safeNavigate(PlaceOrderFragmentDirections.actionPlaceOrderFragmentToOrderWaitPayFragment(rentNo, isRenew)
                            )
                        }
                    }
                    leftAction = Pair("返回") {}
                }
                "statusError" -> {
                    // Under "statusError" the server message picks the action: a price error calls
                    // the support hotline, a changed deposit qualification reloads deposit types,
                    // and anything else just closes.
                    when (resource.message) {
                        "电池价格异常，请联系管理员" -> {
                            rightAction = Pair("联系客服") {
                                faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
                            }
                            leftAction = Pair("返回") {}
                            msg = "获取价格失败，请联系客服"
                        }
                        "免押资格变化，请重新签订协议" -> {
                            rightAction = Pair("知道了") {
                                placeOrderViewModel.fetchDepositType()
                            }
                        }
                        else -> {
                            rightAction = Pair("确定") {}
                        }
                    }

                }
                "moneyChange", "balanceChange" -> {
                    // After a price or balance change the current shop is set again;
                    // selectShop.value must be non-null when the button is tapped.
                    rightAction = Pair("我知道了") {
                        placeOrderViewModel.setSelectShop(placeOrderViewModel.selectShop.value!!)
                    }
                }
                "actionChange" -> {
                    msg = "活动资格变化，请确认订单"
                    rightAction = Pair("我知道了") {
                        // A changed promotion asks for a fresh pre-create so the breakdown shows
                        // the new discounts.
                        placeOrderViewModel.fetchOrderPreCreate()
                    }
                }
                "Business_Inconsistency" -> {
                    msg = "您有一笔支付中租赁单，请先处理"
                    rightAction = Pair("我知道了") {}
                }
                else -> rightAction = Pair("确认") {}
            }
            showCustomDialog(msg, rightAction, leftAction)
        }
        is Resource.Init -> {
        }
        is Resource.Loading -> {
            showGlobalLoading()
        }
        is Resource.Success -> {
            hideGlobalLoading()
            // Success without data is treated as an order error and stops before any tracking or
            // navigation.
            if (resource.data == null) {
                toast("订单异常")
                return
            }
            // The tracking event follows the entry point, checking a cabinet device first, then a
            // preset shop, and otherwise the home screen.
            if(args.devId != null) {
                buriedPoint()?.placeOrder4CabinetCard()
            } else if(args.selectShop != null) {
                buriedPoint()?.placeOrder4ShopCard()
            } else {
                buriedPoint()?.placeOrder4Home()
            }
            // The home order list is told this order came from a new order before the screen
            // leaves.
            homeCardTypeViewModel.homeOrderListShowSource = HomeOrderListShowSource.NEW_ORDER_CARD
            // "balance" means the order is already paid, so the screen closes; "recharge" starts
            // Alipay with the returned pay data and rent number.
            if (resource.data.jump == "balance") {
                toast("租赁成功")
                findNavController().popBackStack()
                return
            } else if (resource.data.jump == "recharge" && resource.data.payData != null) {
                orderViewModel.aliPay(requireActivity(), resource.data.payData, resource.data.rentNo)
                return
            }
            // "waitPay", or any order placed with a credit-score deposit, opens the wait screen
            // for the rent number; other jump values leave the user on this screen.
            if (resource.data.jump == "waitPay" ||
                placeOrderViewModel.selectShopDepositType.value is DepositShowType.PayScore
            ) {
                findNavController().safeNavigate(PlaceOrderFragmentDirections.actionPlaceOrderFragmentToOrderWaitFragment(resource.data.rentNo)
                )
                return
            }
        }
    }
}

fun PlaceOrderFragment.showAgreement(payInfo: PayInfoDTO.PayInfo) {
    binding.apply {
        agreementView.visibility = View.VISIBLE
        // The agreement address is the base host plus the agreement path, with each current
        // selection appended as a query value; a missing selection is written as the text "null"
        // by the string template.
        var host = Constants.baseHost +
                resources.getString(R.string.pay_rent_agreement_path) + '?'
        host += "b=${placeOrderViewModel.selectBatteryType.value?.modelType}&"
        host += "l=${placeOrderViewModel.selectRentType.value?.rentModeType?.value}&"
        host += "m=${placeOrderViewModel.selectRentMethod.value?.title}&"
        host += "p=${placeOrderViewModel.selectRentType.value?.unitPrice?.let {it.toMoney() }}&"
        // The shown rent date range is reused by swapping " - " for "至" and every "/" for "-".
        host += "r=${binding.rentDate.text.toString().replace(" - ", "至").replace("/", "-")}&"
        host += "t=${payInfo.totalPayRmb.toMoney()}&"
        host += "d=${payInfo.depositRmb.toMoney()}&"
        host += "s=${placeOrderViewModel.selectRentType.value?.securityServices?.let { it.toMoney() }}&"
        host += "f=${placeOrderViewModel.selectShopDepositType.value?.type}&"
        host += "n=${placeOrderViewModel.selectRentType.value?.name}&"
        // The anchor is wrapped in the agreement sentence and turned into a clickable span by
        // LinkTextView.
        val agreementTip = "我已阅读并同意" +
                "<a href=\"$host\">" +
                "《${resources.getString(R.string.pay_rent_agreement_title)}》</a >"
        // LinkMovementMethod is needed for the span inside the TextView to receive taps.
        binding.agreementContent.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementContent.setLinkColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.theme_module_color3
            )
        )
        binding.agreementContent.text = binding.agreementContent.getClickableLinkSpannable(agreementTip)
        // A tap opens the address built above in the general web page under the agreement title,
        // regardless of the link string passed in.
        binding.agreementContent.setLinkOnClickListener(object : LinkTextView.LinkOnClickListener {
            override fun onClick(link: String) {
                Log.i("----->", "host is $host")
                val title = resources.getString(R.string.pay_rent_agreement_title)
                toGeneralWeb(title, host)
            }
        })
    }
}

/**
 * 检测日租且选了保证免押的组合情况
 */
fun PlaceOrderFragment.checkDayDepositAndDayRentType(
    depositShowType: DepositShowType? = placeOrderViewModel.selectShopDepositType.value,
    selectRentType: RentType? = placeOrderViewModel.selectRentType.value,
    message: String
): Boolean {
    // Returns true after showing the message only when a guarantee deposit is paired with daily
    // rent; the defaults read the current selections, and a missing rent or deposit type returns
    // false with no dialog.
    if(selectRentType != null && depositShowType != null) {
        if(depositShowType is DepositShowType.GuaranteeDeposit &&
            selectRentType.rentModeType == RentModeType.DAY
        ) {
            showCustomDialog(message, Pair("我知道了") {})
            return true
        }
    }
    return false
}

fun PlaceOrderFragment.observeAliPaySdkResult(resource: Resource<AliPaySdkResult>){
    when (resource) {
        is Resource.DataError -> {
            // A network failure may still have created a paid order, so when a rent number exists
            // its status is queried and the wait screen opens from the callback; other failures go
            // to the FAQ dialog.
            hideGlobalLoading()
            if(resource.errorType == ErrorType.NET) {
                toast(resource.safeErrorMessage)
                if(resource.data?.rentNo != null) {
                    placeOrderViewModel.fetchQueryOrderStatus(resource.data.rentNo){
                        findNavController().safeNavigate(PlaceOrderFragmentDirections.actionPlaceOrderFragmentToOrderWaitFragment(resource.data.rentNo))
                    }
                }
            } else {
                showErrorToFaqDialog(resource.safeErrorMessage)
            }
        }
        is Resource.Init -> {
        }
        is Resource.Loading -> {
            Log.i("----->", "globalRepository in PlaceOrderFragment.observeAliPaySdkResult")
            showGlobalLoading()
        }
        is Resource.Success -> {
            hideGlobalLoading()
            // A successful payment shows the success message and closes the screen.
            toast(resource.safeSuccessMessage)
            findNavController().popBackStack()
        }
    }
}

fun PlaceOrderFragment.observeCouponMessage(couponMessage: CouponMessageDTO.CouponMessage?){
    // The coupon dialog appears only when there is a message with a non-empty message list; null
    // or empty input does nothing.
    if(couponMessage != null && !couponMessage.messageList.isNullOrEmpty()) {
        OrderCouponDialog(requireActivity()).showDialog(couponMessage.actionType, couponMessage.actionTitle, couponMessage.messageList)
    }
}

fun PlaceOrderFragment.observeCabinetFindShop(resource: Resource<PutShopInfoDTO.PutShopInfo>){
    when (resource) {
        is Resource.DataError -> {
            hideGlobalLoading()
            toast(resource.safeErrorMessage)
        }
        is Resource.Init -> {

        }
        is Resource.Loading -> {
            showGlobalLoading()
        }
        is Resource.Success -> {
            hideGlobalLoading()
            resource.data?.let {
                // The cabinet's shop info is turned into a ShopOutlet marked as scanned cabinet
                // data, with its code converted to an Int.
                val outlet = ShopOutlet(
                    code = it.code.toInt(),
                    name = it.name,
                    companyId = it.companyId,
                    companyType = it.companyType,
                    alias = it.alias,
                    leadingPhone = it.leadingPhone,
                    faqPhone = it.faqPhone,
                    isScanCabinetData = true
                )
                // A shop found from a cabinet is fixed: the shop row stops responding to taps and
                // its arrow icon is hidden before the outlet is applied.
                binding.shop.isClickable = false
                binding.shopIcon.visibility = View.GONE
                setShopOutletForProhibited(outlet, false)
            }
        }
    }
}
