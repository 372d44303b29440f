/*
 * Binds the order detail screen's views to an OrderDetailViewModel, a Context and an
 * OrderDetailFragment.EventProxy, and sends taps and the pull-to-refresh gesture back to that
 * proxy. The setters and the LiveData change handlers only set bits in a shared dirty-flag word
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * recomputes just the values whose inputs changed, and writes them to the views. It observes two
 * LiveData sources: the loading state drives the swipe-refresh spinner, and the order detail
 * drives texts, visibilities and the battery gauge color. The included toolbar binding is
 * invalidated, rebound and given the lifecycle owner together with this binding.
 */
package cn.net.evdavan.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.net.evdavan.R;
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum;
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO;
import cn.net.evdavan.ui.component.order.OrderDetailFragment;
import cn.net.evdavan.ui.component.order.OrderDetailViewModel;
import cn.net.evdavan.util.ViewBindingClickAdapter;

/**
 * mDirtyFlags uses these bits: 0x1, 0x2 and 0x4 mark a change in the toolbar, the loading LiveData
 * and the order detail LiveData; 0x8, 0x10 and 0x20 mark a new vm, context and event proxy; 0x40
 * marks a full rebind. Higher bits are set only on the local copy inside executeBindings, to
 * record which side of a condition was chosen. Both listener interfaces lead to the numbered
 * dispatch methods at the end of the class.
 */
public class OrderDetailFragmentBindingImpl extends OrderDetailFragmentBinding  implements cn.net.evdavan.generated.callback.OnClickListener.Listener, cn.net.evdavan.generated.callback.OnRefreshListener.Listener {

    /**
     * Describes the one include under the root layout, slot 0: a toolbar_layout whose binding
     * object ends up in slot 23 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24 through 50. These views are found by id only; executeBindings
     * never writes values or listeners to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 51 here must equal the slot count passed to mapBindings in the public constructor,
        // because both index the same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {23},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_current_state_text, 24);
        sViewsWithIds.put(cn.net.evdavan.R.id.return_step, 25);
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_arrow_right, 26);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_info_cl, 27);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_info_cl, 28);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_detail_title, 29);
        sViewsWithIds.put(cn.net.evdavan.R.id.shop_name_txt, 30);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_number_txt, 31);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_state_txt, 32);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_lease_term_txt, 33);
        sViewsWithIds.put(cn.net.evdavan.R.id.overdue_info, 34);
        sViewsWithIds.put(cn.net.evdavan.R.id.overdue_title, 35);
        sViewsWithIds.put(cn.net.evdavan.R.id.overdue_content, 36);
        sViewsWithIds.put(cn.net.evdavan.R.id.overdue_rule, 37);
        sViewsWithIds.put(cn.net.evdavan.R.id.lease_title, 38);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_usage_list, 39);
        sViewsWithIds.put(cn.net.evdavan.R.id.call_cl, 40);
        sViewsWithIds.put(cn.net.evdavan.R.id.line5, 41);
        sViewsWithIds.put(cn.net.evdavan.R.id.line6, 42);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_info_cl, 43);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_title, 44);
        sViewsWithIds.put(cn.net.evdavan.R.id.loss_service_txt, 45);
        sViewsWithIds.put(cn.net.evdavan.R.id.loss_service, 46);
        sViewsWithIds.put(cn.net.evdavan.R.id.cl_total_money, 47);
        sViewsWithIds.put(cn.net.evdavan.R.id.spline_line1, 48);
        sViewsWithIds.put(cn.net.evdavan.R.id.textview1, 49);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_button_content, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * SwipeRefreshLayout taken from slot 1. Its refresh listener is attached on a full rebind, and
     * its spinner follows the loading LiveData.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    /**
     * Image in slot 6. Its visibility follows isShowBatteryLocationIcon, and a tap on it asks the
     * proxy for the battery location.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback44;
    /**
     * The only refresh listener, with source id 1. A pull gesture reaches
     * _internalCallbackOnRefresh through it.
     */
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback40;
    @Nullable
    private final View.OnClickListener mCallback38;
    @Nullable
    private final View.OnClickListener mCallback41;
    @Nullable
    private final View.OnClickListener mCallback47;
    @Nullable
    private final View.OnClickListener mCallback48;
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback46;

