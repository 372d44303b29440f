/*
 * Declares the typed holder for the user_balance_item layout: six TextView fields set once by the
 * constructor, plus static factories that either inflate that layout or bind an existing view. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent and delegate to the
 * deprecated overloads that take one. Those overloads call into ViewDataBinding with the layout
 * id, which supplies the concrete subclass.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public abstract class UserBalanceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The six views arrive
   * already looked up and are stored as given.
   */
  protected UserBalanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView orderId, TextView orderTitle, TextView time, TextView timeTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.orderId = orderId;
    this.orderTitle = orderTitle;
    this.time = time;
    this.timeTitle = timeTitle;
    this.title = title;
  }

  @NonNull
  public static UserBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserBalanceItemBinding>inflateInternal(inflater, R.layout.user_balance_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<UserBalanceItemBinding>inflateInternal(inflater, R.layout.user_balance_item, null, false, component);
  }

  public static UserBalanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBalanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from user_balance_item, whose layout id is passed
    // here.
    return (UserBalanceItemBinding)bind(component, view, R.layout.user_balance_item);
  }
}
