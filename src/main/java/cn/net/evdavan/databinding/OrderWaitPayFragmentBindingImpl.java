/*
 * Binds the wait-pay order layout: it maps the inflated tree into the base-class fields, attaches
 * click listeners to the cancelPay chip and to one untyped text view, sets the toolbar title and
 * forwards both clicks to the fragment's ClickProxy. Pending work is kept in mDirtyFlags, guarded
 * by the instance lock. Setters and toolbar changes set bits, requestRebind schedules
 * executeBindings, and executeBindings snapshots and clears the bits. Only the full-invalidate bit
 * 0x4 drives view work, so the listeners and title are applied once after invalidateAll from the
 * constructor. Because clicks read mClickProxy at click time, a later setClickProxy takes effect
 * without rebinding.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class OrderWaitPayFragmentBindingImpl extends OrderWaitPayFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 32 slots, matching the count passed to mapBindings. Slot 0 is the root, 1 is
        // the cancelPay chip, 2 is a text view known only by its position, 3 is the toolbar
        // include, and 4 to 31 are the id views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The toolbar_layout include sits inside the root in slot 0, and its binding is stored in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout});
        // This maps each view id to its slot. The constructor then casts the slots into fields by
        // position; for example, rent_No_value in slot 24 becomes rentNoValue.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 4);
        sViewsWithIds.put(R.id.wait_content, 5);
        sViewsWithIds.put(R.id.remain_layout, 6);
        sViewsWithIds.put(R.id.remain_value, 7);
        sViewsWithIds.put(R.id.layout_cancel, 8);
        sViewsWithIds.put(R.id.goods_type_name, 9);
        sViewsWithIds.put(R.id.alias_company_name, 10);
        sViewsWithIds.put(R.id.deposit_type_text, 11);
        sViewsWithIds.put(R.id.deposit_type_value, 12);
        sViewsWithIds.put(R.id.pay_money_text, 13);
        sViewsWithIds.put(R.id.pay_money_value, 14);
        sViewsWithIds.put(R.id.forfeit_text, 15);
        sViewsWithIds.put(R.id.forfeit_value, 16);
        sViewsWithIds.put(R.id.lease_term_text, 17);
        sViewsWithIds.put(R.id.lease_term_value, 18);
        sViewsWithIds.put(R.id.pay_type_title, 19);
        sViewsWithIds.put(R.id.pay_type_value, 20);
        sViewsWithIds.put(R.id.rent_user_text, 21);
        sViewsWithIds.put(R.id.rent_user_value, 22);
        sViewsWithIds.put(R.id.rent_No_text, 23);
        sViewsWithIds.put(R.id.rent_No_value, 24);
        sViewsWithIds.put(R.id.overdue_info, 25);
        sViewsWithIds.put(R.id.overdue_title, 26);
        sViewsWithIds.put(R.id.overdue_content, 27);
        sViewsWithIds.put(R.id.overdue_rule, 28);
        sViewsWithIds.put(R.id.pay_info, 29);
        sViewsWithIds.put(R.id.pay_method, 30);
        sViewsWithIds.put(R.id.confirm_pay_view, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This text view has no field in the base class, so the only link this binding keeps to it is
     * the click listener attached to it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * This listener is created with source id 2 and attached to mboundView2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * This listener is created with source id 1 and attached to the cancelPay chip.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public OrderWaitPayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 32-slot array with the views and the included
        // binding that sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private OrderWaitPayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (cn.net.evdavan.ui.widget.order.ConfirmPayView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (cn.net.evdavan.ui.widget.order.PayInfoView) bindings[29]
            , (cn.net.evdavan.ui.widget.order.PayMethodView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[3]
            );
        // This clears the tags that mapBindings used to locate slots 1, 0 and 2; those views are
        // now reached through fields.
        this.cancelPay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // This registers the toolbar binding as local field 0, so its changes arrive in
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.waitPayToolbar);
        // This tags root with this binding, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // This call must come last. It needs waitPayToolbar already assigned, and it sets the 0x4
        // bit that makes the first executeBindings attach both listeners and set the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits, including the all-ones starting
                // value, with just 0x4.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated along with this binding, so its own bindings are rerun in the
        // same pass.
        waitPayToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The method reports pending work if this binding has any dirty bit or if the toolbar
            // binding still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (waitPayToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same variable id that setClickProxy passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.order.wait.OrderWaitPayFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.order.wait.OrderWaitPayFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // For example, starting from 0 this sets mDirtyFlags to 0x2. executeBindings then
            // finds 0x2 & 0x4 == 0 and touches no view, since clicks read mClickProxy directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so the included toolbar binding observes the same
        // lifecycle as this one.
        waitPayToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWaitPayToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWaitPayToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding WaitPayToolbar, int fieldId) {
        // Toolbar field ids other than 0 are reported as not handled and leave mDirtyFlags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the lock, so a bit that another thread sets
            // after this point survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.order.wait.OrderWaitPayFragment.ClickProxy clickProxy = mClickProxy;

        if ((dirtyFlags & 0x4L) != 0) {

            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.cancelPay, mCallback1);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView2, mCallback2);
            // A fixed title string is passed to the toolbar binding, and this only happens on a
            // full invalidate.
            this.waitPayToolbar.setTitle("待支付订单");
        }
        // This runs the toolbar's pending bindings after this binding's own work, including the
        // title set just above.
        executeBindingsOn(waitPayToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies the clicked view: 1 is the cancelPay chip and 2 is mboundView2. Both
        // cases call cancelPay on the proxy, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                cn.net.evdavan.ui.component.order.wait.OrderWaitPayFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // mClickProxy is copied to a local first, so it cannot become null between the
                // check and the call. If no proxy is set, the click is ignored.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.cancelPay();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                cn.net.evdavan.ui.component.order.wait.OrderWaitPayFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // As in case 1, the proxy is read once into a local, and a null proxy turns the
                // click into a no-op.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.cancelPay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL; 
    /* flag mapping
        flag 0 (0x1L): waitPayToolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
