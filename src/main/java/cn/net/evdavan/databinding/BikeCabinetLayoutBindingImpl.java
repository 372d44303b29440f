/*
 * Concrete binding for bike_cabinet_layout, whose root is a LinearLayout. The public constructor
 * has mapBindings fill a sixteen-slot array from the view tree. The private constructor passes the
 * fifteen views with ids to the parent in its alphabetical parameter order, keeps slot 0 as the
 * root, stores this binding on the root and marks itself dirty so a rebind is requested.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flags.
 */
public class BikeCabinetLayoutBindingImpl extends BikeCabinetLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 15 in the order listed. Slot 0 is the root, which gives
        // the 16 passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.chip_view_battery, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.navigation, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.button_rent, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.scan_switch_bike, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_type_list, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_cabinet_position, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.state, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.fault_view, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_fault_desc, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_near_usable_cabinet, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.name, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.address, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.data_refresh_time_value, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.cabinet_tips, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.no_bike_title, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BikeCabinetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BikeCabinetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-parameter mapping is not sequential: address is slot 12 but the first
        // argument, and batteryTypeList is slot 5 but the second. Moving an id to another slot
        // above means changing its index here too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it. setRootTag then stores this
        // binding on the root view so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1, the only flag, so hasPendingBindings
                // reports true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing observable is registered, so every change report
        // is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Once the flags are zero, hasPendingBindings returns false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
