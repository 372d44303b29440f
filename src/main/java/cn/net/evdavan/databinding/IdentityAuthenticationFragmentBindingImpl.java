/*
 * Implements the identity authentication binding: a static table assigns view ids to slots of the
 * array that mapBindings fills, and the constructor casts those slots into the base class fields.
 * State lives in mDirtyFlags, where 0x1 marks a changed click proxy and 0x2 a full rebind.
 * invalidateAll and setClickProxy set bits and request a rebind, and executeBindings later reads
 * and clears them. The only binding puts a listener on the startChange chip, and each click
 * reaches the current ClickProxy's gotoChangePhone through _internalCallbackOnClick.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.generated.callback.OnClickListener;

public class IdentityAuthenticationFragmentBindingImpl extends IdentityAuthenticationFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 22 are views found by their ids; slots 0 and 1, the root LinearLayout and the
        // startChange chip, have no entry because mapBindings finds them through the binding tags
        // in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_holder, 2);
        sViewsWithIds.put(R.id.common_toolbar, 3);
        sViewsWithIds.put(R.id.rl_close, 4);
        sViewsWithIds.put(R.id.iv_forum_close, 5);
        sViewsWithIds.put(R.id.start_margin, 6);
        sViewsWithIds.put(R.id.end_margin, 7);
        sViewsWithIds.put(R.id.header_view, 8);
        sViewsWithIds.put(R.id.identity_authentication_banner, 9);
        sViewsWithIds.put(R.id.phone_txt, 10);
        sViewsWithIds.put(R.id.constraint_phone, 11);
        sViewsWithIds.put(R.id.im_phone, 12);
        sViewsWithIds.put(R.id.txt_bind_phone, 13);
        sViewsWithIds.put(R.id.constraint_certificates, 14);
        sViewsWithIds.put(R.id.im_certificates, 15);
        sViewsWithIds.put(R.id.txt_certificates, 16);
        sViewsWithIds.put(R.id.txt_verification_info, 17);
        sViewsWithIds.put(R.id.constraint_face, 18);
        sViewsWithIds.put(R.id.im_face, 19);
        sViewsWithIds.put(R.id.txt_face, 20);
        sViewsWithIds.put(R.id.txt_do_action, 21);
        sViewsWithIds.put(R.id.tip_change, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;

    public IdentityAuthenticationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, one slot for each index from 0 to 22 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private IdentityAuthenticationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked; the slot
        // order must match the parameter order of the base constructor exactly.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (cn.net.evdavan.ui.widget.PlaceholderView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags on the root and the chip once they have been resolved.
        this.mboundView0.setTag(null);
        this.startChange.setTag(null);
        // setRootTag lets the library find this binding from the root view; the click listener,
        // built with source id 1, is created before invalidateAll so the first pass has it to
        // install.
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the field's all-ones starting value is reduced to
                // just the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of clickProxy, the same id later passed to notifyPropertyChanged;
        // any other id makes this return false.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Sets only the proxy bit, which executeBindings does not act on: the click callback
            // reads mClickProxy when the click happens, so the listener does not need to be
            // reinstalled.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 2 about the change, then asks for a binding pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a change made during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bindings field
        cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment.ClickProxy clickProxy = mClickProxy;
        // The listener is set only when the full-rebind bit 0x2 is present, as on the first pass
        // after construction; a pass caused only by setClickProxy has dirtyFlags 0x1 and skips
        // this.
        if ((dirtyFlags & 0x2L) != 0) {

            // Hands the chip and mCallback108 to ViewBindingClickAdapter.setOnClick; mCallback108
            // was built with this binding as its listener and source id 1.
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.startChange, mCallback108);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // A click that comes before any proxy is set, or after the proxy is set to null, does
        // nothing.
        if (clickProxyJavaLangObjectNull) {




            // sourceId is not checked because this binding creates only one callback, the one with
            // id 1.
            clickProxy.gotoChangePhone();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
