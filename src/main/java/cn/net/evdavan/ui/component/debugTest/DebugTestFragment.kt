/*
 * Runs a debug screen where the user types or scans a URL, opens it in the web destination, and
 * can view offline package versions. onCreateView inflates a data-binding layout and hands it an
 * EventProxy, whose methods the layout's handlers call. EventProxy reads and writes
 * binding.urlText and passes URL saving and version lookup to DebugTestViewModel. The system back
 * press and the toolbar close button both just pop the back stack. The last saved URL is filled in
 * when the view is created, and binding must be set before any EventProxy method runs.
 */
package cn.net.evdavan.ui.component.debugTest

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.DebugTestFragmentBinding
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class DebugTestFragment : Hilt_DebugTestFragment() {

    /**
     * Set only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DebugTestFragmentBinding

    private val debugTestViewModel by viewModels<DebugTestViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DebugTestFragmentBinding.inflate(inflater, container, false)
        binding.eventProxy = EventProxy()
        //返回
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The callback is registered with the fragment as lifecycle owner, so it works only
            // while the fragment is started and is removed when the fragment is destroyed.
            findNavController().popBackStack()
        }
        binding.testToolbar.rlClose.setOnClickListener { findNavController().popBackStack() }
        // 回显上次保存的测试url
        debugTestViewModel.getUrl()?.let { if (it.isNotBlank()) binding.urlText.setText(it) }
        return binding.root
    }

    /**
     * This is an inner class so its handlers can reach binding, the NavController and the view
     * model of the enclosing fragment.
     */
    inner class EventProxy {
        fun openTestPage() {
            // Null or blank text falls through to the toast. Non-blank text is opened and then
            // saved exactly as typed, without trimming, and the early return skips the toast.
            binding.urlText.text?.let { text ->
                if (text.isNotBlank()) {
                    // 获取用户输入的URI
                    Log.d("----->", "openTestPage: $text")
                    findNavController().navigate(R.id.web_native_fragment, Bundle().apply { putString("url", text.toString()) })
                    // 保存url到本地
                    debugTestViewModel.saveTestUrl(text.toString())
                    return
                }
            }
            toast("请扫描正确的URI二维码")
        }

        fun scanRecognition() {
            // A BaseQr result with non-null data only fills the field, and the user still has to
            // open it. NoScanner is ignored, and any other result shows a toast.
            startScanner(requireContext(), "请扫描想要打开的url链接", hidePhoto = true) { detail ->
                when (detail) {
                    is QrDetail.BaseQr -> detail.data?.let { uri -> binding.urlText.setText(uri) }
                    is QrDetail.NoScanner -> {}
                    else -> toast("请扫描正确的url二维码")
                }
            }
        }

        fun showVersion() {
            val builder = StringBuilder()
            // Each row is indexed 0 to 2, which matches the three-element rows that getVersion
            // builds.
            debugTestViewModel.getVersion().forEach { version ->
                builder.append("业务名称：${version[0]}\n")
                builder.append("访问类型：${version[1]}\n")
                builder.append("版本号：${version[2]}\n")
            }
            // 去掉末尾多余的换行
            if (builder.isNotEmpty()) {
                // Every row ends with "\n", so dropping the last character removes only the final
                // newline, turning "A\nB\nC\n" into "A\nB\nC". The emptiness guard avoids deleting
                // at index -1 when there are no rows.
                builder.deleteCharAt(builder.length - 1)
            }
            CommonTipsDialog(requireContext(), title = "版本信息", describe = builder.toString(), confirmText = "我知道了").show()
        }
    }
}
