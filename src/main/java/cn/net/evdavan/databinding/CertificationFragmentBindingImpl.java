package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flags and runs
 * the included binding. The setters store the variables and notify their BR ids.
 */
public class CertificationFragmentBindingImpl extends CertificationFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.back_frame, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.card_id, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.card_id_title, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.card_name, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.card_name_title, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.center_guide_line, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_back, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_back_title, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_positive, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_positive_back, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_positive_delete, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_positive_title, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.end_margin, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.id_card_info_tips, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.line, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.line3, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.phone_number, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.phone_number_title, 19);
        sViewsWithIds.put(cn.net.evdavan.R.id.positive_frame, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.shop, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.shop_title, 22);
        sViewsWithIds.put(cn.net.evdavan.R.id.spline, 23);
        sViewsWithIds.put(cn.net.evdavan.R.id.start_margin, 24);
        sViewsWithIds.put(cn.net.evdavan.R.id.submit_certification_back, 25);
        sViewsWithIds.put(cn.net.evdavan.R.id.submit_certification_positive, 26);
        sViewsWithIds.put(cn.net.evdavan.R.id.switch_shop, 27);
        sViewsWithIds.put(cn.net.evdavan.R.id.verify, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CertificationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private CertificationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (cn.net.evdavan.ui.widget.idcard.IdCardInfoEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.net.evdavan.ui.widget.idcard.IdCardInfoEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (cn.net.evdavan.ui.widget.idcard.IdCardInfoEditText) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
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
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((cn.net.evdavan.ui.component.certification.CertificationViewModel) variable);
        }
        else if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.certification.CertificationFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.net.evdavan.ui.component.certification.CertificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.certification.CertificationFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(cn.net.evdavan.databinding.ToolbarLayoutBinding ToolBar, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): vm
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
