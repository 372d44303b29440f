package cn.net.evdavan.ui.component.home

/** Shop list top button; all top-button listeners run the same cardOrderTopButton handler. */
internal fun shopTopButtonListener(receiver: HomeFragment.ClickProxy): () -> Unit =
    receiver::cardOrderTopButton
