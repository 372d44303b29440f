/*
 * Binds the place-order layout to its views. It maps the inflated view tree into a 61-slot array,
 * passes those views to the PlaceOrderFragmentBinding base, and wires twelve clickable views to a
 * ClickProxy. Each clickable view gets an OnClickListener carrying a source id from 1 to 12, and a
 * click comes back to _internalCallbackOnClick, which reads the current mClickProxy and calls one
 * of its methods. mDirtyFlags, guarded by synchronized(this), records what needs rebinding: 0x1
 * for a full change on the included toolbar binding, 0x2 for a new click proxy and 0x4 for a full
 * invalidate. The constructor ends with invalidateAll so that the first executeBindings pass
 * attaches the listeners and the toolbar title, and the included toolbar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.util.ViewBindingClickAdapter;

/**
 * Implements OnClickListener.Listener so that the listener objects created in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class PlaceOrderFragmentBindingImpl extends PlaceOrderFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included in the root; it is read only by mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 61 slots. Slot 0 is the root LinearLayout, 1 to 12 are the twelve
        // clickable views tagged by the layout, 13 is the included toolbar and 14 to 60 are found
        // by id. The same count of 61 is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(61);
        // The root (slot 0) includes toolbar_layout, whose binding lands in slot 13 and is later
        // cast to ToolbarLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {13},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Each put maps an R.id value to its slot, so the constructor can pull that view out of
        // the bindings array by index. For example, R.id.total_money goes to slot 43.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.scroll_content, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.shop_card, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.batteryInfo, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.shopLine, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.selectBatteryLine, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.selectBatteryText, 19);
        sViewsWithIds.put(cn.net.evdavan.R.id.selectBatteryIcon, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.batteryLine, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_type_icon, 22);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_title, 23);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_value, 24);
        sViewsWithIds.put(cn.net.evdavan.R.id.loss_service_title, 25);
        sViewsWithIds.put(cn.net.evdavan.R.id.loss_service_value, 26);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_select_content, 27);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_type_title, 28);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_list, 29);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_icon, 30);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_tips, 31);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_desc, 32);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_type_title, 33);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_type_tips, 34);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_list, 35);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_time_title, 36);
        sViewsWithIds.put(cn.net.evdavan.R.id.rentTimeLine, 37);
        sViewsWithIds.put(cn.net.evdavan.R.id.rentMethodLine, 38);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_info_content, 39);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_info_title, 40);
        sViewsWithIds.put(cn.net.evdavan.R.id.pre_pay_info_list, 41);
        sViewsWithIds.put(cn.net.evdavan.R.id.line, 42);
        sViewsWithIds.put(cn.net.evdavan.R.id.total_money, 43);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_type_content, 44);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_type_title, 45);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_balance_tips, 46);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_balance_icon, 47);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_balance_title, 48);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_balance_money, 49);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_ali_icon, 50);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_ali_title, 51);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_ali_select, 52);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_ali_group, 53);
        sViewsWithIds.put(cn.net.evdavan.R.id.agreement_view, 54);
        sViewsWithIds.put(cn.net.evdavan.R.id.agreement, 55);
        sViewsWithIds.put(cn.net.evdavan.R.id.agreement_content, 56);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_button_content, 57);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_sure_total_money, 58);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_sure_sale_money, 59);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_sure_tips, 60);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback47;
    /**
     * Each mCallbackNN listener carries source id NN minus 43. For example, mCallback55 carries 12
     * and is set on payButton, and mCallback44 carries 1 and is set on scanBatteryCabinet.
     */
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;

    /**
     * mapBindings walks root once and returns the 61-element view array, which the private
     * constructor unpacks by index.
     */
    public PlaceOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private PlaceOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included toolbar binding,
        // which is why onFieldChange handles only case 0. The casts follow the base constructor's
        // parameter order, so each index here must match the slot assigned in the static block.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[55]
            , (cn.net.evdavan.library.view.LinkTextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[53]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (com.google.android.material.card.MaterialCardView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[57]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (com.google.android.material.card.MaterialCardView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[43]
            );
        // The layout's binding tags on the root and on the twelve clickable views are cleared once
        // mapping is done, which leaves those view tags empty.
        this.batteryLayout.setTag(null);
        this.batteryType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payButton.setTag(null);
        // Makes this binding the container of the included toolbar binding, so rebind requests
        // from the toolbar go through this binding.
        setContainedBinding(this.placeOrderToolbar);
        this.rentDate.setTag(null);
        this.rentMethod.setTag(null);
        this.rentMethodIcon.setTag(null);
        this.rentNumber.setTag(null);
        this.rentNumberIcon.setTag(null);
        this.scanBatteryCabinet.setTag(null);
        this.selectBatteryLayout.setTag(null);
        this.shop.setTag(null);
        this.shopIcon.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback47 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        // The ids 1 to 12 are the case labels of _internalCallbackOnClick. The listener objects
        // are created once and never replaced, while the proxy they reach is read again on every
        // click.
        mCallback55 = new cn.net.evdavan.generated.callback.OnClickListener(this, 12);
        mCallback50 = new cn.net.evdavan.generated.callback.OnClickListener(this, 7);
        mCallback48 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        mCallback44 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback51 = new cn.net.evdavan.generated.callback.OnClickListener(this, 8);
        mCallback49 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        mCallback45 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback52 = new cn.net.evdavan.generated.callback.OnClickListener(this, 9);
        mCallback46 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback54 = new cn.net.evdavan.generated.callback.OnClickListener(this, 11);
        mCallback53 = new cn.net.evdavan.generated.callback.OnClickListener(this, 10);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // pass, which attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings touch the views. Assigning it
                // here drops any pending 0x1 or 0x2, and the 0x4 branch does not depend on those
                // bits.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty flags, so a full invalidate has to be passed down to it
        // as well.
        placeOrderToolbar.invalidateAll();
        // Schedules a binding pass rather than running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writers in invalidateAll, setClickProxy and
            // onChangePlaceOrderToolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar binding also counts, because executeBindings flushes it as part of
        // this binding.
        if (placeOrderToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the clickProxy variable id
        if (3 == variableId) {
            // A null value is stored as is, while a value of any other type fails this cast with a
            // ClassCastException.
            setClickProxy((cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id, and
            // nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy ClickProxy) {
        // Clicks read mClickProxy at click time, so the new proxy takes effect on the next click
        // even though executeBindings ignores bit 0x2.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs registered property callbacks that variable id 3 has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding uses the same lifecycle owner as this
        // binding.
        placeOrderToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field (the count of 1 in the constructor), and any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePlaceOrderToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true, which tells the base class that a rebind is needed. A change
     * to a single toolbar property (fieldId other than 0) returns false and is ignored here.
     */
    private boolean onChangePlaceOrderToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding PlaceOrderToolbar, int fieldId) {
        // 0 means every property changed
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets new bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy clickProxy = mClickProxy;
        // Example: after invalidateAll, dirtyFlags is 0x4, so this block runs. After only
        // setClickProxy it is 0x2, and 0x2 & 0x4 is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingClickAdapter.setOnClick(this.batteryLayout, mCallback48);
            ViewBindingClickAdapter.setOnClick(this.batteryType, mCallback49);
            ViewBindingClickAdapter.setOnClick(this.payButton, mCallback55);
            // The title is a fixed literal set on the included toolbar binding, which the
            // executeBindingsOn call below then runs.
            this.placeOrderToolbar.setTitle("租赁电池");
            ViewBindingClickAdapter.setOnClick(this.rentDate, mCallback50);
            ViewBindingClickAdapter.setOnClick(this.rentMethod, mCallback53);
            ViewBindingClickAdapter.setOnClick(this.rentMethodIcon, mCallback54);
            ViewBindingClickAdapter.setOnClick(this.rentNumber, mCallback51);
            ViewBindingClickAdapter.setOnClick(this.rentNumberIcon, mCallback52);
            ViewBindingClickAdapter.setOnClick(this.scanBatteryCabinet, mCallback44);
            ViewBindingClickAdapter.setOnClick(this.selectBatteryLayout, mCallback47);
            ViewBindingClickAdapter.setOnClick(this.shop, mCallback45);
            ViewBindingClickAdapter.setOnClick(this.shopIcon, mCallback46);
        }
        // Runs the toolbar's pending bindings on every pass, after this binding's own, whatever
        // bits were set.
        executeBindingsOn(placeOrderToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor. Each case copies
        // mClickProxy once and does nothing when it is null, so clicks that arrive before a proxy
        // is set are dropped.
        switch(sourceId) {
            // Source 1 is scanBatteryCabinet (mCallback44).
            case 1: {
                // localize variables for thread safety
                // clickProxy
                cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                // The local copy keeps the null check and the call on the same object, even if
                // setClickProxy runs on another thread between them.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.openScan();
                }
                break;
            }
            // Sources 2 and 3, shop and shopIcon, both call switchShop.
            case 2: {
                // clickProxy
                cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.switchShop();
                }
                break;
            }
            case 3: {
                // clickProxy
                cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.switchShop();
                }
                break;
            }
            // Sources 4, 5 and 6 (selectBatteryLayout, batteryLayout and batteryType) all call
            // switchBatteryType.
            case 4: {
                // clickProxy
                cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.switchBatteryType();
                }
                break;
            }
            case 5: {
                // clickProxy
                cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.switchBatteryType();
                }
                break;
            }
            case 6: {
                // clickProxy
                cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.switchBatteryType();
                }
                break;
            }
            // Sources 7 to 9 (mCallback50 to mCallback52) all call switchRentNumber.
            case 7: {
                // clickProxy
                cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.switchRentNumber();
                }
                break;
            }
            case 8: {
                // clickProxy
                cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.switchRentNumber();
                }
                break;
            }
            case 9: {
                // clickProxy
                cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.switchRentNumber();
                }
                break;
            }
            // Sources 10 and 11, rentMethod and rentMethodIcon, call switchRentMethod.
            case 10: {
                // clickProxy
                cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.switchRentMethod();
                }
                break;
            }
            case 11: {
                // clickProxy
                cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.switchRentMethod();
                }
                break;
            }
            // Source 12 is payButton, and it is the only source that calls pay.
            case 12: {
                // clickProxy
                cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.pay();
                }
                break;
            }
            // Any id outside 1 to 12 is ignored.
            default:
                break;
        }
    }
}
