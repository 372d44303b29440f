/*
 * Extension functions on NoCodePlaceOrderFragment that turn view-model results into UI for the
 * no-code battery rental order page. They cover the battery model choice, deposit and rent
 * (service) types, pay amounts, order creation and the Alipay result. Most handlers take a
 * Resource: Loading shows the global loading indicator, and Success or error states hide it before
 * acting. User choices go back through placeOrderViewModel setters, and some steps fetch price
 * data again. The handlers share the view-model selections (selectShop, selectShopDepositType,
 * selectRentType, priceList) and the fragment fields selectDepositTypeIndex, isSelectedHelpPay,
 * isShowHelpPayView and noCodeFlag.
 */
package cn.net.evdavan.ui.component.order

import android.view.View
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.ApplyDepositStatus
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.domain.BatteryModelDO
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.HelpPayDTO
import cn.net.evdavan.repository.entity.dto.OrderPriceListDTO
import cn.net.evdavan.repository.entity.dto.PayInfoDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.home.HomeOrderListShowSource
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.dialog.BatteryModeSelectDialog
import cn.net.evdavan.ui.dialog.HelpPayDialog
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.showCustomDialog
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast

/**
 * 选择电池型号
 * - 如果用户选择一种电池型号后，再选择其他型号，更新页面UI
 */
fun NoCodePlaceOrderFragment.observeSelectGoodsType(goodsType: BatteryGoods) {
    // Without a shop companyId nothing is fetched or logged; a missing shop code is still allowed
    // and becomes 0 in the price request.
    val shopId = placeOrderViewModel.selectShop.value?.companyId ?: return
    val code = placeOrderViewModel.selectShop.value?.code

    // 服务站是否存在某个电池型号的禁售问题
    orderViewModel.fetchOrderProhibited(
        requireContext(),
        shopId,
        goodsType.code
    ) {
        // 根据电池型号code，获取价格信息
        placeOrderViewModel.fetchNewOrderPriceList(goodsType.code, code ?: 0, noCodeFlag)
    }
    //埋点：选择电池型号按钮（no_code_select_battery_model_button）
    buriedLogViewModel.sendBuriedLog(
        type = "no_code_rental_battery",
        event = "no_code_select_battery_model_button",
        accessParam = getBuriedLogAccessParam(
            modelTypeName = goodsType.showBatteryType
        )
    )
}

/**
 * 选择电池型号列表
 * - 如果用户选择一种电池型号后，再选择其他型号，更新页面UI
 */
