/*
 * Concrete binding for the coupon history screen: it registers the included toolbar as a child
 * binding and, on a full rebind, sets the toolbar's title to a fixed string. The static tables
 * tell mapBindings where each view goes in a four-slot array: slot 0 is the root, slot 1 the
 * toolbar binding, and slots 2 and 3 the tab layout and pager found by id. A long of dirty flags,
 * guarded by synchronizing on this, records pending work. invalidateAll and toolbar change
 * callbacks set bits, and executeBindings swaps the flags to zero before acting, then rebinds the
 * toolbar.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.evdavan.R;

import com.google.android.material.tabs.TabLayout;

public class CouponHistoryFragmentBindingImpl extends CouponHistoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, the same count passed to mapBindings; the include entry places
        // toolbar_layout's binding at index 1 under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id land in slots 2 and 3, which the private constructor casts to
        // TabLayout and ViewPager2.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    public CouponHistoryFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CouponHistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the toolbar binding, is
        // watched, as onFieldChange shows.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TabLayout) bindings[2]
            , (ToolbarLayoutBinding) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.searchRootLayout.setTag(null);
        // Registers the toolbar as a child so its changes reach onFieldChange and it rebinds
        // together with this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending toolbar bit 0x1;
                // toolbar.invalidateAll below marks the child itself dirty.
                mDirtyFlags = 0x2L;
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
        // This layout has no bindable variables, so every id is answered with true and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty; any other id returns false, meaning no rebind
        // is requested.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 from a full invalidate writes the title; a bare toolbar change (0x1) skips
        // this and only rebinds the child below.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setTitle("我的优惠券");
        }
        // Runs the toolbar's own pending bindings, including the title just set, in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
