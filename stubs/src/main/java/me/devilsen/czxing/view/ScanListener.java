// Stand-in for czxing's scan callback (me.devilsen.czxing.view.ScanListener), which the registry
// does not serve.
package me.devilsen.czxing.view;

import me.devilsen.czxing.code.BarcodeFormat;

public interface ScanListener {
    void onScanSuccess(String result, BarcodeFormat format);

    void onOpenCameraError();
}
