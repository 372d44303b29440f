/*
 * Finds, once at construction, the first back-facing camera whose characteristics report a flash,
 * and switches its torch on or off through CameraManager. A null cameraId means no such camera
 * exists or the lookup failed. In that case hasFlash reports false, and openFlash and closeFlash
 * return without doing anything. Camera access errors are logged and swallowed, never thrown to
 * callers.
 */
package cn.mividor.android.onlinecslibrary.utils;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

/**
 * @Description: 闪光灯打开关闭
 */
public class FlashLampHelper {

    private final CameraManager cameraManager;
    /**
     * Null until a match is found; it is the only state the other methods read.
     */
    private String cameraId; // 闪光灯对应的相机ID

    public FlashLampHelper(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // Runs after cameraManager is assigned, since the search needs it.
        initCameraId();
    }

    /**
     * 初始化摄像头ID
     */
    private void initCameraId() {
        try {
            for (String id : cameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);

                // 找到后置摄像头且支持闪光灯
                if (flashAvailable != null && flashAvailable &&
                        lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    // An absent characteristic (null) rules the camera out; the first match wins
                    // and ends the loop, so later cameras are not checked.
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            Log.e("----->GYYX", "初始化相机id异常：" + e);
            // Reset to null so a failed lookup reads as no flash.
            cameraId = null;
        }
    }

    /**
     * 判断是否有闪光灯
     */
    public boolean hasFlash() {
        Log.i("----->GYYX", "判断当前设备是否有闪光灯" + (cameraId != null));
        return cameraId != null;
    }

    /**
     * 打开闪光灯
     */
    public void openFlash() {
        if (cameraId == null) {
            return;
        }

        try {
            cameraManager.setTorchMode(cameraId, true);//true为打开
            Log.i("----->GYYX", "打开闪光灯");
        } catch (CameraAccessException e) {
            Log.e("----->GYYX", "打开闪光灯异常：" + e);
        }
    }

    /**
     * 关闭闪光灯
     */
    public void closeFlash() {
        if (cameraId == null) {
            return;
        }

        try {
            cameraManager.setTorchMode(cameraId, false);//false为关闭
            Log.i("----->GYYX", "关闭闪光灯");
        } catch (CameraAccessException e) {
            Log.e("----->GYYX", "关闭闪光灯异常：" + e);
        }
    }

}
