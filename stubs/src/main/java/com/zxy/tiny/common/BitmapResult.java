// Stand-in for the Tiny library's result (com.zxy.tiny.common.BitmapResult), which the registry
// does not serve.
package com.zxy.tiny.common;

import android.graphics.Bitmap;

public class BitmapResult {
    public boolean success;
    public Bitmap bitmap;
    public Throwable throwable;
}
