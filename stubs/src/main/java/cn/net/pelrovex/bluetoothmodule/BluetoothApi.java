// Stand-in for the cabinet Bluetooth module (cn.net.pelrovex.bluetoothmodule), a device the build
// cannot reach.
package cn.net.pelrovex.bluetoothmodule;

import android.content.Context;
import cn.net.pelrovex.bluetoothmodule.entity.InteractProcess;
import cn.net.pelrovex.bluetoothmodule.entity.InteractResponse;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Talks to a swap cabinet over Bluetooth. No cabinet is in range here: an exchange answers at once
 * that none was found, and processFlow reports no steps.
 */
public class BluetoothApi {
    /** Code of an exchange that found no cabinet. */
    public static final int CODE_DEVICE_NOT_FOUND = 1001;

    public BluetoothApi(Context context) {
    }

    /** Steps of the exchange in progress (errorCode 400: cabinet is swapping; 1005: failed). */
    public Flow<InteractProcess> getProcessFlow() {
        return FlowKt.emptyFlow();
    }

    /** Sends the exchange command (json) to cabinet devId, signed with userToken. */
    public InteractResponse emergencyExchangeAll(String devId, String userToken, String json) {
        return new InteractResponse.Fail(null, "未搜索到换电柜蓝牙，请靠近换电柜后重试", CODE_DEVICE_NOT_FOUND);
    }
}
