/*
 * Fills the abstract renew-order binding from the inflated tree and routes four view clicks to the
 * click proxy. The constructor maps the layout into a 30-slot array, passes the slots to the
 * parent, clears tags, registers the included toolbar and calls invalidateAll. A three-bit dirty
 * mask records a toolbar replacement (0x1), a new click proxy (0x2) or a full invalidate (0x4),
 * and executeBindings takes and clears it under the object's lock before applying changes.
 * Listeners and the toolbar title are applied only on the full-invalidate bit; swapping the proxy
 * needs no relistening because each click reads mClickProxy when it fires.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.net.evdavan.BR;

public class RenewOrderFragmentBindingImpl extends RenewOrderFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 30 matches the slot count passed to mapBindings; slot 0, the root, includes
        // toolbar_layout and places its binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Views found by id occupy slots 6 to 29; slots 0 to 4 are absent here and are instead the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.scroll_content, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.wait_content, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.state_title, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.remain_title, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.remain_value, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.shop, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_type_title, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_type, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_title, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_value, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_type_title, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_type_tips, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_list, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_time_title, 19);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_date, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_method_title, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_method, 22);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_number_title, 23);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_number_icon, 24);
        sViewsWithIds.put(cn.net.evdavan.R.id.agreement_view, 25);
        sViewsWithIds.put(cn.net.evdavan.R.id.agreement, 26);
        sViewsWithIds.put(cn.net.evdavan.R.id.agreement_content, 27);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_button_content, 28);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_sure_total_money, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 has no public field; its click runs the same cancelPay action as the chip.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public RenewOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array, so each view is located only at
        // construction time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private RenewOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed child, the toolbar binding, which appears as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[26]
            , (cn.net.evdavan.library.view.LinkTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Tags on slots 0 to 4 are cleared once their views are captured, leaving the views' tags
        // free.
        this.cancelPay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.payButton.setTag(null);
        // Registers the included binding so its changes are reported through onFieldChange and its
        // bindings run with this one's.
        setContainedBinding(this.placeOrderToolbar);
        this.rentNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback47 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback50 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback48 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidate bit so the first executeBindings installs every listener and
        // the toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone already makes executeBindings apply
                // everything, so the other bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the toolbar too ensures its own views are rebound on the next pass.
        placeOrderToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this mask has any bit set or the included toolbar still has
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeOrderToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the property id setClickProxy notifies; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.order.renew.RenewOrderFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.order.renew.RenewOrderFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        placeOrderToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaceOrderToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaceOrderToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding PlaceOrderToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and reports a change; any other field
        // id returns false.
        if (fieldId == BR._all) {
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
        // Snapshot and clear under the lock so a flag set while binding runs stays for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.order.renew.RenewOrderFragment.ClickProxy clickProxy = mClickProxy;
        // Trace: right after construction the mask is 0x4, so listeners and title are set; after
        // only setClickProxy it is 0x2, the branch is skipped and the existing listeners pick up
        // the new proxy on the next click.
        if ((dirtyFlags & 0x4L) != 0) {

            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.cancelPay, mCallback47);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView2, mCallback48);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.payButton, mCallback50);
            this.placeOrderToolbar.setTitle("续租");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.rentNumber, mCallback49);
        }
        // Runs the toolbar's pending bindings after its title has been set in this pass.
        executeBindingsOn(placeOrderToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.order.renew.RenewOrderFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.cancelPay();
                }
                break;
            }
            // Source id 2 comes from the untitled text view in slot 2 and, like id 1 from the
            // chip, cancels payment.
            case 2: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.order.renew.RenewOrderFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.cancelPay();
                }
                break;
            }
            // Source id 3 comes from rentNumber and opens date selection.
            case 3: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.order.renew.RenewOrderFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.selectDate();
                }
                break;
            }
            // Source id 4 comes from payButton and confirms payment.
            case 4: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.order.renew.RenewOrderFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.surePay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeOrderToolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
