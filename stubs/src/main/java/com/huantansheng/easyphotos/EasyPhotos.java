// Stand-in for EasyPhotos' album entry (com.huantansheng.easyphotos.EasyPhotos), which the registry
// does not serve.
package com.huantansheng.easyphotos;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Both builders ignore the camera flag, width flag and image engine, which EasyPhotos' album uses.
 */
public class EasyPhotos {
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera,
            boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera,
            boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(fragment.requireActivity());
    }
}
