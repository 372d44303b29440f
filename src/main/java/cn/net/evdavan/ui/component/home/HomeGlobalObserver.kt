package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.domain.GeoSearchDO

/** Forwards the bottom-view hidden flag, null included, to the fragment. */
internal fun hiddenBottomViewObserver(fragment: HomeFragment): (Boolean?) -> Unit = { hidden ->
    fragment.observerHiddenBottomView(hidden)
}

/** Forwards each login-page close notice to the fragment. */
internal fun loginPageCloseNotifyObserver(fragment: HomeFragment): (Boolean) -> Unit = { pageClose ->
    fragment.observerLoginPageCloseNotify(pageClose)
}

/** Forwards the searched address, null included, to the fragment. */
internal fun searchAddressObserver(fragment: HomeFragment): (GeoSearchDO?) -> Unit = { result ->
    fragment.observeSearchResult(result)
}
