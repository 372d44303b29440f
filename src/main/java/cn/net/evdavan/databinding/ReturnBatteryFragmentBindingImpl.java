/*
 * Binds a fragment layout: it maps the inflated views into slots, wires one click on the location
 * card and pushes a title into the included toolbar binding. Setters store a variable, OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and applies only the matching view updates. The included toolbar is tracked as local
 * field 0, so its changes, invalidation, pending state and lifecycle owner are relayed through
 * this binding. Clicks reach _internalCallbackOnClick, which calls the EventProxy current at click
 * time.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReturnBatteryFragmentBindingImpl extends ReturnBatteryFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 contains one included toolbar_layout, bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // The three id-bearing views take slots 3 to 5; with slot 0 (root) and slot 1 (the tagged
        // card) that accounts for all six slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.location_map, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.location_icon, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.location_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mLocationClickListener;

    public ReturnBatteryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a six-element array by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReturnBatteryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the included toolbar, handled as local
        // field 0 in onFieldChange. Arguments follow the base constructor's parameter order, not
        // slot order, so the icon in slot 4 comes first.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (cn.net.evdavan.ui.widget.map.CosMapView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            );
        // Clearing the tag drops the layout marker mapBindings used to find the view.
        this.locationLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mLocationClickListener = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Runs last, after the listener exists: it sets flag 0x8, so the first executeBindings
        // does the click wiring and the title push.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone means everything is stale, since both
                // branches of executeBindings test it (0x8 and 0xa).
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes its own views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 4 are the same ids the setters pass to notifyPropertyChanged; any other id
        // stores nothing and returns false.
        if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings push the title: with only this bit set, 0x2 &
            // 0xa = 0x2, non-zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment.EventProxy EventProxy) {
        // The proxy is read at click time, not in executeBindings, so a new proxy takes effect on
        // the next click without rewiring the listener.
        this.mEventProxy = EventProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes data under the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only observable counted in the constructor; any other
        // id marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1 and returns true; other fields are
        // reported as not affecting this binding.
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
        // Flags are copied and cleared under the lock, so a setter running during binding sets
        // fresh bits that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment.EventProxy eventProxy = mEventProxy;

        if ((dirtyFlags & 0x8L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.locationLayout, mLocationClickListener);
        }
        // 0xa is 0x8 | 0x2: the title is pushed on full invalidation or after setTitle. After
        // setTitle alone dirtyFlags is 0x2 and 0x2 & 0xa = 0x2, so the branch runs; after only a
        // toolbar change (0x1) it does not.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setTitle(title);
        }
        // Runs the toolbar's own pending bindings after its title was set, so the new title is
        // applied in this same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment.EventProxy eventProxy = mEventProxy;
        // eventProxy != null
        boolean eventProxyJavaLangObjectNull = false;



        // A null proxy makes the click a no-op instead of throwing.
        eventProxyJavaLangObjectNull = (eventProxy) != (null);
        if (eventProxyJavaLangObjectNull) {



            eventProxy.location();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): title
        flag 2 (0x4L): eventProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
