// Stand-in for czxing's QR writer (me.devilsen.czxing.code.BarcodeWriter), which the registry does
// not serve. It draws a square of black and white modules made from the content's bytes, so the
// same content always gives the same picture; it is not a readable QR code.
package me.devilsen.czxing.code;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.StandardCharsets;

public class BarcodeWriter {
    private static final int MODULES = 21;

    public Bitmap write(String content, int size) {
        return write(content, size, Color.BLACK);
    }

    /** The dark modules are drawn in the given colour. */
    public Bitmap write(String content, int size, int color) {
        byte[] bytes = (content == null ? "" : content).getBytes(StandardCharsets.UTF_8);
        int side = Math.max(size, MODULES);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        int cell = side / MODULES;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                int mx = Math.min(x / cell, MODULES - 1);
                int my = Math.min(y / cell, MODULES - 1);
                int bit = my * MODULES + mx;
                boolean dark = bytes.length > 0 && ((bytes[(bit / 8) % bytes.length] >> (bit % 8)) & 1) == 1;
                bitmap.setPixel(x, y, dark ? color : Color.WHITE);
            }
        }
        return bitmap;
    }
}
