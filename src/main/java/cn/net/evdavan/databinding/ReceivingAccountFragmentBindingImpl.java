/*
 * Binds the receiving-account layout: six text views get click listeners that forward to a
 * ClickProxy, and an included toolbar binding gets a fixed title. Invalidation, pending-work
 * checks and the lifecycle owner are all passed on to that toolbar. Each listener carries a source
 * id from 1 to 6, and _internalCallbackOnClick turns that id into one ClickProxy call, reading the
 * current proxy at click time. executeBindings installs the listeners and the title only on a full
 * invalidation, then always lets the toolbar binding run its own pass.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.net.evdavan.R;

public class ReceivingAccountFragmentBindingImpl extends ReceivingAccountFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots cover the whole layout; the root at index 0 includes the toolbar_layout
        // file, whose binding lands in slot 7.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {7},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids for the views in slots 8 to 15; slots 1 to 6 are not listed here and are found
        // through their binding tags.
        sViewsWithIds.put(R.id.cl_bank_card, 8);
        sViewsWithIds.put(R.id.iv_icon_bank_card, 9);
        sViewsWithIds.put(R.id.iv_icon_bank_checked, 10);
        sViewsWithIds.put(R.id.tv_bank_card_encryption, 11);
        sViewsWithIds.put(R.id.cl_alipay_card, 12);
        sViewsWithIds.put(R.id.iv_icon_alipay_card, 13);
        sViewsWithIds.put(R.id.iv_icon_alipay_checked, 14);
        sViewsWithIds.put(R.id.tv_alipay_card_encryption, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReceivingAccountFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ReceivingAccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, which onFieldChange handles as
        // local field 0, the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        this.tvAlipayBind.setTag(null);
        this.tvAlipayDefaultBind.setTag(null);
        this.tvAlipayExchange.setTag(null);
        this.tvBankBind.setTag(null);
        this.tvBankDefaultBind.setTag(null);
        this.tvBankExchange.setTag(null);
        setRootTag(root);
        // Each listener holds this binding and a source id; the id, not the field name, decides
        // which ClickProxy method a click reaches.
        mCallback89 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback94 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        mCallback92 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback90 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback93 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        mCallback91 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        // Sets the full-invalidation bit, so the first pass installs all six listeners and the
        // toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that executeBindings tests for this layout's own views.
                mDirtyFlags = 0x8L;
        }
        // Passes the invalidation on, so the included toolbar also rebinds everything on its next
        // pass.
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
        // Pending work in the toolbar counts as pending here, so callers that wait on this binding
        // also wait on the included layout.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 goes to the view model and id 2 to the click proxy; any other id returns false.
        if (9 == variableId) {
            setVm((cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountViewModel) variable);
        }
        else if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountViewModel Vm) {
        // Only stores the reference; unlike setClickProxy it neither sets a dirty bit nor requests
        // a rebind, and executeBindings does not read it.
        this.mVm = Vm;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Sets bit 0x4, but executeBindings tests only 0x8, so this rebind does not reinstall
            // listeners; a new proxy still takes effect because each click reads mClickProxy when
            // it happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes with the same lifecycle.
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
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Field id 0 from the toolbar sets bit 0x1 and reports the change as handled; any other
        // field id is ignored and returns false.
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
            // Bits are copied and cleared under the lock, so a setter running during this pass
            // leaves a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountFragment.ClickProxy clickProxy = mClickProxy;
        // Only a full invalidation reaches this block; for example, after setClickProxy alone the
        // flags are 0x4, 0x4 & 0x8 is 0, and the listeners already installed stay in place.
        if ((dirtyFlags & 0x8L) != 0) {

            // Sets a fixed title string on the included toolbar binding rather than on a view
            // directly.
            this.toolbar.setTitle("收款账号");
            // Source ids per view: tvBankExchange 1, tvBankBind 2, tvBankDefaultBind 3,
            // tvAlipayExchange 4, tvAlipayBind 5, tvAlipayDefaultBind 6.
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvAlipayBind, mCallback93);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvAlipayDefaultBind, mCallback94);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvAlipayExchange, mCallback92);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvBankBind, mCallback90);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvBankDefaultBind, mCallback91);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvBankExchange, mCallback89);
        }
        // Runs on every pass, whatever the bits, so the toolbar flushes its own pending changes
        // together with this layout.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickProxyNotNull;
        // Read once per click, so a proxy set after binding is used, and a null proxy makes every
        // click do nothing.
        cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountFragment.ClickProxy clickProxy = mClickProxy;
        switch(sourceId) {
            // Example: a tap on tvBankExchange carries id 1 and calls exchangeBindBank, while id 3
            // from tvBankDefaultBind calls bankAccount.
            case 1: {
                clickProxyNotNull = (clickProxy != null);
                if (clickProxyNotNull) {

                    clickProxy.exchangeBindBank();
                }
                break;
            }
            case 6: {
                clickProxyNotNull = (clickProxy != null);
                if (clickProxyNotNull) {

                    clickProxy.alipayAccount();
                }
                break;
            }
            case 4: {
                clickProxyNotNull = (clickProxy != null);
                if (clickProxyNotNull) {

                    clickProxy.exchangeBindAlipay();
                }
                break;
            }
            case 2: {
                clickProxyNotNull = (clickProxy != null);
                if (clickProxyNotNull) {

                    clickProxy.bindOrUnbindBank();
                }
                break;
            }
            case 5: {
                clickProxyNotNull = (clickProxy != null);
                if (clickProxyNotNull) {

                    clickProxy.bindOrUnbindAlipay();
                }
                break;
            }
            case 3: {
                clickProxyNotNull = (clickProxy != null);
                if (clickProxyNotNull) {

                    clickProxy.bankAccount();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback91;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
