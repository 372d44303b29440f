/*
 * Full-screen, untitled dialog that shows the given image addresses in a banner, opening on the
 * given position, and closes from the toolbar's close button. Its data comes only from constructor
 * arguments.
 */
package cn.net.evdavan.ui.component.home.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import cn.net.evdavan.R
import cn.net.evdavan.databinding.DetailBannerDialogBinding

/**
 * 轮播点开大图界面
 *
 * @property position 初始显示的图片位置
 * @property imageList 图片地址列表
 */
class DetailBannerDialog(
    val position: Int = 0,
    private val imageList: List<String> = emptyList()
): DialogFragment() {

    lateinit var binding: DetailBannerDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (after rotation or a restored process), it has lost what it was
        // shown with, so it closes.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit and first assigned here, so reading it before onCreateView throws.
        binding = DetailBannerDialogBinding.inflate(inflater, container, false)
        // Item clicks are handled by a listener that does nothing except return true.
        binding.detailDialogBanner.setOnItemClickListener { i: Int, view: ImageView? -> true }
        // watch(position) opens the banner on the image at the constructor's position, with
        // PhotoLoader loading images into this same banner view.
        binding.detailDialogBanner.overlayStatusBar(false)
            .duration(0)
            .imageData(imageList)
            .imageLoader(PhotoLoader(binding.detailDialogBanner))
            .watch(position)
        binding.detailBannerToolbar.rlClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
