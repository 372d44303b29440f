/*
 * Declares handles for test_fragment: a FragmentContainerView, a RecyclerView and two plain views,
 * plus one bindable variable, clickProxy, of type TestFragment.ClickProxy. The setter is abstract,
 * so the implementation decides how a new value marks the binding dirty and notifies observers.
 * The getter reads the protected field directly. The inflate and bind overloads return this type
 * for the test_fragment layout.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.test.TestFragment;

/**
 * Binding for test_fragment, with the variable clickProxy.
 */
public abstract class TestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View submit;

  @NonNull
  public final View test;

  @Bindable
  protected TestFragment.ClickProxy mClickProxy;

  protected TestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcBottom, RecyclerView recycler, View submit, View test) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcBottom = fcBottom;
    this.recycler = recycler;
    this.submit = submit;
    this.test = test;
  }

  /**
   * Abstract, so every call goes through the implementation's dirty-bit and notification logic.
   */
  public abstract void setClickProxy(@Nullable TestFragment.ClickProxy clickProxy);

  @Nullable
  public TestFragment.ClickProxy getClickProxy() {
    // Returns the last value set, or null before any setClickProxy call.
    return mClickProxy;
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ends in inflateInternal with the test_fragment layout id and the given component.
    return ViewDataBinding.<TestFragmentBinding>inflateInternal(inflater, R.layout.test_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<TestFragmentBinding>inflateInternal(inflater, R.layout.test_fragment, null, false, component);
  }

  @NonNull
  public static TestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from test_fragment.
    return (TestFragmentBinding)bind(component, view, R.layout.test_fragment);
  }
}
