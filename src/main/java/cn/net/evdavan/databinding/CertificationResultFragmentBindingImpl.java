/*
 * Concrete binding for the certification result layout: it maps the inflated view tree into
 * fields, then keeps the views in step with a view model and a click proxy. Setters and LiveData
 * observers only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and refreshes just the views whose inputs changed. The view
 * model's two LiveData values feed the detail text fields and the loading layout's state, while
 * the click proxy supplies three button handlers and the loading layout's reload action. The
 * included toolbar binding is invalidated, rebound and given the lifecycle owner together with
 * this one.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.net.evdavan.generated.callback.OnClickListener;
import cn.net.evdavan.library.view.loading.LoadingLayout;
import cn.net.evdavan.ui.component.certification.result.CertificationResultFragment;
import cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel;
import cn.net.evdavan.util.ViewBindingClickAdapter;

public class CertificationResultFragmentBindingImpl extends CertificationResultFragmentBinding implements OnClickListener.Listener {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The bindings array has 22 slots; slot 0 (the root) includes the toolbar layout, whose
		// binding is placed in slot 9.
		sIncludes = new IncludedLayouts(22);
		sIncludes.setIncludes(0, 
			new String[] {"toolbar_layout"},
			new int[] {9},
			new int[] {cn.net.evdavan.R.layout.toolbar_layout});
		// Views that have ids but no expressions get slots 10 to 21 so the constructor can still
		// fill their fields.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(cn.net.evdavan.R.id.start, 10);
		sViewsWithIds.put(cn.net.evdavan.R.id.end, 11);
		sViewsWithIds.put(cn.net.evdavan.R.id.state_icon, 12);
		sViewsWithIds.put(cn.net.evdavan.R.id.state_text, 13);
		sViewsWithIds.put(cn.net.evdavan.R.id.line, 14);
		sViewsWithIds.put(cn.net.evdavan.R.id.shop_title, 15);
		sViewsWithIds.put(cn.net.evdavan.R.id.line1, 16);
		sViewsWithIds.put(cn.net.evdavan.R.id.user_real_name_title, 17);
		sViewsWithIds.put(cn.net.evdavan.R.id.line2, 18);
		sViewsWithIds.put(cn.net.evdavan.R.id.card_id_title, 19);
		sViewsWithIds.put(cn.net.evdavan.R.id.line3, 20);
		sViewsWithIds.put(cn.net.evdavan.R.id.user_emergency_contact_number_title, 21);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;
	/**
	 * The loading layout at slot 6 receives the loading state and the reload listener during
	 * binding.
	 */
	@NonNull
	private final LoadingLayout mboundView6;
	// listeners
	@Nullable
	private Function0Impl mClickProxyReloadFunction0;
	/**
	 * Each callback forwards to _internalCallbackOnClick with its own source id (mCallback99 is 1,
	 * mCallback100 is 2, mCallback101 is 3), so one method handles all three buttons.
	 */
	@Nullable
	private final View.OnClickListener mCallback100;
	@Nullable
	private final View.OnClickListener mCallback99;
	@Nullable
	private final View.OnClickListener mCallback101;

	public CertificationResultFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the view tree once and fills a 22-entry array by slot index, which the
		// private constructor then casts into typed fields.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
	}
	private CertificationResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 3 is the number of observed local fields: the toolbar binding (0) and the view model's
		// two LiveData (1 and 2), matching the cases in onFieldChange.
		super(bindingComponent, root, 3
			, (android.widget.TextView) bindings[19]
			, (com.google.android.material.chip.Chip) bindings[8]
			, (android.widget.TextView) bindings[4]
			, (androidx.constraintlayout.widget.Guideline) bindings[11]
			, (android.view.View) bindings[14]
			, (android.view.View) bindings[16]
			, (android.view.View) bindings[18]
			, (android.view.View) bindings[20]
			, (com.google.android.material.chip.Chip) bindings[7]
			, (android.widget.TextView) bindings[15]
			, (androidx.constraintlayout.widget.Guideline) bindings[10]
			, (android.widget.ImageView) bindings[12]
			, (android.widget.TextView) bindings[13]
			, (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[9]
			, (cn.net.evdavan.ui.widget.idcard.IdCardInfoEditText) bindings[5]
			, (android.widget.TextView) bindings[21]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[17]
			, (android.widget.TextView) bindings[1]
			);
		// Clearing the tags drops the markers used to find these views while mapping.
		this.certificationStateBtn.setTag(null);
		this.changeUserEmergencyContactNumber.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView6 = (cn.net.evdavan.library.view.loading.LoadingLayout) bindings[6];
		this.mboundView6.setTag(null);
		this.repeal.setTag(null);
		// Registers the included toolbar so its changes reach onChangeToolbar as local field 0.
		setContainedBinding(this.toolbar);
		this.userEmergencyContactNumber.setTag(null);
		this.userIdentificationNumber.setTag(null);
		this.userRealName.setTag(null);
		this.userRegisteredShop.setTag(null);
		// Stores this binding on the root view so it can be looked up again from that view.
		setRootTag(root);
		// listeners
		mCallback100 = new OnClickListener(this, 2);
		mCallback99 = new OnClickListener(this, 1);
		mCallback101 = new OnClickListener(this, 3);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs: 0x20 alone is the full-refresh bit, and every test in
				// executeBindings includes it, so each view is rebound; this also replaces the
				// all-ones starting value of mDirtyFlags.
				mDirtyFlags = 0x20L;
		}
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
		// A pending toolbar rebind counts as pending here too, because executeBindings also
		// rebinds the toolbar.
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 9 and 2 are the same ids this class passes to notifyPropertyChanged for vm and
		// clickProxy; any other id returns false, telling the caller the variable is not part of
		// this layout.
		if (9 == variableId) {
			setVm((cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel) variable);
		}
		else if (2 == variableId) {
			setClickProxy((cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setVm(@Nullable CertificationResultViewModel Vm) {
		this.mVm = Vm;
		synchronized(this) {
			// Bit 0x8 is in both 0x2a and 0x2c, so a new view model makes the next pass re-read
			// and re-register both LiveData.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(9);
		super.requestRebind();
	}
	public void setClickProxy(@Nullable CertificationResultFragment.ClickProxy ClickProxy) {
		this.mClickProxy = ClickProxy;
		synchronized(this) {
			// Bit 0x10 only meets the 0x30 tests, so a new proxy rebuilds the reload listener
			// without touching text or loading state; the button callbacks read the proxy at click
			// time and need no rebind.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the toolbar's own LiveData observers follow the same lifecycle owner.
		toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Ids follow the slots used by updateLiveDataRegistration and setContainedBinding;
		// returning true tells the runtime a rebind is needed.
		switch (localFieldId) {
			case 0 :
				return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
			case 1 :
				return onChangeVmCertificationDetailLiveData((androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO.UserCertificationDetail>) object, fieldId);
			case 2 :
				return onChangeVmDetailLoadingState((androidx.lifecycle.LiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
		// Only a whole-object change is counted; any other field id returns false and schedules
		// nothing.
		if (fieldId == cn.net.evdavan.BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmCertificationDetailLiveData(androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO.UserCertificationDetail> VmCertificationDetailLiveData, int fieldId) {
		// Bit 0x2 is read only by the 0x2a block, so just the four detail text fields refresh.
		if (fieldId == cn.net.evdavan.BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmDetailLoadingState(androidx.lifecycle.LiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> VmDetailLoadingState, int fieldId) {
		// Bit 0x4 reaches only the 0x2c block, so just the loading layout's state is set again.
		if (fieldId == cn.net.evdavan.BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Flags are copied and cleared inside the lock, so a change that arrives during this pass
		// sets fresh bits and schedules another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String vmCertificationDetailLiveDataTrueName = null;
		cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO.UserCertificationDetail vmCertificationDetailLiveDataValue = null;
		java.lang.String vmCertificationDetailLiveDataShowEmergencyContact = null;
		java.lang.String vmCertificationDetailLiveDataCerNumber = null;
		cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel vm = mVm;
		androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO.UserCertificationDetail> vmCertificationDetailLiveData = null;
		androidx.lifecycle.LiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> vmDetailLoadingState = null;
		cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum vmDetailLoadingStateValue = null;
		java.lang.String vmCertificationDetailLiveDataShopName = null;
		cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy clickProxy = mClickProxy;
		Function0Impl clickProxyReloadFunction0 = null;

		// 0x2e is the union of the two LiveData masks below (0x2a and 0x2c), checked once before
		// either.
		if ((dirtyFlags & 0x2eL) != 0) {


			if ((dirtyFlags & 0x2aL) != 0) {

					if (vm != null) {
						// read vm.certificationDetailLiveData
						vmCertificationDetailLiveData = vm.getCertificationDetailLiveData();
					}
					// Runs even when vm is null: registering null drops any observer still
					// attached to an earlier view model's LiveData.
					updateLiveDataRegistration(1, vmCertificationDetailLiveData);


					if (vmCertificationDetailLiveData != null) {
						// read vm.certificationDetailLiveData.getValue()
						vmCertificationDetailLiveDataValue = vmCertificationDetailLiveData.getValue();
					}


					// With no value yet, all four strings stay null and the text fields below are
					// set to null.
					if (vmCertificationDetailLiveDataValue != null) {
						// read vm.certificationDetailLiveData.getValue().shopName
						vmCertificationDetailLiveDataShopName = vmCertificationDetailLiveDataValue.getShopName();
						// read vm.certificationDetailLiveData.getValue().trueName
						vmCertificationDetailLiveDataTrueName = vmCertificationDetailLiveDataValue.getTrueName();
						// read vm.certificationDetailLiveData.getValue().cerNumber
						vmCertificationDetailLiveDataCerNumber = vmCertificationDetailLiveDataValue.getCerNumber();
						// read vm.certificationDetailLiveData.getValue().showEmergencyContact()
						vmCertificationDetailLiveDataShowEmergencyContact = vmCertificationDetailLiveDataValue.showEmergencyContact();
					}
			}
			if ((dirtyFlags & 0x2cL) != 0) {

					if (vm != null) {
						// read vm.detailLoadingState
						vmDetailLoadingState = vm.getDetailLoadingState();
					}
					updateLiveDataRegistration(2, vmDetailLoadingState);


					if (vmDetailLoadingState != null) {
						// read vm.detailLoadingState.getValue()
						vmDetailLoadingStateValue = vmDetailLoadingState.getValue();
					}
			}
		}
		// Example: setClickProxy sets 0x10, and 0x10 & 0x30 is nonzero, so the cached
		// Function0Impl is reused and pointed at the new proxy; a null proxy leaves
		// clickProxyReloadFunction0 null.
		if ((dirtyFlags & 0x30L) != 0) {

				if (clickProxy != null) {
					// read clickProxy::reload
					clickProxyReloadFunction0 = (((mClickProxyReloadFunction0 == null) ? (mClickProxyReloadFunction0 = new Function0Impl()) : mClickProxyReloadFunction0).setValue(clickProxy));
				}
		}
		// Only the full-refresh bit attaches the click callbacks and the fixed toolbar title,
		// since none of them depends on a variable.
		if ((dirtyFlags & 0x20L) != 0) {
			ViewBindingClickAdapter.setOnClick(this.certificationStateBtn, mCallback101);
			ViewBindingClickAdapter.setOnClick(this.changeUserEmergencyContactNumber, mCallback99);
			ViewBindingClickAdapter.setOnClick(this.repeal, mCallback100);
			this.toolbar.setTitle("实名注册");
		}
		if ((dirtyFlags & 0x30L) != 0) {
			// Receives null when there is no proxy, and that null is what the loading layout gets
			// as its reload listener.
			cn.net.evdavan.library.view.loading.LoadingLayoutBindingAdapter.setReloadListener(this.mboundView6, clickProxyReloadFunction0);
		}
		if ((dirtyFlags & 0x2cL) != 0) {
			cn.net.evdavan.library.view.loading.LoadingLayoutBindingAdapter.setState(this.mboundView6, vmDetailLoadingStateValue);
		}
		if ((dirtyFlags & 0x2aL) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmergencyContactNumber, vmCertificationDetailLiveDataShowEmergencyContact);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdentificationNumber, vmCertificationDetailLiveDataCerNumber);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRealName, vmCertificationDetailLiveDataTrueName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRegisteredShop, vmCertificationDetailLiveDataShopName);
		}
		// The toolbar is rebound last, in the same pass, after this layout's own views.
		executeBindingsOn(toolbar);
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// Source ids match the OnClickListener instances built in the constructor: 1 is the
		// emergency-contact change text, 2 the repeal chip, 3 the certification state chip.
		switch(sourceId) {
			case 1: {
				// localize variables for thread safety
				// clickProxy
				cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy clickProxy = mClickProxy;
				// clickProxy != null
				boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
				// The proxy is read into a local once, so a concurrent setClickProxy cannot swap
				// it between the null check and the call; with a null proxy the click does
				// nothing.
				if (clickProxyJavaLangObjectNull) {
					clickProxy.updateEmergencyContact();
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// clickProxy
				cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy clickProxy = mClickProxy;
				// clickProxy != null
				boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
				if (clickProxyJavaLangObjectNull) {
					clickProxy.repeal();
				}
				break;
			}
			case 3: {
				// localize variables for thread safety
				// clickProxy
				cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy clickProxy = mClickProxy;
				// clickProxy != null
				boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
				if (clickProxyJavaLangObjectNull) {
					clickProxy.goHome();
				}
				break;
			}
		}
	}
	/**
	 * Adapts the proxy's reload method to a Kotlin Function0 for the loading layout; one instance
	 * is cached per binding and re-pointed whenever the proxy changes.
	 */
	public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
		private cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy value;
		public Function0Impl setValue(cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy value) {
			this.value = value;
			// Returning null for a null proxy lets the caller pass no listener at all rather than
			// one whose invoke would dereference null.
			return value == null ? null : this;
		}
		@Override
		public kotlin.Unit invoke() {
			this.value.reload();
			return null;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): toolbar
		flag 1 (0x2L): vm.certificationDetailLiveData
		flag 2 (0x4L): vm.detailLoadingState
		flag 3 (0x8L): vm
		flag 4 (0x10L): clickProxy
		flag 5 (0x20L): null
	flag mapping end*/
}
