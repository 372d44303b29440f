// Stand-in for czxing's picture decoder (me.devilsen.czxing.code.BarcodeReader), which the registry
// does not serve. It decodes QR codes with ZXing core.
package me.devilsen.czxing.code;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class BarcodeReader {
    private static final BarcodeReader INSTANCE = new BarcodeReader();

    public static BarcodeReader getInstance() {
        return INSTANCE;
    }

    /** Returns null when the bitmap is null or holds no readable QR code. */
    public CodeResult read(Bitmap bitmap) {
        if (bitmap == null) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new CodeResult(new QRCodeReader().decode(binary).getText(), BarcodeFormat.QR_CODE);
        } catch (Exception e) {
            return null;
        }
    }
}
