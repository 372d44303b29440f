/*
 * Wires the debug test screen: it maps the inflated views into an array, hands them to the parent
 * constructor, attaches three click listeners that forward to the event proxy, and keeps the
 * included toolbar binding in step. State moves through mDirtyFlags, guarded by
 * synchronized(this). invalidateAll, setEventProxy and toolbar changes set bits, requestRebind
 * schedules executeBindings, and executeBindings takes and clears the bits before applying them.
 * Click handling does not depend on the flags, because each click reads mEventProxy at that
 * moment.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DebugTestFragmentBindingImpl extends DebugTestFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    /**
     * Seven binding slots. Slot 0, the root, includes toolbar_layout, whose binding lands in slot
     * 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 5 and 6. Slots 1 to 3 hold the three clickable text views,
        // located through binding tags, which is why their tags are cleared below.
        sViewsWithIds.put(cn.net.evdavan.R.id.icon, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.url_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor and reused, so every rebind sets the same listener objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    public DebugTestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 7-element array using the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DebugTestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is observed as local field 0 and
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.openTestPage.setTag(null);
        this.scanRecognition.setTag(null);
        this.showVersion.setTag(null);
        // Links the toolbar binding as a child of this binding.
        setContainedBinding(this.testToolbar);
        // Tags the root with this binding so that it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback115 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback113 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback114 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 alone means a full refresh, and executeBindings applies
                // the listeners and title only for that bit.
                mDirtyFlags = 0x4L;
        }
        // Cascades the refresh into the toolbar binding.
        testToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still have pending toolbar work, so both are checked.
        if (testToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the eventProxy variable
        if (4 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.debugTest.DebugTestFragment.EventProxy) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.debugTest.DebugTestFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // Sets bit 0x2 only. Because executeBindings acts on 0x4 alone, the new proxy takes
            // effect through the click path, not through a rebind.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the bindable eventProxy property that it changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to the toolbar binding.
        testToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding. Any other id is not observed and reports
                // no change.
                return onChangeTestToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding TestToolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting bit 0x1 and returning true asks the base class to schedule a rebind.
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
            // Copying and clearing under the lock means that flags set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.debugTest.DebugTestFragment.EventProxy eventProxy = mEventProxy;
        // Example: after only setEventProxy the flags are 0x2, and 0x2 & 0x4 is 0, so the
        // listeners are not reset. After invalidateAll the flags are 0x4, so the listeners and the
        // toolbar title are applied.
        if ((dirtyFlags & 0x4L) != 0) {

            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.openTestPage, mCallback113);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.scanRecognition, mCallback114);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.showVersion, mCallback115);
            this.testToolbar.setTitle("");
        }
        // Runs on every pass, so pending toolbar bindings are flushed together with the parent's.
        executeBindingsOn(testToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids other than 1, 2 and 3 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;
                // eventProxy
                cn.net.evdavan.ui.component.debugTest.DebugTestFragment.EventProxy eventProxy = mEventProxy;


                // A null proxy turns the click into a no-op instead of throwing.
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {



                    eventProxy.openTestPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;
                // eventProxy
                cn.net.evdavan.ui.component.debugTest.DebugTestFragment.EventProxy eventProxy = mEventProxy;


                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {



                    eventProxy.scanRecognition();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;
                // eventProxy
                cn.net.evdavan.ui.component.debugTest.DebugTestFragment.EventProxy eventProxy = mEventProxy;


                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {



                    eventProxy.showVersion();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testToolbar
        flag 1 (0x2L): eventProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
