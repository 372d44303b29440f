/*
 * Non-cancelable dialog fragment that downloads a URL through a fragment-scoped view model and
 * shows progress through data binding. When the view model's downSuccess emits, that value is
 * handed to finish and the dialog closes. The download starts from onViewCreated and is saved into
 * the activity's install directory under the given name.
 */
package cn.net.evdavan.ui.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import cn.net.evdavan.databinding.UpdateDownloadLayoutBinding
import cn.net.evdavan.library.utils.installDir
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.view.download.DownLoadingViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialog::class)
class DownloadingDialog(private val url: String = "", val name: String = "cos_bike.apk", val finish: (String) -> Unit = {}) : Hilt_DownloadingDialog() {

    lateinit var binding: UpdateDownloadLayoutBinding
    // Scoped to this fragment, so the view model and its download state live only as long as the
    // dialog.
    private val viewModel by viewModels<DownLoadingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (after rotation or a restored process), it has lost what it was
        // shown with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding the view model and the view lifecycle owner lets the layout's expressions follow
        // the view model's observable values.
        binding = UpdateDownloadLayoutBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // The back key and outside taps cannot close it. It goes away on a successful download or
        // when the system re-creates it.
        isCancelable = false

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setLifecycleOwner(this)

        // Whatever downSuccess carries is passed to finish before the dialog dismisses itself.
        observe(viewModel.downSuccess) {
            finish.invoke(it)
            dismiss()
        }

        Log.i("----->","outputDirectory().absolutePath is ${requireActivity().cacheDir.absolutePath}")

        // Runs each time the view is created, with the install directory as the destination.
        viewModel.download(url, name, requireActivity().installDir.absolutePath)
    }

}
