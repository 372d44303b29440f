package cn.net.evdavan.ui.component.home

/** Cabinet list top button; shares the cardOrderTopButton handler. */
internal fun cabinetTopButtonListener(receiver: HomeFragment.ClickProxy): () -> Unit =
    receiver::cardOrderTopButton
