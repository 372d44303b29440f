/*
 * Connects the dialog_battery_model_limit views to the parent binding: mapBindings gathers seven
 * views into an array, with the root in slot 0, and the constructor casts each slot to its field.
 * There are no variables, listeners or observed fields. mDirtyFlags only marks a pending pass, and
 * executeBindings just clears it.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBatteryModelLimitBindingImpl extends DialogBatteryModelLimitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This dialog has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six ids fill slots 1 to 6. The root needs no id here because it takes slot 0.
        sViewsWithIds.put(cn.net.evdavan.R.id.icon, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.title, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.content, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.function_layout, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.left_function_btn, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.right_function_btn, 6);
    }

    public DialogBatteryModelLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBatteryModelLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The root is reached through the parent's field, since slot 0 was passed as
        // privacyAgreementContent. Clearing its tag removes the binding marker.
        this.privacyAgreementContent.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, replacing the all-ones initial value, and schedules a pass.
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
        // No variables are stored, so every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
