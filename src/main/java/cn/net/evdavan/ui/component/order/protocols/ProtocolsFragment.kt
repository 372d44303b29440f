/*
 * Shows an agreement PDF whose address comes in as the pdfUrl navigation argument. Once the view
 * exists it shows the global loading indicator and downloads the file into app storage as
 * protocols.pdf. When the download finishes it hides the indicator and renders the file in
 * pdfView; on error it only hides the indicator. The back button and the toolbar close button both
 * pop this screen off the navigation stack.
 */
package cn.net.evdavan.ui.component.order.protocols

import android.content.Context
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
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.github.barteksc.pdfviewer.util.FitPolicy
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

//协议文件展示
@AndroidEntryPoint(Fragment::class)
class ProtocolsFragment : Hilt_ProtocolsFragment() {

    /**
     * Set in onCreateView; the download callback later reads it to reach pdfView.
     */
    lateinit var binding: ProtocolsFragmentBinding

    /**
     * Lazy, so the arguments are parsed on first use in onViewCreated; fromBundle throws there if
     * pdfUrl is missing or null.
     */
    private val args: ProtocolsFragmentArgs by lazy {
        ProtocolsFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProtocolsFragmentBinding.inflate(inflater, container, false)
        // Registered with this fragment as lifecycle owner, so the callback stops with the
        // fragment; back and close both just pop the stack.
        requireActivity().onBackPressedDispatcher.addCallback(this){
            findNavController().popBackStack()
        }
        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener branch hides this indicator, and onDestroy hides it again in case the
        // screen closes before either branch runs.
        showGlobalLoading(this)
        downloadPdfFromInternet(args.pdfUrl, getRootDirPath(requireActivity()))
    }

    //下载PDF
    private fun downloadPdfFromInternet(url: String, dirPath: String) {
        // The file name is fixed, which lets onDownloadComplete rebuild the same path from dirPath
        // to open the result.
        PRDownloader.download(url, dirPath, "protocols.pdf")
            .build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    hideGlobalLoading(this@ProtocolsFragment)
                    val downloadedFile = File(dirPath, "protocols.pdf")
                    // Opens on page 0 with annotations drawn, 10 units between pages, and each
                    // page scaled to fit both width and height.
                    binding.pdfView
                            .fromFile(downloadedFile)
                            .defaultPage(0)
                            .enableAnnotationRendering(true)
                            .spacing(10)
                            .pageFitPolicy(FitPolicy.BOTH)
                            .load();
                }

                // Nothing is rendered on failure, so the PDF view stays empty.
                override fun onError(error: Error) {
                    hideGlobalLoading(this@ProtocolsFragment)
                }
            })
    }

    /**
     * Uses the first app-specific external files directory when external storage is mounted,
     * otherwise internal filesDir; neither needs a storage permission.
     */
    private fun getRootDirPath(context: Context): String {
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val file = ContextCompat.getExternalFilesDirs(
                context.applicationContext,
                null
            )[0]
            file.absolutePath
        } else {
            context.applicationContext.filesDir.absolutePath
        }
    }

    /**
     * Covers leaving the screen while the download is still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideGlobalLoading(this)
    }

}
