/*
 * Binds the transparent dialog layout, whose toolbar is an included layout with its own binding,
 * and passes the dialog's title on to that child. The constructor maps a 3-slot view array in
 * which slot 1 holds the included toolbar binding and slot 2 the web view, links the child as
 * contained, and marks the state dirty. Invalidation, pending-binding checks, the lifecycle owner
 * and executeBindings all cascade to the child. As a result, one rebind of this object also
 * refreshes the toolbar.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.net.evdavan.R;

public class TransparentFragmentDialogBindingImpl extends TransparentFragmentDialogBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized to the 3 view slots; the entry at index 0 says the root contains the include
    // "toolbar_layout", placed in slot 1 and inflated from R.layout.toolbar_layout.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.webview, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public TransparentFragmentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TransparentFragmentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked: slot 0, the titleBar binding handled in onFieldChange.
    super(bindingComponent, root, 1
        , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
        , (cn.net.evdavan.library.dsbridge.DWebView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the toolbar binding to this one as its container, so its bindings run through this
    // object's executeBindings.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so a full rebind also rewrites the toolbar's own views.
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
    // Pending if either this object or the toolbar child still has dirty bits.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the title id is accepted; any other id returns false.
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar gets the same owner as this binding.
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
  private boolean onChangeTitleBar(cn.net.evdavan.databinding.ToolbarLayoutBinding TitleBar, int fieldId) {
    // Only fieldId 0 marks the child as changed; any other id is ignored and returns false.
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
    // 0x6 covers a changed title (0x2) or a full invalidate (0x4). Passing the title into the
    // child's setTitle sets the child's own dirty bit.
    if ((dirtyFlags & 0x6L) != 0) {
      this.titleBar.setTitle(title);
    }
    // Runs after the title is handed over, so the child writes the new title in this same pass.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): title
      flag 2 (0x4L): null
  flag mapping end*/
}
