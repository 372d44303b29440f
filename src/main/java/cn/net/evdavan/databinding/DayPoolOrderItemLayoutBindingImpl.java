/*
 * Concrete DayPoolOrderItemLayoutBinding for a layout with no expressions. mapBindings places
 * eleven child views with ids in slots 1 to 11 and the root in slot 0. The constructor then
 * reorders those slots to match the superclass parameters. After setup it marks one binding pass
 * as pending, and that pass only resets the dirty flag.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flags.
 */
public class DayPoolOrderItemLayoutBindingImpl extends DayPoolOrderItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eleven children take slots 1 to 11, and the root item takes slot 0 without an entry
        // here, which gives the 12 slots requested below.
        sViewsWithIds.put(cn.net.evdavan.R.id.top_layout, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.card_folded, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_folded_text, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_expand_text, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_exit_lease, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_activate_take, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.model_type, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_folded_model_type, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_status_text, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_desc_text, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_state, 11);
    }

    public DayPoolOrderItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DayPoolOrderItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass parameter order: card_folded from slot 2 comes
        // first, the root from slot 0 second, and model_type from slot 7 third.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // itemRoot is the root view, so this clears its tag before setRootTag stores this binding
        // there.
        this.itemRoot.setTag(null);
        setRootTag(root);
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
        // Accepts any variable id without storing it; the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to set, so it only resets the flags until the next invalidateAll.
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
