/*
 * Binds the home screen layout: it maps the layout's 67 view slots once at construction, holds a
 * context, a user view model and a click proxy as variables, and writes their values into views in
 * executeBindings. Setters, changes in the user LiveData and changes in the included toolbar set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, then updates only the views whose inputs changed. Clicks on 23 views go through listener
 * objects that report a numeric source id back to _internalCallbackOnClick, which reads the
 * current click proxy at click time. The included toolbar binding is invalidated, rebound and
 * given the lifecycle owner together with this one.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

/**
 * Implements the callback listener interface so that every click listener built in the constructor
 * can pass its source id back into _internalCallbackOnClick on this instance.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    /**
     * Describes what is included at slot 0, the root: the home toolbar layout, whose binding
     * object ends up at slot 25 of the bindings array and is read from there by the private
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions of their own to slots 26 through 66, so
     * mapBindings puts those views where the private constructor reads and casts them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 67 is the size of the bindings array and matches the 67 passed to mapBindings in the
        // public constructor; slots 0 to 24 hold views with bindings, 25 the toolbar, 26 to 66 the
        // id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(67);
        sIncludes.setIncludes(0, 
            new String[] {"home_toolbar_layout"},
            new int[] {25},
            new int[] {cn.net.evdavan.R.layout.home_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.map, 26);
        sViewsWithIds.put(cn.net.evdavan.R.id.empty_view, 27);
        sViewsWithIds.put(cn.net.evdavan.R.id.cl_banner_layout, 28);
        sViewsWithIds.put(cn.net.evdavan.R.id.change_model_description_tv, 29);
        sViewsWithIds.put(cn.net.evdavan.R.id.change_model_tv, 30);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_state_text, 31);
        sViewsWithIds.put(cn.net.evdavan.R.id.verified_tv, 32);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_renew_banner_text, 33);
        sViewsWithIds.put(cn.net.evdavan.R.id.damages_description_tv, 34);
        sViewsWithIds.put(cn.net.evdavan.R.id.damages_tv, 35);
        sViewsWithIds.put(cn.net.evdavan.R.id.login_tv, 36);
        sViewsWithIds.put(cn.net.evdavan.R.id.face_verified_state_text, 37);
        sViewsWithIds.put(cn.net.evdavan.R.id.face_verified_tv, 38);
        sViewsWithIds.put(cn.net.evdavan.R.id.cl_extend_entrance, 39);
        sViewsWithIds.put(cn.net.evdavan.R.id.icon_box, 40);
        sViewsWithIds.put(cn.net.evdavan.R.id.cabinet_content, 41);
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_icon_cabinet, 42);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_icon_cabinet_text, 43);
        sViewsWithIds.put(cn.net.evdavan.R.id.spline_line_view1, 44);
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_icon_shop, 45);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_icon_shop_text, 46);
        sViewsWithIds.put(cn.net.evdavan.R.id.spline_line_view2, 47);
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_icon_empty_door_cabinet, 48);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_icon_empty_door_cabinet_text, 49);
        sViewsWithIds.put(cn.net.evdavan.R.id.position_title, 50);
        sViewsWithIds.put(cn.net.evdavan.R.id.position_description_tv, 51);
        sViewsWithIds.put(cn.net.evdavan.R.id.refresh_layout, 52);
        sViewsWithIds.put(cn.net.evdavan.R.id.refresh_iv, 53);
        sViewsWithIds.put(cn.net.evdavan.R.id.refresh_tv, 54);
        sViewsWithIds.put(cn.net.evdavan.R.id.location_layout, 55);
        sViewsWithIds.put(cn.net.evdavan.R.id.location_icon, 56);
        sViewsWithIds.put(cn.net.evdavan.R.id.location_tv, 57);
        sViewsWithIds.put(cn.net.evdavan.R.id.float_activity_pack_layout, 58);
        sViewsWithIds.put(cn.net.evdavan.R.id.float_activity, 59);
        sViewsWithIds.put(cn.net.evdavan.R.id.activity_action_tv, 60);
        sViewsWithIds.put(cn.net.evdavan.R.id.lease_icon, 61);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_lease, 62);
        sViewsWithIds.put(cn.net.evdavan.R.id.orderListFragment, 63);
        sViewsWithIds.put(cn.net.evdavan.R.id.exchange_frame, 64);
        sViewsWithIds.put(cn.net.evdavan.R.id.exchange_btn, 65);
        sViewsWithIds.put(cn.net.evdavan.R.id.fc_bottom, 66);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views, with mboundView0 as the root at slot 0, have no field in the superclass, so
     * they are kept here; slots 17, 19, 20, 21 and 24 each get a click listener in
     * executeBindings.
     */
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.LinearLayout mboundView19;
    private final android.widget.LinearLayout mboundView20;
    private final com.google.android.material.card.MaterialCardView mboundView21;
    private final android.widget.LinearLayout mboundView24;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each listener field's number is its source id plus 46. For example, mCallback55 is built
     * with id 9, so a click on its view arrives as case 9 of _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the root view using sIncludes and sViewsWithIds and returns an Object
     * array of 67 slots, which the private constructor unpacks by index.
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for the user
        // LiveData and slot 1 for the included toolbar, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[65]
            , (android.view.View) bindings[64]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (cn.net.evdavan.databinding.HomeToolbarLayoutBinding) bindings[25]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[56]
            , (com.google.android.material.card.MaterialCardView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (cn.net.evdavan.ui.widget.map.CosMapView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.fragment.app.FragmentContainerView) bindings[63]
            , (android.widget.TextView) bindings[51]
            , (com.google.android.material.card.MaterialCardView) bindings[50]
            , (android.widget.ImageView) bindings[53]
            , (com.google.android.material.card.MaterialCardView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the tag each bound view carried so that mapBindings could find it.
        this.bikeLeaseLayout.setTag(null);
        this.certificationStateView.setTag(null);
        this.changeModelBanner.setTag(null);
        this.damagesLayout.setTag(null);
        this.emptyCloseView.setTag(null);
        this.extendIcon.setTag(null);
        this.faceVerifyStateView.setTag(null);
        // Links the included toolbar binding to this one, so its change reports come back through
        // onFieldChange slot 1.
        setContainedBinding(this.homeToolbar);
        this.iconCrossCityCard.setTag(null);
        this.iconInviteActivityEntry.setTag(null);
        this.iconMallInlet.setTag(null);
        this.ivExtendBanner.setTag(null);
        this.llCabinetIconLayout.setTag(null);
        this.llEmptyDoorCabinetIconLayout.setTag(null);
        this.llShopIconLayout.setTag(null);
        this.loginBanner.setTag(null);
        this.loginDescriptionTv.setTag(null);
        // The root and the views without a superclass field are cast from their fixed slots here
        // and then have their lookup tags cleared like the others.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.card.MaterialCardView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mcRenewBannerLayout.setTag(null);
        this.myBattery.setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new cn.net.evdavan.generated.callback.OnClickListener(this, 21);
        mCallback55 = new cn.net.evdavan.generated.callback.OnClickListener(this, 9);
        mCallback56 = new cn.net.evdavan.generated.callback.OnClickListener(this, 10);
        mCallback68 = new cn.net.evdavan.generated.callback.OnClickListener(this, 22);
        mCallback49 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback65 = new cn.net.evdavan.generated.callback.OnClickListener(this, 19);
        mCallback52 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        mCallback64 = new cn.net.evdavan.generated.callback.OnClickListener(this, 18);
        mCallback54 = new cn.net.evdavan.generated.callback.OnClickListener(this, 8);
        mCallback66 = new cn.net.evdavan.generated.callback.OnClickListener(this, 20);
        mCallback53 = new cn.net.evdavan.generated.callback.OnClickListener(this, 7);
        mCallback47 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback59 = new cn.net.evdavan.generated.callback.OnClickListener(this, 13);
        mCallback50 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback62 = new cn.net.evdavan.generated.callback.OnClickListener(this, 16);
        mCallback48 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback63 = new cn.net.evdavan.generated.callback.OnClickListener(this, 17);
        mCallback51 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        mCallback69 = new cn.net.evdavan.generated.callback.OnClickListener(this, 23);
        mCallback57 = new cn.net.evdavan.generated.callback.OnClickListener(this, 11);
        mCallback60 = new cn.net.evdavan.generated.callback.OnClickListener(this, 14);
        mCallback58 = new cn.net.evdavan.generated.callback.OnClickListener(this, 12);
        mCallback61 = new cn.net.evdavan.generated.callback.OnClickListener(this, 15);
        // Starts with a full rebind pending, so the first executeBindings attaches all click
        // listeners and reads every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is the full-rebind bit: each mask tested in executeBindings (0x20, 0x24, 0x29)
        // contains it, so one pass refreshes every bound view. Assigning instead of OR-ing drops
        // narrower bits, which 0x20 already covers.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately for a full
        // refresh to reach its views.
        homeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included toolbar still has dirty
        // bits; the lock keeps the read consistent with setters on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (8 == variableId) {
            setUserVM((cn.net.evdavan.ui.component.UserViewModel) variable);
        }
        else if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setUserVM(@Nullable cn.net.evdavan.ui.component.UserViewModel UserVM) {
        this.mUserVM = UserVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserVMUserPOLiveData((androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.po.UserPO>) object, fieldId);
            case 1 :
                return onChangeHomeToolbar((cn.net.evdavan.databinding.HomeToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; it sets 0x1, which the 0x29 mask picks up to recompute the login
     * banner's visibility from the LiveData's new value.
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
     * Sets 0x2 when the toolbar reports fieldId 0, but no mask in executeBindings tests that bit;
     * the toolbar's own views are rebound by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeHomeToolbar(cn.net.evdavan.databinding.HomeToolbarLayoutBinding HomeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.Context context = mContext;
        boolean userVMUserPOLiveDataValueNull = false;
        java.lang.String contextGetStringAppNameValue = null;
        cn.net.evdavan.ui.component.UserViewModel userVM = mUserVM;
        androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.po.UserPO> userVMUserPOLiveData = null;
        int userVMUserPOLiveDataValueNullViewGONEViewVISIBLE = 0;
        cn.net.evdavan.repository.entity.po.UserPO userVMUserPOLiveDataValue = null;
        java.lang.String homeLoginDescriptionContextGetStringAppNameValue = null;

        // 0x24 is the context bit or a full rebind. Example: after setContext(ctx) only 0x4 is
        // set, so the app name is read from ctx and formatted into home_login_description, while
        // the 0x29 and 0x20 blocks are skipped.
        if ((dirtyFlags & 0x24L) != 0) {



                // read context.getString(@string/app_name)
                contextGetStringAppNameValue = ((context != null) ? context.getString(R.string.app_name) : null);


                // read @string/home_login_description(context.getString(@string/app_name))
                homeLoginDescriptionContextGetStringAppNameValue = loginDescriptionTv.getResources().getString(R.string.home_login_description, contextGetStringAppNameValue);
        }
        // 0x29 is a LiveData value change (0x1), a new view model (0x8) or a full rebind (0x20).
        if ((dirtyFlags & 0x29L) != 0) {



                // read userVM.userPOLiveData
                userVMUserPOLiveData = ((userVM != null) ? userVM.getUserPOLiveData() : null);
                // Slot 0 now observes the current LiveData; when userVM is null the null
                // registration drops the previous observer, so changes to an old view model's
                // LiveData no longer reach this binding.
                updateLiveDataRegistration(0, userVMUserPOLiveData);


                        // read userVM.userPOLiveData.getValue()
                        userVMUserPOLiveDataValue = ((userVMUserPOLiveData != null) ? userVMUserPOLiveData.getValue() : null);


                        // read (userVM.userPOLiveData.getValue()) != (null)
                        userVMUserPOLiveDataValueNull = (userVMUserPOLiveDataValue) != (null);
                    if((dirtyFlags & 0x29L) != 0) {
                        if(userVMUserPOLiveDataValueNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read (userVM.userPOLiveData.getValue()) != (null) ? View.GONE : View.VISIBLE
                        userVMUserPOLiveDataValueNullViewGONEViewVISIBLE = ((userVMUserPOLiveDataValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full rebind, from the constructor or invalidateAll;
        // because each listener reads the proxy at click time, later variable changes do not need
        // to reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.bikeLeaseLayout, mCallback67);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.certificationStateView, mCallback48);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.changeModelBanner, mCallback47);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.damagesLayout, mCallback50);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.emptyCloseView, mCallback54);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.extendIcon, mCallback55);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.faceVerifyStateView, mCallback52);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.iconCrossCityCard, mCallback58);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.iconInviteActivityEntry, mCallback56);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.iconMallInlet, mCallback57);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.ivExtendBanner, mCallback53);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.llCabinetIconLayout, mCallback59);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.llEmptyDoorCabinetIconLayout, mCallback61);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.llShopIconLayout, mCallback60);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.loginBanner, mCallback51);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView17, mCallback62);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView19, mCallback64);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView20, mCallback65);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView21, mCallback66);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView24, mCallback69);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mcRenewBannerLayout, mCallback49);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.myBattery, mCallback68);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.searchLayout, mCallback63);
        }
        // Example: with a logged-in user the LiveData value is non-null, giving GONE and hiding
        // the login banner; a null value, a null LiveData or a null view model all give VISIBLE.
        if ((dirtyFlags & 0x29L) != 0) {

            this.loginBanner.setVisibility((userVMUserPOLiveDataValueNullViewGONEViewVISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Uses the text computed in the 0x24 block above; both blocks test the same mask, so
            // the value is never stale when written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginDescriptionTv, homeLoginDescriptionContextGetStringAppNameValue);
        }
        // Runs on every pass, after this layout's views, even when only the toolbar's own flags
        // were dirty.
        executeBindingsOn(homeToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by every listener with the id it was built with; a click on a view whose source
        // id matches no case does nothing. Each case reads mClickProxy into a local once, so a
        // proxy swapped on another thread cannot turn null between the check and the call.
        boolean clickProxyNull = false;
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = null;
        switch(sourceId) {
            // Source 21 comes from bikeLeaseLayout through mCallback67; with no click proxy set,
            // the click is silently dropped, as in every case below.
            case 21: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.bikeLease();
                }
                break;
            }
            // Source 9 comes from extendIcon through mCallback55.
            case 9: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.gotoCommonExtend();
                }
                break;
            }
            // Source 17 comes from searchLayout through mCallback63.
            case 17: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.geoSearch();
                }
                break;
            }
            // Source 22 comes from the myBattery view through mCallback68.
            case 22: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.myBattery();
                }
                break;
            }
            // Source 10 comes from iconInviteActivityEntry through mCallback56.
            case 10: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.gotoInviteActivityEntry();
                }
                break;
            }
            // Source 18 comes from the view at slot 19 through mCallback64.
            case 18: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.refresh();
                }
                break;
            }
            // Source 23 comes from the view at slot 24 through mCallback69.
            case 23: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.homeExchangeBattery();
                }
                break;
            }
            // Source 11 comes from iconMallInlet through mCallback57.
            case 11: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.gotoMall();
                }
                break;
            }
            // Source 19 comes from the view at slot 20 through mCallback65.
            case 19: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.location();
                }
                break;
            }
            // Source 3 comes from mcRenewBannerLayout through mCallback49.
            case 3: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.bannerGotoRenew();
                }
                break;
            }
            // Source 12 comes from iconCrossCityCard through mCallback58.
            case 12: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.gotoCrossCityCard();
                }
                break;
            }
            // Source 20 comes from the card at slot 21 through mCallback66.
            case 20: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.gotoNoScanOrder();
                }
                break;
            }
            // Source 6 comes from faceVerifyStateView through mCallback52.
            case 6: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.gotoFaceVerify();
                }
                break;
            }
            // Source 4 comes from damagesLayout through mCallback50.
            case 4: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.gotoExitLeaseWaitPay();
                }
                break;
            }
            // Source 13 comes from llCabinetIconLayout through mCallback59.
            case 13: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.showElectricCabinet();
                }
                break;
            }
            // Source 1 comes from changeModelBanner through mCallback47.
            case 1: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.gotoChangeModel();
                }
                break;
            }
            // Source 7 comes from ivExtendBanner through mCallback53.
            case 7: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.gotoPromotionExtend();
                }
                break;
            }
            // Source 2 comes from certificationStateView through mCallback48.
            case 2: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.gotoCertification();
                }
                break;
            }
            // Source 16 comes from the view at slot 17 through mCallback62.
            case 16: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.startPosition();
                }
                break;
            }
            // Source 14 comes from llShopIconLayout through mCallback60.
            case 14: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.showOutlets();
                }
                break;
            }
            // Source 8 comes from emptyCloseView through mCallback54.
            case 8: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.closeExtendEntrance();
                }
                break;
            }
            // Source 5 comes from loginBanner through mCallback51; that banner is only visible
            // while no user value is present.
            case 5: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.login();
                }
                break;
            }
            // Source 15 comes from llEmptyDoorCabinetIconLayout through mCallback61.
            case 15: {
                // localize variables for thread safety
                // clickProxy
                clickProxy = mClickProxy;
                // clickProxy != null
                clickProxyNull = (clickProxy) != (null);
                if (clickProxyNull) {


                    clickProxy.showEmptyDoorCabinet();
                }
                break;
            }
        }
    }
}
