// Stand-in for the Tiny image compression library (com.zxy.tiny.core.FileCompressEngine), which the
// registry does not serve.
package com.zxy.tiny.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes the source as a JPEG of the options' quality to a temp file and answers at once on the
 * calling thread; an undecodable source fails.
 */
public class FileCompressEngine {
    private final byte[] source;
    private int quality = new Tiny.FileCompressOptions().quality;

    FileCompressEngine(byte[] source) {
        this.source = source;
    }

    public FileCompressEngine withOptions(Tiny.FileCompressOptions options) {
        quality = options.quality;
        return this;
    }

    public void compress(FileCallback callback) {
        Bitmap bitmap = source == null ? null : BitmapFactory.decodeByteArray(source, 0, source.length);
        if (bitmap == null) {
            callback.callback(false, null, new IllegalArgumentException("source is not an image"));
            return;
        }
        try {
            File out = File.createTempFile("tiny", ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }
            callback.callback(true, out.getPath(), null);
        } catch (Exception e) {
            callback.callback(false, null, e);
        }
    }
}
