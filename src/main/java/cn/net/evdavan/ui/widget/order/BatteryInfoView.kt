/*
 * A custom Android view that shows an order's battery details: battery type, deposit, loss service
 * fee and shop outlet name. Callers fill the fields through the setters. The inner ClickProxy is
 * bound to the layout and handles taps: choosing a battery type from batteryTypeList in a dialog,
 * or scanning a cabinet QR code. Results go back to the caller through the two listener
 * properties.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import cn.net.evdavan.databinding.WidgetOrderBatteryInfoBinding
import cn.net.evdavan.library.utils.SelectDialog
import cn.net.evdavan.library.utils.showToast
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.scanner.startScanner

class BatteryInfoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {

    var batteryTypeList: List<BatteryGoods> = listOf()
    /**
     * Holds the label of the current choice. The dialog uses it to preselect an entry, and it
     * changes only when the user picks from the dialog.
     */
    var showBatteryType: String = ""

    var selectedBatteryTypeListener: (batteryGoods: BatteryGoods) -> Unit = {}

    var scanCabinetListener: (id: String) -> Unit = {}

    /**
     * The binding is inflated without a parent, so it only appears once init adds its root to this
     * layout.
     */
    var binding = WidgetOrderBatteryInfoBinding.inflate(LayoutInflater.from(context))
    init {
        addView(binding.root)
        binding.clickProxy = ClickProxy()
        // Runs with the default false, so both battery layouts start non-clickable and their icons
        // start hidden.
        setBatteryClickable()
    }

    inner class ClickProxy {
        fun switchBatteryType() {
            // With no types loaded, the tap does nothing and no dialog opens.
            if (batteryTypeList.isEmpty()) return
            // indexOfLast gives -1 when no label matches showBatteryType. When labels repeat, the
            // last match is preselected.
            SelectDialog().show(context, "请选择电池", batteryTypeList.map { it.showBatteryType }, batteryTypeList.indexOfLast { it.showBatteryType == showBatteryType }) { _, _, position ->
                val goods = batteryTypeList[position]
                showBatteryType = goods.showBatteryType
                selectedBatteryTypeListener.invoke(goods)
            }
        }

        fun openScan() {
            startScanner(context, "请扫描换电柜二维码") {
                if (it is QrDetail.Cabinet) {
                    // A cabinet result with null data is passed on as an empty string, so the
                    // listener always receives a non-null id.
                    scanCabinetListener.invoke(it.data ?: "")
                }else if(it is QrDetail.NoScanner){
                    // No scan result available, nothing to report
                }
                else {
                    showToast(context, "请扫描正确的换电柜二维码")
                }
            }
        }
    }

    fun setBatteryType(batteryType: String = "-") {
        binding.batteryType.text = batteryType
    }
    private fun setBatteryClickable(isClickable: Boolean = false) {
        binding.batteryLayout.isClickable = isClickable
        binding.selectBatteryLayout.isClickable = isClickable
        if (isClickable) {
            binding.batteryTypeIcon.visibility = VISIBLE
            binding.selectBatteryIcon.visibility = VISIBLE
        } else {
            binding.batteryTypeIcon.visibility = GONE
            binding.selectBatteryIcon.visibility = GONE
        }
    }
    fun setBatteryDepositRmb(depositRmb: String = "-") {
        binding.depositValue.text = depositRmb
    }

    /**
     * When hidden, the value is also reset to "-", so a stale amount is not left behind.
     */
    fun setBatteryLossServiceRmbValue(lossServiceRmb: String = "-", isShow: Boolean = true) {
        if (isShow) {
            binding.lossServiceTitle.visibility = VISIBLE
            binding.lossServiceValue.visibility = VISIBLE
            binding.lossServiceValue.text = lossServiceRmb
        }else {
            binding.lossServiceTitle.visibility = GONE
            binding.lossServiceValue.visibility = GONE
            binding.lossServiceValue.text = "-"
        }
    }

    fun setShopOutletName(name: String = "") {
        binding.shop.text = name
    }

    fun setShopOutletChangeState(supportChangeShop: Boolean) {
        binding.shop.isClickable = supportChangeShop
    }

     /**
      * true shows batteryLayout and false shows selectBatteryLayout; exactly one of the two is
      * visible afterwards.
      */
     fun setSelectBatteryLayoutShowState(isShowSelectBattery: Boolean){
         if (isShowSelectBattery){
             binding.selectBatteryLayout.visibility = GONE
             binding.batteryLayout.visibility = VISIBLE
         }else {
             binding.selectBatteryLayout.visibility = VISIBLE
             binding.batteryLayout.visibility = GONE
         }
     }

    /**
     * Only visibility changes here; texts stay as they were. A later setBatteryLossServiceRmbValue
     * call with isShow true shows the loss service rows again.
     */
    fun setRenewHiddenElement(){
          binding.selectBatteryIcon.visibility = GONE
          binding.scanBatteryCabinet.visibility = GONE
          binding.batteryTypeIcon.visibility = GONE
          binding.lossServiceTitle.visibility = GONE
          binding.lossServiceValue.visibility = GONE
    }
}
