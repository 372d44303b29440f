/*
 * Declares the typed handle for the certification result screen's layout: one public final field
 * per view in that layout, plus two bound variables, a click proxy and a view model, that drive
 * it. Instances come only from the static inflate and bind factories, which hand
 * R.layout.certification_result_fragment to the data-binding runtime and return the concrete
 * subclass it builds. Callers then pass the variables in through setVm and setClickProxy, which
 * subclasses implement to schedule a rebind, while the getters just return the stored fields.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.certification.result.CertificationResultFragment;
import cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel;
import cn.net.evdavan.ui.widget.idcard.IdCardInfoEditText;

import com.google.android.material.chip.Chip;

public abstract class CertificationResultFragmentBinding extends ViewDataBinding {
	public final TextView cardIdTitle;
	public final Chip certificationStateBtn;
	public final TextView changeUserEmergencyContactNumber;
	public final Guideline end;
	public final View line;
	public final View line1;
	public final View line2;
	public final View line3;
	public final Chip repeal;
	public final TextView shopTitle;
	public final Guideline start;
	public final ImageView stateIcon;
	public final TextView stateText;
	public final ToolbarLayoutBinding toolbar;
	public final IdCardInfoEditText userEmergencyContactNumber;
	public final TextView userEmergencyContactNumberTitle;
	public final TextView userIdentificationNumber;
	public final TextView userRealName;
	public final TextView userRealNameTitle;
	public final TextView userRegisteredShop;
	@Bindable
	protected CertificationResultFragment.ClickProxy mClickProxy;
	@Bindable
	protected CertificationResultViewModel mVm;
	/**
	 * Receives views already located by the caller and stores each one in its field;
	 * _localFieldCount goes to the base class so it can size its table of observed fields (the
	 * subclass passes 3).
	 */
	protected CertificationResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
				TextView cardIdTitle, Chip certificationStateBtn, TextView changeUserEmergencyContactNumber,
				Guideline end, View line, View line1, View line2, View line3, Chip repeal,
				TextView shopTitle, Guideline start, ImageView stateIcon, TextView stateText,
				ToolbarLayoutBinding toolbar, IdCardInfoEditText userEmergencyContactNumber,
				TextView userEmergencyContactNumberTitle, TextView userIdentificationNumber,
				TextView userRealName, TextView userRealNameTitle, TextView userRegisteredShop) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardIdTitle = cardIdTitle;
		this.certificationStateBtn = certificationStateBtn;
		this.changeUserEmergencyContactNumber = changeUserEmergencyContactNumber;
		this.end = end;
		this.line = line;
		this.line1 = line1;
		this.line2 = line2;
		this.line3 = line3;
		this.repeal = repeal;
		this.shopTitle = shopTitle;
		this.start = start;
		this.stateIcon = stateIcon;
		this.stateText = stateText;
		this.toolbar = toolbar;
		this.userEmergencyContactNumber = userEmergencyContactNumber;
		this.userEmergencyContactNumberTitle = userEmergencyContactNumberTitle;
		this.userIdentificationNumber = userIdentificationNumber;
		this.userRealName = userRealName;
		this.userRealNameTitle = userRealNameTitle;
		this.userRegisteredShop = userRegisteredShop;
	}
	/**
	 * The subclass stores the proxy, marks it dirty and requests a rebind; null is accepted, and
	 * with a null proxy the click handlers do nothing.
	 */
	public abstract void setClickProxy(@Nullable CertificationResultFragment.ClickProxy clickProxy);
	@Nullable
	public CertificationResultFragment.ClickProxy getClickProxy() {
		return mClickProxy;
	}
	/**
	 * Setting a new view model makes the next binding pass read its LiveData again and re-register
	 * observers on them.
	 */
	public abstract void setVm(@Nullable CertificationResultViewModel vm);
	@Nullable
	public CertificationResultViewModel getVm() {
		return mVm;
	}
	@NonNull
	public static CertificationResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component from DataBindingUtil; root and attachToRoot have the
		// usual LayoutInflater meaning.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static CertificationResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// Inflates the fixed layout resource and returns the binding the runtime creates for it,
		// typed through the explicit type argument.
		return ViewDataBinding.<CertificationResultFragmentBinding>inflateInternal(inflater, R.layout.certification_result_fragment, root, attachToRoot, component);
	}
	@NonNull
	public static CertificationResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static CertificationResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller must add the root view
		// itself.
		return ViewDataBinding.<CertificationResultFragmentBinding>inflateInternal(inflater, R.layout.certification_result_fragment, null, false, component);
	}
	@NonNull
	public static CertificationResultFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static CertificationResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds an already inflated view; the cast holds only if that view came from
		// certification_result_fragment.
		return (CertificationResultFragmentBinding)bind(component, view, R.layout.certification_result_fragment);
	}
}
