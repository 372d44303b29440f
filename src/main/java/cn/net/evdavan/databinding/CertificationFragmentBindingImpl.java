/*
 * Connects the certification form to a CertificationViewModel and a ClickProxy. Eight LiveData
 * values of the view model feed the ID, name and contact fields, the outlet name, and the
 * visibility of the outlet switch, the warning text and the two delete buttons. Each LiveData is
 * observed through a local field whose change sets its own dirty bit. executeBindings re-reads
 * only the values whose bit, or the vm bit, is set. Typed text flows back through three inverse
 * listeners, six click callbacks reach the proxy by source id, and the included toolbar binding is
 * invalidated, checked and given the lifecycle owner along with this one.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.generated.callback.OnClickListener;
import cn.net.evdavan.util.ViewBindingClickAdapter;

/**
 * Binds the name, ID number and emergency contact both ways to the view model, shows the chosen
 * outlet, the warning and the delete buttons of uploaded photos, and hands the clicks to the
 * click proxy.
 */
public class CertificationFragmentBindingImpl extends CertificationFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty-nine slots in all; the include at root index 0 is bound to slot 12 as a
        // ToolbarLayoutBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {12},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Slots 1 to 11 are the tagged, bound views; the ones below are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.card_id_title, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.card_name_title, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.center_guide_line, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_back, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_back_title, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_positive, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_positive_title, 19);
        sViewsWithIds.put(cn.net.evdavan.R.id.end_margin, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.line, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.line3, 22);
        sViewsWithIds.put(cn.net.evdavan.R.id.phone_number_title, 23);
        sViewsWithIds.put(cn.net.evdavan.R.id.shop_title, 24);
        sViewsWithIds.put(cn.net.evdavan.R.id.spline, 25);
        sViewsWithIds.put(cn.net.evdavan.R.id.start_margin, 26);
        sViewsWithIds.put(cn.net.evdavan.R.id.submit_certification_back, 27);
        sViewsWithIds.put(cn.net.evdavan.R.id.submit_certification_positive, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cardIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the cardId text changes. With no vm set the typed text is dropped; otherwise
        // it becomes the new certificationId value, whose observer then raises dirty bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.certificationId.getValue()
            cn.net.evdavan.ui.component.certification.CertificationViewModel vm = mVm;
            if (vm != null) {
                vm.getCertificationId().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardId));
            }
        }
    };
    /**
     * Same pattern, feeding cardName's text into certificationName.
     */
    private androidx.databinding.InverseBindingListener cardNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.certificationName.getValue()
            cn.net.evdavan.ui.component.certification.CertificationViewModel vm = mVm;
            if (vm != null) {
                vm.getCertificationName().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardName));
            }
        }
    };
    /**
     * Writes phoneNumber's text into emergencyContactPhoneNumber, or drops it while vm is null.
     */
    private androidx.databinding.InverseBindingListener phoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.emergencyContactPhoneNumber.getValue()
            cn.net.evdavan.ui.component.certification.CertificationViewModel vm = mVm;
            if (vm != null) {
                vm.getEmergencyContactPhoneNumber().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumber));
            }
        }
    };

    public CertificationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 29 slots before the private constructor casts them in superclass
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private CertificationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: toolBar (0), then the view model's LiveData 1 to 8 as in onFieldChange.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[8]
            , (cn.net.evdavan.ui.widget.idcard.IdCardInfoEditText) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (cn.net.evdavan.ui.widget.idcard.IdCardInfoEditText) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (cn.net.evdavan.ui.widget.idcard.IdCardInfoEditText) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[11]
            );
        // Clearing the tags of the mapped views stops them from being matched as binding targets
        // again.
        this.backFrame.setTag(null);
        this.cardId.setTag(null);
        this.cardName.setTag(null);
        this.certificationPositiveBack.setTag(null);
        this.certificationPositiveDelete.setTag(null);
        this.idCardInfoTips.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumber.setTag(null);
        this.positiveFrame.setTag(null);
        this.shop.setTag(null);
        this.switchShop.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolBar);
        this.verify.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The second argument is the source id passed back to _internalCallbackOnClick; ids 1 to 6
        // match the cases of its switch.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x800, so the pass after this call
                // re-reads all eight LiveData values as well as attaching the listeners.
                mDirtyFlags = 0x800L;
        }
        // The toolbar is invalidated too, so it also rebinds on the next pass.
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
        // Pending work in the included toolbar binding also counts.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 2 are the ids that setVm and setClickProxy send through notifyPropertyChanged. Any
        // other id returns false, so the caller can tell it was not handled.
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

    /**
     * setVm and setClickProxy may be called in any order, before or after the first pass; each
     * only raises its bit and requests a rebind.
     */
    public void setVm(@Nullable cn.net.evdavan.ui.component.certification.CertificationViewModel Vm) {
        // A new vm raises bit 0x200, which every LiveData mask contains. All eight values are
        // therefore re-read, and their observers move to the new vm's LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.certification.CertificationFragment.ClickProxy ClickProxy) {
        // Only bit 0x400 is raised, and no mask in executeBindings contains it. The new proxy
        // still takes effect because the callbacks read mClickProxy at click time.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its LiveData observers follow the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field sets its own flag, 0x1 shifted by its id.
        if (localFieldId >= 0 && localFieldId <= 8 && fieldId == 0) {
            synchronized(this) {
                    // For example, localFieldId 7 (certificationPositive) sets 0x80, which the
                    // 0xa80 mask picks up. The toolBar bit 0x1 is tested by no mask; the toolbar
                    // rebinds through executeBindingsOn instead.
                    mDirtyFlags |= 0x1L << localFieldId;
            }
            return true;
        }
        // Ids outside 0 to 8, or any other fieldId, leave the flags untouched and report no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes that arrive during this pass
        // raise fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so a setVm during the pass cannot mix values from two view models.
        cn.net.evdavan.ui.component.certification.CertificationViewModel vm = mVm;
        java.lang.String vmCertificationIdValue = null;
        java.lang.String vmCertificationNameValue = null;
        java.lang.String vmEmergencyContactPhoneNumberValue = null;
        java.lang.String vmSelectShopOutletName = null;
        // These defaults of 0 equal View.VISIBLE, but each visibility is applied only inside the
        // branch that computed it.
        int vmCanChangeShopViewVISIBLEViewGONE = 0;
        java.lang.String vmWarnTipsValue = null;
        int vmWarnTipsEmptyViewGONEViewVISIBLE = 0;
        int vmCertificationPositiveUrlEmptyViewGONEViewVISIBLE = 0;
        int vmCertificationBackUrlEmptyViewGONEViewVISIBLE = 0;

        // Worked example: typing into cardId sets certificationId, and its observer raises 0x2.
        // Since 0xa02 & 0x2 is nonzero, only this read and the matching setText run.
        if ((dirtyFlags & 0xa02L) != 0) {
                // read vm.certificationId.getValue()
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCertificationId = vm != null ? vm.getCertificationId() : null;
                // Registering local field 1 moves the observer to this LiveData, or drops it when
                // vm is null.
                updateLiveDataRegistration(1, vmCertificationId);
                if (vmCertificationId != null) vmCertificationIdValue = vmCertificationId.getValue();
        }
        if ((dirtyFlags & 0xa04L) != 0) {
                // read vm.certificationName.getValue()
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCertificationName = vm != null ? vm.getCertificationName() : null;
                updateLiveDataRegistration(2, vmCertificationName);
                if (vmCertificationName != null) vmCertificationNameValue = vmCertificationName.getValue();
        }
        if ((dirtyFlags & 0xa08L) != 0) {
                // read vm.emergencyContactPhoneNumber.getValue()
                androidx.lifecycle.MutableLiveData<java.lang.String> vmEmergencyContactPhoneNumber = vm != null ? vm.getEmergencyContactPhoneNumber() : null;
                updateLiveDataRegistration(3, vmEmergencyContactPhoneNumber);
                if (vmEmergencyContactPhoneNumber != null) vmEmergencyContactPhoneNumberValue = vmEmergencyContactPhoneNumber.getValue();
        }
        // The whole LiveData is observed, so any new ShopOutlet value re-reads the name, even if
        // only other fields changed.
        if ((dirtyFlags & 0xa10L) != 0) {
                // read vm.selectShopOutlet.getValue().name
                androidx.lifecycle.LiveData<cn.net.evdavan.library.repository.entity.dto.ShopOutlet> vmSelectShopOutlet = vm != null ? vm.getSelectShopOutlet() : null;
                updateLiveDataRegistration(4, vmSelectShopOutlet);
                // With no outlet chosen the name stays null, and null is passed to setText.
                cn.net.evdavan.library.repository.entity.dto.ShopOutlet vmSelectShopOutletValue = vmSelectShopOutlet != null ? vmSelectShopOutlet.getValue() : null;
                if (vmSelectShopOutletValue != null) vmSelectShopOutletName = vmSelectShopOutletValue.getName();
        }
        if ((dirtyFlags & 0xa20L) != 0) {
                // read vm.canChangeShop.getValue() ? View.VISIBLE : View.GONE
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanChangeShop = vm != null ? vm.getCanChangeShop() : null;
                updateLiveDataRegistration(5, vmCanChangeShop);
                // safeUnbox turns a null Boolean into false, so the switch button stays hidden
                // until canChangeShop holds true.
                boolean vmCanChangeShopValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanChangeShop != null ? vmCanChangeShop.getValue() : null);
                vmCanChangeShopViewVISIBLEViewGONE = vmCanChangeShopValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xa40L) != 0) {
                // read vm.warnTips.getValue(), shown only when not empty
                androidx.lifecycle.MutableLiveData<java.lang.String> vmWarnTips = vm != null ? vm.getWarnTips() : null;
                updateLiveDataRegistration(6, vmWarnTips);
                if (vmWarnTips != null) vmWarnTipsValue = vmWarnTips.getValue();
                // Null or empty text hides the tip view.
                vmWarnTipsEmptyViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(vmWarnTipsValue) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xa80L) != 0) {
                // read vm.certificationPositive.getValue().url.empty ? View.GONE : View.VISIBLE
                androidx.lifecycle.LiveData<cn.net.evdavan.ui.component.certification.UploadPhotoState> vmCertificationPositive = vm != null ? vm.getCertificationPositive() : null;
                updateLiveDataRegistration(7, vmCertificationPositive);
                cn.net.evdavan.ui.component.certification.UploadPhotoState vmCertificationPositiveValue = vmCertificationPositive != null ? vmCertificationPositive.getValue() : null;
                // A missing photo state or an empty url hides the positive photo's delete button.
                // Once the url is non-empty, the button becomes VISIBLE; getUrl is called only on
                // a non-null value.
                vmCertificationPositiveUrlEmptyViewGONEViewVISIBLE = vmCertificationPositiveValue == null || vmCertificationPositiveValue.getUrl().isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xb00L) != 0) {
                // read vm.certificationBack.getValue().url.empty ? View.GONE : View.VISIBLE
                androidx.lifecycle.LiveData<cn.net.evdavan.ui.component.certification.UploadPhotoState> vmCertificationBack = vm != null ? vm.getCertificationBack() : null;
                updateLiveDataRegistration(8, vmCertificationBack);
                cn.net.evdavan.ui.component.certification.UploadPhotoState vmCertificationBackValue = vmCertificationBack != null ? vmCertificationBack.getValue() : null;
                // Mirrors the positive branch, using bit 0x100 and the back photo's state.
                vmCertificationBackUrlEmptyViewGONEViewVISIBLE = vmCertificationBackValue == null || vmCertificationBackValue.getUrl().isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // This runs only after invalidateAll, since nothing else sets 0x800.
        if ((dirtyFlags & 0x800L) != 0) {
            ViewBindingClickAdapter.setOnClick(this.positiveFrame, mCallback1);
            ViewBindingClickAdapter.setOnClick(this.backFrame, mCallback2);
            ViewBindingClickAdapter.setOnClick(this.certificationPositiveDelete, mCallback3);
            ViewBindingClickAdapter.setOnClick(this.certificationPositiveBack, mCallback4);
            ViewBindingClickAdapter.setOnClick(this.switchShop, mCallback5);
            ViewBindingClickAdapter.setOnClick(this.verify, mCallback6);
            // The inverse listeners are attached only on a full pass, and the same listener
            // objects are reused each time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardId, null, null, null, cardIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardName, null, null, null, cardNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, null, null, null, phoneNumberandroidTextAttrChanged);
            // The toolbar title is a fixed string, set only on a full pass.
            this.toolBar.setTitle("实名注册");
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            // Applied after all reads above; setText receives null when vm or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardId, vmCertificationIdValue);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, vmCertificationNameValue);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, vmEmergencyContactPhoneNumberValue);
        }
        // Driven by bit 0x10, so choosing another outlet in the view model updates this text on
        // the next pass.
        if ((dirtyFlags & 0xa10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shop, vmSelectShopOutletName);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            // GONE rather than INVISIBLE, so the switch takes no space when changing the outlet is
            // not allowed.
            this.switchShop.setVisibility(vmCanChangeShopViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            // The tip's text and visibility change together under the same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardInfoTips, vmWarnTipsValue);
            this.idCardInfoTips.setVisibility(vmWarnTipsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            // Only the visibility changes; this binding sets no photo images.
            this.certificationPositiveDelete.setVisibility(vmCertificationPositiveUrlEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            this.certificationPositiveBack.setVisibility(vmCertificationBackUrlEmptyViewGONEViewVISIBLE);
        }
        // Runs the toolbar's pending bindings after this layout's own, on every pass.
        executeBindingsOn(toolBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.net.evdavan.ui.component.certification.CertificationFragment.ClickProxy clickProxy = mClickProxy;
        // Clicks that arrive before setClickProxy, or after it is set to null, are ignored.
        if (clickProxy == null) {
            return;
        }
        // The ids follow the callbacks wired in executeBindings: 1 positiveFrame, 2 backFrame, 3
        // certificationPositiveDelete, 4 certificationPositiveBack, 5 switchShop, 6 verify.
        switch(sourceId) {
            case 1: clickProxy.submitCertificationPositive(); break;
            case 2: clickProxy.submitCertificationBack(); break;
            case 3: clickProxy.deleteCertificationPositive(); break;
            case 4: clickProxy.deleteCertificationBack(); break;
            case 5: clickProxy.showShopOutletsDialog(); break;
            case 6: clickProxy.submitVerify(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): vm.certificationId
        flag 2 (0x4L): vm.certificationName
        flag 3 (0x8L): vm.emergencyContactPhoneNumber
        flag 4 (0x10L): vm.selectShopOutlet
        flag 5 (0x20L): vm.canChangeShop
        flag 6 (0x40L): vm.warnTips
        flag 7 (0x80L): vm.certificationPositive
        flag 8 (0x100L): vm.certificationBack
        flag 9 (0x200L): vm
        flag 10 (0x400L): clickProxy
        flag 11 (0x800L): null
    flag mapping end*/
}
