package cn.net.evdavan.ui.component.home

internal class FaqChangeModelCountDownTimeObserver(private val fragment: HomeFragment) :
    (Long?) -> Unit {

    /**
     * Null time values are forwarded, so the fragment must tolerate a missing countdown.
     */
    override fun invoke(time: Long?) {
        fragment.observeFaqChangeModelCountDownTime(time)
    }
}
