/*
 * Wires the widget_order_service_mode_item views into WidgetOrderServiceModeItemBinding. A static
 * table maps six view ids to slots, mapBindings fills a seven-entry array from it, and the
 * constructor casts each entry into place. With no variables or observed fields, a rebind only
 * clears mDirtyFlags. invalidateAll sets the flags and requests a rebind, executeBindings resets
 * them to zero, and hasPendingBindings tests for nonzero.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class WidgetOrderServiceModeItemBindingImpl extends WidgetOrderServiceModeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Child views get slots 1 to 6 by id; slot 0 is the root, mainLayout, so mapBindings is sized
    // for 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.serviceModeLayout, 1);
    sViewsWithIds.put(R.id.serviceModeName, 2);
    sViewsWithIds.put(R.id.originalPrice, 3);
    sViewsWithIds.put(R.id.moneySymbol, 4);
    sViewsWithIds.put(R.id.realPrice, 5);
    sViewsWithIds.put(R.id.market, 6);
  }

  /**
   * Every bit is set at construction, so hasPendingBindings is true before the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public WidgetOrderServiceModeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private WidgetOrderServiceModeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent constructor, not slot order: mainLayout takes slot 0,
    // market slot 6, moneySymbol slot 4 and so on, each matching the table above.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root tag, then setRootTag records this binding on the root view.
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single dirty bit; requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The observed-field count is 0, so no field change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so clearing the flags is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
}
