/*
 * Concrete binding for new_place_order_fragment. mapBindings fills 14 slots from the root view:
 * the root LinearLayout at 0, the included toolbar binding at 1 and the twelve id-mapped widgets
 * at 2 to 13. The private constructor hands them to the parent in its parameter order. The toolbar
 * is linked as a contained binding, and invalidation, pending checks, the lifecycle owner and
 * execution all pass down to it. The only value this binding writes is the toolbar title, set when
 * a full invalidation (bit 0x4) is consumed; bit 0x1 marks toolbar changes.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.order.NewPlaceOrderFragment;

public class NewPlaceOrderFragmentBindingImpl extends NewPlaceOrderFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The include inside the root (slot 0) goes into slot 1 as a ToolbarLayoutBinding.
    sIncludes.setIncludes(0
        , new String[] {"toolbar_layout"}
        , new int[] {1}
        , new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_content, 2);
    sViewsWithIds.put(R.id.protocolTimes, 3);
    sViewsWithIds.put(R.id.agreementTitle, 4);
    sViewsWithIds.put(R.id.battery_info, 5);
    sViewsWithIds.put(R.id.depositType, 6);
    sViewsWithIds.put(R.id.rentType, 7);
    sViewsWithIds.put(R.id.rentTerm, 8);
    sViewsWithIds.put(R.id.rentCoupon, 9);
    sViewsWithIds.put(R.id.pay_info, 10);
    sViewsWithIds.put(R.id.payMethod, 11);
    sViewsWithIds.put(R.id.helpPayView, 12);
    sViewsWithIds.put(R.id.confirm_pay_view, 13);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public NewPlaceOrderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots: the root, the toolbar and the twelve ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private NewPlaceOrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the toolbar binding, which onFieldChange receives as id 0. For example,
    // R.id.pay_info maps to 10, so bindings[10] becomes payInfo.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (cn.net.evdavan.ui.widget.order.BatteryInfoView) bindings[5]
        , (cn.net.evdavan.ui.widget.order.ConfirmPayView) bindings[13]
        , (cn.net.evdavan.ui.widget.order.DepositTypeView) bindings[6]
        , (cn.net.evdavan.ui.widget.order.HelpPayView) bindings[12]
        , (cn.net.evdavan.ui.widget.order.PayInfoView) bindings[10]
        , (cn.net.evdavan.ui.widget.order.PayMethodView) bindings[11]
        , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (cn.net.evdavan.ui.widget.order.RentCouponView) bindings[9]
        , (cn.net.evdavan.ui.widget.order.RentTermView) bindings[8]
        , (cn.net.evdavan.ui.widget.order.RentTypeView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the toolbar binding to this one, so rebinds it requests run through this binding.
    setContainedBinding(this.placeOrderToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit that executeBindings checks before writing the title.
        mDirtyFlags = 0x4L;
    }
    placeOrderToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (placeOrderToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the binding id of clickProxy
    if (3 == variableId) {
      // A value under id 3 that is not a ClickProxy fails this cast; every other id returns false.
      setClickProxy((NewPlaceOrderFragment.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickProxy(@Nullable NewPlaceOrderFragment.ClickProxy ClickProxy) {
    // Only stores the proxy for getClickProxy; no dirty bit is set and no rebind is requested.
    this.mClickProxy = ClickProxy;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the included toolbar so it observes with the same lifecycle.
    placeOrderToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePlaceOrderToolbar((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePlaceOrderToolbar(ToolbarLayoutBinding PlaceOrderToolbar, int fieldId) {
    // Only field id 0 sets the toolbar bit and reports a change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and clear under the lock, so bits set during binding survive for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation writes the fixed toolbar title, so the title is set once after
    // construction and again after each invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      this.placeOrderToolbar.setTitle("订单确认页面");
    }
    // Always flushes the toolbar's pending bindings, even when no bit here was set.
    executeBindingsOn(placeOrderToolbar);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
