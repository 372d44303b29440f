/*
 * Concrete binding for the personal verification screen, whose root LinearLayout includes
 * toolbar_layout as a nested ToolbarLayoutBinding. A static table assigns 22 child view ids to
 * slots 2 to 23, and the include takes slot 1. The constructor passes every slot to the parent,
 * with a local field count of 1 for the toolbar. mDirtyFlags, guarded by this, holds four bits:
 * toolBar changes, clickProxy, vm and a full rebind. executeBindings consumes those bits, sets the
 * toolbar title on a full rebind and then runs the toolbar's own pending bindings.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flags and runs
 * the included binding. The setters store the variables and notify their BR ids.
 */
public class PersonalVerificationFragmentBindingImpl extends PersonalVerificationFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count: the root at 0, the include at 1 and the 22 views with ids at
        // 2 to 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The include sits under the view in slot 0, the root, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Slots run from 2 because 0 and 1 are taken by the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.back_bg, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.back_frame, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.card_id, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.card_id_bg, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.card_id_title, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.center_guide_line, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_back_delete, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_back_title, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_positive_delete, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_positive_title, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.chip_verification, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.end_margin, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.name, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.name_bg, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.name_title, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.positive_bg, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.positive_frame, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.start_margin, 19);
        sViewsWithIds.put(cn.net.evdavan.R.id.submit_certification_back, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.submit_certification_positive, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.title, 22);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_verification_tips, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PersonalVerificationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 must match the IncludedLayouts size and exceed the highest slot, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PersonalVerificationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the included toolbar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[23]
            );
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; the assignment replaces any pending bits rather than
                // adding to them.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so its own bindings also rerun.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since executeBindings runs it.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 9 are the ids for clickProxy and vm; any other id returns false, so a caller can
        // tell the value was not applied.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment.ClickProxy) variable);
        }
        else if (9 == variableId) {
            setVm((cn.net.evdavan.ui.component.certification.CertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    public void setVm(@Nullable cn.net.evdavan.ui.component.certification.CertificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        // Schedules a rebind the same way setClickProxy does.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included toolbar binding uses the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding, reserved by the local field count of 1.
            case 0 :
                return onChangeToolBar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(cn.net.evdavan.databinding.ToolbarLayoutBinding ToolBar, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the toolbar; returning true tells the caller a rebind is
                    // needed.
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
            // Copying and clearing under the lock means changes made during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is written only on a full rebind, before the toolbar's own pass applies it.
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: after invalidateAll the flags are 0x8, so the title is set; after only
            // setVm they are 0x4 and the title is left as it was.
            this.toolBar.setTitle("更换手机号");
        }
        // Runs the toolbar's pending bindings whatever bits were set here.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
