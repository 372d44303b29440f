/*
 * Hosts a local H5 page for returning a leased battery inside a DWebView and answers the calls
 * that page makes through the JS bridge. Page data is set by first asking the view model for a
 * city id, then loading an asset URL whose query carries the token, rent number, location and
 * stored battery data. The page's emit messages start either a cabinet QR scan or the self-return
 * screen. A scanned cabinet id is kept in cabinetId and sent to fetchReturnBattery, and the
 * observed result opens the cabinet operation result screen. Bridge methods are called off the
 * main thread, so each one posts its work to the UI thread.
 */
package cn.net.evdavan.ui.component.offlease

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.databinding.H5OfflineCommonLayoutBinding
import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.library.dsbridge.DWebView
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.FaqControlDTO
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.H5OfflineBaseFragment
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.BigIconCommonDialog
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * Hilt generates Hilt_OffLeaseFragment on top of H5OfflineBaseFragment, so this class gets
 * injection and the shared H5 page behaviour through that generated parent.
 */
@AndroidEntryPoint(H5OfflineBaseFragment::class)
class OffLeaseFragment : Hilt_OffLeaseFragment() {
    private val offLeaseViewModel by viewModels<OffLeaseViewModel>()
    /**
     * Activity-scoped, so the location is shared with other fragments of the same activity rather
     * than fetched here.
     */
    private val locationViewModel by activityViewModels<LocationViewModel>()
    private val faqViewModel by activityViewModels<FaqViewModel>()

    private val args: OffLeaseFragmentArgs by lazy {
        OffLeaseFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Stays empty until a cabinet QR code is scanned, and is then passed on to the result screen.
     */
    private var cabinetId = "";

    override val webView: DWebView
        get() = binding.webview

    override val jsBridgeApiClass: H5OfflineBaseFragment
        get() = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = H5OfflineCommonLayoutBinding.inflate(inflater, container, false)
        // Passing this ties the callback to the fragment's lifecycle, so Back pops this
        // destination instead of going through the web view's history.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(offLeaseViewModel.returnBatteryResult, ::handleReturnBatteryResult)
        observe(faqViewModel.faqCallCenter, ::observeFaqCallCenter)
    }

    /**
     * 设置页面数据
     */
    override fun setWebViewData() {
        // getCityId hands the id to loadPage as a callback, so the page loads only once the id is
        // known.
        offLeaseViewModel.getCityId(::loadPage)
    }

    private fun loadPage(cityId: String) {
        val locationData = locationViewModel.locationLiveData.value;
        val latitude = locationData?.latitude ?: 0.0
        val longitude = locationData?.longitudu ?: 0.0
        // The toast is only a warning: nothing returns here, so the page still loads, for example
        // with latitude=0.0&longitude=0.0 when no location is known.
        if (cityId.isEmpty() || latitude == 0.0 || longitude == 0.0) {
            toast("\u2f3f机定位未开启/未授权");
        }
        // The pair's first value becomes batteryStatus and its second becomes batteryNo; a null
        // pair sends both as empty strings.
        val buriedPoint = GlobalRepository.buriedNewReturnData
        val batteryStatus = buriedPoint?.first ?: ""
        val batteryNo = buriedPoint?.second ?: ""
        val url =
            "file:///android_asset/Resource/H5/offLease/offLease.html?token=${DataRepository.getUserToken()}&" +
                    "rentNo=${args.rentNo}&cityId=${cityId}&latitude=${latitude}&longitude=${longitude}&batteryStatus=${batteryStatus}&batteryNo=${batteryNo}&sourceType=${args.sourceType}"
        binding.webview.loadUrl(url)
    }

