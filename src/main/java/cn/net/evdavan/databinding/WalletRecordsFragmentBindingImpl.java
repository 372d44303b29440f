/*
 * Connects the wallet records screen to its view model and click proxy. An included toolbar shows
 * the title, and a swipe-refresh layout shows its spinner while the view model's load state is
 * LOADING. Pulling to refresh calls the proxy's refresh. Setters OR their own dirty bit and
 * request a rebind; executeBindings consumes the bits, subscribes to the view model's LiveData,
 * pushes title and refreshing state down, then runs the toolbar's pending bindings. Dirty bits are
 * 0x1 toolbar, 0x2 LiveData, 0x4 click proxy, 0x8 view model, 0x10 title, and 0x20 invalidate-all.
 */
package cn.net.evdavan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WalletRecordsFragmentBindingImpl extends WalletRecordsFragmentBinding implements cn.net.evdavan.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include list is sized to the 6-slot bindings array. The toolbar_layout included
        // under the root (slot 0) is placed in slot 2 as a child binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.recyclerView, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.records_empty_layout, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.empty_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback41;
    /** dirtyflag 
     * @hide */
    private long mDirtyFlags = -1L;

    public WalletRecordsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WalletRecordsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 2: slot 0 is the toolbar binding and slot 1 is the view model's load
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Registers the toolbar as a child of this binding so its rebinds run under this binding's
        // pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback41 = new cn.net.evdavan.generated.callback.OnRefreshListener(this, 1);
        // Listener mCallback41 (source id 1) is assigned first, so the queued rebind can attach
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings (0x20, 0x2a, 0x30), so
                // this bit alone refreshes everything. The toolbar is invalidated too, since its
                // state is separate.
                mDirtyFlags = 0x20L;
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
        // Pending work in the toolbar counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 9 and 7 match the ids each setter passes to notifyPropertyChanged. Unknown ids
        // return false.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.balance.records.WalletRecordsFragment.ClickProxy) variable);
        }
        else if (9 == variableId) {
            setVm((cn.net.evdavan.ui.component.balance.records.WalletRecordsViewModel) variable);
        }
        else if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.balance.records.WalletRecordsFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x4 is in no mask tested by executeBindings. The refresh callback reads mClickProxy
            // when it fires, so nothing needs rebinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable cn.net.evdavan.ui.component.balance.records.WalletRecordsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in mask 0x2a, so a new view model causes its LiveData to be read again and
            // the observer to move to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x10 is in mask 0x30, so the next pass sets the toolbar title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so any LiveData it observes follows this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots used in updateLiveDataRegistration and the toolbar
        // registration. Returning true marks this binding dirty and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmLoadLiveDataPrivate((androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // fieldId 0 is the whole-object change id. Changes to any single property id are ignored
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadLiveDataPrivate(androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> VmLoadLiveDataPrivate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> vmLoadLiveDataPrivate = null;
        boolean vmLoadLiveDataPrivateGetValue = false;
        cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum vmLoadLiveDataPrivateJavaLangObjectNull = null;
        cn.net.evdavan.ui.component.balance.records.WalletRecordsViewModel vm = mVm;

        // Mask 0x2a covers the LiveData, the view model and invalidate-all. For example, a
        // LiveData emission sets 0x2, and 0x2 & 0x2a is nonzero so the value is read again; a
        // title-only change (0x10) skips this block.
        if ((dirtyFlags & 0x2aL) != 0) {
                // read vm.loadLiveDataPrivate
                vmLoadLiveDataPrivate = (((vm != null) ? vm.getLoadLiveDataPrivate() : null));
                // Observes the LiveData in slot 1, replacing any earlier one. A null view model
                // passes null, which leaves nothing observed.
                updateLiveDataRegistration(1, vmLoadLiveDataPrivate);
                // read vm.loadLiveDataPrivate.getValue()
                vmLoadLiveDataPrivateJavaLangObjectNull = ((vmLoadLiveDataPrivate != null) ? vmLoadLiveDataPrivate.getValue() : null);

                // read vm.loadLiveDataPrivate.getValue() == cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum.LOADING
                vmLoadLiveDataPrivateGetValue = (vmLoadLiveDataPrivateJavaLangObjectNull) == (cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum.LOADING);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The refresh listener is attached only on a full invalidate.
            this.swipeRefreshLayout.setOnRefreshListener(mCallback41);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.swipeRefreshLayout.setRefreshing(vmLoadLiveDataPrivateGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                this.toolbar.setTitle(title);
        }
        // Runs the toolbar's pending bindings after its title was set above, so the title appears
        // in this same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        boolean clickProxyJavaLangObjectNull = false;
        // localize variables for thread safety
        // clickProxy
        cn.net.evdavan.ui.component.balance.records.WalletRecordsFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // clickProxy.refresh()
        boolean clickProxyId=false;
        // With a null proxy, a refresh gesture does nothing, and the spinner state is still driven
        // only by the LiveData.
        if (clickProxyJavaLangObjectNull) {
                        clickProxyId = true;
        }
        if (clickProxyId) {
            // clickProxy
            cn.net.evdavan.ui.component.balance.records.WalletRecordsFragment.ClickProxy refresh=clickProxy;

            refresh.refresh();

        }
    }
}
