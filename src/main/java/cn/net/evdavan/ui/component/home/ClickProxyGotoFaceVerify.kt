/*
 * Returns a listener that passes the tapped authentication data to securityVerifyTackle.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.domain.AuthenticationDO

internal fun gotoFaceVerifyListener(fragment: HomeFragment): (AuthenticationDO) -> Unit = {
    fragment.userViewModel.securityVerifyTackle(it)
}