    /**
     * mapBindings walks the root once and fills a 51-slot array with every tagged, included or
     * id-bearing view. The private constructor then casts each slot to the type the matching
     * superclass field expects.
     */
    public OrderDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private OrderDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. It matches cases 0 to 2 in onFieldChange:
        // the toolbar, the loading LiveData and the order detail LiveData.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (cn.net.evdavan.library.view.CircularProgress) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[50]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Resets the tag on each view that receives a value or listener here, once lookup is done.
        // Views reached only through sViewsWithIds are left untouched.
        this.batteryNumber.setTag(null);
        this.batteryPercentageLayout.setTag(null);
        this.batteryType.setTag(null);
        this.buttonCustom.setTag(null);
        this.buttonDeposit.setTag(null);
        this.buttonReturn.setTag(null);
        this.invoice.setTag(null);
        // The root LinearLayout has no superclass field, so it is kept here. Only its tag is
        // reset.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.navigationToNewReturn.setTag(null);
        this.onlineService.setTag(null);
        this.orderLeaseTerm.setTag(null);
        this.orderNumber.setTag(null);
        this.orderState.setTag(null);
        // Registers the toolbar binding as local field 0, so its changes come back through
        // onFieldChange case 0.
        setContainedBinding(this.orderToolbar);
        this.payDeposit.setTag(null);
        this.payDepositTxt.setTag(null);
        this.selfReturnBattery.setTag(null);
        this.shopName.setTag(null);
        this.shopPhone.setTag(null);
        this.shopReturnBattery.setTag(null);
        this.tvProtocols.setTag(null);
        this.tvTotalMoney.setTag(null);
        // Stores this binding on the root view, so code holding only the view can get the binding
        // back.
        setRootTag(root);
        // listeners
        mCallback39 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback43 = new cn.net.evdavan.generated.callback.OnClickListener(this, 7);
        mCallback42 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        mCallback44 = new cn.net.evdavan.generated.callback.OnClickListener(this, 8);
        mCallback37 = new cn.net.evdavan.generated.callback.OnRefreshListener(this, 1);
        mCallback40 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback38 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback41 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        mCallback47 = new cn.net.evdavan.generated.callback.OnClickListener(this, 11);
        mCallback48 = new cn.net.evdavan.generated.callback.OnClickListener(this, 12);
        mCallback45 = new cn.net.evdavan.generated.callback.OnClickListener(this, 9);
        mCallback46 = new cn.net.evdavan.generated.callback.OnClickListener(this, 10);
        // Replaces the initial all-ones flag word with 0x40, so the first pass computes every
        // value and attaches every listener. It comes after the listener fields are created
        // because that pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x40 is part of every mask executeBindings tests (0x5e, 0x4a,
        // 0x5c, 0x4c and 0x40), so on its own it forces all the work, and any bits already pending
        // add nothing.
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        // Marks the toolbar dirty as well. Its values are recomputed in the same pass through
        // executeBindingsOn at the end of executeBindings.
        orderToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as every writer of mDirtyFlags, so it never reads the word halfway
        // through an update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (orderToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 11, 4 and 5 choose vm, context and event proxy. Any other id returns false, so the
        // caller learns that this layout has no such variable.
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((cn.net.evdavan.ui.component.order.OrderDetailViewModel) variable);
        }
        else if (4 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (5 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.net.evdavan.ui.component.order.OrderDetailViewModel Vm) {
        // Stores the field before raising the flag, because the rebind reads mVm later. Bit 0x8
        // lies inside 0x4a, 0x4c and 0x5c, so a new vm re-reads and re-registers both LiveData
        // sources and refreshes the spinner, texts, visibilities and gauge color.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // The context is used only to look up colors. Bit 0x10 is in 0x5c but not in 0x4a or 0x4c,
        // so a new context recomputes only the gauge color; texts and spinner stay as they are.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy EventProxy) {
        // Bit 0x20 is in none of executeBindings' masks, so setting the proxy recomputes no view.
        // The listeners read mEventProxy at tap time, so the new proxy takes effect from the next
        // tap.
        this.mEventProxy = EventProxy;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar, so its LiveData is observed under the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        orderToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to setContainedBinding (0) or to
        // updateLiveDataRegistration (1, 2). A true result tells the caller a rebind is needed; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmLoadLiveDataPrivate((androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
            case 2 :
                return onChangeVmOrderDetail((androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding OrderToolbar, int fieldId) {
        // fieldId 0 means the whole object changed; any other property id returns false and causes
        // no rebind. Bit 0x1 is in none of the masks below, because the toolbar refreshes itself
        // through executeBindingsOn.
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
                    // Bit 0x2 is only in 0x5e and 0x4a, so a change in the loading state updates
                    // the spinner and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderDetail(androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail> VmOrderDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in 0x4c and 0x5c but not in 0x4a. A detail change therefore
                    // updates texts, visibilities and gauge color, but not the spinner.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside one lock. Changes that arrive during the rest of
            // the pass set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass uses one consistent set even if a setter
        // runs meanwhile.
        OrderDetailViewModel vm = mVm;
        Context context = mContext;
        OrderDetailFragment.EventProxy eventProxy = mEventProxy;
        // These defaults reach the views whenever vm, a LiveData or its value is null: texts
        // become null, and visibilities are derived from false flags.
        boolean vmLoadLiveDataPrivateGetValueLOADING = false;
        OrderDetailDTO.OrderDetail vmOrderDetailGetValue = null;
        String vmOrderDetailGetRentNo = null;
        String vmOrderDetailGetRmbTotalStr = null;
        String vmOrderDetailBatteryStateMsg = null;
        String vmOrderDetailGetOrderStateText = null;
        String vmOrderDetailGetDepositTypeDescStr = null;
        String vmOrderDetailGetOrderLeaseTermStr = null;
        String vmOrderDetailGetShopName = null;
        String vmOrderDetailGetDepositRmbStr = null;
        String vmOrderDetailBatteryTypeText = null;
        String vmOrderDetailReturnBatteryTxt = null;
        boolean vmOrderDetailGetOrderStateTextNull = false;
        boolean vmOrderDetailIsAbnormalState = false;
        boolean vmOrderDetailIsLowPower = false;
        int vmOrderDetailIsWaitReviewViewGONEViewVISIBLE = 0;
        int vmOrderDetailIsWaitShopReviewViewVISIBLEViewGONE = 0;
        int vmOrderDetailIsShowBatteryLocationIconViewVISIBLEViewGONE = 0;
        int vmOrderDetailIsShowDepositViewVISIBLEViewGONE = 0;
        Resources contextGetResources = null;
        int colorTextCommonGrey = 0;
        int colorStrokeRed2 = 0;
        int colorThemeBlueDark = 0;
        int vmOrderDetailIsLowPowerColor = 0;
        int vmOrderDetailIsAbnormalStateColor = 0;
        Spanned vmOrderDetailGetOrderStateTextFromHtml = null;

        // 0x5e joins every bit that needs a read through vm. A pass set off only by 0x1 or 0x20
        // skips this block entirely.
        if ((dirtyFlags & 0x5eL) != 0) {

            if ((dirtyFlags & 0x4aL) != 0) {
                MutableLiveData<LoadingLayoutStateEnum> vmLoadLiveDataPrivate = null;
                LoadingLayoutStateEnum vmLoadLiveDataPrivateGetValue = null;

                if (vm != null) {
                    // read vm.loadLiveDataPrivate
                    vmLoadLiveDataPrivate = vm.getLoadLiveDataPrivate();
                }
                // Observes the current loading LiveData in slot 1 and replaces whatever that slot
                // held. Passing null when there is no vm drops the observation, so an earlier vm's
                // LiveData no longer triggers rebinds.
                updateLiveDataRegistration(1, vmLoadLiveDataPrivate);

                // A null vm, LiveData or value leaves the spinner off, because only a value equal
                // to LOADING makes the result true.
                if (vmLoadLiveDataPrivate != null) {
                    // read vm.loadLiveDataPrivate.getValue()
                    vmLoadLiveDataPrivateGetValue = vmLoadLiveDataPrivate.getValue();
                }

                // read vm.loadLiveDataPrivate.getValue() == LoadingLayoutStateEnum.LOADING
                vmLoadLiveDataPrivateGetValueLOADING = vmLoadLiveDataPrivateGetValue == LoadingLayoutStateEnum.LOADING;
            }

            // 0x5c adds the context bit to 0x4c, so a new context re-reads the detail for the
            // color calculation without touching texts.
            if ((dirtyFlags & 0x5cL) != 0) {
                LiveData<OrderDetailDTO.OrderDetail> vmOrderDetail = null;

                if (vm != null) {
                    // read vm.orderDetail
                    vmOrderDetail = vm.getOrderDetail();
                }
                // Slot 2 holds the order detail LiveData. Re-registering it on every such pass
                // keeps the observation on whichever LiveData the current vm returns.
                updateLiveDataRegistration(2, vmOrderDetail);

                if (vmOrderDetail != null) {
                    // read vm.orderDetail.getValue()
                    vmOrderDetailGetValue = vmOrderDetail.getValue();
                }

                // 0x4c leaves out the context bit, since no text or visibility here depends on the
                // context.
                if ((dirtyFlags & 0x4cL) != 0) {
                    boolean vmOrderDetailIsWaitShopReview = false;
                    boolean vmOrderDetailIsShowBatteryLocationIcon = false;
                    boolean vmOrderDetailIsShowDeposit = false;
                    boolean vmOrderDetailIsWaitReview = false;

                    // With no detail value, all of these stay null or false. For example, before
                    // the first detail arrives every text is cleared, buttonCustom is visible, and
                    // the deposit button, location icon and shopReturnBattery are gone.
                    if (vmOrderDetailGetValue != null) {
                        vmOrderDetailGetRentNo = vmOrderDetailGetValue.getRentNo();
                        vmOrderDetailGetRmbTotalStr = vmOrderDetailGetValue.getRmbTotalStr();
                        vmOrderDetailBatteryStateMsg = vmOrderDetailGetValue.batteryStateMsg();
                        vmOrderDetailGetOrderStateText = vmOrderDetailGetValue.getOrderStateText();
                        vmOrderDetailIsWaitShopReview = vmOrderDetailGetValue.isWaitShopReview();
                        vmOrderDetailGetDepositTypeDescStr = vmOrderDetailGetValue.getDepositTypeDescStr();
                        vmOrderDetailGetOrderLeaseTermStr = vmOrderDetailGetValue.getOrderLeaseTermStr();
                        vmOrderDetailIsShowBatteryLocationIcon = vmOrderDetailGetValue.isShowBatteryLocationIcon();
                        vmOrderDetailIsShowDeposit = vmOrderDetailGetValue.isShowDeposit();
                        vmOrderDetailGetShopName = vmOrderDetailGetValue.getShopName();
                        vmOrderDetailGetDepositRmbStr = vmOrderDetailGetValue.getDepositRmbStr();
                        vmOrderDetailBatteryTypeText = vmOrderDetailGetValue.batteryTypeText();
                        vmOrderDetailReturnBatteryTxt = vmOrderDetailGetValue.returnBatteryTxt();
                        vmOrderDetailIsWaitReview = vmOrderDetailGetValue.isWaitReview();
                    }
                    // The outer test already holds here. The bit set below goes only into the
                    // local copy and records which side was taken.
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(vmOrderDetailIsWaitShopReview) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(vmOrderDetailIsShowBatteryLocationIcon) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(vmOrderDetailIsShowDeposit) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(vmOrderDetailIsWaitReview) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // a missing state text is shown as empty
                    vmOrderDetailGetOrderStateTextNull = vmOrderDetailGetOrderStateText == null;
                    // Each flag maps to VISIBLE when true and GONE when false.
                    vmOrderDetailIsWaitShopReviewViewVISIBLEViewGONE = ((vmOrderDetailIsWaitShopReview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmOrderDetailIsShowBatteryLocationIconViewVISIBLEViewGONE = ((vmOrderDetailIsShowBatteryLocationIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmOrderDetailIsShowDepositViewVISIBLEViewGONE = ((vmOrderDetailIsShowDeposit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Reversed mapping: the custom button is hidden while the order waits for
                    // review and shown otherwise, including when there is no detail.
                    vmOrderDetailIsWaitReviewViewGONEViewVISIBLE = ((vmOrderDetailIsWaitReview) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(vmOrderDetailGetOrderStateTextNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }

                // Read under 0x5c rather than 0x4c, so a new context also sees the current
                // abnormal flag when recomputing the color.
                if (vmOrderDetailGetValue != null) {
                    // read vm.orderDetail.getValue().abnormalState
                    vmOrderDetailIsAbnormalState = vmOrderDetailGetValue.isAbnormalState();
                }
                // Sets exactly one of 0x400 (grey path) and 0x200 (low-power path), so only the
                // color resources actually needed are read below.
                if((dirtyFlags & 0x5cL) != 0) {
                    if(vmOrderDetailIsAbnormalState) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // The low-power flag matters only when the state is not abnormal. On the grey path it
        // stays false and is never read.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vmOrderDetailGetValue != null) {
                    // read vm.orderDetail.getValue().lowPower
                    vmOrderDetailIsLowPower = vmOrderDetailGetValue.isLowPower();
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(vmOrderDetailIsLowPower) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Grey path. If the context is null, no resources are read and the color stays 0.
        if ((dirtyFlags & 0x400L) != 0) {

                if (context != null) {
                    // read context.getResources()
                    contextGetResources = context.getResources();
                }

            if (contextGetResources != null) {
                // read @color/text_common_grey
                colorTextCommonGrey = contextGetResources.getColor(R.color.text_common_grey);
            }
        }

        if ((dirtyFlags & 0x4cL) != 0) {
            // Parses the state text as HTML, so markup in it is rendered as styled text. A null
            // text is turned into an empty string before parsing.
            vmOrderDetailGetOrderStateTextFromHtml = Html.fromHtml(((vmOrderDetailGetOrderStateTextNull) ? ("") : (vmOrderDetailGetOrderStateText)));
        }

        // 0x1800 joins 0x1000 and 0x800, and the low-power branch has set exactly one of them.
        // Each color is looked up only if its own bit is set.
        if ((dirtyFlags & 0x1800L) != 0) {

                if (context != null) {
                    // read context.getResources()
                    contextGetResources = context.getResources();
                }

            if ((dirtyFlags & 0x1000L) != 0 && contextGetResources != null) {
                // read @color/stroke_red2
                colorStrokeRed2 = contextGetResources.getColor(R.color.stroke_red2);
            }
            if ((dirtyFlags & 0x800L) != 0 && contextGetResources != null) {
                // read @color/theme_blue_dark
                colorThemeBlueDark = contextGetResources.getColor(R.color.theme_blue_dark);
            }
        }

        // Example: not abnormal and lowPower true gives bits 0x200 and 0x1000, so stroke_red2 is
        // read and chosen here. lowPower false would choose theme_blue_dark instead.
        if ((dirtyFlags & 0x200L) != 0) {
            // read vm.orderDetail.getValue().lowPower ? @color/stroke_red2 : @color/theme_blue_dark
            vmOrderDetailIsLowPowerColor = ((vmOrderDetailIsLowPower) ? (colorStrokeRed2) : (colorThemeBlueDark));
        }

        // Abnormal state wins: it takes text_common_grey whatever the battery level. Otherwise it
        // takes the low-power color from the step above.
        if ((dirtyFlags & 0x5cL) != 0) {
            // read vm.orderDetail.getValue().abnormalState ? @color/text_common_grey : lowPower color
            vmOrderDetailIsAbnormalStateColor = ((vmOrderDetailIsAbnormalState) ? (colorTextCommonGrey) : (vmOrderDetailIsLowPowerColor));
        }

        // All text and visibility writes share the 0x4c condition, so a detail change or a new vm
        // refreshes them together.
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.batteryNumber, vmOrderDetailBatteryStateMsg);
            TextViewBindingAdapter.setText(this.batteryType, vmOrderDetailBatteryTypeText);
            this.buttonCustom.setVisibility(vmOrderDetailIsWaitReviewViewGONEViewVISIBLE);
            this.buttonDeposit.setVisibility(vmOrderDetailIsShowDepositViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.buttonReturn, vmOrderDetailReturnBatteryTxt);
            this.mboundView6.setVisibility(vmOrderDetailIsShowBatteryLocationIconViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.orderLeaseTerm, vmOrderDetailGetOrderLeaseTermStr);
            TextViewBindingAdapter.setText(this.orderNumber, vmOrderDetailGetRentNo);
            TextViewBindingAdapter.setText(this.orderState, vmOrderDetailGetOrderStateTextFromHtml);
            TextViewBindingAdapter.setText(this.payDeposit, vmOrderDetailGetDepositRmbStr);
            TextViewBindingAdapter.setText(this.payDepositTxt, vmOrderDetailGetDepositTypeDescStr);
            TextViewBindingAdapter.setText(this.shopName, vmOrderDetailGetShopName);
            this.shopReturnBattery.setVisibility(vmOrderDetailIsWaitShopReviewViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvTotalMoney, vmOrderDetailGetRmbTotalStr);
        }
        if ((dirtyFlags & 0x5cL) != 0) {
            // The same color goes to the progress ring and to its text, so both always match.
            this.batteryPercentageLayout.setProgressStrokeColor(vmOrderDetailIsAbnormalStateColor);
            this.batteryPercentageLayout.setTextColor(vmOrderDetailIsAbnormalStateColor);
        }
        // Listeners and the toolbar title are set only on a full rebind, at construction or on
        // invalidateAll. The callback objects are final, so later passes need not attach them
        // again.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingClickAdapter.setOnClick(this.buttonCustom, mCallback47);
            ViewBindingClickAdapter.setOnClick(this.buttonDeposit, mCallback46);
            ViewBindingClickAdapter.setOnClick(this.buttonReturn, mCallback45);
            ViewBindingClickAdapter.setOnClick(this.invoice, mCallback40);
            this.mboundView1.setOnRefreshListener(mCallback37);
            ViewBindingClickAdapter.setOnClick(this.mboundView6, mCallback39);
            ViewBindingClickAdapter.setOnClick(this.navigationToNewReturn, mCallback38);
            ViewBindingClickAdapter.setOnClick(this.onlineService, mCallback41);
            // The title is a fixed literal, not taken from any bound variable.
            this.orderToolbar.setTitle("\u8ba2\u5355\u8be6\u60c5");
            ViewBindingClickAdapter.setOnClick(this.selfReturnBattery, mCallback44);
            ViewBindingClickAdapter.setOnClick(this.shopPhone, mCallback42);
            ViewBindingClickAdapter.setOnClick(this.shopReturnBattery, mCallback48);
            ViewBindingClickAdapter.setOnClick(this.tvProtocols, mCallback43);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Runs whenever the vm or the loading value changes, and shows the spinner only while
            // the state is LOADING.
            this.mboundView1.setRefreshing(vmLoadLiveDataPrivateGetValueLOADING);
        }
        // Binds the toolbar last, in the same pass, after this layout's own views.
        executeBindingsOn(orderToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 2 new return, 3 battery location, 4 invoice, 5 customer service, 6 shop
        // phone, 7 protocol, 8 self return, 9 return, 10 deposit, 11 lease renewal, 12 shop
        // return. An id not listed does nothing.
        switch(sourceId) {
            case 3: {
                // localized boolean for: eventProxy != null
                boolean psEventProxyJavaLangObjectNull = false;
                // eventProxy
                cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;

                // With no proxy set, the tap is ignored.
                psEventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (psEventProxyJavaLangObjectNull) {


                    eventProxy.batteryLocation();
                }
                break;
            }
            case 7: {
                // localized boolean for: vm != null
                boolean psVmJavaLangObjectNull = false;
                // localized boolean for: eventProxy != null
                boolean psEventProxyJavaLangObjectNull = false;
                // eventProxy
                cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;
                // vm
                cn.net.evdavan.ui.component.order.OrderDetailViewModel vm = mVm;
                // vm.orderDetail
                androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail> vmOrderDetail = null;

                // The proxy, vm, LiveData and current value must all be non-null; otherwise the
                // tap does nothing. The protocol is read from the value at tap time, so it comes
                // from the latest detail even if a rebind is still pending.
                psEventProxyJavaLangObjectNull = (eventProxy) != (null);
                psVmJavaLangObjectNull = (vm) != (null);
                if (psEventProxyJavaLangObjectNull) {
                    if (psVmJavaLangObjectNull) {



                        // vm.orderDetail
                        vmOrderDetail = vm.getOrderDetail();
                        if (vmOrderDetail != null) {
                            // vm.orderDetail.getValue()
                            cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail vmOrderDetailGetValue = vmOrderDetail.getValue();
                            // localized boolean for: vm.orderDetail.getValue() != null
                            boolean vmOrderDetailGetValuePsVmJavaLangObjectNull = false;

                            vmOrderDetailGetValuePsVmJavaLangObjectNull = (vmOrderDetailGetValue) != (null);

                            if (vmOrderDetailGetValuePsVmJavaLangObjectNull) {


                                // vm.orderDetail.getValue().getLastProtocol()
                                java.lang.String vmOrderDetailGetValueGetLastProtocol = vmOrderDetailGetValue.getLastProtocol();

                                eventProxy.viewProtocol(vmOrderDetailGetValueGetLastProtocol);
                            }
                        }
                    }
                }
                break;
            }
            case 6: {
                // localized boolean for: vm != null
                boolean psVmJavaLangObjectNull = false;
                // localized boolean for: eventProxy != null
                boolean psEventProxyJavaLangObjectNull = false;
                // eventProxy
                cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;
                // vm
                cn.net.evdavan.ui.component.order.OrderDetailViewModel vm = mVm;
                // vm.orderDetail
                androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail> vmOrderDetail = null;

                // Same chain of null checks as the protocol case. The shop phone is read from the
                // current detail value when tapped and passed to the proxy as it is.
                psEventProxyJavaLangObjectNull = (eventProxy) != (null);
                psVmJavaLangObjectNull = (vm) != (null);
                if (psEventProxyJavaLangObjectNull) {
                    if (psVmJavaLangObjectNull) {



                        // vm.orderDetail
                        vmOrderDetail = vm.getOrderDetail();
                        if (vmOrderDetail != null) {
                            // vm.orderDetail.getValue()
                            cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail vmOrderDetailGetValue = vmOrderDetail.getValue();
                            // localized boolean for: vm.orderDetail.getValue() != null
                            boolean vmOrderDetailGetValuePsVmJavaLangObjectNull = false;

                            vmOrderDetailGetValuePsVmJavaLangObjectNull = (vmOrderDetailGetValue) != (null);

                            if (vmOrderDetailGetValuePsVmJavaLangObjectNull) {


                                // vm.orderDetail.getValue().getShopPhone()
                                java.lang.String vmOrderDetailGetValueGetShopPhone = vmOrderDetailGetValue.getShopPhone();

                                eventProxy.contactCustomerShop(vmOrderDetailGetValueGetShopPhone);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // localized boolean for: eventProxy != null
                boolean psEventProxyJavaLangObjectNull = false;
                // eventProxy
                cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;

                psEventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (psEventProxyJavaLangObjectNull) {


                    eventProxy.gotoNewReturn();
                }
                break;
            }
            case 8: {
                // localized boolean for: eventProxy != null
                boolean psEventProxyJavaLangObjectNull = false;
                // eventProxy
                cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;

                psEventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (psEventProxyJavaLangObjectNull) {


                    eventProxy.selfReturnBattery();
                }
                break;
            }
            case 5: {
                // localized boolean for: eventProxy != null
                boolean psEventProxyJavaLangObjectNull = false;
                // eventProxy
                cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;

                psEventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (psEventProxyJavaLangObjectNull) {


                    eventProxy.contactCustomerService();
                }
                break;
            }
            case 12: {
                // localized boolean for: eventProxy != null
                boolean psEventProxyJavaLangObjectNull = false;
                // eventProxy
                cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;

                psEventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (psEventProxyJavaLangObjectNull) {


                    eventProxy.shopReturnBattery();
                }
                break;
            }
            case 4: {
                // localized boolean for: eventProxy != null
                boolean psEventProxyJavaLangObjectNull = false;
                // eventProxy
                cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;

                psEventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (psEventProxyJavaLangObjectNull) {


                    eventProxy.gotoInvoiceDetail();
                }
                break;
            }
            case 11: {
                // localized boolean for: eventProxy != null
                boolean psEventProxyJavaLangObjectNull = false;
                // eventProxy
                cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;

                psEventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (psEventProxyJavaLangObjectNull) {


                    eventProxy.leaseRenewal();
                }
                break;
            }
            case 9: {
                // localized boolean for: eventProxy != null
                boolean psEventProxyJavaLangObjectNull = false;
                // eventProxy
                cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;

                psEventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (psEventProxyJavaLangObjectNull) {


                    eventProxy.returnBattery();
                }
                break;
            }
            case 10: {
                // localized boolean for: eventProxy != null
                boolean psEventProxyJavaLangObjectNull = false;
                // eventProxy
                cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;

                psEventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (psEventProxyJavaLangObjectNull) {


                    eventProxy.depositBattery();
                }
                break;
            }
        }
    }
    /**
     * Only the refresh listener with id 1 exists. The body calls refresh on the proxy, if one is
     * set, without looking at the id.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localized boolean for: eventProxy != null
        boolean psEventProxyJavaLangObjectNull = false;
        // eventProxy
        cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;

        // Without a proxy, a pull gesture asks for no reload. In this class the spinner changes
        // state only when executeBindings sees a change in the loading LiveData.
        psEventProxyJavaLangObjectNull = (eventProxy) != (null);
        if (psEventProxyJavaLangObjectNull) {


            eventProxy.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
