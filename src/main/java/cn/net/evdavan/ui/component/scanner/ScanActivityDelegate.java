package cn.net.evdavan.ui.component.scanner;

/**
 * Holds the listener of the scan in progress between startScanner and ScannerActivity; the
 * activity hands its result to it and then clears it.
 */
public final class ScanActivityDelegate {
    private static final ScanActivityDelegate INSTANCE = new ScanActivityDelegate();

    private QrScannerListener qrScannerListener;

    private ScanActivityDelegate() {
    }

    public static ScanActivityDelegate getInstance() {
        return INSTANCE;
    }

    public QrScannerListener getQrScannerListener() {
        return qrScannerListener;
    }

    public void setQrScannerListener(QrScannerListener qrScannerListener) {
        this.qrScannerListener = qrScannerListener;
    }
}
