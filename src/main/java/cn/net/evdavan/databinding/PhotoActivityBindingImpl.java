/*
 * Concrete binding for photo_activity. The constructor fills four slots with mapBindings: root 0,
 * included toolbar 1, shutter 2 and preview 3. It registers the toolbar binding as a contained
 * binding and creates one click listener with source id 1 that calls back into
 * _internalCallbackOnClick. The mask mDirtyFlags records what changed: 0x1 for a toolbar change,
 * 0x2 for setClickProxy and 0x4 for invalidateAll. executeBindings takes and clears that mask
 * under the object lock, wires the shutter click only when 0x4 is set, and then runs the toolbar
 * binding's own pass. The click reads mClickProxy at click time, so a new proxy needs no new
 * listener.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The shutter view hands its click to the click proxy; executeBindings also runs the included
 * binding. The setters store the variables and notify their BR ids.
 */
public class PhotoActivityBindingImpl extends PhotoActivityBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; the include on the root (index 0) puts
        // photo_toolbar_layout's binding into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"photo_toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.photo_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The preview has no expressions, so it is found by its id and placed in slot 3.
        sViewsWithIds.put(cn.net.evdavan.R.id.preview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PhotoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an Object[4] that the private
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included toolbar binding is observed as local field 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (cn.net.evdavan.databinding.PhotoToolbarLayoutBinding) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that marked the view for mapBindings is cleared once the view is held in its
        // slot.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.photoToolbar);
        this.takePhoto.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId on each click; with a single callback,
        // _internalCallbackOnClick does not branch on it.
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x4 is the full-rebind bit, and the pass it triggers covers
                // what the other bits would.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind here also redoes the toolbar's bindings.
        photoToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding.
        if (photoToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the BR id of clickProxy, the same id setClickProxy notifies; any other id returns
        // false so the caller knows the variable is not in this layout.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.photo.PhotoActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.photo.PhotoActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // The lock matches the one in executeBindings, so a bit set during a pass is kept for
            // the next pass and not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its LiveData bindings follow this lifecycle
        // too.
        photoToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoToolbar((cn.net.evdavan.databinding.PhotoToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoToolbar(cn.net.evdavan.databinding.PhotoToolbarLayoutBinding PhotoToolbar, int fieldId) {
        // fieldId 0 is BR._all, meaning the whole child changed; it sets 0x1 and returns true to
        // ask for a rebind, while other property ids are ignored.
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
        synchronized(this) {
            // Snapshot and clear under the lock; changes after this point set new bits and trigger
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the mask is 0x4, so the listener is attached once; a later
        // setClickProxy leaves only 0x2 and the listener is not set again.
        if ((dirtyFlags & 0x4L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.takePhoto, mCallback1);
        }
        // Runs after this binding's own work, so the toolbar pass comes last.
        executeBindingsOn(photoToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied into a local so the null check and the call see the same proxy even if
        // setClickProxy(null) runs in between.
        cn.net.evdavan.ui.component.photo.PhotoActivity.ClickProxy clickProxy = mClickProxy;
        if (clickProxy != null) {
            clickProxy.takePhoto();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoToolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
