/*
 * Builds a callback that passes the certification status resource, null included, unchanged to the
 * fragment's observeCertificationState.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.remote.Resource

internal fun userCertificationStatusObserver(fragment: HomeFragment): (Resource<UserCertificationStatusDTO.UserCertificationStatus>?) -> Unit = { resource ->
    fragment.observeCertificationState(resource)
}
