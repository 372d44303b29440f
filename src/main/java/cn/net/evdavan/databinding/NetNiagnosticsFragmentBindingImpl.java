/*
 * Binds a layout of 38 views to the fields of its base binding class. A static table maps view ids
 * to slots in the bindings array, and the included toolbar layout fills slot 1; the constructor
 * casts each slot into the superclass. The only bound value is a fixed toolbar title.
 * invalidateAll sets its dirty bit and requestRebind schedules executeBindings, which reads and
 * clears the flags under the lock, sets the title if that bit is set, then runs the toolbar's own
 * bindings. Whole-object changes reported by the toolbar binding mark a separate bit, and
 * hasPendingBindings checks both this binding's flags and the toolbar's.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.BR;

public class NetNiagnosticsFragmentBindingImpl extends NetNiagnosticsFragmentBinding {

    /**
     * The include table and the constructor's casts must agree on slot numbers: slot 0 holds the
     * root, slot 1 the toolbar, and 2 to 37 hold the views with ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 38 equals the count passed to mapBindings. Slot 0, the root, includes
        // toolbar_layout, and that layout's binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Each id maps to its index in the bindings array. Adding a view means a new entry here, a
        // new cast in the private constructor and a higher count of 38.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.baseInfoTitle, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.baseInfoView1, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.deviceManufacturer, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.deviceModel, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.deviceSystem, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.appVersion, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.baseInfoView2, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.city, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.networkPermission, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.networkType, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.operator, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.baseInfoView3, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.wifiName, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.proxySetting, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.gateway, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.ip, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.baseInfoView4, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.dns, 19);
        sViewsWithIds.put(cn.net.evdavan.R.id.currentTime, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.baseInfoView5, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.aid, 22);
        sViewsWithIds.put(cn.net.evdavan.R.id.lid, 23);
        sViewsWithIds.put(cn.net.evdavan.R.id.baseInfoView6, 24);
        sViewsWithIds.put(cn.net.evdavan.R.id.longitude, 25);
        sViewsWithIds.put(cn.net.evdavan.R.id.latitude, 26);
        sViewsWithIds.put(cn.net.evdavan.R.id.middleLine, 27);
        sViewsWithIds.put(cn.net.evdavan.R.id.networkInfoTitle, 28);
        sViewsWithIds.put(cn.net.evdavan.R.id.clear_cache, 29);
        sViewsWithIds.put(cn.net.evdavan.R.id.networkStateLayout, 30);
        sViewsWithIds.put(cn.net.evdavan.R.id.networkStateTitle, 31);
        sViewsWithIds.put(cn.net.evdavan.R.id.networkState, 32);
        sViewsWithIds.put(cn.net.evdavan.R.id.networkStateDesc, 33);
        sViewsWithIds.put(cn.net.evdavan.R.id.appNetworkStateLayout, 34);
        sViewsWithIds.put(cn.net.evdavan.R.id.appNetworkStateTitle, 35);
        sViewsWithIds.put(cn.net.evdavan.R.id.appNetworkState, 36);
        sViewsWithIds.put(cn.net.evdavan.R.id.appNetworkStateDesc, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 38-element array using both static
     * tables, then hands it to the private constructor.
     */
    public NetNiagnosticsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private NetNiagnosticsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields: only the toolbar, which onFieldChange
        // handles as id 0. The casts follow the base constructor's parameter order, not slot
        // order, so slot 22 comes first and slot 14 last.
        super(bindingComponent, root, 1
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[20]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[4]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[5]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[6]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[19]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[16]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[17]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[26]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[23]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[25]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[11]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[12]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[15]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (cn.net.evdavan.ui.widget.NetDiagnosticsItemView) bindings[14]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the toolbar binding to this one, so its changes are reported back through
        // onFieldChange with local id 0.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Without this first invalidation the title would not be set on the first binding pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with exactly 0x2, the title bit, rather than OR-ing into them. It then
     * invalidates the toolbar as well, so both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside this lock, because change callbacks and
        // rebind requests can come from different threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or the included toolbar has work pending.
     */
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

    /**
     * Forwards the owner so the toolbar's observers follow the same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the toolbar. Any other id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only a whole-binding notification (BR._all) sets bit 0x1. A change to a single property
        // returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts every variable id and stores nothing. No expression in executeBindings reads a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is a constant literal and not taken from any variable.
        java.lang.String toolbarTitle = "\u7f51\u7edc\u8bca\u65ad";

        // Bit 0x2 comes only from invalidateAll or the initial all-ones value. A toolbar change
        // alone (0x1) leaves the title untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.toolbar.setTitle(toolbarTitle);
        }
        // Runs the toolbar's pending bindings in the same pass, so the title set just above is
        // applied now.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
