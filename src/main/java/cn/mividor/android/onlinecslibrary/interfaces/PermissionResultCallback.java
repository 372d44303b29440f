package cn.mividor.android.onlinecslibrary.interfaces;

/**
 * @Description:权限回调监听
 */
public interface PermissionResultCallback {

    /**
     * @param permissions      申请的权限
     * @param grantResultsFlag 是否申请成功标识
     * @description:申请结果回调接口
     */
    void onResult(String[] permissions, boolean[] grantResultsFlag);
}
