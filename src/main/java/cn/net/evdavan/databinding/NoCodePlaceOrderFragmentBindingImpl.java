/*
 * Implements the place-order binding. mapBindings fills a 14-slot view array, the constructor
 * casts it into the parent's fields, and a bitmask of dirty flags decides what executeBindings
 * pushes. It also keeps two views without ids: the root RelativeLayout and a TextView in slot 1.
 * That TextView gets a click listener that forwards to the proxy's viewDamageRule. The listener
 * and the toolbar's fixed title are applied only on a full invalidation. The proxy is read when
 * the click happens, so replacing it takes effect without a rebind.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;
import cn.net.evdavan.util.ViewBindingClickAdapter;

public class NoCodePlaceOrderFragmentBindingImpl extends NoCodePlaceOrderFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: slot 0 is the root, slot 1 is the TextView without an id, slot 2 is
        // the toolbar include, and slots 3 to 13 are the id'd views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        // For example, R.id.confirmPayView goes to slot 12, which the constructor casts to
        // PaymentView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 3);
        sViewsWithIds.put(R.id.cityInfo, 4);
        sViewsWithIds.put(R.id.batteryModel, 5);
        sViewsWithIds.put(R.id.serviceMode, 6);
        sViewsWithIds.put(R.id.depositType, 7);
        sViewsWithIds.put(R.id.rentCoupon, 8);
        sViewsWithIds.put(R.id.helpPayView, 9);
        sViewsWithIds.put(R.id.bottomLayout, 10);
        sViewsWithIds.put(R.id.agreement, 11);
        sViewsWithIds.put(R.id.confirmPayView, 12);
        sViewsWithIds.put(R.id.amountDetailView, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * A single listener shared by every click. The 1 passed when it is created comes back as
     * sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    public NoCodePlaceOrderFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NoCodePlaceOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes the toolbar binding observed field 0, matching case 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (cn.net.evdavan.ui.widget.order.AgreementView) bindings[11]
            , (cn.net.evdavan.ui.widget.order.AmountDetailView) bindings[13]
            , (cn.net.evdavan.ui.widget.order.BatteryModelSelectView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (cn.net.evdavan.ui.widget.order.CityInfoView) bindings[4]
            , (cn.net.evdavan.ui.widget.order.PaymentView) bindings[12]
            , (cn.net.evdavan.ui.widget.order.DepositModeView) bindings[7]
            , (cn.net.evdavan.ui.widget.order.HelpPayView) bindings[9]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            , (cn.net.evdavan.ui.widget.order.CouponView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (cn.net.evdavan.ui.widget.order.ServiceModeView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This TextView has no id, so it is reached only through its slot; it is the view that
        // gets the click listener.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.placeOrderToolbar);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings has a listener to attach.
        mCallback155 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 marks a full rebind, and the toolbar is invalidated as well.
                mDirtyFlags = 0x4L;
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
        if (placeOrderToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.order.NoCodePlaceOrderFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and requests a rebind, but executeBindings acts only on 0x4. The new proxy is
     * used because the click handler reads mClickProxy at the moment of the click.
     */
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.order.NoCodePlaceOrderFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes the same lifecycle.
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
        // Only field id 0 from the toolbar sets bit 0x1; any other id returns false.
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
        // Takes a snapshot and clears the mask under the lock, so bits set during the pass are
        // kept for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.order.NoCodePlaceOrderFragment.ClickProxy clickProxy = mClickProxy;
        // On the first pass the snapshot is 0x4, so the listener is attached and the title is set.
        // A later setClickProxy gives 0x2, and 0x2 & 0x4 is 0, so only the toolbar's own bindings
        // run.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingClickAdapter.setOnClick(this.mboundView1, mCallback155);
            // The toolbar title is a constant here, not a variable, so no caller can change it
            // through this binding.
            java.lang.String placeOrderToolbarTitle = "订单确认";
            this.placeOrderToolbar.setTitle(placeOrderToolbarTitle);
        }
        executeBindingsOn(placeOrderToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickProxyJavaLangObjectNull = false;
        cn.net.evdavan.ui.component.order.NoCodePlaceOrderFragment.ClickProxy clickProxy = mClickProxy;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.viewDamageRule();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4 before
     * any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeOrderToolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
