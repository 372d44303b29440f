package cn.net.evdavan.ui.component.home

internal class UserCodeObserver(private val fragment: HomeFragment) : (String?) -> Unit {

    /**
     * A null or empty user code is forwarded without any checks here.
     */
    override fun invoke(userCode: String?) {
        fragment.observeUserCode(userCode)
    }
}
