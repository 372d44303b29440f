/*
 * Builds the cabinet_exchange_battery_item binding from an inflated root. mapBindings walks the
 * view tree into a nine-slot array, using the id table to place each view. The private constructor
 * then casts the slots into the superclass fields. No expressions are bound, so the only state is
 * one dirty flag that invalidateAll raises and executeBindings clears.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flags.
 */
public class CabinetExchangeBatteryItemBindingImpl extends CabinetExchangeBatteryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map to slots 1 to 8; slot 0 is kept for the root LinearLayout.
        sViewsWithIds.put(cn.net.evdavan.R.id.recycler_view, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.number, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.electricity, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.exchange_battery, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.electricity_frame, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.socket_type1, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.socket_type2, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.un_steer_exchange, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CabinetExchangeBatteryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CabinetExchangeBatteryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // electricity sits in slot 3 but is passed first, and recyclerView sits in slot 1 but is
        // passed fifth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending flag, so hasPendingBindings is true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every variable id, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag under the lock is all that a binding pass does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