fun NoCodePlaceOrderFragment.observeGoodsTypeList(resource: Resource<ShopGoodsTypeDTO.ShopGoodsType>) {
    // Only Success and DataError are handled; Loading and any other state are ignored here.
    when (resource) {
        is Resource.Success -> {
            // A null payload returns silently, while a null or empty battery list shows a toast
            // before returning.
            val data = resource.data ?: return
            val battery = data.battery
            if (battery.isNullOrEmpty()) {
                //换电柜无电池型号
                toast("暂无电池，请更换换电柜")
                return
            }

            // Groups the goods by voltage in first-seen order. Example: goods A(48V), B(60V),
            // C(48V) give two groups, 48V with [A, C] and isShowModel true, and 60V with [B].
            val batteryFullList: ArrayList<BatteryModelDO> = arrayListOf()
            battery.forEach {
                // 查找电压是否添加过
                val model = batteryFullList.firstOrNull { bat ->
                    it.voltage == bat.voltage
                }
                if (model == null) {
                    // 如果没有此类电压的数据，则创建该电压，并且把当前电池的数据添加到该电压集合中
                    val list: ArrayList<BatteryGoods> = arrayListOf()
                    list.add(it)
                    // The group takes its description from its first goods; later goods of the
                    // same voltage only join modelList and leave the description unchanged.
                    val bat = BatteryModelDO(it.voltage, "", description = it.description, modelList = list)
                    batteryFullList.add(bat)
                } else {
                    // 如果电压已经添加过，则在电压集合中额外添加一个电池数据，并标记该电压有多个电池型号
                    model.modelList.add(it)
                    model.isShowModel = true
                }
            }

            binding.batteryModel.clickBatteryModeListener = { isShowDoubleBatteryModelDialog, batteryModel ->
                if (isShowDoubleBatteryModelDialog) {
                    val list: ArrayList<BatteryModelDO> = arrayListOf()
                    list.add(batteryModel)
                    showBatterySelectDialog(list, false)
                } else {
                    placeOrderViewModel.setSelectGoodsType(batteryModel.modelList[0])
                }
            }

            // The result is non-null as soon as any voltage group holds more than one goods.
            val moreBatteryModelList = batteryFullList.firstOrNull() { bat ->
                bat.modelList.size > 1
            }

            // This branch runs whenever every group has exactly one goods, even with several
            // voltages. Example: 48V[A] and 60V[B] preselect the 48V group and goods A.
            if (moreBatteryModelList == null) {
                // 只有一个电池型号，则默认选中该电池型号
                batteryFullList[0].isSelected = true
                batteryFullList[0].isShowModel = false
                val batteryGoods = batteryFullList[0].modelList[0]
                batteryFullList[0].showModel = batteryGoods.showBatteryType
                binding.batteryModel.setBatteryData(batteryFullList)
                binding.batteryModel.setBatteryDesc(batteryGoods.description)
                placeOrderViewModel.setSelectGoodsType(batteryGoods)
                //选择电池型号按钮事件
                binding.batteryModel.clickBatteryModeListener = { _, batteryModel ->
                    placeOrderViewModel.setSelectGoodsType(batteryModel.modelList[0])
                }
            } else {
                // 有多个电池型号，弹窗让用户选择
                showBatterySelectDialog(batteryFullList, true)
                binding.batteryModel.setBatteryData(batteryFullList)
            }
        }
        is Resource.DataError -> {
            toast("获取失败，请重试")
        }
        else -> {
        }
    }
}

/**
 * 弹出电池型号选择弹窗
 */
fun NoCodePlaceOrderFragment.showBatterySelectDialog(
    batteryList: ArrayList<BatteryModelDO>,
    isFirstShowDialog: Boolean
) {
    // A choice in the dialog refreshes the battery list view and becomes the view model's selected
    // goods.
    val dialog = BatteryModeSelectDialog(requireContext())

    dialog.selectBatteryModeListener = {
        binding.batteryModel.notifyDataSetChanged(it)
        placeOrderViewModel.setSelectGoodsType(it)
    }

    if (!isFirstShowDialog) {
        dialog.showCloseBtn()
    }
    dialog.showDialog(
        batteryList, isFirstShowDialog
    )
}

/**
 * 跳转服务协议
 */
fun NoCodePlaceOrderFragment.gotoAgreementFragment(batteryGoods: BatteryGoods) {
    // The goods is stored as the current selection before the agreement page opens, and it is also
    // passed to that page as an argument.
    placeOrderViewModel.setSelectGoodsType(batteryGoods)
    // 租赁协议链接 "?hiddenSubmitBtn=true&tp=ls&r=时间戳"
    val devId = placeOrderViewModel.devId.value
    val shop = placeOrderViewModel.selectShop.value
    // The URL is baseHost plus the agreement path resource plus three query parameters. r is the
    // current time in milliseconds, so each call builds a different URL.
    val path = Constants.baseHost + resources.getString(R.string.pay_rent_agreement_path_v2) +
            "?" + "hiddenSubmitBtn=true" + "&" +
            "tp=ls" + "&" +
            "r=" + System.currentTimeMillis()
    findNavController().safeNavigate(NoCodePlaceOrderFragmentDirections.actionNoCodePlaceOrderFragmentToAgreementFragment(
            path,
            "noCodeRent",
            devId = devId,
            shopOutlet = shop,
            batteryGoods = batteryGoods
        )
    )
}

/**
 * 服务站押金类型列表
 */
