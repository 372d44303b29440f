/*
 * Makes the whole coupon row a tap target that calls showCoupon on the clickProxy. The constructor
 * fills four slots, stores this binding on the root and calls invalidateAll, leaving flag 0x2 so
 * the first executeBindings sets the listener. setClickProxy raises only flag 0x1, which no pass
 * acts on, and the listener reads the current proxy at each tap instead.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout binds only click handlers, to the clickProxy. The setters store the variables and
 * notify their BR ids.
 */
public class WidgetOrderCouponBindingImpl extends WidgetOrderCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // coupon_use fills slot 1, coupon_amount slot 2 and coupon_none slot 3; slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.coupon_use, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.coupon_amount, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.coupon_none, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetOrderCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetOrderCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; slots go in the base constructor's order, so 2 is couponAmount and
        // 1 is couponUse.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so a pending 0x1 is replaced.
                mDirtyFlags = 0x2L;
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
        // Id 2 is clickProxy; other ids return false.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.widget.order.CouponView.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.widget.order.CouponView.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock so flags set meanwhile are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set on the full pass; a click goes to the clickProxy held at that moment.
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener goes on the root LinearLayout; with no proxy set, a tap does nothing.
            this.mboundView0.setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.showCoupon(); });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
