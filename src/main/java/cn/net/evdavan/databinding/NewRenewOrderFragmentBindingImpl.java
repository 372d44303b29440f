/*
 * Implements the renew-order binding. One tree walk (mapBindings) fills an 18-slot view array, and
 * the constructor casts those slots into the parent's fields. A long bitmask of dirty flags
 * records what must be pushed to the views on the next pass. Setters and toolbar change callbacks
 * set bits under the object's lock, and requestRebind schedules executeBindings. executeBindings
 * clears the mask, pushes the title into the included toolbar, then lets the toolbar run its own
 * bindings. The click proxy and view model are only stored.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class NewRenewOrderFragmentBindingImpl extends NewRenewOrderFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots: slot 0 is the root LinearLayout, slot 1 is the included
        // toolbar_layout, and slots 2 to 17 are the id'd views listed below. setIncludes records
        // that the include sits under the root in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Maps each view id to the array slot the constructor reads it from. For example,
        // R.id.agreement lands in slot 4 and becomes the agreement field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 2);
        sViewsWithIds.put(R.id.protocolTimes, 3);
        sViewsWithIds.put(R.id.agreement, 4);
        sViewsWithIds.put(R.id.battery_info_view, 5);
        sViewsWithIds.put(R.id.renew_deposit_type, 6);
        sViewsWithIds.put(R.id.rent_list, 7);
        sViewsWithIds.put(R.id.rent_term, 8);
        sViewsWithIds.put(R.id.rentCoupon, 9);
        sViewsWithIds.put(R.id.overdue_info, 10);
        sViewsWithIds.put(R.id.overdue_title, 11);
        sViewsWithIds.put(R.id.overdue_content, 12);
        sViewsWithIds.put(R.id.overdue_rule, 13);
        sViewsWithIds.put(R.id.pay_info, 14);
        sViewsWithIds.put(R.id.pay_method_view, 15);
        sViewsWithIds.put(R.id.helpPayView, 16);
        sViewsWithIds.put(R.id.confirm_pay_view, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewRenewOrderFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array indexed as in the static tables, so
        // those slot numbers must match the cast positions in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NewRenewOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The toolbar binding is observed as field 0, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (cn.net.evdavan.ui.widget.order.BatteryInfoView) bindings[5]
            , (cn.net.evdavan.ui.widget.order.ConfirmPayView) bindings[17]
            , (cn.net.evdavan.ui.widget.order.HelpPayView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (cn.net.evdavan.ui.widget.order.PayInfoView) bindings[14]
            , (cn.net.evdavan.ui.widget.order.PayMethodView) bindings[15]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (cn.net.evdavan.ui.widget.order.RenewDepositTypeView) bindings[6]
            , (cn.net.evdavan.ui.widget.order.RentCouponView) bindings[9]
            , (cn.net.evdavan.ui.widget.order.RentPriceTypeView) bindings[7]
            , (cn.net.evdavan.ui.widget.order.RentTermView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root view; setRootTag below then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so that its changes come back to onFieldChange
        // with local field id 0.
        setContainedBinding(this.placeOrderToolbar);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pushes the current title into
        // the toolbar, which is null until setTitle runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone covers every binding and any
                // earlier partial bits add nothing. The toolbar is invalidated too, so both
                // bindings redraw on the next pass.
                mDirtyFlags = 0x10L;
        }
        placeOrderToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any of this binding's dirty bits is set, or if the included
        // toolbar still has work of its own.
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
        // Routes a variable id to its typed setter and returns false for an unknown id. A value of
        // the wrong type fails with ClassCastException at the cast.
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.order.renew.NewRenewOrderFragment.ClickProxy) variable);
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

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested, and setVm below
     * behaves the same way.
     */
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.order.renew.NewRenewOrderFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
    }
    public void setVm(@Nullable cn.net.evdavan.ui.component.order.renew.NewRenewViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Setting the title sets bit 0x8 and requests a rebind, so the new text reaches the toolbar on
     * the next executeBindings. notifyPropertyChanged(9) uses the same id that setVariable maps to
     * setTitle.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes the same lifecycle as this binding.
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
        // Only field id 0 from the toolbar sets bit 0x1; any other id returns false and changes
        // nothing.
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
        // Takes a snapshot and clears the mask under the lock. A setter that runs during the pass
        // then sets fresh bits for the next rebind, and those bits are not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x18 means title (0x8) or invalidate-all (0x10). After setTitle the snapshot is 0x8, and
        // 0x8 & 0x18 is nonzero, so the title is pushed. A toolbar change alone gives 0x1, and 0x1
        // & 0x18 is 0, so only the toolbar's own bindings run.
        if ((dirtyFlags & 0x18L) != 0) {
            this.placeOrderToolbar.setTitle(title);
        }
        executeBindingsOn(placeOrderToolbar);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x10
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeOrderToolbar
        flag 3 (0x8L): title
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