fun NoCodePlaceOrderFragment.observeDepositTypeList(resource: Resource<List<DepositShowType>>) {
    // A null payload returns before the view is touched. An empty list is still pushed to the
    // view, which clears it, and then the function returns.
    val depositList = resource.data ?: return
    val showList = depositList.map {
        CheckData(it, false)
    }
    binding.depositType.setDepositList(showList)
    if (showList.isEmpty()) {
        return
    }

    // 如果有申请成功的统一服务协议押金，使用第一条，并隐藏押金选择框
    val deposit = showList.firstOrNull { it.data.isUnifiedDeposit && it.data.status == ApplyDepositStatus.SUCCESS }
    if (deposit != null) {
        placeOrderViewModel.setSelectDepositType(deposit.data)
        binding.depositType.visibility = View.GONE
        placeOrderViewModel.unifiedDepositState.value = true
        return
    }
    //淘宝和自营站点，且有免除押金则默认选择免押金类型
    val isFree = depositList.firstOrNull { it.isUserAll }?.let { it.deposit == 0.0 } ?: false
    val isSelfSupport = placeOrderViewModel.selectShop.value?.isSelfSupport
    binding.depositType.visibility = View.VISIBLE
    // The lambda picks a default item from the list the view currently holds. In the self-support
    // free case it takes the last isUserAll item, because forEachIndexed keeps overwriting the
    // local index, or index 0 when none exists. Otherwise it takes the second item when the first
    // is an unapproved unified deposit and more items exist, and else the first item.
    val selectDeposit = {
        // 不显示统一押金,并且自营和支持淘宝免押,则默认选中淘宝押金项
        val depositList = binding.depositType.getDepositList()
        val dSize = depositList.size
        if (isSelfSupport == true && isFree) {
            var selectDepositTypeIndex = 0
            depositList.forEachIndexed { i, t ->
                if (t.data.isUserAll) {
                    selectDepositTypeIndex = i
                }
            }
            depositList[selectDepositTypeIndex].check = true
            depositList[selectDepositTypeIndex]
        } else if (depositList[0].data.isUnifiedDeposit) {
            // Example: [unified WAIT, cash] selects cash, while a lone [unified WAIT] falls
            // through to the unified item itself.
            if (!(depositList[0].data.status == ApplyDepositStatus.SUCCESS || dSize <= 1)) {
                // 统一服务押金未申请成功的情况下，选中列表第二条
                depositList[1].check = true
                depositList[1]
            } else {
                depositList[0]
            }
        } else {
            depositList[0]
        }
    }

    //默认选择项
    val currentDeposit = placeOrderViewModel.selectShopDepositType.value
    // No previous deposit selection, as after observeRentTypeList clears it, means the default
    // pick is marked, stored in the view model and redrawn.
    if (currentDeposit == null) {
        //首次优先选择淘宝，否则则默认选择第一组数据
        val data = selectDeposit()
        data.check = true
        placeOrderViewModel.setSelectDepositType(data.data)
        binding.depositType.notifyDataSetChanged()
    } else {
        //更新当前选择的押金
        val depositList = binding.depositType.getDepositList()

        // A previous selection is re-applied by matching its type. When selectDepositTypeIndex is
        // -1 and the shop is not a free self-support one, a single isAliPayScore item is checked
        // in preference to the type match.
        depositList.forEach { checkData ->
            if (selectDepositTypeIndex != -1) {
                //已有选中的押金下标，按当前押金类型选中
                if (checkData.data.type == currentDeposit.type) {
                    checkData.check = true
                }
            } else {
                when {
                    isSelfSupport == true && isFree -> {
                        if (checkData.data.type == currentDeposit.type) {
                            checkData.check = true
                        }
                    }
                    else -> {
                        val data = depositList.filter { it.data.isAliPayScore }
                        // 如果列表只有一个芝麻数据，则默认选中芝麻小额打底
                        if (data.size == 1) {
                            data[0].check = true
                        } else {
                            if (checkData.data.type == currentDeposit.type) {
                                checkData.check = true
                            }
                        }
                    }
                }
            }
        }
        //防止数据异常
        var defaultCheck = depositList.firstOrNull { it.check }
        if (defaultCheck == null) {
            defaultCheck = selectDeposit()
            defaultCheck.check = true
        } else {
            // 如果获取到列表还是未通过的统一服务押金的时候
            if (defaultCheck.data.isUnifiedDeposit && defaultCheck.data.status != ApplyDepositStatus.SUCCESS) {
                defaultCheck.check = false
            }
        }
        // Whatever item was settled on becomes the view model's deposit selection, and then the
        // list is redrawn.
        placeOrderViewModel.setSelectDepositType(defaultCheck.data)
        binding.depositType.notifyDataSetChanged()
    }
}

