/*
 * Declares the typed handle for the bind_receiving_account_fragment layout. It exposes the
 * editable account field, the submit button, the info views and the included toolbar's own
 * binding. It also holds two bindable variables, a click proxy and a title. Both are set through
 * abstract setters, so a subclass can mark the change and schedule a rebind, while the getters
 * simply return the stored fields. The inflate and bind overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(), so creation ends in inflateInternal or
 * ViewDataBinding.bind for this layout.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountFragment;

/**
 * Binding for bind_receiving_account_fragment, with the variables clickProxy and title.
 */
public abstract class BindReceivingAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReceivingAccountValue;

  @NonNull
  public final TextView submit;

  /**
   * The included toolbar layout is held as its own binding, so its views and variables are reached
   * through this object rather than through direct fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * tvBankInfo and tvCardUserInfo are typed as plain View, so callers need a cast for anything
   * beyond View methods.
   */
  @NonNull
  public final View tvBankInfo;

  @NonNull
  public final View tvCardUserInfo;

  @NonNull
  public final TextView tvCerNumberValue;

  @NonNull
  public final TextView tvConfirmInfo;

  @NonNull
  public final TextView tvRealNameValue;

  @NonNull
  public final TextView tvReceivingAccountTxt;

  /**
   * The subclass's submit click listener reads this field each time it fires; a null value leaves
   * the click with no effect.
   */
  @Bindable
  protected BindReceivingAccountFragment.ClickProxy mClickProxy;

  /**
   * Held here but shown in the included toolbar, which receives it during executeBindings.
   */
  @Bindable
  protected String mTitle;

  protected BindReceivingAccountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etReceivingAccountValue, TextView submit,
      ToolbarLayoutBinding toolbar, View tvBankInfo, View tvCardUserInfo, TextView tvCerNumberValue,
      TextView tvConfirmInfo, TextView tvRealNameValue, TextView tvReceivingAccountTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReceivingAccountValue = etReceivingAccountValue;
    this.submit = submit;
    this.toolbar = toolbar;
    this.tvBankInfo = tvBankInfo;
    this.tvCardUserInfo = tvCardUserInfo;
    this.tvCerNumberValue = tvCerNumberValue;
    this.tvConfirmInfo = tvConfirmInfo;
    this.tvRealNameValue = tvRealNameValue;
    this.tvReceivingAccountTxt = tvReceivingAccountTxt;
  }

  /**
   * getClickProxy returns mClickProxy directly, so an implementation must store the value in that
   * field for the getter to see it.
   */
  public abstract void setClickProxy(@Nullable BindReceivingAccountFragment.ClickProxy clickProxy);

  @Nullable
  public BindReceivingAccountFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * The same contract as setClickProxy applies: getTitle only returns what an implementation
   * stored in mTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static BindReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here, with the layout id fixed to bind_receiving_account_fragment.
    return ViewDataBinding.<BindReceivingAccountFragmentBinding>inflateInternal(inflater, R.layout.bind_receiving_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BindReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindReceivingAccountFragmentBinding>inflateInternal(inflater, R.layout.bind_receiving_account_fragment, null, false, component);
  }

  @NonNull
  public static BindReceivingAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindReceivingAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of a bind_receiving_account_fragment layout.
    return (BindReceivingAccountFragmentBinding)bind(component, view, R.layout.bind_receiving_account_fragment);
  }
}
