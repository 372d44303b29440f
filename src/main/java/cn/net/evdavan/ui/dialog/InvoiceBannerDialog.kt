/*
 * Shows a list of image URLs as a banner in a full-window dialog with a transparent background,
 * plus a page indicator under the images. The banner's item-change events drive the indicator,
 * which is sized to the number of images. Tapping any image closes the dialog. show() adjusts the
 * window before the dialog appears.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import cn.net.evdavan.R
import cn.net.evdavan.databinding.DialogInvoiceBannerBinding
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.ui.component.home.banner.PhotoLoader

class InvoiceBannerDialog(context: FragmentActivity, imageList: List<String>) : Dialog(context) {

   private var binding: DialogInvoiceBannerBinding = DialogInvoiceBannerBinding.inflate(LayoutInflater.from(context))

    init {

        val banner = binding.invoiceBanner
        // Every item tap dismisses the dialog, whatever the position.
        banner.setOnItemClickListener { position, drawee ->
            dismiss()
            true
        }
        banner.overlayStatusBar(false)
            .duration(0)
            .imageData(imageList)
            .imageLoader(PhotoLoader(banner))
            .watch(0)
        // On every page change, the indicator receives the total count and the new position. For
        // example, on the second of three images it gets (3, 1).
        banner.setOnItemChangedListener { position, drawee ->
            binding.indicator.onPageChanged(imageList.size, position)
        }

        // The indicator gets one dot per image, 8 dp apart. The selected dot is 9 dp wide and
        // white, the others are 8 dp wide and grey.
        binding.indicator.indicatorConfig.setIndicatorSize(imageList.size)
        binding.indicator.indicatorConfig.setIndicatorSpace(getDp(8).toInt())
        binding.indicator.indicatorConfig.setNormalWidth(getDp(8).toInt())
        binding.indicator.indicatorConfig.setSelectedWidth(getDp(9).toInt())
        binding.indicator.indicatorConfig.setNormalColor(ContextCompat.getColor(context, R.color.bg_common_grey11))
        binding.indicator.indicatorConfig.setSelectedColor(ContextCompat.getColor(context, R.color.white))

        setContentView(binding.root)
        setCancelable(true)
    }

    /**
     * The window attributes are applied before super.show(), so the first frame already uses the
     * full-screen, transparent layout.
     */
    override fun show() {
        window?.setGravity(Gravity.CENTER)
        val params: WindowManager.LayoutParams? = getWindow()?.attributes
        getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Setting the decor padding to zero, together with MATCH_PARENT width and height, lets the
        // content fill the whole window with no default inset.
        getWindow()?.getDecorView()?.setPadding(0, 0, 0, 0)
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        getWindow()?.setAttributes(params)
        super.show()
    }
}