/**
 * 申请服务站套餐信息
 */
fun NoCodePlaceOrderFragment.observeApplyShopDepositTypeList(resource: Resource<List<DepositShowType>>) {
    // Only responses that contain a unified deposit are acted on. SUCCESS stores the whole
    // response as the deposit type list, FAIL prompts the user to apply, WAIT shows the pending
    // notice, and any other status does nothing.
    when (resource) {
        is Resource.Loading -> {
            showGlobalLoading()
        }
        is Resource.Success -> {
            hideGlobalLoading()
            val depositList = resource.data
            // The loading indicator is already hidden when an empty result returns here.
            if (depositList.isNullOrEmpty()) {
                return
            }
            //返回多条数据，过滤掉SDK的押金和芝麻打底
            val unifiedDeposit = depositList.firstOrNull { item ->
                item.isUnifiedDeposit
            }
            if (unifiedDeposit == null) {
                return
            }
            when (unifiedDeposit.status) {
                ApplyDepositStatus.SUCCESS -> {
                    //押金申请通过， 显示多种类型
                    placeOrderViewModel.setDepositTypeList(resource.data)
                }
                ApplyDepositStatus.FAIL -> {
                    //押金申请未通过
                    showApplyDeposit()
                }
                ApplyDepositStatus.WAIT -> {
                    //押金申请中
                    showWaitDeposit()
                }
                else -> {
                }
            }
        }
        is Resource.DataError, is Resource.Init -> {
            hideGlobalLoading()
        }
        else -> {
        }
    }
}

/**
 * 申请政企押金结果
 */
fun NoCodePlaceOrderFragment.observeApplyResult(resource: Resource<Any>) {
    // Every state other than Loading and Success only hides the loading indicator; success also
    // shows the pending-verification notice.
    when (resource) {
        is Resource.Loading -> {
            showGlobalLoading()
        }
        is Resource.Success -> {
            hideGlobalLoading()
            showWaitDeposit("申请成功，请联系网点核实结果")
        }
        else -> {
            hideGlobalLoading()
        }
    }
}

/**
 * 服务类型
 */
fun NoCodePlaceOrderFragment.observeSelectGoodsPriceType(rentType: RentType) {
    //选择的服务类型，同步改变租金套餐描述列表
    val priceList = placeOrderViewModel.priceList.value?.priceList
    // Finds the price entry whose goodsPriceId equals the rent type's goodsId. A null goodsId
    // matches nothing, so the view model then receives a null deposit list.
    val priceInfoDO = priceList?.firstOrNull { priceInfo ->
        rentType.goodsId?.let { goodsId ->
            priceInfo.goodsPriceId == goodsId
        } ?: false
    }
    //更新选择的服务类型对应的支持的押金列表
    placeOrderViewModel.setDepositList(priceInfoDO?.depositTypeList)
    binding.serviceMode.setPriceDesc(rentType.descriptionList)
    //埋点：选择服务类型按钮（no_code_order_page_service_method_button）
    buriedLogViewModel.sendBuriedLog(
        type = "no_code_rental_battery",
        event = "no_code_order_page_service_method_button",
        accessParam = getBuriedLogAccessParam(serviceMethod = rentType.name)
    )
}

/**
 * 租金服务类型列表
 */
