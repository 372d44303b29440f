package cn.net.evdavan.ui.component.home

/** Day-pool card top button; shares the cardOrderTopButton handler. */
internal fun dayPoolTopButtonListener(receiver: HomeFragment.ClickProxy): () -> Unit =
    receiver::cardOrderTopButton
