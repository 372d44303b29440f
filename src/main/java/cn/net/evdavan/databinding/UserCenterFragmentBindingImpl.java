/*
 * Binds the user-center screen to a UserCenterViewModel, a UserViewModel and a click proxy, and
 * routes sixteen clickable views to proxy methods. The constructor maps the inflated view tree
 * into a 44-slot array, keeps the views, creates one OnClickListener per click id and ends with
 * invalidateAll. Setters and LiveData change callbacks OR bits into mDirtyFlags under the instance
 * lock and request a rebind. executeBindings then takes and clears those bits and refreshes only
 * the views whose masks match. Clicks come back through _internalCallbackOnClick, which reads the
 * current click proxy at tap time, and the included toolbar binding is invalidated, rebound and
 * given the lifecycle owner together with this one.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

/**
 * Implementing the Listener interface lets each OnClickListener, built with this object and a
 * numeric id, call back into _internalCallbackOnClick, which switches on that id.
 */
public class UserCenterFragmentBindingImpl extends UserCenterFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 44 to match the slot count passed to mapBindings. Slot 1, the LinearLayout kept as
        // mboundView1, holds an include of toolbar_layout whose binding lands in slot 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {20},
            new int[] {R.layout.toolbar_layout});
        // Views that have an id but no binding expression are found by id and placed in slots 21
        // to 43. The lower slots hold the views the constructor later clears the tags of.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start, 21);
        sViewsWithIds.put(R.id.end, 22);
        sViewsWithIds.put(R.id.btn_debug, 23);
        sViewsWithIds.put(R.id.ll_user_info, 24);
        sViewsWithIds.put(R.id.tv_user_name, 25);
        sViewsWithIds.put(R.id.vertical_guide_line, 26);
        sViewsWithIds.put(R.id.vertical_guide_line2, 27);
        sViewsWithIds.put(R.id.balance, 28);
        sViewsWithIds.put(R.id.coupon, 29);
        sViewsWithIds.put(R.id.place_holder_view, 30);
        sViewsWithIds.put(R.id.history_order_more, 31);
        sViewsWithIds.put(R.id.change_phone_more, 32);
        sViewsWithIds.put(R.id.change_battery_model_more, 33);
        sViewsWithIds.put(R.id.change_battery_type_more, 34);
        sViewsWithIds.put(R.id.channel_extend_more, 35);
        sViewsWithIds.put(R.id.version, 36);
        sViewsWithIds.put(R.id.switch_message_more, 37);
        sViewsWithIds.put(R.id.about_us_more, 38);
        sViewsWithIds.put(R.id.net_diagnostics_more, 39);
        sViewsWithIds.put(R.id.account_security_more, 40);
        sViewsWithIds.put(R.id.banner_placeholder, 41);
        sViewsWithIds.put(R.id.user_center_banner, 42);
        sViewsWithIds.put(R.id.banner_swiper, 43);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * TextView in slot 3 that shows the phone remark of the current UserPO.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * TextView in slot 6 that shows the certification text from the view model.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback field's number minus ten is the click id it carries; for example mCallback23
     * is built with id 13, and case 13 calls gotoAboutUs.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Inflation entry point: mapBindings walks root and fills the 44-slot view array that the
     * private constructor unpacks.
     */
    public UserCenterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private UserCenterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching slots 0 to 2 handled in
        // onFieldChange. Each array slot is cast to the type the base class expects, so a layout
        // change that alters a view's type or slot must be mirrored in this list.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[41]
            , (cn.net.evdavan.ui.widget.BannerView) bindings[43]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[37]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate these views.
        this.aboutUs.setTag(null);
        this.accountSecurity.setTag(null);
        this.certificationStateLayout.setTag(null);
        this.changeBatteryModel.setTag(null);
        this.changeBatteryType.setTag(null);
        this.changePhone.setTag(null);
        this.channelExtend.setTag(null);
        this.checkUpdate.setTag(null);
        this.historyOrder.setTag(null);
        this.loginRegister.setTag(null);
        this.logoutBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.netDiagnostics.setTag(null);
        this.switchMessage.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        this.userAmountLayout.setTag(null);
        this.userAvatar.setTag(null);
        this.userCouponLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        mCallback23 = new cn.net.evdavan.generated.callback.OnClickListener(this, 13);
        mCallback11 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback19 = new cn.net.evdavan.generated.callback.OnClickListener(this, 9);
        mCallback16 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        mCallback12 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback24 = new cn.net.evdavan.generated.callback.OnClickListener(this, 14);
        mCallback17 = new cn.net.evdavan.generated.callback.OnClickListener(this, 7);
        mCallback25 = new cn.net.evdavan.generated.callback.OnClickListener(this, 15);
        mCallback13 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback21 = new cn.net.evdavan.generated.callback.OnClickListener(this, 11);
        mCallback20 = new cn.net.evdavan.generated.callback.OnClickListener(this, 10);
        mCallback14 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback26 = new cn.net.evdavan.generated.callback.OnClickListener(this, 16);
        mCallback22 = new cn.net.evdavan.generated.callback.OnClickListener(this, 12);
        mCallback18 = new cn.net.evdavan.generated.callback.OnClickListener(this, 8);
        // Runs last so that the first pass sees every view and listener field already set. It also
        // replaces the all-ones initial value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    /**
     * Sets only bit 6, the full-rebind bit. Every mask in executeBindings (0x4c, 0x51, 0x40)
     * includes it, so the next pass refreshes both texts and reattaches all listeners. The toolbar
     * is invalidated separately because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * The lock covers only the read of this binding's flags. The toolbar is asked afterwards and
     * answers from its own state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 9 sets the view model, 8 the user view model and 2 the click
     * proxy. Any other id leaves state unchanged and returns false, so the caller learns this
     * layout has no such variable. An object of the wrong type for a known id fails with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((cn.net.evdavan.ui.component.usercenter.UserCenterViewModel) variable);
        }
        else if (8 == variableId) {
            setUserVM((cn.net.evdavan.ui.component.UserViewModel) variable);
        }
        else if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the reference, ORs its own dirty bit under the lock, notifies observers
     * with the same id setVariable uses, and schedules a rebind. The vm bit 0x8 matches only mask
     * 0x4c, so only the certification text is refreshed.
     */
    public void setVm(@Nullable cn.net.evdavan.ui.component.usercenter.UserCenterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches only mask 0x51. The next pass re-reads the user LiveData, moves the
     * observer to it and resets the phone-remark text, while 0x10 & 0x4c = 0 leaves the
     * certification text alone.
     */
    public void setUserVM(@Nullable cn.net.evdavan.ui.component.UserViewModel UserVM) {
        this.mUserVM = UserVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears in no mask of executeBindings, so no view is touched. Clicks still pick up
     * the new proxy because _internalCallbackOnClick reads mClickProxy on every tap.
     */
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the toolbar as well, so LiveData observed by either binding follows
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the slot it was registered
     * under: 0 for the user LiveData, 1 for the toolbar and 2 for the certification LiveData.
     * Returning true marks the binding dirty, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserVMUserPOLiveData((androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.po.UserPO>) object, fieldId);
            case 1 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVmCertificationTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole object changed, which is what a LiveData update reports. It
     * sets bit 0x1, which mask 0x51 turns into a phone-remark refresh.
     */
    private boolean onChangeUserVMUserPOLiveData(androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.po.UserPO> UserVMUserPOLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 on a whole-toolbar change. The toolbar's own views are refreshed through
     * executeBindingsOn(toolbar) at the end of each pass.
     */
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is part of mask 0x4c, so a new certification string is read into mboundView6 on the
     * next pass.
     */
    private boolean onChangeVmCertificationTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmCertificationTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while this pass
        // runs sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCertificationTextLiveDataGetValue = null;
        java.lang.String userPOPhoneRemark = null;
        // The fields are read once into locals, so the whole pass works with one consistent set of
        // references even if a setter runs meanwhile.
        cn.net.evdavan.ui.component.usercenter.UserCenterViewModel vm = mVm;
        cn.net.evdavan.ui.component.UserViewModel userVM = mUserVM;
        cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;
        androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.po.UserPO> userVMUserPOLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCertificationTextLiveData = null;
        cn.net.evdavan.repository.entity.po.UserPO userVMUserPOLiveDataGetValue = null;

        // 0x4c is bit 6 (full), bit 3 (vm) and bit 2 (certification LiveData). For example, after
        // setVm alone dirtyFlags is 0x8, and 0x8 & 0x4c = 0x8, so this block runs.
        if ((dirtyFlags & 0x4cL) != 0) {



                if (vm != null) {
                    // read vm.certificationTextLiveData
                    vmCertificationTextLiveData = vm.getCertificationTextLiveData();
                }
                // Runs even when vm is null. Registering null drops the observer on any earlier
                // LiveData, and the text below is then set to null.
                updateLiveDataRegistration(2, vmCertificationTextLiveData);


                if (vmCertificationTextLiveData != null) {
                    // read vm.certificationTextLiveData.getValue()
                    vmCertificationTextLiveDataGetValue = vmCertificationTextLiveData.getValue();
                }
        }
        // 0x51 is bit 6, bit 4 (userVM) and bit 0 (user LiveData). A null userVM, LiveData or
        // UserPO at any step leaves userPOPhoneRemark null.
        if ((dirtyFlags & 0x51L) != 0) {



                if (userVM != null) {
                    // read userVM.UserPOLiveData
                    userVMUserPOLiveData = userVM.getUserPOLiveData();
                }
                updateLiveDataRegistration(0, userVMUserPOLiveData);


                if (userVMUserPOLiveData != null) {
                    // read userVM.UserPOLiveData.getValue()
                    userVMUserPOLiveDataGetValue = userVMUserPOLiveData.getValue();
                }


                if (userVMUserPOLiveDataGetValue != null) {
                    // read userVM.UserPOLiveData.getValue().PhoneRemark
                    userPOPhoneRemark = userVMUserPOLiveDataGetValue.getPhoneRemark();
                }
        }
        // Only bit 6 reaches this block, and in this class only invalidateAll sets that bit. The
        // title and the sixteen listeners are therefore set on construction and on full
        // invalidation, not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {

            // Puts a fixed title string on the included toolbar binding.
            this.toolbar.setTitle("个人中心");
            // The listeners are fixed objects tied to click ids, not to the proxy, so they need no
            // resetting when the proxy changes.
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.aboutUs, mCallback23);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.accountSecurity, mCallback25);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.certificationStateLayout, mCallback13);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.changeBatteryModel, mCallback18);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.changeBatteryType, mCallback19);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.changePhone, mCallback17);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.channelExtend, mCallback20);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.checkUpdate, mCallback21);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.historyOrder, mCallback16);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.loginRegister, mCallback12);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.logoutBtn, mCallback26);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.netDiagnostics, mCallback24);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.switchMessage, mCallback22);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.userAmountLayout, mCallback14);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.userAvatar, mCallback11);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.userCouponLayout, mCallback15);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Shows the phone remark, or null when the user view model, its LiveData or its
            // current UserPO is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userPOPhoneRemark);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Shows the current certification string, or null when vm or its LiveData is missing
            // or holds no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCertificationTextLiveDataGetValue);
        }
        // Runs the toolbar's own pending bindings, including the title just set, after this
        // layout's views are updated.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickProxyNotNull = false;
        boolean clickProxyNotNull1 = false;
        boolean clickProxyNotNull2 = false;
        boolean clickProxyNotNull3 = false;
        boolean clickProxyNotNull4 = false;
        boolean clickProxyNotNull5 = false;
        boolean clickProxyNotNull6 = false;
        boolean clickProxyNotNull7 = false;
        // The proxy is read once per click into a local, so a concurrent setClickProxy cannot swap
        // it between the null check and the call. With no proxy set, every click is ignored.
        cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;
        boolean clickProxyNotNull8 = false;
        boolean clickProxyNotNull9 = false;
        boolean clickProxyNotNull10 = false;
        boolean clickProxyNotNull11 = false;
        boolean clickProxyNotNull12 = false;
        boolean clickProxyNotNull13 = false;
        boolean clickProxyNotNull14 = false;
        boolean clickProxyNotNull15 = false;

        // sourceId is the id each OnClickListener was built with in the constructor, from 1 to 16.
        // Ids outside that range match no case and do nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback11, attached to userAvatar.
            case 1: {
                clickProxyNotNull14 = clickProxy != null;
                if (clickProxyNotNull14) {
                    // clickProxy != null
                    // clickProxy.gotoLogin()
                    clickProxy.gotoLogin();
                }
                break;
            }
            // Id 2 comes from mCallback12 on loginRegister, so the avatar and the login/register
            // view both lead to gotoLogin.
            case 2: {
                clickProxyNotNull15 = clickProxy != null;
                if (clickProxyNotNull15) {
                    // clickProxy != null
                    // clickProxy.gotoLogin()
                    clickProxy.gotoLogin();
                }
                break;
            }
            case 3: {
                clickProxyNotNull10 = clickProxy != null;
                if (clickProxyNotNull10) {
                    // clickProxy != null
                    // clickProxy.openCertification()
                    clickProxy.openCertification();
                }
                break;
            }
            case 4: {
                clickProxyNotNull11 = clickProxy != null;
                if (clickProxyNotNull11) {
                    // clickProxy != null
                    // clickProxy.openWallet()
                    clickProxy.openWallet();
                }
                break;
            }
            case 5: {
                clickProxyNotNull13 = clickProxy != null;
                if (clickProxyNotNull13) {
                    // clickProxy != null
                    // clickProxy.gotoCouponList()
                    clickProxy.gotoCouponList();
                }
                break;
            }
            case 6: {
                clickProxyNotNull7 = clickProxy != null;
                if (clickProxyNotNull7) {
                    // clickProxy != null
                    // clickProxy.gotoHistoryOrder()
                    clickProxy.gotoHistoryOrder();
                }
                break;
            }
            // Id 7 comes from mCallback17, attached to the changePhone view.
            case 7: {
                clickProxyNotNull4 = clickProxy != null;
                if (clickProxyNotNull4) {
                    // clickProxy != null
                    // clickProxy.gotoIdentityAuthentication()
                    clickProxy.gotoIdentityAuthentication();
                }
                break;
            }
            // Id 8 comes from mCallback18, attached to changeBatteryModel.
            case 8: {
                clickProxyNotNull1 = clickProxy != null;
                if (clickProxyNotNull1) {
                    // clickProxy != null
                    // clickProxy.changeBatteryModel()
                    clickProxy.changeBatteryModel();
                }
                break;
            }
            case 9: {
                clickProxyNotNull12 = clickProxy != null;
                if (clickProxyNotNull12) {
                    // clickProxy != null
                    // clickProxy.gotoBatteryTypeChange()
                    clickProxy.gotoBatteryTypeChange();
                }
                break;
            }
            case 10: {
                clickProxyNotNull8 = clickProxy != null;
                if (clickProxyNotNull8) {
                    // clickProxy != null
                    // clickProxy.channelExtend()
                    clickProxy.channelExtend();
                }
                break;
            }
            case 11: {
                clickProxyNotNull3 = clickProxy != null;
                if (clickProxyNotNull3) {
                    // clickProxy != null
                    // clickProxy.checkUpdate()
                    clickProxy.checkUpdate();
                }
                break;
            }
            case 12: {
                clickProxyNotNull6 = clickProxy != null;
                if (clickProxyNotNull6) {
                    // clickProxy != null
                    // clickProxy.gotoPushSwitch()
                    clickProxy.gotoPushSwitch();
                }
                break;
            }
            case 13: {
                clickProxyNotNull5 = clickProxy != null;
                if (clickProxyNotNull5) {
                    // clickProxy != null
                    // clickProxy.gotoAboutUs()
                    clickProxy.gotoAboutUs();
                }
                break;
            }
            case 14: {
                clickProxyNotNull2 = clickProxy != null;
                if (clickProxyNotNull2) {
                    // clickProxy != null
                    // clickProxy.gotoNetDiagnosticsActivity()
                    clickProxy.gotoNetDiagnosticsActivity();
                }
                break;
            }
            case 15: {
                clickProxyNotNull = clickProxy != null;
                if (clickProxyNotNull) {
                    // clickProxy != null
                    // clickProxy.goAccountSecurity()
                    clickProxy.goAccountSecurity();
                }
                break;
            }
            // Id 16 comes from mCallback26 on logoutBtn, and the logout itself is left entirely to
            // the proxy.
            case 16: {
                clickProxyNotNull9 = clickProxy != null;
                if (clickProxyNotNull9) {
                    // clickProxy != null
                    // clickProxy.logout()
                    clickProxy.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userVM.UserPOLiveData
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): vm.certificationTextLiveData
        flag 3 (0x8L): vm
        flag 4 (0x10L): userVM
        flag 5 (0x20L): clickProxy
        flag 6 (0x40L): null
    flag mapping end*/
}
