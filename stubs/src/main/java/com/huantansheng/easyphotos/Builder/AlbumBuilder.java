// Stand-in for EasyPhotos' album builder (com.huantansheng.easyphotos.Builder.AlbumBuilder), which
// the registry does not serve. The album is the system's image picker; the filters are not applied
// and the picked images (up to the count) are returned.
package com.huantansheng.easyphotos.Builder;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class AlbumBuilder {
    private final FragmentActivity activity;
    private int count = 1;

    public AlbumBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public AlbumBuilder setMinFileSize(long minFileSize) {
        return this;
    }

    public AlbumBuilder setGif(boolean showGif) {
        return this;
    }

    public AlbumBuilder setVideo(boolean showVideo) {
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean showPuzzleMenu) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean showCleanMenu) {
        return this;
    }

    /** Up to count images; more than one lets the picker return several. */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** The authority for camera shots; the album shows no camera. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public void start(SelectCallback callback) {
        PickFragment fragment = new PickFragment();
        fragment.callback = callback;
        fragment.count = count;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "EasyPhotosPick").commitAllowingStateLoss();
    }

    /** Headless fragment that opens the picker and hands its result to the callback. */
    public static class PickFragment extends Fragment {
        SelectCallback callback;
        int count = 1;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
            startActivityForResult(intent, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) return;
            ArrayList<Photo> photos = new ArrayList<>();
            if (data != null && data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount() && i < count; i++)
                    photos.add(new Photo(data.getClipData().getItemAt(i).getUri()));
            } else if (data != null && data.getData() != null) photos.add(new Photo(data.getData()));
            if (photos.isEmpty()) {
                callback.onCancel();
                return;
            }
            callback.onResult(photos, false);
        }
    }
}
