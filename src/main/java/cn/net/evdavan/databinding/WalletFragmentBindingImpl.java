/*
 * Connects the wallet screen's views to an event proxy by giving nine of them click listeners that
 * call back into this object. The static table maps view ids to slots in the array that
 * mapBindings fills. The private constructor casts those slots into the superclass's view fields,
 * then calls invalidateAll to queue the first rebind. executeBindings attaches the listeners only
 * when the full-invalidate bit is set. Each listener carries a numeric source id, and
 * _internalCallbackOnClick switches on that id to call the matching EventProxy method, reading the
 * current proxy at click time.
 */
package cn.net.evdavan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class WalletFragmentBindingImpl extends WalletFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array, covering indices 10 to 33.
        // Index 0 is the root. Indices 1 to 9 do not appear here: they are the nine clickable
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_content, 10);
        sViewsWithIds.put(R.id.status_bar_holder, 11);
        sViewsWithIds.put(R.id.common_toolbar, 12);
        sViewsWithIds.put(R.id.toolbar_title, 13);
        sViewsWithIds.put(R.id.rl_close, 14);
        sViewsWithIds.put(R.id.iv_forum_close, 15);
        sViewsWithIds.put(R.id.mc_my_balance, 16);
        sViewsWithIds.put(R.id.balance_text, 17);
        sViewsWithIds.put(R.id.balance_value, 18);
        sViewsWithIds.put(R.id.tv_collection_account_text, 19);
        sViewsWithIds.put(R.id.iv_icon_arrow_right_grey, 20);
        sViewsWithIds.put(R.id.iv_icon_bank_default, 21);
        sViewsWithIds.put(R.id.iv_icon_bank, 22);
        sViewsWithIds.put(R.id.tv_bank_txt, 23);
        sViewsWithIds.put(R.id.tv_bank_value, 24);
        sViewsWithIds.put(R.id.iv_icon_alipay_default, 25);
        sViewsWithIds.put(R.id.iv_icon_alipay, 26);
        sViewsWithIds.put(R.id.tv_alipay_txt, 27);
        sViewsWithIds.put(R.id.tv_alipay_value, 28);
        sViewsWithIds.put(R.id.cl_transaction_details, 29);
        sViewsWithIds.put(R.id.view1, 30);
        sViewsWithIds.put(R.id.recyclerView, 31);
        sViewsWithIds.put(R.id.wallet_empty_layout, 32);
        sViewsWithIds.put(R.id.empty_title, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * The number in each listener field's name is not its source id; for example, mCallback79 is
     * built with id 8. The dispatch switch uses the source id, not the field name.
     */
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;
    /** dirtyflag 
     * @hide */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 34 slots, which must exceed the highest index in sViewsWithIds
     * (33), or the lookup would overrun.
     */
    public WalletFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means no fields or LiveData are observed, which is why onFieldChange
     * has nothing to handle. Each cast below assumes the layout places that view type at that
     * index.
     */
    private WalletFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (cn.net.evdavan.ui.widget.PlaceholderView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            );
        // The tag is cleared on the root and on each of the nine clickable views; views found only
        // through sViewsWithIds keep theirs.
        this.clCollectionAccount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAlipay.setTag(null);
        this.rlBankCard.setTag(null);
        this.tvAlipayBind.setTag(null);
        this.tvAllInfo.setTag(null);
        this.tvBankBind.setTag(null);
        this.tvBillingRecordsText.setTag(null);
        this.tvWithDrawText.setTag(null);
        this.tvWithdraw.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new cn.net.evdavan.generated.callback.OnClickListener(this, 8);
        // Source ids run 1 to 9. All listeners are assigned before invalidateAll, so the rebind it
        // queues never meets an unset listener.
        mCallback77 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        mCallback74 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback72 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback80 = new cn.net.evdavan.generated.callback.OnClickListener(this, 9);
        mCallback78 = new cn.net.evdavan.generated.callback.OnClickListener(this, 7);
        mCallback76 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        mCallback75 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback73 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any 0x2 bit from setEventProxy is dropped. That is
                // harmless because 0x4 is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has work left to consume.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 goes to the view model and id 4 to the event proxy. Any other id returns
        // false so the caller knows it was not applied.
        if (9 == variableId) {
            setVm((cn.net.evdavan.ui.component.balance.WalletViewModel) variable);
        }
        else if (4 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.net.evdavan.ui.component.balance.WalletViewModel Vm) {
        // Only stores the view model: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mVm = Vm;
    }
    @Override
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // Bit 0x2 is not tested by executeBindings. A new proxy still takes effect at once,
            // because the click dispatch reads mEventProxy on every click rather than a copy bound
            // earlier.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter running during this pass then
            // ORs into the fresh zero and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy eventProxy = mEventProxy;
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after a
        // full invalidate. For example, after setEventProxy alone, dirtyFlags is 0x2, 0x2 & 0x4 is
        // 0, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            // Dispatch map, traced through the source ids:
            // clCollectionAccount→2→gotoReceivingAccount, rlAlipay→5→emptyClick,
            // rlBankCard→3→emptyClick, tvAlipayBind→6→gotoBindAlipay, tvAllInfo→9→viewAll,
            // tvBankBind→4→gotoBindBank, tvBillingRecordsText→7→billingRecords,
            // tvWithDrawText→8→withDraw, tvWithdraw→1→withDrawList.
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.clCollectionAccount, mCallback73);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.rlAlipay, mCallback76);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.rlBankCard, mCallback74);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvAlipayBind, mCallback77);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvAllInfo, mCallback80);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvBankBind, mCallback75);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvBillingRecordsText, mCallback78);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvWithDrawText, mCallback79);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvWithdraw, mCallback72);
        }
    }

    /**
     * The proxy is read once into a local so the null check and the call use the same reference
     * even if setEventProxy runs concurrently. A click with no proxy set does nothing, and an id
     * outside 1–9 matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy eventProxy = mEventProxy;
        // eventProxy != null
        boolean eventProxyJavaLangObjectNull = (eventProxy) != (null);
        switch(sourceId) {
            case 8: {
                // eventProxy.withDraw()
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.withDraw();
                }
                break;
            }
            case 6: {
                // eventProxy.gotoBindAlipay()
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.gotoBindAlipay();
                }
                break;
            }
            // Ids 3 and 5 (the bank card row and the Alipay row) both go to emptyClick.
            case 3: {
                // eventProxy.emptyClick()
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.emptyClick();
                }
                break;
            }
            case 1: {
                // eventProxy.withDrawList()
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.withDrawList();
                }
                break;
            }
            case 9: {
                // eventProxy.viewAll()
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.viewAll();
                }
                break;
            }
            case 7: {
                // eventProxy.billingRecords()
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.billingRecords();
                }
                break;
            }
            case 5: {
                // eventProxy.emptyClick()
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.emptyClick();
                }
                break;
            }
            case 4: {
                // eventProxy.gotoBindBank()
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.gotoBindBank();
                }
                break;
            }
            case 2: {
                // eventProxy.gotoReceivingAccount()
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.gotoReceivingAccount();
                }
                break;
            }
        }
    }
}
