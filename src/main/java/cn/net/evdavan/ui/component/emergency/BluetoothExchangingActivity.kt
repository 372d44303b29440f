/*
 * Shows a loading dialog driven by the view model's loading LiveData while the exchange runs, then
 * finishes as soon as the single response callback arrives.
 */
package cn.net.evdavan.ui.component.emergency

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import cn.net.evdavan.databinding.BluetoothExchangingActivityBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.ui.widget.LoadingDialog
import cn.net.pelrovex.bluetoothmodule.entity.InteractResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 蓝牙换电中：向 extra "cabinetId" 的换电柜发蓝牙换电指令。成功时记录换电并以 RESULT_OK 结束，
 * 失败时提示原因后结束。
 */
@AndroidEntryPoint(AppCompatActivity::class)
class BluetoothExchangingActivity : Hilt_BluetoothExchangingActivity() {

    @Inject
    lateinit var globalRepository: GlobalRepository

    private val viewModel: BluetoothExchangingViewModel by viewModels()

    private val loading: LoadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(BluetoothExchangingActivityBinding.inflate(layoutInflater).root)
        observe(viewModel.loading) {
            if (it) loading.showLoadingDialog() else loading.dismiss()
        }
        // A missing extra becomes an empty id and is still passed to the view model.
        val cabinetId = intent.getStringExtra("cabinetId") ?: ""
        // Only InteractResponse.Fail counts as a failure; any other response records the exchange
        // and sets RESULT_OK. The activity finishes either way.
        viewModel.bluetoothExchange(cabinetId, this) { response ->
            if (response is InteractResponse.Fail) {
                // A null message falls back to a generic failure text.
                globalRepository.showToast(response.msg ?: "换电失败")
            } else {
                viewModel.fetchRecordBluetoothExchange(cabinetId)
                setResult(RESULT_OK)
            }
            finish()
        }
    }
}
