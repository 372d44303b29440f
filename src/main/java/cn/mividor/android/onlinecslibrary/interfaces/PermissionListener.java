package cn.mividor.android.onlinecslibrary.interfaces;

import androidx.fragment.app.FragmentActivity;

/**
 * @Description:权限监听
 */
public interface PermissionListener {

    /**
     * @param activity    申请权限的主activity
     * @param permissions 申请的权限
     * @param callback    申请结果回调
     * @description:申请权限接口
     */
    void requestPermissions(FragmentActivity activity,
                            String[] permissions,
                            PermissionResultCallback callback);
}
