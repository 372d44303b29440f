/*
 * Connects the dialog_change_battery_model views to the parent binding: mapBindings collects
 * eleven views, with the root in slot 0 and ten found by id, and the constructor casts each slot
 * into the matching parent field. There are no variables, listeners or observed fields.
 * mDirtyFlags just marks a pending pass between invalidateAll and executeBindings.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogChangeBatteryModelBindingImpl extends DialogChangeBatteryModelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This dialog has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 1 to 10 in this order, and the constructor below depends on these
        // slot numbers.
        sViewsWithIds.put(cn.net.evdavan.R.id.countDown, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.title_layout, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.title, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.logo, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.content, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.function_layout, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.left_function_btn, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.right_function_btn, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.bottom_select_layout, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.select_icon, 10);
    }

    public DialogChangeBatteryModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogChangeBatteryModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is not slot order. For example, bottomSelectLayout comes from slot 9 and
        // countDown from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root arrives as privacyAgreementContent. Clearing its tag removes the binding
        // marker.
        this.privacyAgreementContent.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 over the all-ones initial value and schedules the first pass.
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
                // True only while a pass is pending.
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
            // Clearing the flags is the entire pass, since there are no bound values.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
