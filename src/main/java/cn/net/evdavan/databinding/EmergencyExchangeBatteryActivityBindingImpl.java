/*
 * Binds the emergency battery-exchange screen: it locates the layout's views, embeds a toolbar
 * binding from an included layout, and routes clicks on two views to the activity's EventProxy.
 * mDirtyFlags records what changed (0x1 toolbar, 0x2 eventProxy, 0x4 full invalidation), and
 * executeBindings consumes it under the object lock. That pass installs the listeners and the
 * toolbar title only on a full invalidation, then flushes the toolbar's own pending bindings. Each
 * click listener calls _internalCallbackOnClick with source id 1 or 2, and that method reads
 * mEventProxy at click time, so the proxy may be set after the listeners are installed.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class EmergencyExchangeBatteryActivityBindingImpl extends EmergencyExchangeBatteryActivityBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The include inside the root view (slot 0) goes into slot 3 as a ToolbarLayoutBinding; 8 is
    // the total slot count, also passed to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0
        , new String[] {"toolbar_layout"}
        , new int[] {3}
        , new int[] {cn.net.evdavan.R.layout.toolbar_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(cn.net.evdavan.R.id.settings, 4);
    sViewsWithIds.put(cn.net.evdavan.R.id.emergency_tips, 5);
    sViewsWithIds.put(cn.net.evdavan.R.id.battery_icon, 6);
    // Slots 1 and 2 (locationLayout and reload) are absent from this map, so mapBindings locates
    // them by their binding tags rather than by id.
    sViewsWithIds.put(cn.net.evdavan.R.id.guide_line, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private final android.view.View.OnClickListener mCallback7;
  private final android.view.View.OnClickListener mCallback8;

  public EmergencyExchangeBatteryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private EmergencyExchangeBatteryActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is one observed local field, the toolbar binding, which onFieldChange receives as
    // local field id 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[3]
        );
    // Clears the tags mapBindings used to locate these views.
    this.locationLayout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.reload.setTag(null);
    // Links the toolbar binding to this one, so a rebind the toolbar requests is carried out
    // through this binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Source ids 1 and 2 are the cases _internalCallbackOnClick switches on; creating the
    // listeners once here lets every executeBindings pass reuse the same instances.
    mCallback7 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
    mCallback8 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidates the toolbar as well, so a full rebind also refreshes the included layout.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts as pending here, because executeBindings flushes
    // it.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.eventProxy
    if (4 == variableId) {
      // A value of the wrong type under this id fails this cast.
      setEventProxy((cn.net.evdavan.ui.component.emergency.EmergencyExchangeBatteryActivity.EventProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventProxy(@Nullable cn.net.evdavan.ui.component.emergency.EmergencyExchangeBatteryActivity.EventProxy EventProxy) {
    this.mEventProxy = EventProxy;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // The listeners themselves never change, so this only notifies observers of eventProxy and
    // schedules a rebind.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included toolbar observes with the same lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
    // Only field id 0 sets the toolbar bit and reports a change; other ids are ignored.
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
    // Snapshot and reset under the lock, so a change that arrives during binding sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.net.evdavan.ui.component.emergency.EmergencyExchangeBatteryActivity.EventProxy eventProxy = mEventProxy;
    // Only a full invalidation sets 0x4, so the listeners and title are not reinstalled after the
    // first bind; a new eventProxy (0x2) or a toolbar change (0x1) leaves them as they are.
    if ((dirtyFlags & 0x4L) != 0) {
      cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.locationLayout, mCallback7);
      cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.reload, mCallback8);
      this.toolbar.setTitle("应急换电");
    }
    // Runs whatever the flags are, so the toolbar's pending bindings are executed together with
    // this one.
    executeBindingsOn(toolbar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        cn.net.evdavan.ui.component.emergency.EmergencyExchangeBatteryActivity.EventProxy eventProxy = mEventProxy;
        // A click before setEventProxy, or after the proxy is set to null, does nothing.
        if (eventProxy != null) {
          eventProxy.emergencyExchange();
        }
        break;
      }
      case 2: {
        cn.net.evdavan.ui.component.emergency.EmergencyExchangeBatteryActivity.EventProxy eventProxy = mEventProxy;
        if (eventProxy != null) {
          eventProxy.reloadEmergencyConfig();
        }
        break;
      }
      default:
        break;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
