/*
 * Concrete binding for the wire order item layout, which has no variables or expressions.
 * mapBindings gathers the twelve views with ids into slots, the private constructor passes them to
 * the superclass in its order and tags the root with this binding, and invalidateAll schedules a
 * pass. That pass only clears mDirtyFlags, so the item's text and visibility are set by other
 * code.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flags.
 */
public class WireOrderItemBindingImpl extends WireOrderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve ids in slots 1 to 12; slot 0 is left for the root.
        sViewsWithIds.put(cn.net.evdavan.R.id.name, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_id, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_state, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.view_vertical_line, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.wire_btn1, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.wire_btn2, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.cancel_order_layout, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.bottom_btn_layout, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_time_title, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_time, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.cancel_order, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.call_manager_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WireOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WireOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass parameter order: bottomBtnLayout, slot 8, goes
        // first, name, slot 1, goes fourth, and callManagerLayout, slot 12, goes last; a wrong
        // position would fail a cast or swap two fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only for mapBindings to find the root; the field now holds it.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so the binding can be recovered from the item
        // view.
        setRootTag(root);
        // Schedules the first pass, which does nothing but clear the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag; hasPendingBindings reports true until executeBindings clears it.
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
            // No variables are declared; nothing is stored and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no expression reads any value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
