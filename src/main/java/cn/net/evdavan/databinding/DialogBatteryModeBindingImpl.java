/*
 * Connects the dialog_battery_mode views to the parent binding: mapBindings collects eight views
 * into an array, and the constructor casts each slot to its field. The binding has no variables,
 * listeners or observed fields. The dirty flag therefore only records whether a pass is pending,
 * and executeBindings just clears it.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBatteryModeBindingImpl extends DialogBatteryModeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This dialog has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 are found by id. Slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(cn.net.evdavan.R.id.batteryModeLayout, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.batteryVoltage, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.empty, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.batteryMode, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.title, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.close, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.ok, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBatteryModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBatteryModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // batteryMode comes from slot 4.
        super(bindingComponent, root, 0
            , (cn.net.evdavan.library.view.wheel.WheelView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.net.evdavan.library.view.wheel.WheelView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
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
                // True only between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole pass, since no view has bound values.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