fun NoCodePlaceOrderFragment.observeRentTypeList(resource: Resource<List<RentType>>) {
    // An empty result opens the FAQ dialog. Otherwise both sections become visible, and the first
    // rent type is checked and selected.
    when (resource) {
        is Resource.Loading -> {
            showGlobalLoading()
        }
        is Resource.Success -> {
            hideGlobalLoading()
            val rentList = resource.data
            if (rentList.isNullOrEmpty()) {
                showErrorToFaqDialog("获取价格失败，请联系客服")
                return
            }
            binding.serviceMode.visibility = View.VISIBLE
            binding.depositType.visibility = View.VISIBLE
            val showList = rentList.map {
                CheckData(it, false)
            }
            //默认
            placeOrderViewModel.setSelectDepositType(null)
            // This reset, together with the cleared deposit selection on the line above, makes the
            // next deposit list go through the default-pick branch of observeDepositTypeList.
            selectDepositTypeIndex = -1

            showList[0].check = true
            placeOrderViewModel.setSelectRentType(rentList[0])
            binding.serviceMode.setServiceModeList(showList)

        }
        is Resource.DataError -> {
            hideGlobalLoading()
            // Network errors are left without a dialog here; every other error kind opens the
            // customer-service FAQ dialog.
            when (resource.errorType) {
                ErrorType.NET -> {
                }
                else -> {
                    showErrorToFaqDialog("获取价格失败，请联系客服")
                }
            }
        }
        else -> {
        }
    }
}

/**
 * 获取创建订单时的支付金额
 */
fun NoCodePlaceOrderFragment.observePayInfo(resource: Resource<PayInfoDTO.PayInfo>) {
    // Pay info of any state is ignored while the selected deposit is a unified deposit that has
    // not been approved.
    val payData = resource.data
    //先判断是否是统一服务押金
    val depositInfo = placeOrderViewModel.selectShopDepositType.value
    if (depositInfo != null && depositInfo.isUnifiedDeposit &&
        depositInfo.status != ApplyDepositStatus.SUCCESS){
        return
    }
    // A business error shows its message. For "coupon_change", the acknowledge button refetches
    // the price list with the selected battery code (or "") and shop code (or 0).
    if (resource is Resource.DataError && resource.errorType == ErrorType.BUSINESS) {
        val msg = resource.safeErrorMessage
        if (resource.status == "coupon_change") {
            showCustomDialog(
                msg,
                Pair("我知道了") {
                    val code = placeOrderViewModel.selectBatteryType.value?.code ?: ""
                    val shopCode = placeOrderViewModel.selectShop.value?.code ?: 0
                    placeOrderViewModel.fetchNewOrderPriceList(code, shopCode, noCodeFlag)
                }
            )
        } else {
            showCustomDialog(
                msg,
                Pair("我知道了") {}
            )
        }
        return
    }
    // Only a successful result with data updates the view. A self-support shop with a zero deposit
    // hides the deposit selector, and nothing in this function shows it again.
    if (resource is Resource.Success && payData != null) {
        val shop = placeOrderViewModel.selectShop.value
        //自营且押金为0，不显示押金类型
        if (shop?.isSelfSupport == true && payData.depositRmb.toDouble() == 0.0) {
            binding.depositType.visibility = View.GONE
        }
        //优惠券信息/租金套餐描述列表，根据是否有优惠券信息进行展示
        binding.confirmPayView.setPayMoney(payData.totalPayRmb.toString())

        // The coupon flag is true only when the selected rent type has a non-empty redeemNo; no
        // rent type gives false.
        binding.rentCoupon.setCouponInfo(
            placeOrderViewModel.selectRentType.value?.redeemNo?.isNotEmpty() ?: false,
            placeOrderViewModel.selectRentType.value?.redeemTips,
            placeOrderViewModel.selectRentType.value?.redeemName,
            payData.coupon
        )
        // The help-pay row is set up from the same pay info, so it follows every successful amount
        // update.
        setHelpPayShowState(payData)
    }
}

/**
 *设置找人付显示状态
 */
