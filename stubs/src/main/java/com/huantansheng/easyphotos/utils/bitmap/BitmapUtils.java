// Stand-in for EasyPhotos (com.huantansheng.easyphotos.utils.bitmap.BitmapUtils), which the
// registry does not serve. Draws a view into a bitmap; writes a bitmap as a JPEG named
// <prefix><time>.jpg into dirPath.
package com.huantansheng.easyphotos.utils.bitmap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Draws the view, at its laid-out size, into a new bitmap. */
    public static Bitmap createBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void saveBitmapToDir(Activity act, String dirPath, String namePrefix, Bitmap bitmap,
                                       boolean notifyMedia, SaveBitmapCallBack callBack) {
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            act.runOnUiThread(callBack::onCreateDirFailed);
            return;
        }
        File file = new File(dir, namePrefix + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            act.runOnUiThread(() -> callBack.onIOFailed(e));
            return;
        }
        if (notifyMedia) {
            MediaScannerConnection.scanFile(act, new String[]{file.getAbsolutePath()}, null, null);
        }
        act.runOnUiThread(() -> callBack.onSuccess(file));
    }
}
