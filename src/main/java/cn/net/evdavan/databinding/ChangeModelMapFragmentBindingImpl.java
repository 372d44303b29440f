/*
 * Implements the map layout binding: it maps the inflated tree into five slots, keeps a bitmask of
 * dirty flags, and passes invalidation, lifecycle and rebinds on to the included toolbar binding.
 * Setting clickProxy or context stores the value, sets its flag, notifies observers and requests a
 * rebind. executeBindings then clears all flags and runs the toolbar's pending bindings. Flag
 * updates happen under the object's lock, so setters called from other threads do not lose bits.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flags and runs
 * the included binding. The setters store the variables and notify their BR ids.
 */
public class ChangeModelMapFragmentBindingImpl extends ChangeModelMapFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the CoordinatorLayout root, 1 the toolbar include, and 2 to 4
        // the views with ids registered below. The include entry records that slot 0 contains
        // toolbar_layout, held in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Each id maps to the slot index the constructor casts from bindings[], so a change here
        // needs the same change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.map, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.fc_bottom, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.refresh_iv, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ChangeModelMapFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object[5] using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangeModelMapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is observed as local field 0, which
        // matches onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (cn.net.evdavan.ui.widget.map.CosMapView) bindings[2]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root view that mapBindings used to find it.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a contained binding, so rebind requests from the toolbar go
        // through this binding.
        setContainedBinding(this.mapToolbar);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with flag 3 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. It is set on its own, with the toolbar invalidated separately,
                // and that alone makes hasPendingBindings return true.
                mDirtyFlags = 0x8L;
        }
        mapToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller waiting for bindings waits
        // for the toolbar too.
        if (mapToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 3 are the BR ids of clickProxy and context. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.changeModel.ChangeModelMapFragment.ClickProxy) variable);
        }
        else if (3 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.changeModel.ChangeModelMapFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Sets flag 1. notifyPropertyChanged(2) uses the same BR id that setVariable accepts
            // for this variable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Sets flag 2, and notifyPropertyChanged(3) matches the context id in setVariable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any lifecycle-aware observing it does is tied to
        // this owner.
        mapToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMapToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding MapToolbar, int fieldId) {
        // fieldId 0 means all of the toolbar's properties changed. Only then is flag 0 set and
        // true returned so a rebind follows.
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
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar runs, so a setter that races
            // with this call sets its bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mapToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapToolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): context
        flag 3 (0x8L): null
    flag mapping end*/
}
