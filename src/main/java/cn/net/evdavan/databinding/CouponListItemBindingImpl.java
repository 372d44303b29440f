/*
 * Concrete data binding for coupon_list_item, a layout with no variables or expressions, so its
 * only job is to collect the views with ids and hand them to CouponListItemBinding. The static
 * table maps each view id to a slot in the array that mapBindings fills from the root. The private
 * constructor casts each slot to the type the superclass expects. The dirty-flag methods keep the
 * ViewDataBinding contract: invalidateAll marks work as pending, and executeBindings has nothing
 * to set, so it only clears the flag.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds coupon_list_item, which has no variables and no expressions: the adapter sets the views.
 */
public class CouponListItemBindingImpl extends CouponListItemBinding  {

    /**
     * Stays null because no included layouts are recorded for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 belongs to the
        // root, so the highest slot is 17, which is why mapBindings is asked for 18 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.city_name, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.coupon_amount, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.coupon_amount_layout, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.coupon_arrow, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.coupon_date, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.coupon_expand_state, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.coupon_layout, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.coupon_select_empty_view, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.coupon_select_state, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.coupon_title, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.coupon_unit, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.empty_view, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.spline, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.to_use_layout, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.usage_rules, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.use_state, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.use_tips, 17);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to bit 0
     * straight away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CouponListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CouponListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each slot is cast to the superclass
        // parameter type; for example, coupon_title sits in slot 10 and is passed as a TextView in
        // tenth view position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view later. invalidateAll
        // then queues the first binding pass, which has nothing to do.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pending-bindings pass instead of running executeBindings right
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every variable id, because the layout declares no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flags is the whole pass.
        // hasPendingBindings then reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