    /**
     * Loading states are ignored, and a Success without data shows the same error toast as a
     * DataError.
     */
    private fun handleReturnBatteryResult(result: Resource<TakeBatteryDTO.TakeBattery>) {
        if (result is Resource.DataError) {
            toast(result.safeErrorMessage)
        }
        if (result is Resource.Success) {
            result.data?.let {
                findNavController().safeNavigate(
                    OffLeaseFragmentDirections.actionOffLeaseFragmentToCabinetOperateResultFragment(
                        CabinetOperate.Return(),
                        it.rentNo,
                        it.sendCommandCode,
                        args.batteryModel,
                        cabinetId,
                        it.batteryNo,
                        "returnBattery",
                    )
                )
            } ?: toast(result.safeErrorMessage)
        }
    }

    /**
     * Loading shows the global spinner and every final state hides it. The FAQ screen opens only
     * when hasOpen is true; a false flag or an error falls back to fetching the consumer hotline.
     */
    private fun observeFaqCallCenter(faqControlInfo: Resource<FaqControlDTO.FaqControlInfo>) {
        if (faqControlInfo is Resource.DataError) {
            hideGlobalLoading()
            faqViewModel.fetchConsumerHotLine()
        } else if (faqControlInfo is Resource.Loading) {
            showGlobalLoading()
        } else if (faqControlInfo is Resource.Success) {
            hideGlobalLoading()
            if (faqControlInfo.data?.hasOpen == true) {
                findNavController().safeNavigate(
                    OffLeaseFragmentDirections.actionOffLeaseFragmentToFaqFragment()
                )
            } else {
                faqViewModel.fetchConsumerHotLine()
            }
        }
    }

    private fun scanCodeReturnBattery() {
        startScanner(
            requireContext(),
            "请扫描换电柜二维码",
            hidePhoto = true
        ) {
            val qrString = it.data
            // Only a Cabinet code that has data starts the return. The listed wrong types get a
            // toast, and a Cabinet with null data does nothing.
            if (it is QrDetail.Cabinet && qrString != null) {
                // Saved before the request so the result handler can pass the cabinet on to the
                // next screen.
                cabinetId = qrString
                offLeaseViewModel.fetchReturnBattery(args.rentNo, qrString)
            } else if (it is QrDetail.None || it is QrDetail.Bike || it is QrDetail.Extend || it is QrDetail.Battery) {
                toast("请扫描正确的换电柜二维码")
            }
        }
    }

    /**
     * The "selfReturnBattery" tag tells the return screen which flow opened it.
     */
    private fun startReturnBatteryFragment() {
        findNavController().safeNavigate(
            OffLeaseFragmentDirections
                .actionOffLeaseFragmentToReturnBatteryFragment(
                    args.rentNo,
                    args.batteryModel,
                    "selfReturnBattery"
                )
        )
    }

    @JavascriptInterface
    override fun showModal(any: Any?, handler: CompletionHandler<String?>) {
        // The page's callback resumes only when the dialog is confirmed, because
        // handler.complete() is called from the confirm action.
        requireActivity().runOnUiThread {
            val jObject = JSONObject(any.toString())
            val title = jObject["title"] as String
            val confirmText = jObject["confirmText"] as String
            val calledFailView = BigIconCommonDialog(
                requireContext(),
                title = title,
                confirmText = confirmText,
                confirm = { handler.complete() },
            )
            calledFailView.show()
        }
    }

    @JavascriptInterface
    fun emit(any: Any?) {
        requireActivity().runOnUiThread {
            // A message that is not valid JSON, or that has no name, throws a JSONException, which
            // is caught and logged. That failure never reaches the page.
            try {
                val msg = JSONObject(any.toString())
                val name = msg["name"] as String
                if (name == "scanOffLease") {
                    scanCodeReturnBattery()
                }
                if (name == "selfReturnBattery") {
                    startReturnBatteryFragment()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 页面跳转
     */
    @JavascriptInterface
    fun navigateTo(any: Any?) {
        requireActivity().runOnUiThread {
            val arg = JSONObject(any.toString())
            val url = arg.optString("url")
            if (url == "app://question") {
                findNavController().safeNavigate(
                    OffLeaseFragmentDirections.actionOffLeaseFragmentToAppealFragment()
                )
            }
        }

    }

}
