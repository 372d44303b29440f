/*
 * Declares the typed handle for the change-phone layout: public final fields for the included
 * toolbar, the new-phone and verification-code inputs with their card backgrounds, two action
 * chips, a clear icon and the margin guidelines. Its one bound variable, a click proxy, is set
 * through the abstract setClickProxy and read back with getClickProxy. Instances come only from
 * the static inflate and bind factories, each of which passes R.layout.change_phone_fragment to
 * the data-binding runtime.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public abstract class ChangePhoneFragmentBinding extends ViewDataBinding {
	public final ToolbarLayoutBinding changePhoneToolBar;
	public final MaterialCardView chipNewPhoneBg;
	public final Chip chipNext;
	public final MaterialCardView chipVerificationCodeBg;
	public final Guideline endMargin;
	public final Chip getVerifyCode;
	public final ImageView ivClearPhone;
	public final AppCompatEditText newPhone;
	public final TextView setNewPhoneTxt;
	public final Guideline startMargin;
	public final AppCompatEditText verifyCode;
	@Bindable
	protected ChangePhoneFragment.ClickProxy mClickProxy;
	/**
	 * Stores views already found by the caller; changePhoneToolBar is itself a binding for the
	 * included toolbar layout rather than a plain view.
	 */
	protected ChangePhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
				ToolbarLayoutBinding changePhoneToolBar, MaterialCardView chipNewPhoneBg, Chip chipNext,
				MaterialCardView chipVerificationCodeBg, Guideline endMargin, Chip getVerifyCode,
				ImageView ivClearPhone, AppCompatEditText newPhone, TextView setNewPhoneTxt,
				Guideline startMargin, AppCompatEditText verifyCode) {
		super(_bindingComponent, _root, _localFieldCount);
		this.changePhoneToolBar = changePhoneToolBar;
		this.chipNewPhoneBg = chipNewPhoneBg;
		this.chipNext = chipNext;
		this.chipVerificationCodeBg = chipVerificationCodeBg;
		this.endMargin = endMargin;
		this.getVerifyCode = getVerifyCode;
		this.ivClearPhone = ivClearPhone;
		this.newPhone = newPhone;
		this.setNewPhoneTxt = setNewPhoneTxt;
		this.startMargin = startMargin;
		this.verifyCode = verifyCode;
	}
	/**
	 * Implemented by the concrete subclass, which also schedules the rebind; null is accepted.
	 */
	public abstract void setClickProxy(@Nullable ChangePhoneFragment.ClickProxy clickProxy);
	@Nullable
	public ChangePhoneFragment.ClickProxy getClickProxy() {
		return mClickProxy;
	}
	@NonNull
	public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component from DataBindingUtil with the caller's parent and
		// attach flag.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// Inflates the fixed change_phone_fragment resource and returns the binding the runtime
		// creates for it.
		return ViewDataBinding.<ChangePhoneFragmentBinding>inflateInternal(inflater, R.layout.change_phone_fragment, root, attachToRoot, component);
	}
	@NonNull
	public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent and no attach, so the caller must add the root view itself.
		return ViewDataBinding.<ChangePhoneFragmentBinding>inflateInternal(inflater, R.layout.change_phone_fragment, null, false, component);
	}
	@NonNull
	public static ChangePhoneFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ChangePhoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only for a view inflated from change_phone_fragment.
		return (ChangePhoneFragmentBinding)bind(component, view, R.layout.change_phone_fragment);
	}
}
