package cn.net.evdavan.ui.component.home

/** Cabinet card scan exchange: calls cardExchangeBattery on the click proxy. */
internal fun scanSwitchBikeListener(clickProxy: HomeFragment.ClickProxy): () -> Unit =
    clickProxy::cardExchangeBattery
