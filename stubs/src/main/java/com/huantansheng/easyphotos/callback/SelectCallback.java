// Stand-in for EasyPhotos' result callback (com.huantansheng.easyphotos.callback.SelectCallback),
// which the registry does not serve.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
