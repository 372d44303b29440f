// Stand-in for EasyPhotos' picked item (com.huantansheng.easyphotos.models.album.entity.Photo), which
// the registry does not serve.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public Uri uri;

    public Photo(Uri uri) {
        this.uri = uri;
    }
}
