package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.CertificationReferer

internal class CertificationRefererObserver(private val fragment: HomeFragment) :
    (CertificationReferer) -> Unit {

    /**
     * The referer is non-null by type, so a null argument fails before forwarding.
     */
    override fun invoke(referer: CertificationReferer) {
        fragment.observeCertificationReferer(referer)
    }
}
