// Stand-in for the cabinet Bluetooth module (cn.net.pelrovex.bluetoothmodule), a device the build
// cannot reach.
package cn.net.pelrovex.bluetoothmodule.entity;

/** One step of a Bluetooth exchange. */
public class InteractProcess {
    private final int errorCode;
    private final String interactMessage;

    public InteractProcess(int errorCode, String interactMessage) {
        this.errorCode = errorCode;
        this.interactMessage = interactMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getInteractMessage() {
        return interactMessage;
    }
}
