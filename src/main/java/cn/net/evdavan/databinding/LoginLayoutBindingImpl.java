/*
 * Implements the login binding around an included toolbar. mapBindings fills sixteen slots: the
 * root, the toolbar's binding taken from the include table, and fourteen views found by id. The
 * constructor hands these to the parent by position. The toolbar binding is registered as local
 * field 0, so a change it reports marks this binding dirty. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the toolbar, keeping both bindings in step.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout binds only the included bar's title, a constant, so executeBindings writes it on a
 * full rebind, clears the dirty flags and runs the included binding.
 */
public class LoginLayoutBindingImpl extends LoginLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen is the binding-array size. Row 0 says the root holds one include of
        // toolbar_layout, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Slots 2 to 15 hold the views found by id. Together with slots 0 and 1 they make up the
        // sixteen passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.phone_login_content, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.tip, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.switch_login, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.sms_button, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.holder_phone, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.holder_line, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.phone, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.loading, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.sms, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_device_id, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.phone_login_button, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.agreement, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.agreement_content, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.loading_image, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the single observed field is the toolbar binding
        // registered below.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[13]
            , (cn.net.evdavan.library.view.LinkTextView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (cn.net.evdavan.ui.component.login.SendSmsView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as local field 0, which routes its change notices into
        // onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called after the toolbar is registered and the root tagged, so the first pass finds
        // everything in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so its own expressions are recomputed alongside
        // this one.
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
        // A pending pass in the toolbar counts as pending here as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observable data in the included layout follows the same lifecycle
        // owner.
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
        // Field id 0 stands for a change of every property. Returning true makes the base class
        // schedule a rebind; other field ids are ignored.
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
            // Copied and cleared under the lock, so a change arriving mid-pass leaves a new flag
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The title is written only on a full rebind, before the toolbar's own pass applies it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setTitle("登录");
        }
        // Runs the toolbar's pending bindings on every pass, not only on a full rebind.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
