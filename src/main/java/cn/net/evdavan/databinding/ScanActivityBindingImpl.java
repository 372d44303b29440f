/*
 * Maps the inflated scan_activity layout into thirteen slots, wires four clickable views to one
 * callback dispatcher and sets a fixed title on the included toolbar. Construction ends in
 * invalidateAll, which leaves only bit 0x8. The next executeBindings sees that bit, attaches the
 * listeners and the title in one pass, then runs the toolbar's bindings. Each listener carries a
 * source id from 1 to 4, and _internalCallbackOnClick switches on it to call the matching
 * ClickProxy method. The toolbar is local field 0, so its invalidation, pending state and
 * lifecycle owner are relayed from here.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScanActivityBindingImpl extends ScanActivityBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 holds the included toolbar in slot 5; slots 6 to 12 are the id views below
        // and slots 1 to 4 the tagged clickable views, 13 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.scan_layout, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.scan_view, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.bottom_layout, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.flashlight_layout, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.custom_text_layout, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.photo_album_layout, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.tips, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mSelectPhotoClickListener;
    private final android.view.View.OnClickListener mNoCodeExchangeClickListener;
    private final android.view.View.OnClickListener mToggleTorchClickListener;
    private final android.view.View.OnClickListener mCustomClickListener;

    public ScanActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 13-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScanActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included toolbar. Views go in the base constructor's
        // order, so slot 8 (bottom layout) is passed first and slot 1 (flashlight icon) third.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[5]
            , (me.devilsen.czxing.view.CosScanView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tag on the root and on the four clickable views; the toolbar is
        // registered as a child binding instead.
        this.flashlightIv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoAlbumIv.setTag(null);
        // Makes the toolbar's rebind requests go through this binding.
        setContainedBinding(this.scanToolbar);
        this.tvCustomText.setTag(null);
        this.tvNoCodeExchange.setTag(null);
        setRootTag(root);
        // listeners
        mSelectPhotoClickListener = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mNoCodeExchangeClickListener = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mToggleTorchClickListener = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCustomClickListener = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, since the first executeBindings attaches them when it
        // sees bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the all-ones start becomes 0x8, the only bit executeBindings
                // acts on.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the toolbar too makes a full rebind refresh its views.
        scanToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work also counts, even when this binding's own flags are 0.
        if (scanToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the one setClickProxy notifies with and id 3 goes to setContext; any other id
        // stores nothing and returns false.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy) variable);
        }
        else if (3 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy ClickProxy) {
        // The listeners are already attached and read this field on each click, so a new proxy
        // works at once; bit 0x2 and notifyPropertyChanged(2) only record the change.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Only stored for getContext: no dirty bit, no notification and no rebind.
        this.mContext = Context;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar observes data under the same lifecycle.
        scanToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeScanToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScanToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding ScanToolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other fields are reported as not
        // affecting this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a setter during binding survive
        // and trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy clickProxy = mClickProxy;

        // Runs only when 0x8 is set, that is after invalidateAll. A setClickProxy call alone gives
        // dirtyFlags 0x2, and 0x2 & 0x8 = 0, so the listeners are not reattached and the title is
        // not reset.
        if ((dirtyFlags & 0x8L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.flashlightIv, this.mToggleTorchClickListener);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.photoAlbumIv, this.mSelectPhotoClickListener);
            // Fixed title, set once per full invalidation, before the toolbar's bindings run
            // below.
            this.scanToolbar.setTitle("扫一扫");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvCustomText, this.mCustomClickListener);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvNoCodeExchange, this.mNoCodeExchangeClickListener);
        }
        // Executes the toolbar's pending bindings, which applies the title set above in this same
        // pass.
        executeBindingsOn(scanToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired; an id outside 1 to 4 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // Each case copies mClickProxy into a local, so the null check and the call use
                // the same reference; a null proxy makes the click a no-op.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.toggleTorchState();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.onCustomClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.selectPhoto();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.noCodeExchange();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scanToolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): context
        flag 3 (0x8L): null
    flag mapping end*/
}
