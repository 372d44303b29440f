// Stand-in for EasyPhotos' image loader hook (com.huantansheng.easyphotos.engine.ImageEngine), which
// the registry does not serve.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/** Loads album thumbnails; the stand-in album (the system picker) never calls it. */
public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
