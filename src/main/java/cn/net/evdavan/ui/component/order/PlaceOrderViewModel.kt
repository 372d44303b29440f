/*
 * Backs an order-placing screen. It keeps the user's choices (shop, battery goods type, deposit
 * method, rent type, rent days and coupons) in LiveData. It loads shop goods, deposit methods,
 * price lists and nearby shops from DataRepository and publishes each result as a Resource moving
 * from Loading to Success or DataError. Choices are normally made in order: shop (set directly, or
 * looked up from a scanned device id), battery type, price list and rent type, then deposit
 * method. getNewBasePayInfoRequestBody reads all current values into one PayInfoBody, which
 * pre-create, rent-create, help-pay and the Alipay credit-deposit flow send to the server.
 */
package cn.net.evdavan.ui.component.order

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.ApplyDepositStatus
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.RentMethod
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.body.DepositMethodExt
import cn.net.evdavan.repository.entity.body.PayInfoBody
import cn.net.evdavan.repository.entity.body.RentGoods
import cn.net.evdavan.repository.entity.body.SignAgreementBody
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CouponMessageDTO
import cn.net.evdavan.repository.entity.dto.HelpPayDTO
import cn.net.evdavan.repository.entity.dto.OrderPriceListDTO
import cn.net.evdavan.repository.entity.dto.PayInfoDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.order.conversion.conversionToDepositShowList
import cn.net.evdavan.ui.component.order.conversion.conversionToGoodsPricesShowList
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared by the order screens. Each selection or server result sits in a private MutableLiveData
 * with a read-only LiveData getter, so observers can read but only this class writes, except for
 * the internal and public mutable fields. Coroutines run in viewModelScope and end when the
 * ViewModel is cleared.
 */
