// Stand-in for the Tiny image compression library (com.zxy.tiny.core.BitmapCompressEngine), which
// the registry does not serve.
package com.zxy.tiny.core;

import android.graphics.BitmapFactory;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.BitmapCallback;
import com.zxy.tiny.common.BitmapResult;

/**
 * Turns the source into a bitmap. The stand-in only decodes it (no downscaling) and answers at
 * once on the calling thread; an undecodable source fails.
 */
public class BitmapCompressEngine {
    private final byte[] source;

    BitmapCompressEngine(byte[] source) {
        this.source = source;
    }

    public BitmapCompressEngine withOptions(Tiny.BitmapCompressOptions options) {
        return this;
    }

    public BitmapResult compressSync() {
        BitmapResult result = new BitmapResult();
        result.bitmap = source == null ? null : BitmapFactory.decodeByteArray(source, 0, source.length);
        result.success = result.bitmap != null;
        if (!result.success) result.throwable = new IllegalArgumentException("source is not an image");
        return result;
    }

    public void compress(BitmapCallback callback) {
        BitmapResult result = compressSync();
        callback.callback(result.success, result.bitmap, result.throwable);
    }
}
