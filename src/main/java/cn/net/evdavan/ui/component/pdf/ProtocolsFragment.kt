/*
 * Shows a protocol PDF. When the view is created, it reads the title and URL from the navigation
 * arguments, downloads the file into app storage and renders it in the PDF view. The global
 * loading indicator is shown when the download starts and hidden on completion, on error or when
 * the fragment is destroyed. The download id is stored so that onDestroy can cancel a download
 * that is still running.
 */
package cn.net.evdavan.ui.component.pdf

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.databinding.ProtocolsFragmentBinding
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.github.barteksc.pdfviewer.util.FitPolicy
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(Fragment::class)
class ProtocolsFragment : Hilt_ProtocolsFragment() {

    lateinit var binding: ProtocolsFragmentBinding

    /**
     * Holds the id PRDownloader returned for the latest download. It stays 0 until downloadPDF
     * starts one.
     */
    private var downloadId: Int = 0

    private val args: ProtocolsFragmentArgs by lazy {
        ProtocolsFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProtocolsFragmentBinding.inflate(inflater, container, false)

        // The back press and the close button both pop the back stack. The back callback is tied
        // to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        binding.rlClose.setOnClickListener { findNavController().popBackStack() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or blank title falls back to the default preview title.
        binding.title = args.title.takeIf { !it.isNullOrBlank() } ?: "协议预览"
        // The URL is percent-decoded first. If the decoded URL is blank, a toast is shown and
        // nothing is downloaded.
        Uri.decode(args.pdfUrl).takeIf { it.isNotBlank() }?.let {
            downloadPDF("$it", getRootDirPath())
        } ?: kotlin.run {
            toast("PDF地址为空")
        }
    }

    private fun downloadPDF(url: String, dirPath: String) {
        showGlobalLoading()
        // Every download uses the same file name in the given directory, and onDownloadComplete
        // rebuilds the File from that same directory and name.
        downloadId = PRDownloader.download(url, dirPath, "previewPDF.pdf").build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    hideGlobalLoading()
                    val file = File(dirPath, "previewPDF.pdf")
                    // Opens at the first page with 10 units of spacing between pages, scales pages
                    // to fit both width and height, and draws annotations.
                    binding.pdfView.fromFile(file)
                        .defaultPage(0)
                        .spacing(10)
                        .pageFitPolicy(FitPolicy.BOTH)
                        .enableAnnotationRendering(true)
                        .load()
                }

                override fun onError(error: com.downloader.Error) {
                    hideGlobalLoading()
                    toast("PDF下载失败")
                }
            })
    }

    private fun getRootDirPath(): String {
        // Uses the first app-specific external files directory when external storage is mounted or
        // emulated. If that entry is null, or storage is unavailable, it uses the internal
        // filesDir instead.
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED || Environment.isExternalStorageEmulated()) {
            ContextCompat.getExternalFilesDirs(
                requireActivity().applicationContext,
                null
            ).get(0)?.absolutePath ?: requireActivity().applicationContext.filesDir.absolutePath
        } else {
            requireActivity().applicationContext.filesDir.absolutePath
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the loader and cancels the download if the fragment is destroyed while it is still running.
        PRDownloader.cancel(downloadId)
        hideGlobalLoading()
    }

}