fun NoCodePlaceOrderFragment.setHelpPayShowState(payInfo: PayInfoDTO.PayInfo) {
    //判断是否展示找人代付逻辑
    isShowHelpPayView =
        (placeOrderViewModel.priceList.value?.isShowHelpPay ?: false) && payInfo.totalPayRmb.toDouble() > 0

    // Help-pay shows only when the price list allows it and the total is above zero. Example: a
    // total of "0.00" hides it and sets the button text to "立即支付".
    when (isShowHelpPayView) {
        true -> {
            binding.helpPayView.visibility = View.VISIBLE
            binding.helpPayView.setRootViewBackground(R.drawable.order_radius_bg_white)
            // The comparison with true makes a null isSelectedHelpPay count as not selected.
            if (isSelectedHelpPay == true) {
                binding.confirmPayView.setPayButtonText("找人付")
            } else {
                binding.confirmPayView.setPayButtonText("立即支付")

            }
            // The toggle updates the button text, logs the check or uncheck, and stores the choice
            // in isSelectedHelpPay, which the next call here reads for the initial button text.
            binding.helpPayView.selectedListener = {
                if (it == true) {
                    binding.confirmPayView.setPayButtonText("找人付")
                    //查找找人付页面，点击勾选埋点（check_button）
                    buriedLogViewModel.sendHelpPayBuriedLog("help_pay_order_confirm_page","check_button", null, null, false)
                } else {
                    binding.confirmPayView.setPayButtonText("立即支付")
                    //查找找人付页面，点击取消勾选埋点（cancel_check_button）
                    buriedLogViewModel.sendHelpPayBuriedLog("help_pay_order_confirm_page","cancel_check_button", null, null, false)
                }
                isSelectedHelpPay = it
            }
            //无码租赁确认页动线埋点（order_confirm_page）
            buriedLogViewModel.sendHelpPayBuriedLog("help_pay_order_confirm_page","order_confirm_page", null, null, false)
        }
        else -> {
            binding.confirmPayView.setPayButtonText("立即支付")
            binding.helpPayView.visibility = View.GONE
        }
    }
}

/**
 * 生成订单
 */
fun NoCodePlaceOrderFragment.observeRentCreate(resource: Resource<RentCreateDTO.RentCreate>) {
    // Errors are passed to createOrderError, with rentType "renew" meaning a renewal. Result logs
    // are sent only when args.protocolNo is null or blank.
    when (resource) {
        is Resource.DataError -> {
            createOrderError(resource.status, resource.safeErrorMessage, resource.data?.rentNo ?: "", resource.data?.rentType == "renew")
            if(args.protocolNo.isNullOrBlank()) {
                buriedLogViewModel.sendBuriedLog(
                    type = "no_code_rental_battery",
                    event = "no_code_order_page_create_result",
                    accessParam = getBuriedLogAccessParam(null, null, null, null, false, false)
                )
            }
        }
        is Resource.Init -> {
        }
        is Resource.Loading -> {
            showGlobalLoading()
        }
        is Resource.Success -> {
            hideGlobalLoading()
            // Null success data shows a toast and stops before the home order card source is set.
            val createData = resource.data ?: run {
                toast("订单异常")
                return
            }
            if(args.protocolNo.isNullOrBlank()) {
                buriedLogViewModel.sendBuriedLog(
                    type = "no_code_rental_battery",
                    event = "no_code_order_page_create_result",
                    accessParam = getBuriedLogAccessParam(null, null, null, createData.rentNo, false, true)
                )
            }
            //去首页显示订单
            homeCardTypeViewModel.setHomeOrderListShowSource(HomeOrderListShowSource.NEW_ORDER_CARD)
            // "balance" means the order was paid from the balance, so the page shows a toast and
            // pops back. "recharge" starts Alipay only when payData is present, and any other jump
            // value adds nothing further.
            when (createData.jump) {
                "balance" -> { //免支付，余额支付成功
                    toast("租赁电池成功")
                    if(args.protocolNo.isNullOrBlank()) {
                        buriedLogViewModel.sendBuriedLog(
                            type = "no_code_rental_battery",
                            event = "no_code_order_page_pay_result",
                            accessParam = getBuriedLogAccessParam(null, null, null, createData.rentNo, false, true)
                        )
                    }
                    findNavController().popBackStack()
                }
                "recharge" -> { //去支付
                    createData.payData?.let { paydata ->
                        orderViewModel.aliPay(
                            requireActivity(),
                            paydata,
                            createData.rentNo
                        )
                    }
                }
            }
        }
    }
}

