/*
 * Concrete binding for select_battery_model_layout. The id table gives six views slots 1 to 6,
 * mapBindings fills a seven-slot array from the root, and the constructor passes those views to
 * the superclass in its parameter order while keeping the root LinearLayout as mboundView0. The
 * only state is one dirty flag: invalidateAll sets it at construction, executeBindings clears it
 * and hasPendingBindings reads it, all under the lock on this.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no variables or expressions, so binding only clears the dirty flag.
 */
public class SelectBatteryModelLayoutBindingImpl extends SelectBatteryModelLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used.
        sIncludes = null;
        // Slots 1 to 6 come from view ids. Slot 0 is the root and has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_close, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_banner, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.rv_voltage, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_group_tips, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.rv_group, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.confirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectBatteryModelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the root plus six views with ids; the count must exceed the highest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectBatteryModelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: confirm is slot 6 but the first argument, and
        // iv_close (slot 1) comes third, after iv_banner (slot 2). Swapping two slots of the same
        // type would still compile but would wire the wrong view to a field.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only flag, and it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because 0 observable fields were registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
