/*
 * Concrete binding for web_native_layout that pushes the title variable into the included toolbar
 * binding; the web view is only held, never bound. Dirty bits: 0x1 toolbar change, 0x2 title, 0x4
 * invalidate-all. The setter marks 0x2 and requests a rebind; executeBindings applies the title
 * under mask 0x6, then runs the toolbar's pending bindings.
 */
package cn.net.evdavan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebNativeLayoutBindingImpl extends WebNativeLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root in 0, the toolbar_layout include (under the root) in 1, and the web
    // view by id in 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout"},
        new int[] {1},
        new int[] {cn.net.evdavan.R.layout.toolbar_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(cn.net.evdavan.R.id.webview, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /** dirtyflag 
   * @hide */
  private long mDirtyFlags = -1L;

  public WebNativeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebNativeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    // Local field count 1: slot 0 is the toolbar binding, the only case onFieldChange handles.
    super(bindingComponent, root, 1
        , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
        , (cn.net.evdavan.library.dsbridge.DWebView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the toolbar a child binding so its rebinds run as part of this binding's pass.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x4 remains set. The toolbar is invalidated separately because its flags are its own.
      mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the toolbar counts too, since executeBindings runs it.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 7 (the title) is accepted.
    if (7 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // 0x2 is inside mask 0x6, so the next pass pushes the title.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(cn.net.evdavan.databinding.ToolbarLayoutBinding TitleBar,
      int fieldId) {
    // fieldId 0 is the whole-object change. Bit 0x1 is outside mask 0x6, so it causes a rebind but
    // does not set the title again.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    // Mask 0x6 is title or invalidate-all. For example, after setTitle only, 0x2 & 0x6 is nonzero
    // and the toolbar gets the title.
    if ((dirtyFlags & 0x6L) != 0) {
      this.titleBar.setTitle(title);
    }
    // The toolbar's bindings run after it receives the title so the new value is shown in this
    // pass.
    executeBindingsOn(titleBar);
  }
}
