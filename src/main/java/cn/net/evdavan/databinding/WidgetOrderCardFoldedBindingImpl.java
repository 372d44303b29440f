/*
 * Routes taps on three views of the folded order card to the clickProxy variable. The constructor
 * fills seven slots from the layout, creates one OnClickListener per target with ids 1 to 3, and
 * calls invalidateAll, which leaves dirty flag 0x2 and requests a rebind. executeBindings then
 * attaches those listeners, and each tap returns through _internalCallbackOnClick. setClickProxy
 * only updates the field and flag 0x1, so no view is touched again.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.generated.callback.OnClickListener;
import cn.net.evdavan.util.ViewBindingClickAdapter;

/**
 * Binds the clickProxy clicks: the whole card opens the order detail, the wait-activate header
 * activates the day pool order and the expand text unfolds the card.
 */
public class WidgetOrderCardFoldedBindingImpl extends WidgetOrderCardFoldedBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the tagged, bound views; 3 to 6 are found by id only.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: iv_charge fills slot 3, which the constructor passes on as ivCharge.
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_charge, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.exit_lease_wait_pay, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_electricity, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_remain_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public WidgetOrderCardFoldedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, covering indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetOrderCardFoldedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched; slots follow the base
        // constructor's parameter order, so 5 becomes batteryElectricity, 1 headerWaitActivate and
        // 6 rentRemainText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag is cleared once mapBindings has picked it up; setRootTag then
        // stores this binding on the root so it can be found from that view later.
        this.headerWaitActivate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so any pending 0x1 is replaced; requestRebind schedules
                // executeBindings rather than running it now.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a 0x1 left by setClickProxy, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is clickProxy; other ids return false with nothing changed, and a value of the
        // wrong type throws ClassCastException.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView.ClickProxy ClickProxy) {
        // The field is written before the flag so the pass that follows sees it;
        // notifyPropertyChanged(2) informs anyone observing this binding.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so flags raised during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read clickProxy when clicked, so they are set once, after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // The header gets callback 2, the root layout callback 1 and the slot 2 text view
            // callback 3.
            ViewBindingClickAdapter.setOnClick(this.headerWaitActivate, mCallback2);
            ViewBindingClickAdapter.setOnClick(this.mboundView0, mCallback1);
            ViewBindingClickAdapter.setOnClick(this.mboundView2, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId other than 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            // Id 1: tap on the root layout.
            case 1: {
                // localize variables for thread safety
                // clickProxy
                cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.gotoOrderDetail();
                }
                break;
            }
            // Id 2: tap on headerWaitActivate.
            case 2: {
                // localize variables for thread safety
                // clickProxy
                cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.manualActiveDayPool();
                }
                break;
            }
            // Id 3: tap on the slot 2 text view.
            case 3: {
                // localize variables for thread safety
                // clickProxy
                cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.expand();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
