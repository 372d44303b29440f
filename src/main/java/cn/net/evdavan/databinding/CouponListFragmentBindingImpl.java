/*
 * Concrete binding for the coupon list screen: it routes clicks on five views to an EventProxy and
 * sets the included toolbar's title. mapBindings fills ten slots: the root at 0, the five
 * clickable views at 1 to 5, the toolbar binding at 6, and the list and two layouts at 7 to 9.
 * Each clickable view gets its own OnClickListener carrying a source id, and clicks come back
 * through _internalCallbackOnClick, which reads mEventProxy at click time and dispatches by id.
 * Dirty flags guarded by this decide what executeBindings does: bit 0x4 attaches listeners and the
 * title, while 0x1 and 0x2 lead only to rebinding the toolbar.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.generated.callback.OnClickListener;
import cn.net.evdavan.ui.component.usercenter.coupon.CouponListFragment;
import cn.net.evdavan.util.ViewBindingClickAdapter;

import com.google.android.material.chip.Chip;

public class CouponListFragmentBindingImpl extends CouponListFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, the same count passed to mapBindings; the include puts toolbar_layout's
        // binding at index 6 under the root at 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 hold views found by id that get neither a listener nor a tag reset.
        sViewsWithIds.put(R.id.coupon_list, 7);
        sViewsWithIds.put(R.id.ok_layout, 8);
        sViewsWithIds.put(R.id.empty_layout, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback144;
    private final View.OnClickListener mCallback142;
    private final View.OnClickListener mCallback143;
    private final View.OnClickListener mCallback140;
    private final View.OnClickListener mCallback141;

    public CouponListFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CouponListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, the toolbar binding; each cast follows the slot
        // layout described above.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[7]
            , (ToolbarLayoutBinding) bindings[6]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[1]
            , (Chip) bindings[5]
            , (LinearLayout) bindings[8]
            );
        this.couponArrow.setTag(null);
        // Registers the toolbar as a child so its changes reach onFieldChange and it rebinds
        // together with this binding.
        setContainedBinding(this.couponToolbar);
        this.help.setTag(null);
        this.helpIcon.setTag(null);
        this.lookCoupon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ok.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new OnClickListener(this, 5);
        // Source ids, matched to views by executeBindings: 1 lookCoupon, 2 couponArrow, 3 help, 4
        // helpIcon, 5 ok; _internalCallbackOnClick switches on these same ids.
        mCallback142 = new OnClickListener(this, 3);
        mCallback143 = new OnClickListener(this, 4);
        mCallback140 = new OnClickListener(this, 1);
        mCallback141 = new OnClickListener(this, 2);
        // Sets bit 0x4 so the first executeBindings attaches all five listeners and writes the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 or 0x2; the proxy bit is not needed here
                // because the listeners read the proxy only when clicked.
                mDirtyFlags = 0x4L;
        }
        couponToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (couponToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for eventProxy; any other id is rejected with false and nothing
        // changes.
        if (5 == variableId) {
            setEventProxy((CouponListFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventProxy(@Nullable CouponListFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings acts only on 0x4, so a new proxy changes no
            // view and is simply used by the next click.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 5 are told before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        couponToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponToolbar(ToolbarLayoutBinding CouponToolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty; other ids return false and request no rebind.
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
        CouponListFragment.EventProxy eventProxy = mEventProxy;
        // Listeners and the title are set only after a full invalidate; a toolbar change or a new
        // proxy alone goes straight to the toolbar rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingClickAdapter.setOnClick(this.couponArrow, mCallback141);
            this.couponToolbar.setTitle("我的优惠券");
            ViewBindingClickAdapter.setOnClick(this.help, mCallback142);
            ViewBindingClickAdapter.setOnClick(this.helpIcon, mCallback143);
            ViewBindingClickAdapter.setOnClick(this.lookCoupon, mCallback140);
            ViewBindingClickAdapter.setOnClick(this.ok, mCallback144);
        }
        // Runs the toolbar's pending bindings after its title may have been set above.
        executeBindingsOn(couponToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case handles the source id its listener was built with; for example, tapping help
        // arrives as id 3 and shows the usage rules.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;
                // eventProxy
                CouponListFragment.EventProxy eventProxy = mEventProxy;



                // The proxy is copied to a local before the check, so the call uses the same
                // reference that was tested; a null proxy means the click is ignored.
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.gotoCouponHistoryFragment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;
                // eventProxy
                CouponListFragment.EventProxy eventProxy = mEventProxy;



                // Id 2, couponArrow, leads to the same history navigation as id 1, lookCoupon.
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.gotoCouponHistoryFragment();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;
                // eventProxy
                CouponListFragment.EventProxy eventProxy = mEventProxy;



                // Ids 3 and 4, the help text and its icon, both show the usage rules.
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.showCouponUsageRules();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;
                // eventProxy
                CouponListFragment.EventProxy eventProxy = mEventProxy;



                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.showCouponUsageRules();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;
                // eventProxy
                CouponListFragment.EventProxy eventProxy = mEventProxy;



                // Id 5 comes from the ok chip and confirms the coupon choice through the proxy.
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.sureUseCoupon();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponToolbar
        flag 1 (0x2L): eventProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
