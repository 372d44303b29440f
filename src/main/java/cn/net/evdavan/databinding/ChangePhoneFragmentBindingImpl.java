/*
 * Concrete binding for a layout with an included toolbar: it maps the inflated views into twelve
 * slots, one of which holds the toolbar binding, and keeps a bit set of pending changes in
 * mDirtyFlags. Setters, invalidateAll and change reports from the toolbar set bits and request a
 * rebind. executeBindings later takes and clears the bits under the same lock, writes the toolbar
 * title on a full rebind and then runs the toolbar's own pass. The toolbar binding is tied to this
 * one for invalidation, pending checks and lifecycle owner.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flags and runs
 * the included binding. The setters store the variables and notify their BR ids.
 */
public class ChangePhoneFragmentBindingImpl extends ChangePhoneFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root, slot 1 receives the toolbar_layout include found under
        // the root, and slots 2 to 11 come from sViewsWithIds below; this count must match the 12
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.chip_new_phone_bg, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.chip_next, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.chip_verification_code_bg, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.end_margin, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.get_verify_code, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_clear_phone, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.new_phone, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.set_new_phone_txt, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.start_margin, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.verify_code, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangePhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the twelve-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChangePhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the toolbar binding, whose
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag then stores this binding on the root;
        // setContainedBinding makes the toolbar report its changes here.
        this.mboundView0.setTag(null);
        setContainedBinding(this.changePhoneToolBar);
        setRootTag(root);
        // Calling invalidateAll here replaces the all-ones initial value of mDirtyFlags with 0x4,
        // so the first pass is a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending bits 0x1 and 0x2; executeBindings
                // does no work for those bits beyond what the full-rebind bit already triggers.
                mDirtyFlags = 0x4L;
        }
        changePhoneToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own bit is set, otherwise defers to the included toolbar.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (changePhoneToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR id 2 is recognised; any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x2 marks the proxy as changed; notifyPropertyChanged informs observers of BR id
            // 2, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included toolbar binding on the same lifecycle owner as this one.
        changePhoneToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChangePhoneToolBar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePhoneToolBar(cn.net.evdavan.databinding.ToolbarLayoutBinding ChangePhoneToolBar, int fieldId) {
        // Only field id 0 from the toolbar marks bit 0x1 and returns true; other ids are ignored
        // and return false.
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
        // Flags are copied and cleared under the lock, so bits set by a setter during this pass
        // stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is written only on a full rebind, before the toolbar's own pass applies it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.changePhoneToolBar.setTitle("更换手机号");
        }
        // The toolbar pass runs on every call, whatever bits were set; for example, flags 0x2
        // alone skip the title but still reach this line.
        executeBindingsOn(changePhoneToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePhoneToolBar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
