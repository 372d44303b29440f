/*
 * Exposes the views of the pay-success layout as typed fields and holds the fragment's ClickProxy
 * as a bindable variable. Callers get an instance in one of two ways: the inflate overloads
 * inflate R.layout.order_pay_success_fragment, and bind wraps a root that is already inflated.
 * Both go through ViewDataBinding, which builds the concrete subclass and passes the located views
 * into the protected constructor. After creation the fragment hands its ClickProxy to
 * setClickProxy, and the subclass reads mClickProxy whenever a bound view is clicked.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.order.result.OrderPaySuccessFragment;

import com.google.android.material.card.MaterialCardView;

public abstract class OrderPaySuccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final TextView certificationStateBtn;

  @NonNull
  public final ImageView scanCodeCabinet;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final TextView stateDesc;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView stateTitle;

  /**
   * This is the binding of the included toolbar layout, not a plain view, so the toolbar's own
   * fields and setters are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView useCard;

  @Bindable
  protected OrderPaySuccessFragment.ClickProxy mClickProxy;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The
   * subclass passes 1, which is the included toolbar binding. The view arguments are only stored
   * here.
   */
  protected OrderPaySuccessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView bottomLayout, TextView certificationStateBtn, ImageView scanCodeCabinet,
      ImageView scanIcon, TextView stateDesc, ImageView stateIcon, TextView stateTitle,
      ToolbarLayoutBinding toolbar, TextView useCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.certificationStateBtn = certificationStateBtn;
    this.scanCodeCabinet = scanCodeCabinet;
    this.scanIcon = scanIcon;
    this.stateDesc = stateDesc;
    this.stateIcon = stateIcon;
    this.stateTitle = stateTitle;
    this.toolbar = toolbar;
    this.useCard = useCard;
  }

  /**
   * This is abstract so the concrete binding can also mark itself dirty and notify observers when
   * the proxy is replaced.
   */
  public abstract void setClickProxy(@Nullable OrderPaySuccessFragment.ClickProxy clickProxy);

  @Nullable
  public OrderPaySuccessFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static OrderPaySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderPaySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderPaySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderPaySuccessFragmentBinding>inflateInternal(inflater, R.layout.order_pay_success_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderPaySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderPaySuccessFragmentBinding>inflateInternal(inflater, R.layout.order_pay_success_fragment, null, false, component);
  }

  /**
   * The view must be the root of this layout, because ViewDataBinding.bind selects the binding
   * class by the layout id.
   */
  public static OrderPaySuccessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderPaySuccessFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderPaySuccessFragmentBinding)bind(component, view, R.layout.order_pay_success_fragment);
  }
}
