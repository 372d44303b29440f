/*
 * Concrete binding for the cabinet detail layout that turns variable changes into view updates
 * through a bit set of dirty flags. Each setter, each observed source change (the FAQ LiveData and
 * the included toolbar) and invalidateAll ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, recomputes only the values
 * whose bits are set, writes them to the views and then runs the toolbar's bindings. Three click
 * callbacks built in the constructor route taps on the navigation, phone icon and refresh views
 * through _internalCallbackOnClick to the event proxy read at click time.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CabinetDetailFragmentBindingImpl extends CabinetDetailFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the bindings array: slots 0 to 8 hold the root, the views with
        // expressions and the include, and slots 9 to 24 hold the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The root (index 0) contains one toolbar_layout include whose binding lands in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {8},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Maps view ids to slots for views only exposed as fields, so mapBindings places them at
        // indexes 9 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.cabinet_detail_banner, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.base_info, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.cabinet_detail_info_end_guide, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.navigation, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.cabinet_mark, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.cabinet_position, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.cabinet_tips, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.address, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.phone_txt, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.time_txt, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.dev_info, 19);
        sViewsWithIds.put(cn.net.evdavan.R.id.devId_text, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.data_refresh_time, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.data_refresh_time_value, 22);
        sViewsWithIds.put(cn.net.evdavan.R.id.cabinet_door_list, 23);
        sViewsWithIds.put(cn.net.evdavan.R.id.noData, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * The suffixes do not match the callback ids: mCallback46 carries id 1 (navigation),
     * mCallback47 id 2 (phone icon) and mCallback48 id 3 (refresh), as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public CabinetDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the 25-slot array using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CabinetDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the FAQ LiveData and slot 1 the
        // toolbar, matching the cases in onFieldChange; each array slot is cast in the superclass
        // parameter order, so a wrong slot throws ClassCastException here.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.youth.banner.Banner) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (cn.net.evdavan.ui.widget.cabinet.CabinetDetailGridBarnDoorView) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the layout tags that mapBindings used to locate the views carrying expressions.
        this.devId.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.navigationLayout.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds run
        // through this binding.
        setContainedBinding(this.orderToolbar);
        this.phone.setTag(null);
        this.phoneIcon.setTag(null);
        this.refreshLayout.setTag(null);
        this.time.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback47 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback48 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback46 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets all texts, click handlers and the toolbar
        // title.
        invalidateAll();
    }

    /**
     * Sets only 0x20, the bit for expressions with no variable, but the masks 0x24 and 0x29 in
     * executeBindings both include 0x20, so a full invalidation still recomputes cabinet and FAQ
     * values; the toolbar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        orderToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included toolbar still has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 2 is the cabinet, 6 the FAQ view model and 5 the event proxy; any
     * other id returns false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBikeCabinet((cn.net.evdavan.repository.entity.dto.BikeCabinet) variable);
        }
        else if (6 == variableId) {
            setFaqVm((cn.net.evdavan.ui.component.FaqViewModel) variable);
        }
        else if (5 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.home.cabinet.CabinetDetailFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4 and notifies property 2; the name, device id and work-time texts update on the
     * next pass through mask 0x24.
     */
    public void setBikeCabinet(@Nullable cn.net.evdavan.repository.entity.dto.BikeCabinet BikeCabinet) {
        this.mBikeCabinet = BikeCabinet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes the next pass fetch the view model's LiveData again and move the observer onto
     * it.
     */
    public void setFaqVm(@Nullable cn.net.evdavan.ui.component.FaqViewModel FaqVm) {
        this.mFaqVm = FaqVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is tested by no mask in executeBindings, so a new proxy changes no view; clicks
     * read mEventProxy directly when they happen.
     */
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.home.cabinet.CabinetDetailFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The owner is passed on to the toolbar too; the FAQ LiveData registered in executeBindings is
     * observed only once an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true makes the base class request a rebind; unknown local field ids return false
     * and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFaqVmFaqInfoLiveData((androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.FaqDTO.FaqInfo>) object, fieldId);
            case 1 :
                return onChangeOrderToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets 0x1; that bit is in mask 0x29, so the
     * phone text is re-read on the next pass.
     */
    private boolean onChangeFaqVmFaqInfoLiveData(androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.FaqDTO.FaqInfo> FaqVmFaqInfoLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Bit 0x2 is tested by no mask here; the toolbar's own bindings still run through
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeOrderToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding OrderToolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Copying and clearing the flags under the lock means a setter called during this pass marks a
     * new rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bikeCabinetDevId = null;
        java.lang.String bikeCabinetWorkTime = null;
        cn.net.evdavan.repository.entity.dto.BikeCabinet bikeCabinet = mBikeCabinet;
        cn.net.evdavan.ui.component.FaqViewModel faqVm = mFaqVm;
        java.lang.String bikeCabinetName = null;
        androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.FaqDTO.FaqInfo> faqVmFaqInfoLiveData = null;
        java.lang.String faqVmFaqInfoLiveDataValuePhone = null;
        cn.net.evdavan.repository.entity.dto.FaqDTO.FaqInfo faqVmFaqInfoLiveDataValue = null;
        cn.net.evdavan.ui.component.home.cabinet.CabinetDetailFragment.EventProxy eventProxy = mEventProxy;

        // Mask 0x24 is cabinet (0x4) or full invalidation (0x20); with a null cabinet the three
        // strings stay null and the texts are set to null.
        if ((dirtyFlags & 0x24L) != 0) {



                if (bikeCabinet != null) {
                    // read bikeCabinet.devId
                    bikeCabinetDevId = bikeCabinet.getDevId();
                    // read bikeCabinet.workTime
                    bikeCabinetWorkTime = bikeCabinet.getWorkTime();
                    // read bikeCabinet.name
                    bikeCabinetName = bikeCabinet.getName();
                }
        }
        // Mask 0x29 covers the LiveData value (0x1), the view model (0x8) and full invalidation
        // (0x20); after setFaqVm the flags hold 0x8, and 0x8 & 0x29 = 0x8, so this block runs.
        if ((dirtyFlags & 0x29L) != 0) {



                if (faqVm != null) {
                    // read faqVm.faqInfoLiveData
                    faqVmFaqInfoLiveData = faqVm.getFaqInfoLiveData();
                }
                // Registering at local field 0 moves observation to the current LiveData, or drops
                // it when the view model or LiveData is null; later value changes come back
                // through onFieldChange case 0.
                updateLiveDataRegistration(0, faqVmFaqInfoLiveData);


                // A LiveData with no value yet leaves the phone string null, so the phone text is
                // cleared.
                if (faqVmFaqInfoLiveData != null) {
                    // read faqVm.faqInfoLiveData.value
                    faqVmFaqInfoLiveDataValue = faqVmFaqInfoLiveData.getValue();
                }


                if (faqVmFaqInfoLiveDataValue != null) {
                    // read faqVm.faqInfoLiveData.value.phone
                    faqVmFaqInfoLiveDataValuePhone = faqVmFaqInfoLiveDataValue.getPhone();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devId, bikeCabinetDevId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, bikeCabinetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, bikeCabinetWorkTime);
        }
        // Click handlers and the fixed toolbar title depend on no variable, so they are set only
        // on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.navigationLayout, mCallback46);
            this.orderToolbar.setTitle("换电柜详情");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.phoneIcon, mCallback47);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.refreshLayout, mCallback48);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, faqVmFaqInfoLiveDataValuePhone);
        }
        // Runs the toolbar's pending bindings after its title may have been set above.
        executeBindingsOn(orderToolbar);
    }
    /**
     * Source ids 1, 2 and 3 come from the constructor's callbacks and lead to navigation, callShop
     * and fetchCabinetDoorDetail; a null proxy makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean eventProxyJavaLangObjectNull = false;
        cn.net.evdavan.ui.component.home.cabinet.CabinetDetailFragment.EventProxy eventProxy = mEventProxy;
        // eventProxy != null
        eventProxyJavaLangObjectNull = (eventProxy) != (null);
        switch(sourceId) {
            case 2: {
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.callShop();
                }
                break;
            }
            case 3: {
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.fetchCabinetDoorDetail();
                }
                break;
            }
            case 1: {
                if (eventProxyJavaLangObjectNull) {
                    eventProxy.navigation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faqVm.faqInfoLiveData
        flag 1 (0x2L): orderToolbar
        flag 2 (0x4L): bikeCabinet
        flag 3 (0x8L): faqVm
        flag 4 (0x10L): eventProxy
        flag 5 (0x20L): null
    flag mapping end*/
}
