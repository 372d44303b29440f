// Stand-in for EasyPhotos (com.huantansheng.easyphotos.utils.bitmap.BitmapUtils), which the
// registry does not serve. Writes the bitmap as a JPEG named <prefix><time>.jpg into dirPath.
package com.huantansheng.easyphotos.utils.bitmap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtils {
    private BitmapUtils() {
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
