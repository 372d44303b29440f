/*
 * Concrete binding for battery_type_change_fragment that routes clicks on startChange to the
 * current clickProxy's confirmChange and keeps the included toolbar binding in step.
 * invalidateAll, setClickProxy and toolbar changes set bits in mDirtyFlags. executeBindings takes
 * and clears those bits under the lock, then runs the toolbar's bindings. The click listener is
 * attached only when the 0x4 bit is set, because it reads mClickProxy at click time rather than
 * when bindings run.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flags and runs
 * the included binding. The setters store the variables and notify their BR ids.
 */
public class BatteryTypeChangeFragmentBindingImpl extends BatteryTypeChangeFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root, 1 is the included toolbar layout, and 2 to 9 are the
        // views with ids listed below, which matches the 10 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.status_icon, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.status_msg, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.status_tips, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.container_msg, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.container_status, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_title, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_paper, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.start_change, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mStartChangeClickListener;

    public BatteryTypeChangeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BatteryTypeChangeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for the toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers toolbar as a binding contained in this one before the first rebind is
        // requested.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The listener is created once and reused. The source id 1 arrives as sourceId in
        // _internalCallbackOnClick, which ignores it because there is only one click source.
        mStartChangeClickListener = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit and drops any pending 0x1 or 0x2 bits, since the next
                // executeBindings redoes everything it binds anyway.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included toolbar, so its bindings rerun when
        // executeBindingsOn(toolbar) is next reached.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, because this binding's
        // executeBindings is what runs the toolbar's bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the one this binding notifies for clickProxy. A value of another type throws
        // ClassCastException, and any other id returns false so the caller knows the value was not
        // used.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.batterytypechange.BatteryTypeChangeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.batterytypechange.BatteryTypeChangeFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers see the change. The rebind that follows clears the 0x2 bit without touching
        // any views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit and returns true. Any other id returns false and
        // sets no flag.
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
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so bits set while binding runs are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setClickProxy alone the copy is 0x2, and 0x2 & 0x4 is 0, so the
        // listener is not reattached. After invalidateAll the copy is 0x4, so the listener is
        // attached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.startChange.setOnClickListener(mStartChangeClickListener);
        }
        // The toolbar's bindings run whatever bits were set.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once into a local, so the null check and the call use the same object.
        // With no proxy set, the click is dropped.
        cn.net.evdavan.ui.component.usercenter.batterytypechange.BatteryTypeChangeFragment.ClickProxy clickProxy = mClickProxy;
        if (clickProxy != null) {
            clickProxy.confirmChange();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
