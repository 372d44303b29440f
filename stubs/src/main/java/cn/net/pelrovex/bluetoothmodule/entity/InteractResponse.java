// Stand-in for the cabinet Bluetooth module (cn.net.pelrovex.bluetoothmodule), a device the build
// cannot reach.
package cn.net.pelrovex.bluetoothmodule.entity;

/** Outcome of a Bluetooth exchange: data from the cabinet, a message and a code. */
public abstract class InteractResponse {
    private final Object data;
    private final String msg;
    private final int code;

    InteractResponse(Object data, String msg, int code) {
        this.data = data;
        this.msg = msg;
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public static final class Fail extends InteractResponse {
        public Fail(Object data, String msg) {
            this(data, msg, -1);
        }

        public Fail(Object data, String msg, int code) {
            super(data, msg, code);
        }
    }
}
