package cn.net.evdavan.ui.component.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Activity-scoped record of which home card led to the next order-list display.
 */
@HiltViewModel
class HomeOrderListShowSourceViewModel @Inject constructor() : ViewModel() {

    private val orderListShowSource = MutableLiveData(HomeOrderListShowSource.NONE)

    /** Card that opened a detail page (cabinet or shop), or the new order, before the order list shows. */
    var homeOrderListShowSource: HomeOrderListShowSource
        get() = orderListShowSource.value ?: HomeOrderListShowSource.NONE
        set(value) = setHomeOrderListShowSource(value)

    fun getOrderListShowSource(): LiveData<HomeOrderListShowSource> = orderListShowSource

    @JvmName("postHomeOrderListShowSource")
    fun setHomeOrderListShowSource(source: HomeOrderListShowSource) {
        orderListShowSource.value = source
    }

    /** Once an order is created, the cabinet or shop card it came from no longer matters. */
    fun setIgnoreCabinetType() {
        homeOrderListShowSource = HomeOrderListShowSource.NONE
    }
}