/**
 * 生成代付订单
 */
fun NoCodePlaceOrderFragment.observeHelpOrderCreate(resource: Resource<HelpPayDTO.HelpPay>) {
    // Mirrors observeRentCreate for orders paid by another person. On success it shows a
    // HelpPayDialog, using empty strings for missing url, title or content.
    when (resource) {
        is Resource.DataError -> {
            hideGlobalLoading()
            createOrderError(resource.status, resource.safeErrorMessage, resource.data?.rentNo ?: "", (resource.data?.isRenew) ?: false)
        }
        is Resource.Init -> {
        }
        is Resource.Loading -> {
            showGlobalLoading()
        }
        is Resource.Success -> {
            hideGlobalLoading()
            resource.data ?: run {
                toast("订单异常")
                return
            }
            //去首页显示订单
            homeCardTypeViewModel.setHomeOrderListShowSource(HomeOrderListShowSource.NEW_ORDER_CARD)

            HelpPayDialog(
                requireActivity(), resource.data.url ?: "", resource.data.title ?: "", resource.data.content ?: ""
            ).apply {
                setDialogClose {
                    // Closing the dialog opens the wait-pay page for this rentNo, always with
                    // isRenew set to false.
                    findNavController().safeNavigate(NoCodePlaceOrderFragmentDirections.actionNoCodePlaceOrderFragmentToOrderWaitPayFragment(
                            resource.data.rentNo,
                            false
                        )
                    )
                }
            }.show()

        }
    }
}


/**
 * 生成订单的异常提示
 */
fun NoCodePlaceOrderFragment.createOrderError(
    status: String?,
    msg: String,
    rentNo: String,
    isRenew: Boolean
) {
    // Maps the server status to the dialog text and buttons. Action is the main button and
    // cancelAction is an optional second one. Statuses not listed keep the server message and get
    // a single "确认" button.
    hideGlobalLoading()

    var errorMsg: String = msg
    var cancelAction: Pair<String, () -> Unit>? = null
    // Example: "Jump_Rent" replaces the message and offers "返回" plus "前往订单", which opens the
    // wait-pay page with rentNo and isRenew.
    var Action: Pair<String, () -> Unit>? = when (status) {
        "Jump_Rent" -> { //有未支付订单
            errorMsg = "您有一笔支付中的订单，请先处理"
            cancelAction = Pair("返回") {}
            Pair("前往订单") {
                findNavController().safeNavigate(NoCodePlaceOrderFragmentDirections
                        .actionNoCodePlaceOrderFragmentToOrderWaitPayFragment(
                            rentNo,
                            isRenew
                        )
                )
            }
        }
        "Business_Inconsistency" -> { //自营站点和淘宝站点 无码刚/有码换
            errorMsg = "您有一笔支付中的订单，请先处理"
            Pair("我知道了") {}
        }
        "balanceChange", "moneyChange", "coupon_change" -> { //账户余额/优惠券/押金 发生变化
            // After the balance, money or coupon changes, acknowledging refetches the price list
            // with the current battery code (or "") and shop code (or 0).
            Pair("我知道了") {
                val code = placeOrderViewModel.selectBatteryType.value?.code ?: ""
                val shopCode = placeOrderViewModel.selectShop.value?.code ?: 0
                placeOrderViewModel.fetchNewOrderPriceList(code, shopCode, noCodeFlag)
            }
        }
        "statusError" -> if (errorMsg.equals("电池价格异常，请联系管理员")) {
            errorMsg = "获取价格失败，请联系客服"
            cancelAction = Pair("返回") {}
            Pair("联系客服") {
                faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
            }
        } else {
            Pair("确定") {}
        }
        "actionChange" -> { //自营站点活动资格变化
            errorMsg = "活动资格变化，请确认订单"
            // A change in activity eligibility runs fetchOrderPreCreate again after the user
            // acknowledges.
            Pair("我知道了") {
                placeOrderViewModel.fetchOrderPreCreate()
            }
        }
        else -> Pair("确认") {}
    }

    showCustomDialog(errorMsg, Action, cancelAction)
}

