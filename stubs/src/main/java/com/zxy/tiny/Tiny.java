// Stand-in for the Tiny image compression library (com.zxy.tiny.Tiny), which the registry does not
// serve.
package com.zxy.tiny;

import com.zxy.tiny.core.CompressEngine;

/** Entry of the compression chain: Tiny.getInstance().source(...).asBitmap()... */
public class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public CompressEngine source(byte[] bytes) {
        return new CompressEngine(bytes);
    }

    /** An unreadable file gives a source that fails to compress. */
    public CompressEngine source(java.io.File file) {
        try {
            return new CompressEngine(java.nio.file.Files.readAllBytes(file.toPath()));
        } catch (java.io.IOException e) {
            return new CompressEngine(null);
        }
    }

    public static class BitmapCompressOptions {
    }

    /** quality: JPEG quality 0–100 of the compressed image. */
    public static class FileCompressOptions extends BitmapCompressOptions {
        public int quality = 76;
    }
}
