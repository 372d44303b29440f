/*
 * Wraps a BannerView so its setters can be chained, each returning this builder, and passes
 * playback calls through.
 */
package cn.net.evdavan.ui.widget

import cn.net.evdavan.repository.entity.dto.BannerDTO

class BannerViewBuilder(private val bannerView: BannerView) {

    fun setBannerAdapter(bannerList: List<BannerDTO.BannerInfo>): BannerViewBuilder {
        bannerView.setBannerAdapter(bannerList)
        return this
    }

    fun setOnClickBannerListener(listener: (index: Int) -> Unit): BannerViewBuilder {
        bannerView.setOnClickBannerListener = listener
        return this
    }

    fun setOnChangeBannerListener(listener: (index: Int) -> Unit): BannerViewBuilder {
        bannerView.setOnChangeBannerListener = listener
        // Fires the new listener once with index 0, so the caller sees the first page without
        // waiting for a page change.
        bannerView.onChangeListener.onPageSelected(0)
        return this
    }

    fun start() {
        bannerView.start()
    }

    fun stop() {
        bannerView.stop()
    }

    fun destroy() {
        bannerView.destroy()
    }

    /**
     * 获取实际位置
     */
    fun getCurrentIndex(): Int {
        // Subtracts one from the banner's current item and clamps the result at zero, e.g. item 3
        // gives 2 and item 0 gives 0.
        return (bannerView.getCurrentItem() - 1).coerceAtLeast(0)
    }
}
