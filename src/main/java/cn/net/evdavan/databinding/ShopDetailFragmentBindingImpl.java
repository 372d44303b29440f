/*
 * Concrete binding for the shop detail screen. The constructor maps eleven slots, with the
 * included toolbar binding at slot 1. It keeps four text views and two clickable views that have
 * no ids, and it creates two click callbacks tagged 1 and 2. Each setter sets a dirty bit and
 * requests a rebind. executeBindings then takes the flags once under the lock, rewrites only the
 * parts whose bits are set, and finally runs the toolbar's pending bindings. Clicks arrive in
 * _internalCallbackOnClick, which reads the current event proxy and dispatches on the callback's
 * source id.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the shop's name, address, work time and phone, and routes the navigation and phone clicks
 * to the event proxy by source id.
 */
public class ShopDetailFragmentBindingImpl extends ShopDetailFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total: the root at slot 0 includes toolbar_layout, which lands at slot 1
        // and is bound with R.layout.toolbar_layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 8 to 10. They come after the root, the toolbar and the six
        // views at slots 2 to 7 that the bindings touch.
        sViewsWithIds.put(cn.net.evdavan.R.id.no_battery, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.shop_detail_banner, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_list, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ShopDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must cover every slot used above, 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShopDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; that field is the toolbar at local id 0,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.youth.banner.Banner) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Makes this binding the toolbar's container, so a rebind that the toolbar requests is
        // routed through this one.
        setContainedBinding(this.orderToolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, but executeBindings tests 0xa, which is 0x8 plus 0x2, so
                // invalidation rewrites the four shop texts as well as the title and listeners.
                // The toolbar is a separate binding and is invalidated on its own.
                mDirtyFlags = 0x8L;
        }
        orderToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so the whole screen reports pending until both
        // bindings have run.
        if (orderToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither variable returns false, so the caller can tell the value was
        // not taken.
        if (cn.net.evdavan.BR.shopOutlet == variableId) {
            setShopOutlet((cn.net.evdavan.library.repository.entity.dto.ShopOutlet) variable);
        }
        else if (cn.net.evdavan.BR.eventProxy == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.home.shop.ShopDetailFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopOutlet(@Nullable cn.net.evdavan.library.repository.entity.dto.ShopOutlet ShopOutlet) {
        this.mShopOutlet = ShopOutlet;
        synchronized(this) {
            // Bit 0x2 marks the shop texts; setting the same object again still rewrites them on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.net.evdavan.BR.shopOutlet);
        super.requestRebind();
    }
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.home.shop.ShopDetailFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // Bit 0x4 is set, but no mask in executeBindings includes it, because the proxy is
            // only read when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.net.evdavan.BR.eventProxy);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar binding observes under the same lifecycle.
        orderToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the toolbar; any other id is not observed and yields false.
                return onChangeOrderToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding OrderToolbar, int fieldId) {
        // Only field id 0, which stands for the whole object, sets 0x1 and reports a change; any
        // other field id returns false.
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
            // Copying the flags and then zeroing them under the lock means a setter that runs
            // during this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.library.repository.entity.dto.ShopOutlet shopOutlet = mShopOutlet;
        java.lang.String shopOutletName = null;
        java.lang.String shopOutletAddress = null;
        java.lang.String shopOutletWorkTime = null;
        java.lang.String shopOutletLeadingPhone = null;
        // Example: after setShopOutlet the flags are 0x2, and 0x2 & 0xa = 0x2, so the texts are
        // rewritten. After only setEventProxy the flags are 0x4, and 0x4 & 0xa = 0, so the texts
        // stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {
                // With no outlet, all four strings stay null and each text view is given null
                // text.
                if (shopOutlet != null) {
                    // read shopOutlet.name, .address, .workTime, .leadingPhone
                    shopOutletName = shopOutlet.getName();
                    shopOutletAddress = shopOutlet.getAddress();
                    shopOutletWorkTime = shopOutlet.getWorkTime();
                    shopOutletLeadingPhone = shopOutlet.getLeadingPhone();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shopOutletName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shopOutletAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, shopOutletWorkTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shopOutletLeadingPhone);
        }
        // Only invalidateAll sets 0x8, so the title and click listeners are set again only on
        // invalidation, never on a variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.orderToolbar.setTitle("网点详情");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView6, mCallback1);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView7, mCallback2);
        }
        // Runs last, so the title set on the toolbar above is applied in the same pass.
        executeBindingsOn(orderToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cn.net.evdavan.ui.component.home.shop.ShopDetailFragment.EventProxy eventProxy = mEventProxy;
        // A click before any proxy is set, or after it is set to null, does nothing.
        if (eventProxy == null) return;
        // Source ids come from the two callbacks built in the constructor; any other id falls
        // through with no action.
        switch(sourceId) {
            case 1: {
                eventProxy.navigation();
                break;
            }
            case 2: {
                eventProxy.callShop();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderToolbar
        flag 1 (0x2L): shopOutlet
        flag 2 (0x4L): eventProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
