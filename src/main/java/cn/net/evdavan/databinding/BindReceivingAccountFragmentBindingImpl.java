/*
 * Builds the bind_receiving_account_fragment binding from one pass over the view tree, which also
 * produces the included toolbar binding, and wires the submit button to the click proxy. Its dirty
 * flags have four bits: toolbar change 0x1, clickProxy 0x2, title 0x4 and full invalidation 0x8.
 * executeBindings reads and clears these under the lock and pushes the title only when bit 0x4 or
 * 0x8 is set. The toolbar is kept in step with this binding for invalidation, pending checks and
 * the lifecycle owner.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The only expression passes title on to the included toolbar; executeBindings sets it there and
 * runs the included binding. The setters store the variables and notify their BR ids.
 */
public class BindReceivingAccountFragmentBindingImpl extends BindReceivingAccountFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per binding slot, 10 in all. Slot 0, the root, includes
        // toolbar_layout, whose binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Ids start at slot 2 because slot 0 is the root and slot 1 is the included toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_card_user_info, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_bank_info, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_confirm_info, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_receiving_account_txt, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.et_receiving_account_value, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.submit, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_real_name_value, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_cer_number_value, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BindReceivingAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BindReceivingAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for observing the toolbar binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a contained binding, so its changes arrive through
        // onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        // The submit button calls clickProxy.bindReceivingAccount().
        this.submit.setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.bindReceivingAccount(); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is the invalidate-all bit. Because executeBindings tests with mask 0xcL,
                // this bit forces the title to be passed to the toolbar even if setTitle was never
                // called; in that case null is passed.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so a full refresh covers its views as well.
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
        // Pending toolbar bindings count as pending here, because executeBindings is what flushes
        // them.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is clickProxy and id 7 is title, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountFragment.ClickProxy) variable);
        }
        else if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Sets bit 0x2, which the 0xcL mask in executeBindings ignores. Changing only the
            // proxy therefore does not resend the toolbar title; the click listener picks up the
            // new proxy at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included toolbar observe lifecycle-aware data under the
        // same owner as this binding.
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
        // Only field id 0 from the toolbar marks this binding dirty, with bit 0x1; other field ids
        // return false.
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

        // For example, after only setTitle the flags are 0x4, and 0x4 & 0xc is nonzero, so the
        // title is sent. After only setClickProxy the flags are 0x2, and the toolbar title is left
        // as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setTitle(title);
        }
        // Runs every time, so pending toolbar work, including a change flagged by bit 0x1, is
        // carried out even when the title is not resent.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
