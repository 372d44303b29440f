/*
 * Implements the row binding by mapping seven slots, the root plus six id views, and handing the
 * six to the superclass. There are no variables, observed fields or includes, so the only state is
 * one dirty bit. invalidateAll sets 0x1 and executeBindings clears it, which lets
 * hasPendingBindings report correctly without any view being touched.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flags.
 */
public class TakeWireHistoryItemLayoutBindingImpl extends TakeWireHistoryItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 6, and the constructor reorders them to match the superclass:
        // slot 6 (cl_call_administrators) is passed first and slot 1 (wire_cabinet_name) fifth.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.wire_cabinet_name, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_wire_rent_no_value, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_deal_time_value, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.wire_order_status, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_deal_money_value, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.cl_call_administrators, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TakeWireHistoryItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root at slot 0 plus the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TakeWireHistoryItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class has only one bit, 0x1; there is no variable that would need a second
                // one.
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
            // Clearing the bit is the whole pass; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
