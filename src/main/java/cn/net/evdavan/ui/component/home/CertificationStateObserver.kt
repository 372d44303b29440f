package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.remote.Resource

internal class CertificationStateObserver(private val fragment: HomeFragment) :
    (Resource<UserCertificationStatusDTO.UserCertificationStatus>?) -> Unit {

    /**
     * The resource may be null; the fragment receives it with no filtering or default applied
     * here.
     */
    override fun invoke(resource: Resource<UserCertificationStatusDTO.UserCertificationStatus>?) {
        fragment.observeCertificationState(resource)
    }
}
