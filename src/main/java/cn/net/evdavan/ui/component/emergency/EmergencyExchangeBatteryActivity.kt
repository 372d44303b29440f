/*
 * Watches the emergency configuration held by EmergencyExchangeBatteryViewModel; its boolean
 * LiveData drives the tip text and the reload button. EventProxy, bound to the layout, either
 * starts a scan or reloads the config. A scan passes the raw QR content to fetchEmergencyExchange,
 * and a successful exchange closes the activity.
 */
package cn.net.evdavan.ui.component.emergency

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import cn.net.evdavan.databinding.EmergencyExchangeBatteryActivityBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.scanner.startScanner
import dagger.hilt.android.AndroidEntryPoint

/**
 * 应急换电：应急配置开启时，扫换电柜上的码发起应急换电；未开启时显示提示和重新加载。
 */
@AndroidEntryPoint(AppCompatActivity::class)
class EmergencyExchangeBatteryActivity : Hilt_EmergencyExchangeBatteryActivity() {

    private val viewModel: EmergencyExchangeBatteryViewModel by viewModels()

    private lateinit var binding: EmergencyExchangeBatteryActivityBinding

    inner class EventProxy {
        fun emergencyExchange() {
            // Both null (config not loaded) and false make the click do nothing.
            if (viewModel.emergencyExchangeBattery.value != true) return
            // With isAnalyzeQrCode = false the content is not analysed, and the check below
            // expects it as QrDetail.BaseQr.
            startScanner(this@EmergencyExchangeBatteryActivity, "请扫描换电柜二维码", isAnalyzeQrCode = false) { qrDetail ->
                val qrUrl = qrDetail.data
                // Other results and a blank code are ignored without a message.
                if (qrDetail !is QrDetail.BaseQr || qrUrl.isNullOrBlank()) return@startScanner
                viewModel.fetchEmergencyExchange(qrUrl) { success, message ->
                    Toast.makeText(this@EmergencyExchangeBatteryActivity, message, Toast.LENGTH_SHORT).show()
                    // The message is shown either way; on failure the activity stays open so the
                    // user can scan again.
                    if (success) finish()
                }
            }
        }

        fun reloadEmergencyConfig() = viewModel.fetchEmergencyConfig(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmergencyExchangeBatteryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.eventProxy = EventProxy()
        binding.toolbar.rlClose.setOnClickListener { finish() }
        observe(viewModel.emergencyExchangeBattery) {
            // null 为尚未取到配置
            binding.emergencyTips.text = if (it == false) "应急换电暂未开启" else ""
            // The reload button stays visible until the config is known to be on.
            binding.reload.visibility = if (it == true) View.GONE else View.VISIBLE
        }
        // initData runs before the first config request, which uses the same true flag as the
        // reload button.
        viewModel.initData()
        viewModel.fetchEmergencyConfig(true)
    }
}
