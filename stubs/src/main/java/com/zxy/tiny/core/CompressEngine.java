// Stand-in for the Tiny image compression library (com.zxy.tiny.core.CompressEngine), which the
// registry does not serve.
package com.zxy.tiny.core;

/** The source image of one compression. */
public class CompressEngine {
    private final byte[] source;

    public CompressEngine(byte[] source) {
        this.source = source;
    }

    public BitmapCompressEngine asBitmap() {
        return new BitmapCompressEngine(source);
    }

    public FileCompressEngine asFile() {
        return new FileCompressEngine(source);
    }
}
