/*
 * Starts the emergency Bluetooth exchange by opening the scanner as soon as the activity is
 * created. A valid cabinet QR code is logged and handed to BluetoothExchangingActivity through the
 * "cabinetId" extra. Whatever that activity returns is copied as this activity's own result before
 * it finishes.
 */
package cn.net.evdavan.ui.component.emergency

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import cn.net.evdavan.databinding.BluetoothExchangeBatteryActivityBinding
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.business.ExchangeBP
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 应急蓝牙换电入口：扫换电柜二维码，再由 [BluetoothExchangingActivity] 通过蓝牙换电。
 * 换电完成时以 RESULT_OK 结束，MainActivity 随后刷新订单。
 */
@AndroidEntryPoint(AppCompatActivity::class)
class BluetoothExchangeBatteryActivity : Hilt_BluetoothExchangeBatteryActivity() {

    @Inject
    lateinit var globalRepository: GlobalRepository

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    /**
     * Registered as a property because activity-result launchers must be registered before the
     * activity is started.
     */
    private val exchangingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Whatever the result code, including a cancel, it is forwarded and this activity
            // closes.
            setResult(it.resultCode, it.data)
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(BluetoothExchangeBatteryActivityBinding.inflate(layoutInflater).root)
        startScanner(this, "请扫描换电柜二维码") { qrDetail ->
            val cabinetId = qrDetail.data
            // A non-cabinet result or an empty cabinet id ends the flow; only QrDetail.NoScanner
            // results end it without a toast.
            if (qrDetail !is QrDetail.Cabinet || cabinetId.isNullOrEmpty()) {
                if (qrDetail !is QrDetail.NoScanner) globalRepository.showToast("请扫描换电柜二维码")
                finish()
                return@startScanner
            }
            cosBuriedPoint.send(ExchangeBP().scanExchange(cabinetId))
            exchangingLauncher.launch(
                Intent(this, BluetoothExchangingActivity::class.java).putExtra("cabinetId", cabinetId)
            )
        }
    }
}
