/*
 * Shared no-op callback that ignores whether an image load succeeded.
 */
package cn.net.evdavan.ui.component.home

/**
 * 默认的图片加载结果回调，不做处理
 */
internal object HomeViewModelPreLoadImageCallback: (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {

    }
}
