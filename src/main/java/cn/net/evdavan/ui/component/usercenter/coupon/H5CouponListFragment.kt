/*
 * Shows the coupon-list web page in a bridged web view and answers calls the page makes back into
 * native code. The page URL is built from the user token plus optional navigation params, and the
 * coupon strings from the arguments go into itemMap before the view is returned. A page event
 * either hands a list of selected coupon codes back to the previous screen or starts a rental
 * flow. That flow checks for an existing rent order and goes straight to lease ordering, or else
 * runs a cabinet QR scan, a battery type choice and the prohibition and agreement fetches before
 * opening the agreement screen.
 */
package cn.net.evdavan.ui.component.usercenter.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.H5OfflineCommonLayoutBinding
import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.SelectDialog
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.ui.component.COUPON_PATH
import cn.net.evdavan.ui.component.H5OfflineBaseFragment
import cn.net.evdavan.ui.component.NO_CODE_LEASE_ORDER_PATH
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.ErrorPopWebViewClient
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint(H5OfflineBaseFragment::class)
class H5CouponListFragment : Hilt_H5CouponListFragment() {

    /**
     * Lazy, so the arguments are read only on first use; requireArguments throws if the fragment
     * was created without a bundle.
     */
    private val args by lazy { H5CouponListFragmentArgs.fromBundle(requireArguments()) }

    override val webView: DWebView get() = binding.webview

    private val orderViewModel: OrderViewModel by viewModels()

    override fun setWebViewData() {
        val url = "$COUPON_PATH?token=${DataRepository.getUserToken()}"
        // Extra params are appended after the token, e.g. params "a=1" with token T gives
        // "COUPON_PATH?token=T&a=1"; null or blank params leave the URL unchanged.
        val realUrl = if (args.params.isNullOrBlank()) url else "$url&${args.params}"
        // The client is given the same URL that is then loaded.
        binding.webview.webViewClient = ErrorPopWebViewClient(this@H5CouponListFragment, realUrl)
        binding.webview.loadUrl(realUrl)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = H5OfflineCommonLayoutBinding.inflate(inflater, container, false)
        binding.titleBar.root.setVisibility(View.VISIBLE)
        binding.titleBar.rlClose.setOnClickListener { popFragment() }
        binding.titleBar.title = getString(R.string.h5_coupon_list_title)
        // The system back press and the title bar close button both go through popFragment, so web
        // history is walked back before the fragment leaves the stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) { popFragment() }
        setStoreData()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Calls the page handler "window.onfocus" with a single empty-string argument on every
        // resume, including a return from a screen this fragment opened.
        webView.callHandler("window.onfocus", arrayOf(""))
    }

    private fun popFragment() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun setStoreData() {
        // Null arguments are stored as empty strings, so both keys are always present in itemMap.
        itemMap["suggestCoupons"] = args.suggestCoupons ?: ""
        itemMap["allCoupons"] = args.allCoupons ?: ""
    }

    @JavascriptInterface
    override fun showModal(arg: Any?, handler: CompletionHandler<String?>) {
        // JavascriptInterface methods are called on the WebView's bridge thread, not the main
        // thread, so the dialog is built on the UI thread.
        requireActivity().runOnUiThread(Runnable {
            val json = JSONObject(arg.toString())
            // A missing key falls back to an empty string for the title, content and confirm text.
            val title = if (json.has("title")) json.get("title") as String else ""
            val content = if (json.has("content")) json.get("content") as String else ""
            val confirmText = if (json.has("confirmText")) json.get("confirmText") as String else ""

            CommonTipsDialog(
                requireActivity(),
                title,
                content,
                confirmText,
            ).show()
        })
    }

    @JavascriptInterface
    fun emit(arg: Any?) {
        requireActivity().runOnUiThread(Runnable {
            try {
                val json = JSONObject(arg.toString())
                val name = if (json.has("name")) json.get("name").toString() else ""
                // A missing name becomes "", and any name not listed below does nothing.
                when (name) {
                    "selectCoupon" -> {
                        val codes = json.getJSONArray("args")
                        // The page's args array becomes an ArrayList of Ints, e.g. [12, 34] gives
                        // [12, 34].
                        val value = ArrayList((0 until codes.length()).map { codes.getInt(it) })
                        val previousBackStackEntry = findNavController().previousBackStackEntry
                        // The selection goes back to the screen below on the stack through its
                        // SavedStateHandle under "select_coupon_list", as the list of coupon
                        // codes that the order screens read. Nothing is set when there is no
                        // previous entry.
                        previousBackStackEntry?.savedStateHandle?.set("select_coupon_list", value)
                    }

                    "toUseClickActivityCard", "toUseClickCoupon" -> {
                        toUseClick()
                    }
                }
            } catch (e: Exception) {
                // A malformed payload or a missing "args" array is caught here and only printed,
                // so the page gets no error back.
                e.printStackTrace()
            }
        })
    }

