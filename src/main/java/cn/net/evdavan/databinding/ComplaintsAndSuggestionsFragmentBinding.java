/*
 * Declares the layout's views as final fields, with the included toolbar held as its own binding,
 * and holds the clickProxy variable that a subclass binds. Each inflate and bind overload resolves
 * to ViewDataBinding.inflateInternal or bind with the complaints_and_suggestions_fragment layout;
 * the overloads without a component use DataBindingUtil.getDefaultComponent(). The class the data
 * binding library creates for this layout passes every view to the constructor and implements
 * setClickProxy.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.usercenter.complaint.ComplaintsAndSuggestionsFragment;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

/**
 * Binding for complaints_and_suggestions_fragment, with the variable clickProxy.
 */
public abstract class ComplaintsAndSuggestionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardComplaintsAndSuggestions;

  /**
   * The binding of an included layout rather than a View; use its getRoot for the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding complaintsAndSuggestionsToolBar;

  @NonNull
  public final AppCompatEditText editComplaintsAndSuggestions;

  /**
   * endMargin and startMargin are ConstraintLayout Guideline objects, which position constrained
   * views and draw nothing.
   */
  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final RadioButton radioComplaint;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioSuggest;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final Chip submit;

  @NonNull
  public final TextView txtQuestionType;

  /**
   * Set only through the subclass setClickProxy; getClickProxy returns it as last set, possibly
   * null.
   */
  @Bindable
  protected ComplaintsAndSuggestionsFragment.ClickProxy mClickProxy;

  protected ComplaintsAndSuggestionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardComplaintsAndSuggestions,
      ToolbarLayoutBinding complaintsAndSuggestionsToolBar,
      AppCompatEditText editComplaintsAndSuggestions, Guideline endMargin,
      RadioButton radioComplaint, RadioGroup radioGroup, RadioButton radioSuggest,
      Guideline startMargin, Chip submit, TextView txtQuestionType) {
    // The views are assigned once here and never reassigned; the count passed up sizes the
    // observer slots in ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardComplaintsAndSuggestions = cardComplaintsAndSuggestions;
    this.complaintsAndSuggestionsToolBar = complaintsAndSuggestionsToolBar;
    this.editComplaintsAndSuggestions = editComplaintsAndSuggestions;
    this.endMargin = endMargin;
    this.radioComplaint = radioComplaint;
    this.radioGroup = radioGroup;
    this.radioSuggest = radioSuggest;
    this.startMargin = startMargin;
    this.submit = submit;
    this.txtQuestionType = txtQuestionType;
  }

  public abstract void setClickProxy(@Nullable ComplaintsAndSuggestionsFragment.ClickProxy clickProxy);

  @Nullable
  public ComplaintsAndSuggestionsFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ComplaintsAndSuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintsAndSuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root when attachToRoot is true and returns the binding made
    // for the layout.
    return ViewDataBinding.<ComplaintsAndSuggestionsFragmentBinding>inflateInternal(inflater, R.layout.complaints_and_suggestions_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintsAndSuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintsAndSuggestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the root view itself.
    return ViewDataBinding.<ComplaintsAndSuggestionsFragmentBinding>inflateInternal(inflater, R.layout.complaints_and_suggestions_fragment, null, false, component);
  }

  @NonNull
  public static ComplaintsAndSuggestionsFragmentBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintsAndSuggestionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout; a view of another layout yields a
    // different binding type.
    return (ComplaintsAndSuggestionsFragmentBinding)bind(component, view, R.layout.complaints_and_suggestions_fragment);
  }
}
