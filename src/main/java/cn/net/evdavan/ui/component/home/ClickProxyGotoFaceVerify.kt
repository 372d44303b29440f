package cn.net.evdavan.ui.component.home

import cn.net.evdavan.repository.entity.domain.AuthenticationDO

class ClickProxyGotoFaceVerify(
    private val fragment: HomeFragment
) : Function1<AuthenticationDO, Unit> {
    /**
     * Hands the authentication data to the user view model's security verification step.
     */
    override fun invoke(it: AuthenticationDO) {
        fragment.userViewModel.securityVerifyTackle(it)
    }
}
