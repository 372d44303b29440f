/*
 * Builds a callback that hands each certification referer straight to the fragment's
 * observeCertificationReferer, with no filtering.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.CertificationReferer

internal fun certificationRefererObserver(fragment: HomeFragment): (CertificationReferer) -> Unit = { referer ->
    fragment.observeCertificationReferer(referer)
}
