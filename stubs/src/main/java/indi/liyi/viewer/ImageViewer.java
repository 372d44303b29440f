// Stand-in for image-viewer (indi.liyi.viewer.ImageViewer), which the registry does not serve.
// A plain FrameLayout that shows the watched image of its list, loaded by the given ImageLoader;
// no paging or zoom.
package indi.liyi.viewer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

public class ImageViewer extends FrameLayout {

    public interface OnItemClickListener {
        boolean onItemClick(int position, ImageView view);
    }

    public interface OnItemChangedListener {
        void onItemChanged(int position, ImageView view);
    }

    private List<?> viewData;
    private ImageLoader loader;
    private OnItemClickListener itemClickListener;
    private OnItemChangedListener itemChangedListener;

    public ImageViewer(Context context) {
        super(context);
    }

    public ImageViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<?> getViewData() {
        return viewData;
    }

    /**
     * The flag is ignored in this stub, unlike image-viewer, where it decides whether the viewer
     * covers the status bar.
     */
    public ImageViewer overlayStatusBar(boolean overlay) {
        return this;
    }

    /**
     * The duration is ignored in this stub, which adds its image view at once with no animation,
     * unlike image-viewer, which times its opening and closing animation by it.
     */
    public ImageViewer duration(int duration) {
        return this;
    }

    public ImageViewer imageData(List<?> list) {
        viewData = list;
        return this;
    }

    public ImageViewer imageLoader(ImageLoader imageLoader) {
        loader = imageLoader;
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChangedListener(OnItemChangedListener listener) {
        itemChangedListener = listener;
    }

    /** Shows the image at position. */
    public void watch(int position) {
        if (viewData == null || position < 0 || position >= viewData.size() || loader == null) return;
        removeAllViews();
        final ImageView view = new ImageView(getContext());
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        view.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(position, view);
        });
        if (itemChangedListener != null) itemChangedListener.onItemChanged(position, view);
        loader.displayImage(viewData.get(position), view, new ImageLoader.LoadCallback() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadSucceed(Drawable drawable) {
                view.setImageDrawable(drawable);
            }

            @Override
            public void onLoadFailed(Drawable error) {
                view.setImageDrawable(error);
            }
        });
    }
}
