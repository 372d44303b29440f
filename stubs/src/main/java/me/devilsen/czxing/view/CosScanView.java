// Stand-in for czxing's camera scan view (me.devilsen.czxing.view.CosScanView); the camera is a
// device. No camera opens: startScan reports the code the setting evdavan.scan.code gives, if any.
package me.devilsen.czxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import me.devilsen.czxing.code.BarcodeFormat;

public class CosScanView extends FrameLayout {
    private final ScanBoxView scanBox;
    private ScanListener scanListener;

    public CosScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBox = new ScanBoxView(context);
        addView(scanBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScanMode(int mode) {
    }

    public void setScanListener(ScanListener listener) {
        this.scanListener = listener;
    }

    public ScanBoxView getScanBox() {
        return scanBox;
    }

    public void openCamera() {
    }

    public void closeCamera() {
    }

    /**
     * The torch stays off in this stub, unlike czxing, which switches on the camera's flashlight
     * here.
     */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void startScan() {
        String code = System.getProperty("evdavan.scan.code");
        if (code != null && scanListener != null) {
            scanListener.onScanSuccess(code, BarcodeFormat.QR_CODE);
        }
    }

    public void stopScan() {
    }

    public void onDestroy() {
        scanListener = null;
    }
}
