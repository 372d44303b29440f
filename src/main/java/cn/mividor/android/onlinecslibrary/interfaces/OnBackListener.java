/*
 * Host callback invoked on back actions to close the SDK view.
 */
package cn.mividor.android.onlinecslibrary.interfaces;

/**
 * @description:点击左上角图标（返回）监听
 */
public interface OnBackListener {
    void onBack();
}
