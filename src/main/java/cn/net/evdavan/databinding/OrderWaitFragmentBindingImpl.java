/*
 * Binds the order-wait screen's layout to an OrderWaitViewModel and an
 * OrderWaitFragment.ClickProxy. It pushes the view model's detail loading state and the proxy's
 * reload action into a LoadingLayout, and routes three button clicks to the proxy. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits under the object lock and reapplies only the parts whose bits are set. The
 * included toolbar binding is kept in step: invalidation, pending checks, lifecycle owner and
 * binding execution are all forwarded to it. Clicks arrive by numeric source id in
 * _internalCallbackOnClick, which reads the current proxy once.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.util.ViewBindingClickAdapter;

/**
 * Implements the click-listener callback interface so that each of the three listener objects made
 * in the constructor reports back here with its own source id.
 */
public class OrderWaitFragmentBindingImpl extends OrderWaitFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the root container (slot 0) holds a toolbar_layout
     * include whose binding is placed in slot 5 of the 46-entry bindings array that mapBindings
     * fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 6 through 45 of that array; the superclass call in the private
     * constructor casts by these slot numbers, so a view moved to another slot must be moved in
     * both places.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.scroll_content, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.state_title, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.remain_title, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.remain_value, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.shop_title, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_title, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_value, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_title, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_value, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.loss_service_title, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.loss_service_value, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_info_title, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_type_title, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_type_value, 19);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_type_title, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_type_value, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_time_title, 22);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_time_value, 23);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_date_value, 24);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_pay_method_title, 25);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_pay_method_value, 26);
        sViewsWithIds.put(cn.net.evdavan.R.id.line, 27);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_title, 28);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_value, 29);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_person_title, 30);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_person_value, 31);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_info_title, 32);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_info_list, 33);
        sViewsWithIds.put(cn.net.evdavan.R.id.line2, 34);
        sViewsWithIds.put(cn.net.evdavan.R.id.total_money, 35);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_type_title, 36);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_balance_tips, 37);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_balance_icon, 38);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_balance_title, 39);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_balance_money, 40);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_ali_icon, 41);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_ali_title, 42);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_ali_select, 43);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_ali_group, 44);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_button_content, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * LoadingLayout whose state and reload listener are set through LoadingLayoutBindingAdapter in
     * executeBindings.
     */
    @NonNull
    private final cn.net.evdavan.library.view.loading.LoadingLayout mboundView1;
    // listeners
    private Function0Impl mClickProxyReloadKotlinJvmFunctionsFunction0;
    /**
     * Listener objects with source ids 1, 2 and 3; _internalCallbackOnClick switches on those ids,
     * so the id given to each one decides which proxy method a button runs.
     */
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback58;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 46-slot array using the include and id
     * tables above; the private constructor then unpacks that array.
     */
    public OrderWaitFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private OrderWaitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 for the view model's loading-state
        // LiveData and id 1 for the included toolbar binding, matching the cases in onFieldChange.
        // Each cast relies on the layout putting a view of that type at that slot.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping removes the markers used to find these views; the root
        // gets its own tag from setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.net.evdavan.library.view.loading.LoadingLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar binding as contained, so that its changes reach onFieldChange with
        // local id 1.
        setContainedBinding(this.orderWaitToolbar);
        this.payCancel.setTag(null);
        this.payCancelWaitReview.setTag(null);
        this.paySure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback57 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback58 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings pass sets the title, the click
        // listeners and the loading state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings
                // (0x15, 0x18 and 0x10), so this one bit forces all bindings to be redone and
                // earlier bits need not be kept. It also replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        orderWaitToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unhandled bit here, or pending work in the toolbar binding, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderWaitToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 11 and 3 are the variable ids for vm and clickProxy; any other id is ignored and
        // reported as false so the caller can tell it was not handled.
        boolean variableSet = true;
        // 11: vm
        if (11 == variableId) {
            setVm((cn.net.evdavan.ui.component.order.wait.OrderWaitViewModel) variable);
        }
        // 3: clickProxy
        else if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.order.wait.OrderWaitFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.net.evdavan.ui.component.order.wait.OrderWaitViewModel Vm) {
        // Bit 0x4 is part of mask 0x15, so a new view model makes executeBindings fetch its
        // loading-state LiveData again and move the observer to it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.order.wait.OrderWaitFragment.ClickProxy ClickProxy) {
        // Bit 0x8 is part of mask 0x18, so only the reload listener is rebuilt; click callbacks
        // read mClickProxy at click time and need no rebind.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the toolbar's own observers tied to the same owner; the LiveData
        // registered in executeBindings is observed against the owner set here.
        super.setLifecycleOwner(lifecycleOwner);
        orderWaitToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the loading-state LiveData registered in executeBindings, 1 the
        // included toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDetailLoadingState((androidx.lifecycle.LiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
            case 1 :
                return onChangeOrderWaitToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDetailLoadingState(androidx.lifecycle.LiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> VmDetailLoadingState, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderWaitToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding OrderWaitToolbar, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            // Returning true makes the base class schedule a rebind; the toolbar's own pending
            // work then runs through executeBindingsOn at the end of executeBindings.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter or change callback that runs
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent vm and
        // clickProxy.
        cn.net.evdavan.ui.component.order.wait.OrderWaitViewModel vm = mVm;
        cn.net.evdavan.ui.component.order.wait.OrderWaitFragment.ClickProxy clickProxy = mClickProxy;
        cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum vmDetailLoadingStateGetValue = null;
        Function0Impl clickProxyReloadKotlinJvmFunctionsFunction0 = null;
        androidx.lifecycle.LiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> vmDetailLoadingState = null;

        // Mask 0x15 is 0x1 (LiveData value changed), 0x4 (vm replaced) and 0x10 (full invalidate).
        // With a null vm the LiveData stays null, so a null state is passed to the loading layout.
        if ((dirtyFlags & 0x15L) != 0) {



                if (vm != null) {
                    // read vm.detailLoadingState
                    vmDetailLoadingState = vm.getDetailLoadingState();
                }
                // Registering, even with null, replaces whatever LiveData was observed in local
                // slot 0, so a replaced view model's LiveData stops reaching onFieldChange.
                updateLiveDataRegistration(0, vmDetailLoadingState);


                if (vmDetailLoadingState != null) {
                    // read vm.detailLoadingState.getValue()
                    vmDetailLoadingStateGetValue = vmDetailLoadingState.getValue();
                }
        }
        // Mask 0x18 is 0x8 (clickProxy replaced) and 0x10. One Function0Impl is created on first
        // need and reused; setValue returns null for a null proxy, so the loading layout then gets
        // a null reload listener.
        if ((dirtyFlags & 0x18L) != 0) {



                if (clickProxy != null) {
                    // read clickProxy::reload
                    clickProxyReloadKotlinJvmFunctionsFunction0 = (((mClickProxyReloadKotlinJvmFunctionsFunction0 == null) ? (mClickProxyReloadKotlinJvmFunctionsFunction0 = new Function0Impl()) : mClickProxyReloadKotlinJvmFunctionsFunction0).setValue(clickProxy));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            cn.net.evdavan.library.view.loading.LoadingLayoutBindingAdapter.setReloadListener(this.mboundView1, clickProxyReloadKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            cn.net.evdavan.library.view.loading.LoadingLayoutBindingAdapter.setState(this.mboundView1, vmDetailLoadingStateGetValue);
        }
        // Only a full invalidate reaches this block, because the title and the three listeners
        // never change. For example, after setClickProxy alone dirtyFlags is 0x8, which passes
        // 0x18 but neither 0x15 nor 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            this.orderWaitToolbar.setTitle("订单详情");
            // payCancel and payCancelWaitReview get ids 1 and 3, both ending in close(); paySure
            // gets id 2, ending in pay().
            ViewBindingClickAdapter.setOnClick(this.payCancel, mCallback56);
            ViewBindingClickAdapter.setOnClick(this.payCancelWaitReview, mCallback58);
            ViewBindingClickAdapter.setOnClick(this.paySure, mCallback57);
        }
        // Runs the included toolbar binding's pending work, including the title just set, in this
        // same pass.
        executeBindingsOn(orderWaitToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.net.evdavan.ui.component.order.wait.OrderWaitFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // sourceId is the id given to the listener in the constructor; an unknown id, or a null
        // proxy, leaves the click without effect.
        switch(sourceId) {
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.close();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.pay();
                }
                break;
            }
            case 3: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.close();
                }
                break;
            }
        }
    }
    // Listeners
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Proxy whose reload() invoke runs; replaced on each setValue call, so the reused instance
         * follows the latest proxy.
         */
        private cn.net.evdavan.ui.component.order.wait.OrderWaitFragment.ClickProxy value;
        public Function0Impl setValue(cn.net.evdavan.ui.component.order.wait.OrderWaitFragment.ClickProxy value) {
            this.value = value;
            // Returning null for a null proxy lets the caller hand the loading layout no listener
            // at all.
            return value == null ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
            this.value.reload();
            return null;
        }
    }
}
