// Stand-in for the Tiny image compression library (com.zxy.tiny.callback.BitmapCallback), which the
// registry does not serve.
package com.zxy.tiny.callback;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void callback(boolean isSuccess, Bitmap bitmap, Throwable t);
}
