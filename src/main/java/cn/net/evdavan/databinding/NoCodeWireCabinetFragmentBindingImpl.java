/*
 * Binds a 7-slot layout to two variables, a click proxy and a view model. The slots hold the root
 * LinearLayout, a SwipeRefreshLayout, an included toolbar and four views with ids. The view
 * model's loadLiveDataPrivate LiveData is observed, and whenever it or the model changes,
 * executeBindings shows the refresh spinner only while its value equals LOADING. A pull-to-refresh
 * goes through the callback object to _internalCallbackOnRefresh, which calls refresh on the
 * current click proxy if one is set. Setters and observed changes set bits in mDirtyFlags under
 * the lock and request a rebind, and executeBindings clears them and updates only the affected
 * views.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.BR;

/**
 * Implementing the listener interface lets one callback object, created with a source id, route
 * refresh events back to this binding.
 */
public class NoCodeWireCabinetFragmentBindingImpl extends NoCodeWireCabinetFragmentBinding implements cn.net.evdavan.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root, which includes toolbar_layout into slot 2, and slot 1
        // is the SwipeRefreshLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Slots 3 to 6 are found by id. Slot 1 has no entry here and is found through its tag,
        // which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.no_code_tips, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.recyclerView, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.empty_layout, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.empty_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor with source id 1. It is attached to the SwipeRefreshLayout on
     * the first full binding pass.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback121;

    public NoCodeWireCabinetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoCodeWireCabinetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched local fields: 0 is the toolbar and 1 is vm.loadLiveDataPrivate.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback121 = new cn.net.evdavan.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x10. Because 0x1a = 0x10 | 0x08 | 0x02, this also makes executeBindings recompute
     * the refreshing state, along with the listener and the title.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 is the click proxy and 9 is the view model. Any other id leaves state
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment.ClickProxy) variable);
        }
        else if (9 == variableId) {
            setVm((cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which no view check in executeBindings tests. The proxy is read only when a
     * refresh fires, so replacing it needs no view update.
     */
    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmLoadLiveDataPrivate((androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification from the toolbar sets 0x1. It changes nothing here except
     * re-running the toolbar's own bindings.
     */
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData value change arrives with BR._all and sets 0x2, which falls inside mask 0x1a and
     * so updates the spinner.
     */
    private boolean onChangeVmLoadLiveDataPrivate(androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> VmLoadLiveDataPrivate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarTitle = "\u65e0\u7801\u53d6\u7ebf";
        androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> vmLoadLiveDataPrivate = null;
        boolean javaLangObjectVmLoadLiveDataPrivateEqualsLoadingLoadingLayoutStateEnumLoading = false;
        cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment.ClickProxy clickProxy = mClickProxy;
        cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetViewModel vm = mVm;
        cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum vmLoadLiveDataPrivateLoading = null;

        // Example: flags 0x02 (LiveData changed) & 0x1a = 0x02, so the value is re-read. Flags
        // 0x04 (only the proxy changed) & 0x1a = 0, so this block is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {



                // With a null view model the LiveData stays null.
                if (vm != null) {
                    // read vm.loadLiveDataPrivate
                    vmLoadLiveDataPrivate = vm.getLoadLiveDataPrivate();
                }
            // Moves the observer on local field 1 to this LiveData, or drops it when null. Later
            // value changes then come back through onFieldChange.
            updateLiveDataRegistration(1, vmLoadLiveDataPrivate);


                // A null LiveData or a null value leaves the state null, and null never equals
                // LOADING.
                if (vmLoadLiveDataPrivate != null) {
                    // read vm.loadLiveDataPrivate.getValue()
                    vmLoadLiveDataPrivateLoading = vmLoadLiveDataPrivate.getValue();
                }


                // read LoadingLayoutStateEnum.LOADING
                javaLangObjectVmLoadLiveDataPrivateEqualsLoadingLoadingLayoutStateEnumLoading = (vmLoadLiveDataPrivateLoading) == (cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum.LOADING);
        }
        // Bit 0x10 is set only by invalidateAll or the initial all-ones value, so the listener and
        // title are installed once per full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(mCallback121);

            this.toolbar.setTitle(toolbarTitle);
        }
        // The spinner is shown only when the value is the very LOADING constant. Any other state,
        // including null, hides it.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.swipeRefreshLayout.setRefreshing(javaLangObjectVmLoadLiveDataPrivateEqualsLoadingLoadingLayoutStateEnumLoading);
        }
        // Runs the included toolbar's pending bindings in the same pass.
        executeBindingsOn(toolbar);
    }
    /**
     * The sourceId is not checked, since this binding has a single callback with id 1. mClickProxy
     * is copied into a local so that a concurrent setClickProxy(null) cannot slip in between the
     * null check and the call.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment.ClickProxy clickProxy = mClickProxy;



        // With no proxy set the gesture calls nothing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): vm.loadLiveDataPrivate
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
