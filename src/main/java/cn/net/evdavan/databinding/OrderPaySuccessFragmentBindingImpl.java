/*
 * Binds the pay-success layout: it maps the inflated view tree into the base-class fields,
 * attaches one click listener, sets the toolbar title and forwards clicks to the fragment's
 * ClickProxy. Pending work is kept in mDirtyFlags, a bit set guarded by the instance lock. Setters
 * and child changes set bits, requestRebind schedules executeBindings, and executeBindings takes a
 * snapshot of the bits, clears them and applies only what the snapshot calls for. Only the
 * full-invalidate bit 0x4 causes any view work, so the listener and title are applied once after
 * invalidateAll. The included toolbar binding is invalidated and rebound together with this one.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class OrderPaySuccessFragmentBindingImpl extends OrderPaySuccessFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots, matching the count passed to mapBindings. Slot 0 is the root, 1 is
        // the inner LinearLayout, 2 is the included toolbar, and 3 to 10 are the id views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar_layout include sits inside the view in slot 0, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        // This maps each view id to its slot in the bindings array. The constructor then casts
        // those slots into the base-class fields; for example, bottom_layout in slot 8 becomes
        // bottomLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_icon, 3);
        sViewsWithIds.put(R.id.state_title, 4);
        sViewsWithIds.put(R.id.use_card, 5);
        sViewsWithIds.put(R.id.state_desc, 6);
        sViewsWithIds.put(R.id.scan_code_cabinet, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
        sViewsWithIds.put(R.id.scan_icon, 9);
        sViewsWithIds.put(R.id.certification_state_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * This listener is created once in the constructor with source id 1 and attached to
     * mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public OrderPaySuccessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 11-slot array with the views and the included
        // binding described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderPaySuccessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag that mapBindings used to find the view; from now on the view is
        // reached through the field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This registers the toolbar binding as local field 0, so its changes arrive in
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.toolbar);
        // This tags root with this binding, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback29 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // This call must come last. It needs the toolbar field already assigned, and it sets the
        // 0x4 bit that makes the first executeBindings attach the listener and set the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces any earlier bits, including the
                // all-ones starting value, with just 0x4.
                mDirtyFlags = 0x4L;
        }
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
        if (toolbar.hasPendingBindings()) {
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
            setClickProxy((cn.net.evdavan.ui.component.order.result.OrderPaySuccessFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.order.result.OrderPaySuccessFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // For example, if mDirtyFlags is 0 this sets it to 0x2. executeBindings then finds 0x2
            // & 0x4 == 0 and touches no view, which is enough because clicks read mClickProxy
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // A toolbar field id other than 0 is reported as not handled and marks nothing dirty.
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
            // afterwards survives to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.order.result.OrderPaySuccessFragment.ClickProxy clickProxy = mClickProxy;

        if ((dirtyFlags & 0x4L) != 0) {

            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView1, mCallback29);
            // This passes a fixed title string to the toolbar binding, and it only happens on a
            // full invalidate.
            this.toolbar.setTitle("");
        }
        // This runs the toolbar's pending bindings after this binding's own work, so the title set
        // above is applied too.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.net.evdavan.ui.component.order.result.OrderPaySuccessFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // mClickProxy is copied to a local first, so it cannot become null between the check and
        // the call. With no proxy set, the click is ignored.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.scanTakeBattery();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL; 
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
