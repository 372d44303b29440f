/*
 * Hosts a bike-collection web page in a bridged WebView and keeps a per-user count of how often
 * the forced variant was shown. On view creation the counter is raised or reset through
 * CollectBikeViewModel, then a query URL is built from the user token, device, status bar height,
 * bike type, counter and optional battery info, and loaded. Back presses walk the WebView history
 * first, and only non-forced pages may then close. Closing by back or by backPreviousPageAgr also
 * publishes the entrance type and clears the shared bike info in GlobalRepository.
 */
package cn.net.evdavan.ui.component.collectbike

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BridgeFragmentBinding
import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.web.dsbridge.BaseJsBridgeApi
import cn.net.evdavan.util.ErrorPopWebViewClient
import cn.net.evdavan.util.safePopBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CollectBikeFragment : Hilt_CollectBikeFragment() {

    lateinit var binding: BridgeFragmentBinding

    private val collectBikeViewModel by viewModels<CollectBikeViewModel>()
    private val orderViewModel by activityViewModels<OrderViewModel>()

    /**
     * The userId is appended to this prefix, so a null collectBikeInfo gives a key ending in
     * "null" that all such cases share.
     */
    private var saveCollectBikeTimesKey = "collect_bike_show_times_"

    private val args: CollectBikeFragmentArgs by lazy {
        CollectBikeFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to this fragment's lifecycle; the binding it reads is assigned below, before any
        // press can arrive. For a "force" page with no history the press is consumed and nothing
        // happens, so back cannot leave it.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                if (args.collectBikeType != "force") {
                    closePage()
                    GlobalRepository.collectBikeEntranceType.value = args.collectBikeEntranceType
                    GlobalRepository.collectBikeInfoLiveData.value = null
                }
            }
        }
        binding = BridgeFragmentBinding.inflate(inflater, container, false)
        // Pins text zoom at 100 percent so page text keeps its own size.
        binding.webview.settings.setTextZoom(100)
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Reloads each time the fragment is shown again, so the page is fetched afresh.
            binding.webview.reload();
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before getLocalShowTimes below, so the number sent to the page is read after this
        // update.
        if (args.collectBikeType == "force") {
            //保存数据
            saveCollectBikeShowTimes()
        } else {
            //删除数据
            deleteLocalShowTimes()
        }
        val density = requireContext().resources.displayMetrics.density
        // Registered with a null namespace so the page calls CallBackApi methods directly.
        binding.webview.addJavascriptObject(CallBackApi(), null)

        val number = getLocalShowTimes()
        // Missing info fields become empty strings, so the query still carries cid=, voltage= and
        // btd=.
        var cid = args.collectBikeInfo?.companyId ?: ""
        var voltage = args.collectBikeInfo?.batteryGoods?.voltage ?: ""
        var btd = args.collectBikeInfo?.batteryGoods?.code ?: ""

        // statusHeight is divided by density, e.g. 72 and 3.0 give 24.0; the r= timestamp makes
        // every URL distinct.
        val url: String = StringBuffer().append(Constants.baseHost)
            .append(resources.getString(R.string.edit_bike_path))
            .append("token=")
            .append(DataRepository.userToken)
            .append("&deviceId=")
            .append(Constants.deviceId)
            .append("&heightStatus=")
            .append(Constants.statusHeight / density)
            .append("&appType=")
            .append("android-app-user")
            .append("&bikeType=")
            .append(args.collectBikeType)
            .append("&number=")
            .append(number)
            .append("&")
            .append("cid=")
            .append(cid)
            .append("&")
            .append("voltage=")
            .append(voltage)
            .append("&")
            .append("btd=")
            .append(btd)
            .append("&")
            .append("r=")
            .append(System.currentTimeMillis())
            .toString()

        // the query carries the user token, so only the part before it is logged
        Log.i("CollectBikeFragment", "url=" + url.substringBefore("token="))
        binding.webview.webViewClient = (ErrorPopWebViewClient(this, url))
        binding.webview.loadUrl(url)
    }

    private fun saveCollectBikeShowTimes() {
        var times = getLocalShowTimes()
        // Counting stops once the stored count reaches collectBikeForceCount: with a limit of 3,
        // stored 2 becomes 3 and stored 3 returns. Without info the limit is 0, so nothing is
        // saved.
        if(times >= (args.collectBikeInfo?.collectBikeForceCount ?: 0)){
            return
        }
        var times_key = saveCollectBikeTimesKey + args.collectBikeInfo?.userId
        var times_value = times + 1
        collectBikeViewModel.saveCollectBikeShowTimes(times_key, times_value)
    }

    private fun getLocalShowTimes() : Int{
        var times_key = saveCollectBikeTimesKey + args.collectBikeInfo?.userId
        var times = collectBikeViewModel.getCollectBikeShowTimes(times_key)
        return times
    }

    private fun deleteLocalShowTimes(){
        var times_key = saveCollectBikeTimesKey + args.collectBikeInfo?.userId
        // Resets by writing 0 under the same key instead of removing it.
        collectBikeViewModel.saveCollectBikeShowTimes(times_key,0)
    }

    private fun closePage() {
        safePopBackStack()
    }

    /**
     * JavascriptInterface methods are called off the main thread, so each one posts its navigation
     * to the UI thread.
     */
    inner class CallBackApi : BaseJsBridgeApi(this@CollectBikeFragment) {

        /**
         * 退回到上一个页面
         */
        @JavascriptInterface
        override fun backPreviousPage(msg: Any, handler: CompletionHandler<String>) {
            // Closes even a forced page, unlike the back button, and leaves GlobalRepository
            // unchanged.
            requireActivity().runOnUiThread {
                closePage()
            }
        }

        /**
         * 退回到上一个页面
         */
        @JavascriptInterface
        fun backPreviousPageAgr(msg: Any, handler: CompletionHandler<String>) {
            // Same close plus the GlobalRepository updates that the back button makes for
            // non-forced pages.
            requireActivity().runOnUiThread {
                closePage()
                GlobalRepository.collectBikeEntranceType.value = args.collectBikeEntranceType
                GlobalRepository.collectBikeInfoLiveData.value = null
            }
        }
    }
}
