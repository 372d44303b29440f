/*
 * Holds typed references to the views of the protocols_fragment layout and one bindable title
 * string, and offers static factories that either inflate that layout or attach to a view that is
 * already inflated. Both inflate paths and the bind path end in ViewDataBinding helpers keyed by
 * R.layout.protocols_fragment. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setTitle and the rebind
 * logic, while this type only stores the value and the view handles.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.PlaceholderView;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class ProtocolsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar commonToolbar;

    @NonNull
    public final ImageView ivForumClose;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final RelativeLayout rlClose;

    @NonNull
    public final PlaceholderView statusBarHolder;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Last title passed to setTitle; getTitle returns it, and the subclass reads it when it pushes
     * text into toolbarTitle.
     */
    @Bindable
    protected String mTitle;

    /**
     * The view arguments arrive already located by the subclass and are stored once in final
     * fields, so the handles stay fixed for the life of the binding; _localFieldCount goes to the
     * superclass unchanged.
     */
    protected ProtocolsFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Toolbar commonToolbar, ImageView ivForumClose, PDFView pdfView,
        RelativeLayout rlClose, PlaceholderView statusBarHolder, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbar = commonToolbar;
        this.ivForumClose = ivForumClose;
        this.pdfView = pdfView;
        this.rlClose = rlClose;
        this.statusBarHolder = statusBarHolder;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * The implementation stores the value and schedules a rebind rather than writing the view
     * right away.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        // Returns null until setTitle has been called with a value.
        return mTitle;
    }

    @NonNull
    public static ProtocolsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; as with
        // LayoutInflater, attachToRoot false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ProtocolsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProtocolsFragmentBinding>inflateInternal(inflater, R.layout.protocols_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ProtocolsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ProtocolsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the returned root view is not attached to any
        // parent.
        return ViewDataBinding.<ProtocolsFragmentBinding>inflateInternal(inflater, R.layout.protocols_fragment, null, false, component);
    }

    @NonNull
    public static ProtocolsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ProtocolsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a protocols_fragment layout; the result of the shared bind
        // lookup is cast to this type.
        return (ProtocolsFragmentBinding)bind(component, view, R.layout.protocols_fragment);
    }
}
