/*
 * Maps the seven slots of the inflated layout into the view fields and turns the clickProxy
 * variable into a click listener on back. setClickProxy and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock and reinstalls
 * the listener when either bit is set. No layouts are included and no fields are observed.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flags. The
 * setters store the variables and notify their BR ids.
 */
public class ChangePhoneOrFaceResultFragmentBindingImpl extends ChangePhoneOrFaceResultFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included; slots 1 to 6 are filled from the id map, and slot 0 is
        // the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.rl_close, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.result_message, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.toolbar_title, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.result_tips, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.icon_status, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.back, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChangePhoneOrFaceResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChangePhoneOrFaceResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot number, not in declaration order: back is slot 6 and rlClose
        // slot 1, matching the puts above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; it replaces the all-ones initial value when the
                // constructor calls this.
                mDirtyFlags = 0x2L;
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
        // Only BR id 2 sets the proxy; any other id returns false.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x1 marks the proxy as changed, so the next pass rebuilds the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both the proxy bit and the full-rebind bit. The listener captures the
        // proxy read here, so a later setClickProxy acts only after the next pass. A null proxy
        // removes the listener: setClickProxy(null) sets 0x1, and the pass then sets the listener
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment.ClickProxy clickProxy = mClickProxy;
            back.setOnClickListener(clickProxy == null ? null : v -> clickProxy.back());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
