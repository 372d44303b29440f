package cn.net.evdavan.ui.component.home

/** Order list top button; like the other top-button listeners it runs cardOrderTopButton. */
internal fun orderTopButtonListener(clickProxy: HomeFragment.ClickProxy): () -> Unit =
    clickProxy::cardOrderTopButton
