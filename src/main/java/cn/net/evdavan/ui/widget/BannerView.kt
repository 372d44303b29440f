/*
 * Shows a list of banner entries as a looping image carousel with an indicator, and acts on taps
 * by opening a web page or copying text. setBannerAdapter wires together the image adapter, the
 * tap handler and the page-change listener. Images load through Coil, with the decoder chosen from
 * the URL's ending. The two public lambda properties run after the built-in tap handling and on
 * each page selection. start, stop, destroy and getCurrentItem pass straight through to the inner
 * banner.
 */
package cn.net.evdavan.ui.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController

import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetBannerBinding
import cn.net.evdavan.repository.entity.dto.BannerDTO
import cn.net.evdavan.util.combinedUrlParams

import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.load
import coil.request.ImageRequest

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

class BannerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Inflated and attached to this layout during construction, so the inner banner exists before
     * any method here is called.
     */
    private val binding = WidgetBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called with the tapped position after handleBannerClick has acted on that entry; the default
     * does nothing.
     */
    var setOnClickBannerListener: (index: Int) -> Unit = { }
    var setOnChangeBannerListener: (index: Int) -> Unit = { }

    /**
     * 设置适配器
     */
    fun setBannerAdapter(bannerList: List<BannerDTO.BannerInfo>) {
        // Only the URLs go to the adapter, while bannerList stays captured by the tap closure so a
        // position maps back to its full entry.
        val imageUrls = bannerList.map { it.imgUrl }
        val bannerImageAdapter = object : BannerImageAdapter<String>(imageUrls) {
            override fun onBindView(
                holder: BannerImageHolder?, data: String?, position: Int, size: Int
            ) {
                holder?.imageView?.apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    loadImage(this, data, R.drawable.transparent_placeholder)
                }
            }
        }
        binding.banner.apply {
            // 指示器
            setIndicator(RectangleIndicator(context))
            setAdapter(bannerImageAdapter, true)
            // 点击监听
            setOnBannerListener { data, position ->
                bannerList[position].also {
                    handleBannerClick(it)
                }
                setOnClickBannerListener.invoke(position)
            }
            // 页面改变监听
            addOnPageChangeListener(onChangeListener)
            // 循环
            isAutoLoop(true)
        }
    }

    /**
     * 页面切换监听
     */
    val onChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

        // Reads setOnChangeBannerListener at call time, so a lambda assigned after the adapter is
        // set still receives later selections.
        override fun onPageSelected(position: Int) {
            setOnChangeBannerListener.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) { }
    }

    /**
     * 加载图片
     */
    private val gifImageLoader by lazy {
        // Built only when the first GIF loads; API 28 and above use the platform ImageDecoder
        // path, older versions use Coil's GifDecoder.
        val builder = ImageLoader(context).newBuilder()
        builder.components {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
    }
    private val svgImageLoader by lazy {
        // A separate loader holding the SVG decoder, also created only on first use.
        val builder = ImageLoader(context).newBuilder()
        builder.components {
            add(SvgDecoder.Factory())
        }.build()
    }
    private fun loadImage(imageView: ImageView, image: String?, placeholderImage: Int) {
        val context = imageView.context
        // The branch comes from a case-sensitive check of the ending, e.g. a.gif uses
        // gifImageLoader, while a.GIF or a.png falls to the default loader; null or blank shows
        // only the placeholder.
        when {
            image.isNullOrBlank() -> {
                imageView.load(placeholderImage)
            }
            image.endsWith(".gif") -> {
                val request = ImageRequest.Builder(context)
                    .data(image)
                    .target(imageView)
                    .apply {
                        error(placeholderImage)
                        placeholder(placeholderImage)
                    }
                    .build()
                gifImageLoader.enqueue(request)
            }
            image.endsWith(".svg") -> {
                val request = ImageRequest.Builder(context)
                    .data(image)
                    .target(imageView)
                    .apply {
                        error(placeholderImage)
                        placeholder(placeholderImage)
                    }
                    .build()

                svgImageLoader.enqueue(request)
            }
            else -> {
                imageView.load(image) {
                    error(placeholderImage)
                    placeholder(placeholderImage)
                }
            }
        }
    }

    /**
     * 处理页面点击事件
     */
    private fun handleBannerClick(bannerInfo: BannerDTO.BannerInfo?) {
        // Entries that are neither link nor copy type are ignored, and link is checked first, so
        // an entry flagged as both navigates.
        bannerInfo ?: return
        when {
            bannerInfo.isLinkType -> {
                // 跳转web页
                navigateToWeb(bannerInfo.skipContent, bannerInfo.code)
            }
            bannerInfo.isCopyType -> {
                // 复制内容
                copyToClipboard(bannerInfo.skipContent)
            }
        }
    }

    /**
     * 前往Web页面
     */
    private fun navigateToWeb(url: String?, bannerId: Int?) {
        url ?: return
        // Looks up the navigation controller through the view hierarchy, so this view must sit
        // inside a navigation host.
        val navController = findNavController()
        navController.navigate(R.id.web_native_fragment, Bundle().apply {
            // Appends extendFrom=banner and bannerId to the URL, sending 0 when the code is
            // missing, then passes the result under the key url.
            val fullUrl = url.combinedUrlParams(mapOf(
                "extendFrom" to "banner",
                "bannerId" to (bannerId ?: 0).toString()
            ))
            putString("url", fullUrl)
        })
    }

    /**
     * 复制到剪切板
     */
    private fun copyToClipboard(content: String?) {
        // A null skip content copies nothing and shows no toast.
        content ?: return
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText("skipContent", content)
        )
        Toast.makeText(context, "内容已复制", Toast.LENGTH_SHORT).show()
    }

    /**
     * 开始自动播放
     */
    fun start() {
        binding.banner.start()
    }

    /**
     * 结束播放
     */
    fun stop() {
        binding.banner.stop()
    }

    /**
     * 销毁
     */
    fun destroy() {
        binding.banner.destroy()
    }

    /**
     * 获取当前页面位置
     */
    fun getCurrentItem() = binding.banner.currentItem
}
