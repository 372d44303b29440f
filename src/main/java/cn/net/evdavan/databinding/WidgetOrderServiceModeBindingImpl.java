/*
 * Wires the widget_order_service_mode views into WidgetOrderServiceModeBinding. A static
 * id-to-slot table guides mapBindings in filling a six-entry array, and its entries are cast into
 * the parent constructor. The layout binds no variables or observed fields, so rebinding only
 * toggles mDirtyFlags. invalidateAll marks it dirty and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class WidgetOrderServiceModeBindingImpl extends WidgetOrderServiceModeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 5 hold the child views found by id, and slot 0 holds the root, which is why
    // mapBindings is asked for 6 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.serviceModeTitle, 1);
    sViewsWithIds.put(R.id.serviceModeRecyclerView, 2);
    sViewsWithIds.put(R.id.priceDescIcon, 3);
    sViewsWithIds.put(R.id.priceDescTitle, 4);
    sViewsWithIds.put(R.id.priceDesc, 5);
  }

  /**
   * Starts with every bit set, so a fresh binding reports pending work even before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public WidgetOrderServiceModeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private WidgetOrderServiceModeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields; each cast must match the table above, e.g. priceDesc is read
    // from slot 5 because R.id.priceDesc was mapped to 5.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the root's tag before setRootTag stores this binding on it.
    this.serviceModelLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked so this write cannot interleave with executeBindings clearing the flags on another
    // thread.
    synchronized(this) {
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
