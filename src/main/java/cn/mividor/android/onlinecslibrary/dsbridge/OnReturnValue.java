/*
 * Callback that receives one value of type T through onValue.
 */
package cn.mividor.android.onlinecslibrary.dsbridge;

@SuppressWarnings("unused")
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
