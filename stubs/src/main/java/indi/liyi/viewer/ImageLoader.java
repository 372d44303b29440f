// Stand-in for image-viewer (indi.liyi.viewer.ImageLoader), which the registry does not serve.
package indi.liyi.viewer;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageLoader {

    public interface LoadCallback {
        void onLoadStarted(Drawable placeholder);

        void onLoadSucceed(Drawable drawable);

        void onLoadFailed(Drawable error);
    }

    public abstract void displayImage(Object src, ImageView imageView, LoadCallback callback);
}
