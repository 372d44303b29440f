package cn.net.evdavan.ui.component.home

/** Nearby cabinet tap: opens the recommended cabinets for that devId on the fragment itself. */
internal fun onClickNearCabinetListener(fragment: HomeFragment): (String) -> Unit =
    fragment::gotoRecommendCabinet
