/*
 * Binds the complaints-and-suggestions layout: it maps the view tree into typed fields, nests a
 * toolbar binding, sets the toolbar title and sends taps on the submit chip to a click proxy.
 * State runs through mDirtyFlags. Setters and toolbar change notices set bits under a lock, and
 * executeBindings takes and clears them. Only the full-rebind bit 0x4 writes to views, so the
 * constructor ends with invalidateAll to make the first pass set the title and the listener.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * It also serves as the target of the click callback with source id 1, so submit taps come back
 * into _internalCallbackOnClick.
 */
public class ComplaintsAndSuggestionsFragmentBindingImpl extends ComplaintsAndSuggestionsFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, indices 0 to 10, cover every tracked view; slot 0, the root, contains the
        // toolbar_layout include, which fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Maps each resource id to the slot that view fills; slots 0 to 2 (root, submit chip,
        // include) are filled otherwise.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.start_margin, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.end_margin, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.txt_question_type, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.radio_group, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.radio_complaint, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.radio_suggest, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.card_complaints_and_suggestions, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.edit_complaints_and_suggestions, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private cn.net.evdavan.generated.callback.OnClickListener mCallback1;

    public ComplaintsAndSuggestionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 11-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComplaintsAndSuggestionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the toolbar binding is the only one, as
        // local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the nested toolbar so its change notices reach onFieldChange.
        setContainedBinding(this.complaintsAndSuggestionsToolBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback1, since the first executeBindings attaches that
        // callback to submit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-rebind bit, so any pending 0x1 or 0x2
                // work is folded into one complete pass.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so its own bindings also rerun.
        complaintsAndSuggestionsToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar also counts as pending here.
        if (complaintsAndSuggestionsToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // 3 is the clickProxy variable id
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.complaint.ComplaintsAndSuggestionsFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.complaint.ComplaintsAndSuggestionsFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x2 alone makes executeBindings write nothing, but the click handler reads
            // mClickProxy at tap time, so a proxy set after binding is used on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its observers follow the same lifecycle.
        complaintsAndSuggestionsToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the toolbar registered in the constructor; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeComplaintsAndSuggestionsToolBar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComplaintsAndSuggestionsToolBar(cn.net.evdavan.databinding.ToolbarLayoutBinding ComplaintsAndSuggestionsToolBar, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            // A change to all toolbar properties (field id 0) sets bit 0x1 and returns true; a
            // single property id returns false.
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
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.usercenter.complaint.ComplaintsAndSuggestionsFragment.ClickProxy clickProxy = mClickProxy;
        // Example: after setClickProxy the flags are 0x2, and 0x2 & 0x4 is 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.complaintsAndSuggestionsToolBar.setTitle("\u6295\u8bc9\u4e0e\u5efa\u8bae");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.submit, this.mCallback1);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(complaintsAndSuggestionsToolBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.net.evdavan.ui.component.usercenter.complaint.ComplaintsAndSuggestionsFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // mClickProxy is read once into a local, so the call uses the value that was checked; with
        // no proxy the tap does nothing, and sourceId is not examined.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
