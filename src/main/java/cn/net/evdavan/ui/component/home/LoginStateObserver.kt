package cn.net.evdavan.ui.component.home

internal class LoginStateObserver(private val fragment: HomeFragment) : (Boolean?) -> Unit {

    /**
     * A null login state is passed through, leaving observeLoginState to decide how to treat it.
     */
    override fun invoke(loggedIn: Boolean?) {
        fragment.observeLoginState(loggedIn)
    }
}
