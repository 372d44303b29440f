/*
 * Concrete binding for the write-off page that keeps dirty flags for the toolbar (0x1), title
 * (0x2) and invalidate-all (0x4). On rebind it copies title into the included toolbar and then
 * runs that toolbar's own pending bindings. setTitle and changes reported by the toolbar set flags
 * and request a rebind, and executeBindings takes and clears the flags under the object lock
 * before acting. Invalidation, pending checks and the lifecycle owner are all passed on to the
 * included toolbar.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The only expression passes title on to the included toolbar; executeBindings sets it there and
 * runs the included binding. The setters store the variables and notify their BR ids.
 */
public class WriteoffFragmentBindingImpl extends WriteoffFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the toolbar included on it, and 2 is the
        // web view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.webview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WriteoffFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three slots in the order fixed in the static block, and the
        // private constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WriteoffFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (cn.net.evdavan.library.dsbridge.DWebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as contained, so its rebind requests go through this binding.
        setContainedBinding(this.webToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all flag, and executeBindings' mask 0x6 includes it, so a
                // full invalidation always rewrites the toolbar title.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so hasPendingBindings stays true until both
        // bindings have executed.
        webToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (webToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the BR id of title; any other id returns false.
        if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so any lifecycle-aware observers in it follow
        // this page's owner.
        webToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding WebToolbar, int fieldId) {
        // fieldId 0 is BR._all, meaning the whole toolbar binding changed, so flag 0x1 is set;
        // other field ids are ignored.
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
        java.lang.String title = mTitle;

        // 0x6 is title (0x2) plus invalidate-all (0x4); a pass triggered only by a toolbar change
        // (0x1) gives 0x1 & 0x6 = 0 and leaves the title as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.webToolbar.setTitle(title);
        }
        // Runs the toolbar's pending bindings in the same pass, whatever flags were set here.
        executeBindingsOn(webToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webToolbar
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
