/*
 * Binds the recommended cabinet list fragment. The constructor maps the tree into 21 slots, passes
 * the list, chip, layouts, icons, text views and included toolbar to the base class, and registers
 * the toolbar as a watched child. Three setters store the view model, event proxy and title, each
 * setting its own bit in mDirtyFlags before requesting a rebind. executeBindings takes the bits,
 * pushes the title to the toolbar when the title bit or the full-rebind bit is set, then runs the
 * toolbar's own pass.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The only expression passes title on to the included toolbar; executeBindings sets it there and
 * runs the included binding. The setters store the variables and notify their BR ids.
 */
public class RecommendBikeCabinetFragmentBindingImpl extends RecommendBikeCabinetFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included toolbar, and slots 2 to 20 the views with ids
        // put below, so 21 slots cover the highest index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.bike_cabinet_list, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.chip_back_home, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.cl_empty_layout, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.cl_have_data_layout, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_error_layout_icon_warning, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_icon_warning, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.ll_error_layout_faq, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.net_error_layout, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.operate_btn, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.operation_battery, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.scan_icon, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.spline_line1, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.spline_line2, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_error_layout_faq, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_error_layout_message, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_error_layout_tips, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_message, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_near_cabinet_text, 19);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_tips, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecommendBikeCabinetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RecommendBikeCabinetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar. The arguments follow the base constructor's
        // order, not slot order, so the toolbar from slot 1 comes after slots 2 to 14.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.net.evdavan.ui.widget.NetErrorView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The closing invalidateAll sets bit 0x10, so the first pass pushes whatever mTitle holds
        // to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing pending bits with 0x10, which the 0x18
                // mask in executeBindings picks up.
                mDirtyFlags = 0x10L;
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
        // BR ids 9, 4 and 7 map to vm, eventProxy and title, and an unknown id returns false with
        // nothing stored. A known id given a value of the wrong type throws ClassCastException at
        // the cast.
        if (9 == variableId) {
            setVm((cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListViewModel) variable);
        }
        else if (4 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment.EventProxy) variable);
        }
        else if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings never tests it, so a new vm writes no view;
            // the pass still runs the toolbar's bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // Bit 0x4 is likewise never tested, so a new proxy only causes a pass without a view
            // write.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 is the bit executeBindings tests, together with 0x10, before writing the
            // title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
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
        // Only field id 0 of the toolbar sets bit 0x1; other ids return false and schedule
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mTitle is read outside the lock. A setTitle that lands after the flags were taken sets
        // 0x8 again, so the next pass writes the newer value.
        java.lang.String title = mTitle;

        // 0x18 is the title bit (0x8) plus the full-rebind bit (0x10). After setTitle alone, 0x8 &
        // 0x18 = 0x8, so the title is written. After setVm alone, 0x2 & 0x18 = 0, so the toolbar
        // keeps its current title.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setTitle(title);
        }
        // This runs on every pass, so toolbar changes flagged by bit 0x1 are applied even when the
        // title has not changed.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): vm
        flag 2 (0x4L): eventProxy
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
