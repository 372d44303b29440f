/*
 * Binds the views of one cabinet-detail item layout to typed fields. A static map gives each view
 * id a slot in a 12-entry array, and mapBindings fills that array from the root in one pass. The
 * constructor passes the slots to the superclass in its parameter order. No variables or
 * observable fields are bound, so a binding pass only clears the dirty flag.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class CabinetDetailBarndoorItemBindingImpl extends CabinetDetailBarndoorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array; slot 0 is the root (bindings[0] below), so
        // ids start at 1 and run to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number, 1);
        sViewsWithIds.put(R.id.socket_type1, 2);
        sViewsWithIds.put(R.id.socket_type2, 3);
        sViewsWithIds.put(R.id.un_steer_exchange, 4);
        sViewsWithIds.put(R.id.electricity, 5);
        sViewsWithIds.put(R.id.battery_model, 6);
        sViewsWithIds.put(R.id.electricity_frame, 7);
        sViewsWithIds.put(R.id.battery_electricity_strip_view, 8);
        sViewsWithIds.put(R.id.placeholder_view, 9);
        sViewsWithIds.put(R.id.battery_state, 10);
        sViewsWithIds.put(R.id.locking_layout, 11);
    }

    public CabinetDetailBarndoorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slots 0 to 11; a new id given slot 12 would need this raised to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CabinetDetailBarndoorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, not slot order. The 0 declares no
        // observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (cn.net.evdavan.ui.widget.cabinet.BatteryElectricityStripView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.batteryView.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty and scheduling a rebind, so the first
        // frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views, so a pass only resets the flag, and
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
