/*
 * Concrete binding for the renew-order layout. At construction it walks the inflated hierarchy
 * once and indexes the root, the included toolbar and twelve views with ids into a 14-slot array,
 * then hands them to the parent constructor. A long of dirty bits records what changed: setTitle
 * sets one bit, invalidateAll another, and a change reported by the included toolbar binding a
 * third. executeBindings takes the bits under the lock; if a new title or a full invalidation is
 * pending, it copies the title into the toolbar before running the toolbar's own bindings. The
 * lifecycle owner and invalidation are forwarded to the toolbar binding.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class NoscanRenewOrderFragmentBindingImpl extends NoscanRenewOrderFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, slot 1 the toolbar_layout include, and slots 2 to 13
        // the views listed in sViewsWithIds. The size of 14 must match the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Declares that the view at index 0 contains one include of toolbar_layout, whose binding
        // is stored at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Maps resource ids to array slots. The constructor reads each slot back by these numbers,
        // so a slot changed here must also be changed in the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 2);
        sViewsWithIds.put(R.id.cityInfo, 3);
        sViewsWithIds.put(R.id.battery_info_view, 4);
        sViewsWithIds.put(R.id.rentType, 5);
        sViewsWithIds.put(R.id.depositType, 6);
        sViewsWithIds.put(R.id.rentCoupon, 7);
        sViewsWithIds.put(R.id.overdueView, 8);
        sViewsWithIds.put(R.id.helpPayView, 9);
        sViewsWithIds.put(R.id.bottomLayout, 10);
        sViewsWithIds.put(R.id.agreement, 11);
        sViewsWithIds.put(R.id.confirmPayView, 12);
        sViewsWithIds.put(R.id.amountDetailView, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with 0x10.
     * The bits are 0x1 for a toolbar change, 0x8 for a new title and 0x10 for a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public NoscanRenewOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NoscanRenewOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the toolbar binding, which is field id 0 in
        // onFieldChange. The casts must follow the slot numbers set in the static block.
        super(bindingComponent, root, 1
            , (cn.net.evdavan.ui.widget.order.AgreementView) bindings[11]
            , (cn.net.evdavan.ui.widget.order.AmountDetailView) bindings[13]
            , (cn.net.evdavan.ui.widget.order.NewBatteryInfoView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (cn.net.evdavan.ui.widget.order.CityInfoView) bindings[3]
            , (cn.net.evdavan.ui.widget.order.PaymentView) bindings[12]
            , (cn.net.evdavan.ui.widget.order.DepositModeView) bindings[6]
            , (cn.net.evdavan.ui.widget.order.HelpPayView) bindings[9]
            , (cn.net.evdavan.ui.widget.order.OverdueView) bindings[8]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (cn.net.evdavan.ui.widget.order.CouponView) bindings[7]
            , (cn.net.evdavan.ui.widget.order.ServiceModeView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag now that the hierarchy has been mapped.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so it is tracked and executed together with
        // this one.
        setContainedBinding(this.placeOrderToolbar);
        setRootTag(root);
        // A full invalidation at the start makes the first executeBindings push the title, even if
        // setTitle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any earlier bits are replaced by the
                // full-rebind bit. executeBindings treats that bit the same as a new title.
                mDirtyFlags = 0x10L;
        }
        placeOrderToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so callers wait for both bindings.
        if (placeOrderToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable set by id to the matching typed setter. An unknown id returns false
        // instead of throwing. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.order.renew.NoScanRenewOrderFragment.ClickProxy) variable);
        }
        else if (11 == variableId) {
            setVm((cn.net.evdavan.ui.component.order.renew.NewRenewViewModel) variable);
        }
        else if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.order.renew.NoScanRenewOrderFragment.ClickProxy ClickProxy) {
        // Only stores the value. No dirty bit is set and no rebind is requested, because
        // executeBindings reads only the title.
        this.mClickProxy = ClickProxy;
    }
    @Override
    public void setVm(@Nullable cn.net.evdavan.ui.component.order.renew.NewRenewViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The bit is set under the lock first. Then observers of property id 9, the same id
            // setVariable uses for the title, are notified, and a rebind is scheduled to copy the
            // title into the toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes with the same owner as this one.
        placeOrderToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding counted by the 1 passed to the parent constructor.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlaceOrderToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaceOrderToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding PlaceOrderToolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // This only marks the binding dirty. Because executeBindings tests 0x18, a
                    // toolbar-only change (0x1) does not resend the title, but the pass still
                    // reaches executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // remove the dirty flags
        synchronized(this) {
            // Reading and clearing in one locked step means a concurrent setTitle lands either in
            // this pass or in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x18 covers a new title (0x8) and a full invalidation (0x10). After setTitle the flags
        // are 0x8, and 0x8 & 0x18 = 0x8, so the toolbar gets the title. With only 0x1 set the test
        // gives 0, and the toolbar title is left as it is.
        if ((dirtyFlags & 0x18L) != 0) {
            this.placeOrderToolbar.setTitle(title);
        }
        // Runs after the title is assigned, so the toolbar's own bindings see the new value in the
        // same pass.
        executeBindingsOn(placeOrderToolbar);
    }
}