    private fun toUseClick() {
        // On success the existing order data drives the lease-order screen, and a null companyId
        // becomes 0. On failure the user is sent to scan a cabinet QR code instead.
        this.orderViewModel.fetchRentOrderCheck { success, data ->
            if (success) {
                findNavController().safeNavigate(H5CouponListFragmentDirections.actionH5CouponListFragmentToH5LeaseOrderFragment(
                        path = NO_CODE_LEASE_ORDER_PATH,
                        devId = data?.cabinet,
                        shopId = data?.shopId,
                        companyId = data?.companyId?.toInt() ?: 0
                    )
                )
            } else {
                startScanner(requireContext(), "请扫描换电柜二维码") { qr ->
                    when {
                        // Only a cabinet QR code with data leads on to the goods lookup for that
                        // cabinet.
                        qr is QrDetail.Cabinet && qr.data != null -> {
                            this@H5CouponListFragment.orderViewModel.fetchShopGoodsForCabinet(
                                qr.data
                            ) { shopOutlet, shopGoodsTypes ->
                                showGoodsTypeList(shopOutlet, shopGoodsTypes)
                            }
                        }

                        // QrDetail.NoScanner produces no toast. Any other result shows the
                        // wrong-code message.
                        qr is QrDetail.NoScanner -> {
                        }

                        else -> {
                            toast("请扫描正确的换电柜二维码")
                        }
                    }
                }
            }
        }
    }

    internal fun showGoodsTypeList(
        shopOutlet: ShopOutlet,
        shopGoodsTypeData: ShopGoodsTypeDTO.ShopGoodsType
    ) {
        val batteryGoods = shopGoodsTypeData.battery
        // An empty or null battery list stops the flow with a toast. A single battery skips the
        // dialog.
        if (batteryGoods.isNullOrEmpty()) {
            toast("暂无电池，请更换换电柜")
            return
        }
        if (batteryGoods.size == 1) {
            checkConfig(shopOutlet, batteryGoods[0])
            return
        }
        // The dialog starts with index 0 selected, and the chosen index i maps straight back into
        // batteryGoods.
        SelectDialog().show(
            requireActivity(),
            "请选择电池型号",
            batteryGoods.map { it.showBatteryType },
            0,
            false,
            null,
            ContextCompat.getColor(requireActivity(), R.color.theme_color)
        ) { _, _, i -> checkConfig(shopOutlet, batteryGoods[i]) }
    }

    internal fun checkConfig(shopOutlet: ShopOutlet, batteryGoods: BatteryGoods) {
        // The agreement config is fetched only inside this callback, so the prohibition check
        // finishes before navigation. A null companyId is sent as 0 here but passed through as
        // null to the config fetch.
        this.orderViewModel.fetchOrderProhibited(
            requireContext(),
            shopOutlet.companyId ?: 0,
            batteryGoods.code
        ) { success ->
            this@H5CouponListFragment.orderViewModel.fetchAgreementConfig(
                companyId = shopOutlet.companyId
            ) { config ->
                val type = if (config?.isOpenNoCode == true) "newRent" else "rent"
                // Config with isOpenNoCode true gives "newRent", while false or a null config
                // gives "rent". The current time in the r parameter makes each built URL distinct.
                val url = Constants.baseHost + resources.getString(R.string.pay_rent_agreement_path_v2) + "?" + "tp=ls&" + "r=" + System.currentTimeMillis()
                val action =
                    H5CouponListFragmentDirections.actionH5CouponListFragmentToAgreementFragment(
                        url = url,
                        rentType = type,
                        devId = shopOutlet.devId,
                        shopOutlet = shopOutlet,
                        batteryGoods = batteryGoods
                    )
                findNavController().safeNavigate(action)
            }
        }
    }

    /**
     * Returns this fragment as the bridge API object, so its JavascriptInterface methods such as
     * emit and showModal are the ones the page reaches.
     */
    override val jsBridgeApiClass: H5CouponListFragment get() = this

}