/**
 * 担保押金与日租组合互斥
 */
fun NoCodePlaceOrderFragment.checkDayDepositAndDayRentType(
    depositShowType: DepositShowType? = placeOrderViewModel.selectShopDepositType.value,
    selectRentType: RentType? = placeOrderViewModel.selectRentType.value,
    message: String
): Boolean {
    // Returns true, after showing the message, only when a guarantee deposit is paired with a
    // DAY_COMBINE rent mode. A missing rent type or deposit returns false. The default arguments
    // read the view-model selections at call time.
    if (selectRentType == null) {
        return false
    }
    if (depositShowType == null) {
        return false
    }
    if (depositShowType.isGuaranteeDeposit) {
        if (selectRentType.rentModeType == RentModeType.DAY_COMBINE) {
            showCustomDialog(message, Pair("我知道了") {})
            return true
        }
    }
    return false
}


/**
 * 支付宝支付
 */
fun NoCodePlaceOrderFragment.observeAliPaySdkResult(resource: Resource<AliPaySdkResult>) {
    when (resource) {
        is Resource.DataError -> {
            hideGlobalLoading()
            // Failure results are logged on every error, without the protocolNo check that the
            // success path uses.
            buriedLogViewModel.sendBuriedLog(
                type = "no_code_rental_battery",
                event = "no_code_order_page_pay_result",
                accessParam = getBuriedLogAccessParam(null, null, null, resource.data?.rentNo, false, false)
            )
            // A network error is treated as a pay timeout. The order status is queried, and the
            // wait-pay page opens from that query's callback.
            if (resource.errorType == ErrorType.NET) {
                //支付超时
                toast(resource.safeErrorMessage)

                resource.data?.rentNo?.let { rent ->
                    placeOrderViewModel.fetchQueryOrderStatus(rent) {
                        //支付失败或者未支付，重新跳到订单
                        findNavController().safeNavigate(NoCodePlaceOrderFragmentDirections
                        .actionNoCodePlaceOrderFragmentToOrderWaitPayFragment(rent, false)
                        )
                    }
                }
            } else {
                // "order_has_closed" gets the pay-error dialog; any other non-network error gets
                // the FAQ dialog.
                if (resource.status == "order_has_closed") {
                    showPayErrorDialog(resource.safeErrorMessage)
                } else {
                    showErrorToFaqDialog(resource.safeErrorMessage)
                }
            }
        }
        is Resource.Init -> {
        }
        is Resource.Loading -> {
            showGlobalLoading()
        }
        is Resource.Success -> {
            hideGlobalLoading()
            // On success the page navigates to the pay-success page first and logs afterwards.
            findNavController().safeNavigate(NoCodePlaceOrderFragmentDirections.actionNoCodePlaceOrderFragmentToOrderPaySuccessFragment()
            )
            if(args.protocolNo.isNullOrBlank()) {
                buriedLogViewModel.sendBuriedLog(
                    type = "no_code_rental_battery",
                    event = "no_code_order_page_pay_result",
                    accessParam = getBuriedLogAccessParam(null, null, null, resource.data?.rentNo, false, true)
                )
            }
        }
    }
}

/**
 * 显示优惠券信息
 */
fun NoCodePlaceOrderFragment.observePriceList(orderPrice: OrderPriceListDTO.PriceList) {
    // The coupon area is shown or hidden purely from isShowCouponArea in the price list.
    if (orderPrice.isShowCouponArea) {
        binding.rentCoupon.visibility = View.VISIBLE
    } else {
        binding.rentCoupon.visibility = View.GONE
    }
}
