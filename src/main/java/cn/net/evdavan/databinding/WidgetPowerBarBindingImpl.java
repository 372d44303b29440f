/*
 * Concrete binding for the power-bar layout, which declares no variables or expressions. The
 * constructor gathers the nine views with ids through mapBindings, passes them to the superclass,
 * tags the root with this binding and schedules one pass. That pass only resets mDirtyFlags, so
 * the views keep whatever the layout and other code set on them.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flags.
 */
public class WidgetPowerBarBindingImpl extends WidgetPowerBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for mapBindings; slot 0 is absent here because it holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.soc_progress, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.model_type, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.remain_power_text, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.remain_power_value, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.charge_low_tips, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_charge, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.power_bar, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_order_detail, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.v_arrow, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetPowerBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WidgetPowerBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass parameter order: chargeLowTips is slot 5 but
        // goes first, and socProgress, slot 1, goes seventh.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only for mapBindings to find the root; the field now holds the view.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so the binding can later be fetched from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag; once set, hasPendingBindings reports true until executeBindings
                // clears it.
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
            // No variables exist, so nothing is stored and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
