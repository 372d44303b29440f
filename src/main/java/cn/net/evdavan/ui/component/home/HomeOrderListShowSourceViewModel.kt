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

    /** Card that opened a detail page (cabinet or shop) before the order list shows. */
    var homeOrderListShowSource: HomeOrderListShowSource = HomeOrderListShowSource.NONE

    private val orderListShowSource = MutableLiveData(HomeOrderListShowSource.NONE)

    fun getOrderListShowSource(): LiveData<HomeOrderListShowSource> = orderListShowSource

    fun setHomeOrderListShowSource(source: HomeOrderListShowSource) {
        orderListShowSource.value = source
    }

    /** Once an order is created, the cabinet or shop card it came from no longer matters. */
    fun setIgnoreCabinetType() {
        homeOrderListShowSource = HomeOrderListShowSource.NONE
    }
}
