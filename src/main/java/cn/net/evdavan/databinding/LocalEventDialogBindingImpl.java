/*
 * Implements the local event dialog binding. mapBindings gathers three slots: the root, the image
 * and a text view that has no id entry. The constructor wraps clicks on the image and the text
 * view in two numbered callbacks, which route to _internalCallbackOnClick. That method reads the
 * current clickProxy at click time, so the listeners are attached only on the full rebind that
 * invalidateAll requests. A long of dirty flags, guarded by the instance lock, records changes
 * between setClickProxy, invalidateAll and executeBindings.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * executeBindings sets the image's click to clickProxy.gotoEventDetail and the close button's to
 * clickProxy.close. The setters store the variables and notify their BR ids.
 */
public class LocalEventDialogBindingImpl extends LocalEventDialogBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the image. Slot 0 is the root and slot 2 the text view, which has no entry
        // here.
        sViewsWithIds.put(cn.net.evdavan.R.id.im_local_event_pic, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public LocalEventDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocalEventDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 come back as sourceId in _internalCallbackOnClick and pick which
        // proxy method runs.
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        // Called last, after every field is assigned, so the first scheduled pass finds the views
        // and callbacks ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing the initial all-ones value with the single
                // full-rebind flag 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setClickProxy notifies. Any other id returns false, telling the
        // caller the variable is not part of this layout.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.event.LocalEventFragmentDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.event.LocalEventFragmentDialog.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Flag 0x1 marks the proxy change. executeBindings clears it without touching the
            // listeners, because the callbacks read mClickProxy when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change made during the pass sets a
            // fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imLocalEventPic.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cn.net.evdavan.ui.component.event.LocalEventFragmentDialog.ClickProxy clickProxy = mClickProxy;
        // A click before any proxy is set, or after it is set to null, is ignored.
        if (clickProxy == null) return;
        // Source 1 comes from the image. Source 2, from the text view, falls through to close.
        if (sourceId == 1) clickProxy.gotoEventDetail();
        else clickProxy.close();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
