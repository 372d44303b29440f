// Stand-in for czxing's code formats (me.devilsen.czxing.code.BarcodeFormat), which the registry
// does not serve.
package me.devilsen.czxing.code;

public enum BarcodeFormat {
    QR_CODE
}
