/*
 * Finds the search fragment's views in one mapBindings pass and assigns them to the parent.
 * Because the root has an id-backed field, slot 0 becomes searchRootLayout and no separate root
 * field is kept. A lock-guarded dirty word tracks pending rebinds, but with no variables a rebind
 * changes no view.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flags.
 */
public class SearchGeoFragmentBindingImpl extends SearchGeoFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six child ids take slots 1 to 6. Slot 0 is the root, so 7 slots are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.search_content, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.clear_search, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.geo_search_list, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.more_search, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.search_empty, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.search_empty_desc, 6);
    }

    public SearchGeoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchGeoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot, since parameter order is by name. For example,
        // searchContent is slot 1 and searchRootLayout is slot 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's tag through the field the parent has just set, then setRootTag records
        // this binding on it.
        this.searchRootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set and asks for a rebind, so one pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock shared with executeBindings, with requestRebind called
                // outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the word left at 0x1 by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id but keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
