/*
 * Holds typed references to the views of the create_order_detail_fragment layout and provides the
 * static entry points that create them. Every inflate overload leads to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a root view
 * that is already inflated. The concrete subclass finds the views and hands them to the protected
 * constructor, which stores them in the public final fields. No bindable variables are declared
 * here, so callers only read the view fields.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

public abstract class CreateOrderDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final RecyclerView moneyRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalMoneyTitle;

  /**
   * The subclass passes each view already cast to its field type, in the order of this parameter
   * list rather than the order of its binding slots; _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected CreateOrderDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RelativeLayout detailLayout, RecyclerView moneyRecyclerView, TextView title,
      ConstraintLayout titleLayout, TextView totalMoney, TextView totalMoneyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.detailLayout = detailLayout;
    this.moneyRecyclerView = moneyRecyclerView;
    this.title = title;
    this.titleLayout = titleLayout;
    this.totalMoney = totalMoney;
    this.totalMoneyTitle = totalMoneyTitle;
  }

  @NonNull
  public static CreateOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil; with attachToRoot false, root only
    // supplies layout parameters and the returned view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateOrderDetailFragmentBinding>inflateInternal(inflater, R.layout.create_order_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreateOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root view gets no layout parameters from a
    // parent, and the caller must add it to a hierarchy.
    return ViewDataBinding.<CreateOrderDetailFragmentBinding>inflateInternal(inflater, R.layout.create_order_detail_fragment, null, false, component);
  }

  public static CreateOrderDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateOrderDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of create_order_detail_fragment for the cast on the base bind
    // result to hold.
    return (CreateOrderDetailFragmentBinding)bind(component, view, R.layout.create_order_detail_fragment);
  }
}