@HiltViewModel
class PlaceOrderViewModel @Inject constructor(
    internal val dataRepository: DataRepository,
    internal val globalRepository: GlobalRepository,
    private val locationRepository: LocationRepository
    ): ViewModel() {
    /**
     * Holds the latest goods fetch. fetchBatteryTypes cancels it while it is still active, so an
     * older request cannot overwrite shopBatteryList after a newer one starts.
     */
    private var fetchBatteryTypesAndRentTypesJob: Job? = null
    /**
     * Holds the latest pre-create request from fetchOrderPreCreate. getNewBasePayInfoRequestBody
     * cancels it while active, so a late pre-create result cannot land in payInfo after a new body
     * has been built.
     */
    private var fetchPayInfoJob: Job? = null
    /**
     * Only generateDayLevel sets these, from the price's minLevel and maxLevel. Both stay 0 until
     * it is called with a non-null price.
     */
    var minRentDay: Int = 0
    var maxRentDay: Int = 0

    /**
     * Set only through setSelectShop, which writes currentScanQrShopOutlet in the same call.
     * Fetches that need a shop read this value and do nothing while it is null.
     */
    private val selectShopPrivate = MutableLiveData<ShopOutlet?>()
    val selectShop: LiveData<ShopOutlet?>
        get() = selectShopPrivate

    private val selectBatteryTypePrivate = MutableLiveData<BatteryGoods?>()
    val selectBatteryType: LiveData<BatteryGoods?>
        get() = selectBatteryTypePrivate

    private val shopBatteryListPrivate = MutableLiveData<Resource<ShopGoodsTypeDTO.ShopGoodsType>?>()
    val shopBatteryList: LiveData<Resource<ShopGoodsTypeDTO.ShopGoodsType>?>
        get() = shopBatteryListPrivate

    private val shopDepositTypeListPrivate = MutableLiveData<Resource<List<DepositShowType>>?>()
    val shopDepositTypeList: LiveData<Resource<List<DepositShowType>>?>
        get() = shopDepositTypeListPrivate

    private val selectShopDepositTypePrivate = MutableLiveData<DepositShowType?>()
    val selectShopDepositType: LiveData<DepositShowType?>
        get() = selectShopDepositTypePrivate

    private val rentTypeListPrivate = MutableLiveData<Resource<List<RentType>>>()
    val rentTypeList: LiveData<Resource<List<RentType>>>
        get() = rentTypeListPrivate

    private val selectRentTypePrivate = MutableLiveData<RentType?>()
    val selectRentType: LiveData<RentType?>
        get() = selectRentTypePrivate

    private val selectRentDatePrivate = MutableLiveData<Int?>()
    val selectRentDate: LiveData<Int?>
        get() = selectRentDatePrivate

    /**
     * Starts as Resource.Init instead of null. getNewBasePayInfoRequestBody reads balanceMoney,
     * rechargeMoney and depositRmb from its data, so whatever pre-create value is held here feeds
     * the next request body.
     */
    private val payInfoPrivate = MutableLiveData<Resource<PayInfoDTO.PayInfo>?>(Resource.Init())
    val payInfo: LiveData<Resource<PayInfoDTO.PayInfo>?>
        get() = payInfoPrivate

    private val applyShopDepositTypeListPrivate =
        MutableLiveData<Resource<List<DepositShowType>>?>()
    val applyShopDepositTypeList: LiveData<Resource<List<DepositShowType>>?>
        get() = applyShopDepositTypeListPrivate

    /**
     * Internal rather than private, so code elsewhere in the module can post results here as well
     * as this class.
     */
    internal val applyResultPrivate = MutableLiveData<Resource<Any>?>()
    val applyResult: LiveData<Resource<Any>?>
        get() = applyResultPrivate

    internal val rentCreatePrivate = MutableLiveData<Resource<RentCreateDTO.RentCreate>?>()
    val rentCreate: LiveData<Resource<RentCreateDTO.RentCreate>?>
        get() = rentCreatePrivate

    internal val helpPayOrderCreatePrivate = MutableLiveData<Resource<HelpPayDTO.HelpPay>?>()
    val helpPayOrderCreate: LiveData<Resource<HelpPayDTO.HelpPay>?>
        get() = helpPayOrderCreatePrivate

    /**
     * Written only when fetchNewOrderPriceList succeeds with data. setSelectRentType reads
     * isShowCouponArea from it, and the request body forwards showCouponArea.
     */
    private val priceListPrivate = MutableLiveData<OrderPriceListDTO.PriceList?>()
    val priceList: LiveData<OrderPriceListDTO.PriceList?>
        get() = priceListPrivate

    /**
     * 扫电柜二维码后查到的门店信息
     */
    private val cabinetFindShopInfoForDevIdPrivate =
        MutableLiveData<Resource<PutShopInfoDTO.PutShopInfo>?>()
    /**
     * Raw lookup result from fetchShopInfoForCabinetCard. Unlike fetchShopInfo, that lookup does
     * not change the selected shop.
     */
    val cabinetFindShopInfoForDevId: LiveData<Resource<PutShopInfoDTO.PutShopInfo>?>
        get() = cabinetFindShopInfoForDevIdPrivate

    /**
     * 扫电柜二维码后查到的门店信息
     */
     val currentScanQrShopOutlet =
        MutableLiveData<ShopOutlet?>()

    /**
     * 是否支持微信信用免押
     */
    private val isSupportWXPayScore = MutableLiveData(false)

    /**
     * 担保扫码成功后的 qrCodeUrl
     */
    private val guaranteeQrCodeContent = MutableLiveData("")

    /**
     * 选中的优惠券codes
     */
    val selectedCouponCodes = MutableLiveData<List<Int>?>(null)

    /**
     * 所选择的电柜id
     */
    val devId = MutableLiveData("")

    /**
     * 当前业务最终选择的协议号
     */
    val protocolNo = MutableLiveData("")

    /**
     * When true, setDepositList gives every deposit type the status "OK", whatever the server
     * sent.
     */
    val unifiedDepositState = MutableLiveData(false)

    /**
     * 最后一次选择的电池型号
     */
    val lastSelectBatteryType = MutableLiveData("")

    /**
     * 所选择的 cityName
     */
    val cityName = MutableLiveData("")

    /**
     * Loads the goods (battery types) of the shop in currentScanQrShopOutlet. The job starts
     * lazily and is then started explicitly. If no shop is set it returns before publishing
     * Loading, so shopBatteryList keeps its previous value.
     */
    fun fetchBatteryTypes(devId: String?) {
        fetchBatteryTypesAndRentTypesJob?.takeIf { it.isActive }?.cancel()

        fetchBatteryTypesAndRentTypesJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
            // Reads currentScanQrShopOutlet, not selectShop. setSelectShop keeps the two equal,
            // but the former is public and can be set on its own.
            val shop = currentScanQrShopOutlet.value ?: return@launch

            shopBatteryListPrivate.value = Resource.Loading()

            // A null devId is sent as an empty string.
            val result = dataRepository.fetchShopGoods(shop.code.toString(), devId.orEmpty())
            // A DataError is copied field by field. Any other outcome becomes Success, whose data
            // may be null, so observers must handle an empty Success.
            if (result is Resource.DataError) {
                shopBatteryListPrivate.value =
                    Resource.DataError(result.message, result.status, result.errorType)
            } else {
                shopBatteryListPrivate.value = Resource.Success(result.data)
            }
        }.apply { start() }
    }

    /**
     * Publishes an already-built list as Success without calling the server.
     */
    fun setDepositTypeList(result: List<DepositShowType>) {
        shopDepositTypeListPrivate.value = Resource.Success(result)
    }

    /**
     * unifiedDeposit
     */
    fun fetchUnifiedApply() {
        // Does nothing without a selected shop. The repository returns a flow, and each emission
        // is pushed to applyResult in order, so observers see every intermediate state.
        selectShopPrivate.value?.let { shop ->

            viewModelScope.launch {
                dataRepository.fetchUnifiedApply(shop.companyId.toString(), shop.code.toString())
                    .collect { applyResultPrivate.value = it }
            }
        }
    }

    /**
     * Fetches with apply = true and publishes to applyShopDepositTypeList. fetchDepositType() does
     * the same with false into shopDepositTypeList.
     */
    fun fetchApplyDepositType() = fetchDepositType(true, applyShopDepositTypeListPrivate)

    /** 所选网点的押金方式（apply：申请免押时的），结果发到 [into] */
    private fun fetchDepositType(apply: Boolean, into: MutableLiveData<Resource<List<DepositShowType>>?>) {
        // The shop is read inside the coroutine. With no shop selected, the target is not even set
        // to Loading.
        viewModelScope.launch {
            val shop = selectShopPrivate.value ?: return@launch
            into.value = Resource.Loading()

            val result = dataRepository.fetchDepositType(shop.code.toString(), apply)
            val depositType = result.data
            // A DataError and a non-error result with null data both end as DataError carrying the
            // result's message, status and errorType. Only non-null data is converted to display
            // types.
            if (result !is Resource.DataError && depositType != null) {
                into.value =
                    Resource.Success(depositType.conversionToDepositShowList())
            } else {
                into.value =
                    Resource.DataError(result.message, result.status, result.errorType)
            }
        }
    }

    /**
     * Passing null clears the selection but leaves lastSelectBatteryType at the previous code.
     */
    fun setSelectGoodsType(goodsType: BatteryGoods?) {
        selectBatteryTypePrivate.value = goodsType
        goodsType?.let {
            lastSelectBatteryType.value = goodsType.code
        }
    }

    fun setSelectDepositType(depositType: DepositShowType?) {
        selectShopDepositTypePrivate.value = depositType
    }

    /**
     * Keeps the selected shop and the scanned-shop value in step, so fetchBatteryTypes and
     * fetchDepositType see the same shop.
     */
    fun setSelectShop(shopOutlet: ShopOutlet?) {
        selectShopPrivate.value = shopOutlet
        currentScanQrShopOutlet.value = shopOutlet
    }

    /**
     * Recomputes the chosen coupons before publishing the rent type. Example: coupons code 3
     * (suggest true) and code 5 (suggest false) with the coupon area shown give [3]. With the area
     * hidden, or with no coupon list, the result is empty.
     */
    fun setSelectRentType(selectRentType: RentType?) {
        // Observers of selectedCouponCodes first see null and then the final list.
        selectedCouponCodes.value = null

        if (selectRentType?.supportCouponList.isNullOrEmpty()) {
            selectedCouponCodes.value = emptyList()
        } else {
            if (priceListPrivate.value?.isShowCouponArea == true) {
                val value = mutableListOf<Int>()
                selectRentType?.supportCouponList?.forEach {
                    if (it.suggest) {
                        value.add(it.code)
                    }
                }
                selectedCouponCodes.value = value
            } else {
                selectedCouponCodes.value = emptyList()
            }
        }

        // Set last, so observers of selectRentType already find the matching coupon codes.
        selectRentTypePrivate.value = selectRentType
    }

    fun setSelectRentDate(expirationTime: Int) {
        selectRentDatePrivate.value = expirationTime
    }

    /**
     * Alipay credit-deposit flow, returning its Job. It requests a credit order for the first rent
     * goods' deposit, runs payAliScore, then polls until the order succeeds. On success it stores
     * the order number in the body and creates a help-pay or normal rent order; otherwise it
     * explains the failure in a dialog. It needs a selected shop and does nothing without one.
     */
    fun aliScore(
        activity: Activity,
        payBody: PayInfoBody,
        isHelpPay: Boolean? = false,
        isSignAgree: Boolean? = false
    ) = viewModelScope.launch {
        val shop = selectShopPrivate.value ?: return@launch

        globalRepository.showLoading(true)

        // The battery code becomes an Int: "12" gives 12, while a missing code or a non-numeric
        // one such as "abc" (NumberFormatException is caught) gives -1.
        val batteryGoods = try {
            selectBatteryTypePrivate.value?.code?.toInt() ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
        val typeApplyAliScore = "aliPayScore"
        val typeQueryAliScore = "aliPayScore"

        // rentGoodsList must have an entry at index 0. Bodies from getNewBasePayInfoRequestBody
        // always hold exactly one.
        when (val result =
            dataRepository.fetchAliPayScore(
                payBody.rentGoodsList[0].deposit.toString(),
                shop.code.toString(),
                typeApplyAliScore,
                batteryGoods
            )
        ) {
            is Resource.Success -> {
                if (result.data != null) {
                    // Runs payAliScore on the IO dispatcher and waits for it before the order
                    // number is polled.
                    withContext(Dispatchers.IO) {
                        payAliScore(activity, result)
                    }
                    globalRepository.showLoading(false)

                    val payScoreOrderNo = result.data.orderNo

                    // The loading indicator is hidden after payAliScore and shown again for the
                    // polling that follows.
                    globalRepository.showLoading(true)
                    // 获取成功后轮询查询成功、失败、超时
                    var status = false
                    // 0..5 is inclusive, so at most six queries are made, with a one-second delay
                    // after each one that is not successful. Any response whose data status is not
                    // true, including an error, counts as not yet successful.
                    for (x in 0..5) {
                        val res = dataRepository.fetchQueryPayScore(payScoreOrderNo, typeQueryAliScore)

                        if (res.data?.status == true) {
                            status = true
                            break
                        } else {
                            delay(1000)
                        }
                    }

                    if (status) {
                        // The same score order number goes into both fields. If depositMethodExt
                        // is null, neither is written.
                        payBody.depositMethodExt?.aliPayScoreNo = payScoreOrderNo
                        payBody.depositMethodExt?.wxPayScoreNo = payScoreOrderNo

                        // isHelpPay is nullable, and only an explicit true picks the help-pay
                        // order. isSignAgree is passed on so that creation signs the agreement
                        // first.
                        if (isHelpPay == true) {
                            fetchHelpPayOrderCreate(payBody, isSignAgree)
                        } else {
                            fetchNewRentCreate(payBody, isSignAgree)
                        }

                    } else {
                        globalRepository.showLoading(false)
                        // No dialog is shown if the activity is already finishing or destroyed,
                        // since a dialog cannot be shown on a dead window.
                        if (activity.isFinishing || activity.isDestroyed) return@launch

                        // The failure text depends on whether WeChat credit deposit is marked as
                        // supported.
                        if (isSupportWXPayScore.value == true) {
                            showErrorDialog(
                                activity,
                                "1. 前往微信小程序尝试其他信用免押方式\n" +
                                        "2. 自行支付押金",
                                "芝麻信用免押失败，您可以"
                            )
                        } else {
                            showErrorDialog(activity, "芝麻信用免押未授权，可使用其他押金方式租赁")
                        }
                    }
                } else {
                    // Success with null data: the indicator is hidden and a toast shows
                    // safeErrorMessage.
                    globalRepository.showLoading(false)
                    globalRepository.showToast(result.safeErrorMessage)
                }
            }

            else -> {
                globalRepository.showLoading(false)
                // An empty server message falls back to a toast with safeErrorMessage. A non-empty
                // message is shown in a dialog with a different button label.
                if (TextUtils.isEmpty(result.message)) {
                    globalRepository.showToast(result.safeErrorMessage)
                } else {
                    showErrorDialog(activity, result.message ?: "", btnText = "确定")
                }
            }
        }
    }

    /**
     * Bottom-sheet dialog. noAutoDismiss means the button handler must dismiss it explicitly, and
     * cancelable lets back or an outside tap close it.
     */
    private fun showErrorDialog(
        context: Context,
        errorMessage: String,
        title: String = "提示",
        btnText: String = "我知道了"
    ) {
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            title(text = title)
            message(text = errorMessage)
            noAutoDismiss()
            cancelable(true)
            negativeButton(text = btnText) { dialog1: MaterialDialog ->
                dialog1.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Publishes the lookup result as-is, with no Loading state first.
     */
    fun fetchShopInfoForCabinetCard(devId: String) {
        viewModelScope.launch {
            cabinetFindShopInfoForDevIdPrivate.value = dataRepository.fetchPutShopInfo(devId)
        }
    }

    /**
     * Calls successCallBack only when the query succeeds and rentStatus equals "reviewedWaitPay".
     * Every other outcome is silent.
     */
    fun fetchQueryOrderStatus(rentNo: String, successCallBack: () -> Unit) {
        viewModelScope.launch {
            when (val result = dataRepository.fetchQueryOrderStatus(rentNo)) {
                is Resource.Success -> {
                    if(result.data?.rentStatus == "reviewedWaitPay"){
                        successCallBack.invoke()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * On success it remembers qrCodeUrl, which getNewBasePayInfoRequestBody later puts into
     * DepositMethodExt. The callback is called on both paths, with true or false.
     */
    fun fetchGuaranteeScan(qrCodeUrl: String, shopId: String, callBack: (result: Boolean) -> Unit) {
        viewModelScope.launch {
            when (val result = dataRepository.fetchGuaranteeScan(qrCodeUrl, shopId)) {

                is Resource.Success -> {
                    guaranteeQrCodeContent.value = qrCodeUrl
                    callBack.invoke(true)
                }

                else -> {
                    globalRepository.showToast(result.safeErrorMessage)
                    callBack.invoke(false)
                }
            }
        }
    }

    /**
     * 最新价格表接口
     */
    fun fetchNewOrderPriceList(
        typeCode: String,
        shopId: Int,
        versionType: String? = null
    ) {
        // Three outcomes. Success with data stores the price list and publishes the rent types. A
        // non-error, non-success result with data only shows a toast, leaving rentTypeList at
        // Loading. A DataError or null data publishes DataError.
        viewModelScope.launch {
            rentTypeListPrivate.value = Resource.Loading()

            val result = dataRepository.fetchNewOrderPriceList(typeCode, shopId, versionType)
            val priceListData = result.data
            if (result !is Resource.DataError && priceListData != null) {
                if (result is Resource.Success) {
                    priceListPrivate.value = priceListData
                    val rentTypes = mutableListOf<RentType>()

                    // Converted rent types are copied into a new mutable list before publishing.
                    priceListData.conversionToGoodsPricesShowList().forEach {
                        rentTypes.add(it)
                    }

                    rentTypeListPrivate.value = Resource.Success(rentTypes)
                } else {
                    globalRepository.showToast(result.safeErrorMessage)
                }
            } else {
                rentTypeListPrivate.value =
                    Resource.DataError(result.message, result.status, result.errorType)
            }
        }
    }

    /**
     * A null price leaves the previous day bounds in place.
     */
    fun generateDayLevel(priceListDTO: OrderPriceListDTO.Price?) {
        if (priceListDTO == null) return
        minRentDay = priceListDTO.minLevel
        maxRentDay = priceListDTO.maxLevel
    }

    /**
     * Builds deposit display types from the price list's deposit types and publishes them as
     * Success. A null list leaves shopDepositTypeList unchanged. The name is passed as both name
     * arguments, with a fixed 0 in the seventh position.
     */
    fun setDepositList(depositTypes: List<OrderPriceListDTO.DepositType>?) {
        if (depositTypes == null) return

        val depositList = mutableListOf<DepositShowType>()
        for (depositType in depositTypes) {
            val finalStatus = if (unifiedDepositState.value == true) "OK" else depositType.status

            depositList.add(
                DepositShowType.typeToDepositShowTypeV2(
                    depositType.type,
                    depositType.name,
                    depositType.name,
                    depositType.remark,
                    depositType.deposit,
                    finalStatus,
                    0,
                    depositType.rentReturnFreeOverdueTips
                )
            )
        }
        shopDepositTypeListPrivate.value = Resource.Success(depositList)
    }

    /**
     * Requests a price preview for the current selections. A guarantee deposit whose status is not
     * SUCCESS stops here without touching payInfo.
     */
    fun fetchOrderPreCreate() {
        val depositType = selectShopDepositTypePrivate.value
        if (depositType?.isGuaranteeDeposit == true) {
            if (depositType.status != ApplyDepositStatus.SUCCESS) {
                return
            }
        }
        // The reset happens before the body is built, so the body's recharge, balance and deposit
        // fields are read from this Init value.
        payInfoPrivate.value = Resource.Init()
        val payInfoReq = getNewBasePayInfoRequestBody()


        // Building the body first cancels any active earlier job. If the body is null, payInfo is
        // set to Loading and no request is made.
        fetchPayInfoJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
            payInfoPrivate.value = Resource.Loading()
            payInfoReq?.let {
                payInfoPrivate.value = dataRepository.fetchOrderPreCreate(it)
            }
        }.apply { start() }

    }

    /**
     * The default body is built at call time, and a null body does nothing. When isSignAgree is
     * true, it signs first and stores the protocol number. A failed signing does not stop order
     * creation.
     */
    fun fetchHelpPayOrderCreate(payInfoBody: PayInfoBody? = getNewBasePayInfoRequestBody(), isSignAgree: Boolean? = false){
        payInfoBody?.let {
            viewModelScope.launch {
                // 需要签署协议时先签署
                if (isSignAgree == true) {
                    val signResult = dataRepository.fetchNoCodeSignAgree(getSignAgreeRequestBody())
                    if (signResult is Resource.Success && signResult.data != null) {
                        protocolNo.value = signResult.data.protocolNo
                    }
                }
                // Each emission of the create flow is forwarded to helpPayOrderCreate in order.
                dataRepository.fetchHelpPayOrderCreate(it).collect { result -> helpPayOrderCreatePrivate.value = result }
            }
        }
    }

    // 签署协议
    internal fun getSignAgreeRequestBody(): SignAgreementBody {
        // Uses the selected shop's company and code, the battery code and devId, and passes null
        // for any missing value. A battery code that is set must be numeric, because toInt is not
        // guarded here.
        val companyId = selectShopPrivate.value?.companyId
        val shopId = selectShopPrivate.value?.code
        val batteryGoods = selectBatteryTypePrivate.value?.code?.toInt()
        val devno = devId.value
        return SignAgreementBody(shopId, devno, companyId, batteryGoods)
    }

    /**
     * Same sign-then-create sequence as fetchHelpPayOrderCreate, but it publishes a single result
     * to rentCreate. isSignAgree defaults to null, which skips signing.
     */
    fun fetchNewRentCreate(payInfoBody: PayInfoBody? = getNewBasePayInfoRequestBody(), isSignAgree: Boolean? = null) {
        payInfoBody?.let {
            viewModelScope.launch {
                // 需要签署协议时先签署
                if (isSignAgree == true) {
                    val signResult = dataRepository.fetchNoCodeSignAgree(getSignAgreeRequestBody())
                    if (signResult is Resource.Success && signResult.data != null) {
                        protocolNo.value = signResult.data.protocolNo
                    }
                }
                rentCreatePrivate.value = dataRepository.fetchNewRentCreate(it)
            }
        }
    }

    /**
     * Returns null without a selected shop or deposit type. It also returns null when the deposit
     * is unified or guarantee and its status is not SUCCESS. For example, a pending guarantee
     * deposit gives null, while an ordinary deposit gives a body whatever its status.
     */
    fun getNewBasePayInfoRequestBody(): PayInfoBody? {
        // Cancels any running pre-create job each time a body is built, including the build done
        // inside fetchOrderPreCreate.
        fetchPayInfoJob?.takeIf { it.isActive }?.cancel()

        val shopOutlet = selectShopPrivate.value ?: return null
        val selectShopDepositType = selectShopDepositTypePrivate.value ?: return null
        val isNeedUnifiedOrGuarantee = selectShopDepositType.isUnifiedDeposit || selectShopDepositType.isGuaranteeDeposit
        val isSuccess = selectShopDepositType.status == ApplyDepositStatus.SUCCESS

        if(!isNeedUnifiedOrGuarantee || isSuccess){

            val selectRentType = selectRentTypePrivate.value
            // Day rentals use the chosen day count, or 1 if none is chosen. Seven days gives
            // unitCount 7, and any other mode gives 1.
            val expirationTime = if (selectRentType?.rentModeType == RentModeType.DAY) {
                selectRentDatePrivate.value ?: 1
            } else {
                1
            }

            // 手机端计算算出来的 服务费
            val phoneServiceCharge = payInfoPrivate.value?.data?.balanceMoney
            val phoneRealPrice = payInfoPrivate.value?.data?.rechargeMoney
            // 后台计算出来的 实际押金（保险费可能包含其中）
            val deposit = payInfoPrivate.value?.data?.depositRmb
            // A missing battery code, shop code, price id or deposit type falls back to "" or 0
            // instead of failing.
            val goodsTypeCode = selectBatteryTypePrivate.value?.code ?: ""
            val shopCode = shopOutlet.code ?: 0
            val goodsId = selectRentType?.goodsId ?: 0
            val selectDepositType = selectShopDepositTypePrivate.value?.type ?: ""
            // A new DepositMethodExt is built on every call, holding the guarantee QR content.
            // aliScore later writes the credit order number into it.
            val depositMethodExt = DepositMethodExt(guaranteeQrCodeContent.value, null, "")
            val imei = devId.value
            val protocolNo = protocolNo.value


            // The payment method is fixed to "full-pay". The price id goes both to goodsPriceId
            // and to the last RentGoods field. couponCodes holds the chosen codes, and
            // allCouponCodes holds every code the rent type supports.
            return PayInfoBody(
                shopId = shopCode.toString(),
                payMethod = "full-pay",
                rentGoodsList = listOf(
                    RentGoods(
                        goodsTypeCode,
                        0,
                        0,
                        deposit ?: 0,
                        0,
                        "",
                        selectRentType?.goodsId?.let { Integer.valueOf(it) } ?: 0
                    )
                ),
                depositMethodExt = depositMethodExt,
                depositMethod = selectDepositType,
                unitCount = expirationTime,
                devId = imei,
                goodsPriceId = goodsId,
                protocolNo = protocolNo,
                rechargeMoney = phoneRealPrice,
                balanceMoney = phoneServiceCharge,
                couponCodes = selectedCouponCodes.value,
                allCouponCodes = getCouponCodes(),
                showCouponArea = priceListPrivate.value?.showCouponArea,
                redeemNo = selectRentTypePrivate.value?.redeemNo
            )
        }
        return null
    }

    /**
     * Lists every coupon code the selected rent type supports, or null when no rent type or list
     * is set.
     */
    private fun getCouponCodes(): List<Int>? {
        return selectRentTypePrivate.value?.supportCouponList?.map {
            it.code
        }
    }

    // 操作场景：用户扫码进入租电
    fun fetchShopInfo(deviceId: String?) {
        // Scan-to-rent entry. A null or empty device id does nothing. It looks up the shop for the
        // device, builds a ShopOutlet marked isScanCabinetData with that device id, and selects
        // it. It then loads that shop's goods with "noCode" and publishes them like
        // fetchBatteryTypes does.
        if (deviceId.isNullOrEmpty()) return
        viewModelScope.launch {
            globalRepository.showLoading(true)
            when (val res = dataRepository.fetchPutShopInfo(deviceId)) {
                is Resource.Success -> {
                    if (res.data != null) {
                        setCityName(res.data.cityName)

                        // The shop code is converted with toInt, so a non-numeric code throws
                        // here.
                        val shopOutlet = cn.net.evdavan.library.repository.entity.dto.ShopOutlet(
                            code = res.data.code.toInt(),
                            name = res.data.name,
                            companyId = res.data.companyId,
                            companyType = res.data.companyType,
                            alias = res.data.alias,
                            leadingPhone = res.data.leadingPhone,
                            faqPhone = res.data.faqPhone,
                            companyName = res.data.deviceCompanyName,
                            cityName = res.data.cityName,
                            devId = deviceId,
                            isScanCabinetData = true,
                        )

                        setSelectShop(shopOutlet)
                        val result = dataRepository.fetchShopGoods(shopOutlet.code.toString(), deviceId, "noCode")
                        // The indicator is hidden before the goods result is published, on both
                        // error and success.
                        globalRepository.showLoading(false)
                        if (result is Resource.DataError) {
                            shopBatteryListPrivate.value = Resource.DataError(result.message, result.status, result.errorType)
                        } else {
                            shopBatteryListPrivate.value = Resource.Success(result.data)
                        }
                    } else {
                        globalRepository.showLoading(false)
                        globalRepository.showToast(res.safeErrorMessage)
                    }
                }
                else -> {
                    globalRepository.showLoading(false)
                    globalRepository.showToast(res.safeErrorMessage)
                }
            }
        }
    }

    /**
     * Stores the protocol number for later request bodies and calls successCallBack only on
     * Success with data. Anything else shows a toast.
     */
    fun fetchNoCodeSignAgree(signAgreementBody: SignAgreementBody, successCallBack: () -> Unit) {
        viewModelScope.launch {
            val result = dataRepository.fetchNoCodeSignAgree(signAgreementBody)
            if (result is Resource.Success && result.data != null) {
                protocolNo.value = result.data.protocolNo
                successCallBack()
            } else {
                globalRepository.showToast(result.safeErrorMessage)
            }
        }
    }

    /**
     * A null name is stored as null.
     */
    fun setCityName(name: String?) {
        cityName.value = name
    }

    //region 按网点租赁（PlaceOrderFragment）
    private val shopOutletArrayPrivate = MutableLiveData<Resource<List<ShopOutlet>>>(Resource.Init())
    /**
     * Starts as Resource.Init, so observers can tell "never fetched" apart from Loading.
     */
    val shopOutletArray: LiveData<Resource<List<ShopOutlet>>>
        get() = shopOutletArrayPrivate

    private val selectRentMethodPrivate = MutableLiveData<RentMethod?>()
    val selectRentMethod: LiveData<RentMethod?>
        get() = selectRentMethodPrivate

    private val couponListPrivate = MutableLiveData<CouponMessageDTO.CouponMessage?>()
    val couponList: LiveData<CouponMessageDTO.CouponMessage?>
        get() = couponListPrivate

    /** 月租最少月数 */
    var minRentMonth: Int = 1

    /**
     * Only stores the rent method; nothing else is recalculated.
     */
    fun setSelectRentMethod(rentMethod: RentMethod?) {
        selectRentMethodPrivate.value = rentMethod
    }

    /** 当前位置附近的网点 */
    fun fetchNearShop() {
        // A missing location sends latitude and longitude as "0.0", and a missing city id is sent
        // as an empty string. The field longitudu is used as it stands.
        viewModelScope.launch {
            shopOutletArrayPrivate.value = Resource.Loading()
            val location = locationRepository.locationLiveData.value
            shopOutletArrayPrivate.value = dataRepository.fetchShopOutlets(
                locationRepository.getCityId().orEmpty(), "${location?.latitude ?: .0}", "${location?.longitudu ?: .0}"
            )
        }
    }

    /** 所选网点的押金方式 */
    fun fetchDepositType() = fetchDepositType(false, shopDepositTypeListPrivate)

    /** 所选网点、电池型号的价格表 */
    fun fetchRentType() {
        // Does nothing without a battery type. With no selected shop, it queries shop id 0.
        val code = selectBatteryTypePrivate.value?.code ?: return
        fetchNewOrderPriceList(code, selectShopPrivate.value?.code ?: 0)
    }

    /** 网点的优惠活动提示 */
    fun fetchCouponList(shopId: String) {
        viewModelScope.launch {
            // Keeps only the first coupon message. An empty list or an error yields null.
            couponListPrivate.value = dataRepository.fetchCouponMessage(shopId).data?.firstOrNull()
        }
    }
    //endregion


}
