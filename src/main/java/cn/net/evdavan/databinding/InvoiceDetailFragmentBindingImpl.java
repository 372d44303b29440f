/*
 * Fills the invoice detail screen from an InvoiceDetailViewModel and wires its buttons to an
 * EventProxy. setVm and setEventProxy store their object, set a dirty bit and request a rebind.
 * executeBindings then reads the view model's LiveData, observes it as local field 1, and writes
 * the invoice type, title and content from the Resource's data. Four views get click handlers that
 * call the proxy, and the included toolbar receives a fixed title and is flushed at the end of the
 * pass.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the invoice's type, title and content from vm.invoiceInfoLiveData and the buttons to the
 * event proxy, then runs the included binding.
 */
public class InvoiceDetailFragmentBindingImpl extends InvoiceDetailFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 slots: the root at 0, the included toolbar at 1, and the 25 views with ids at 2 to
        // 26.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the alphabetical order of the ids, which is also the order the constructor
        // reads them.
        sViewsWithIds.put(cn.net.evdavan.R.id.date_recyclerview, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.help_icon, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.icon, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_content, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_content_txt, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_detail, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_img, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_info, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_preview_txt, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_state_tips, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_supplier, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_tips, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_txt, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_type, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_type_txt, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_waiting, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.look_invoice, 19);
        sViewsWithIds.put(cn.net.evdavan.R.id.main_layout, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.preview_invoice_layout, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.save_invoice, 22);
        sViewsWithIds.put(cn.net.evdavan.R.id.scroll_view, 23);
        sViewsWithIds.put(cn.net.evdavan.R.id.signing_date_txt, 24);
        sViewsWithIds.put(cn.net.evdavan.R.id.title, 25);
        sViewsWithIds.put(cn.net.evdavan.R.id.wait, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InvoiceDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 must match the slot count declared for sIncludes above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private InvoiceDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the included toolbar and field 1 is the observed invoice
        // LiveData. The toolbar from slot 1 is passed between slots 14 and 15.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.chip.Chip) bindings[22]
            , (android.widget.ScrollView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included toolbar, so its passes run from this binding's executeBindings.
        setContainedBinding(this.invoiceToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so only the full-rebind bit 0x10 remains. That bit is
                // present in every mask executeBindings tests, so all three groups below are
                // rewritten.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the toolbar as well, so its next pass rewrites all of its views.
        invoiceToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        if (invoiceToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 selects the view model and id 4 the event proxy. Any other id returns false.
        if (9 == variableId) {
            setVm((cn.net.evdavan.ui.component.order.invoice.InvoiceDetailViewModel) variable);
        }
        else if (4 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.order.invoice.InvoiceDetailFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.net.evdavan.ui.component.order.invoice.InvoiceDetailViewModel Vm) {
        // Only the dirty bit is set under the lock; the field itself is written before it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports property id 9 to listeners before the rebind is scheduled.
        notifyPropertyChanged(9);
        // Schedules executeBindings. Several setter calls made before it runs are served by a
        // single pass.
        super.requestRebind();
    }

    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.order.invoice.InvoiceDetailFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports property id 4, then schedules the same shared pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the toolbar. The invoice LiveData registered in executeBindings is
        // observed only once this binding has an owner.
        invoiceToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included toolbar.
                return onChangeInvoiceToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            // Field 1 is the invoice LiveData. A new value arrives with fieldId 0 and sets bit
            // 0x8, which lies in the 0x1a mask, so the three texts are rewritten.
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeInvoiceToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding InvoiceToolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit is in neither mask of executeBindings, so it leads
        // only to the toolbar flush at the end.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears under the lock, so a bit set during the pass triggers a
            // new pass.
            mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass uses the same view model and proxy.
        cn.net.evdavan.ui.component.order.invoice.InvoiceDetailViewModel vm = mVm;
        cn.net.evdavan.ui.component.order.invoice.InvoiceDetailFragment.EventProxy eventProxy = mEventProxy;
        // Mask 0x1a is vm (0x2), LiveData value (0x8) and full rebind (0x10). Example: after setVm
        // alone the flags are 0x2, and 0x2 & 0x1a = 0x2, so this block runs. Meanwhile 0x2 & 0x14
        // = 0, so the click handlers are not reinstalled.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.lifecycle.LiveData<cn.net.evdavan.repository.remote.Resource<cn.net.evdavan.repository.entity.dto.InvoiceInfoDTO.InvoiceInfo>> info =
                    vm == null ? null : vm.getInvoiceInfoLiveData();
            // Registers the current LiveData as field 1 on each run of this block. A different
            // LiveData replaces the previous observation, and null removes it.
            updateLiveDataRegistration(1, info);
            cn.net.evdavan.repository.entity.dto.InvoiceInfoDTO.InvoiceInfo data =
                    info == null || info.getValue() == null ? null : info.getValue().getData();
            // TextViewBindingAdapter.setText skips the write when the new text matches the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceType, data == null ? null : data.getInvoiceType());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoice, data == null ? null : data.getInvoiceTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceContent, data == null ? null : data.getInvoiceContent());
        }
        // The title is written only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            // A toolbar-only change (0x1) never reaches this write.
            this.invoiceToolbar.setTitle("发票详情");
        }
        // Mask 0x14 is the proxy bit 0x4 plus the full-rebind bit 0x10. Handlers are installed
        // only while a proxy is present.
        if ((dirtyFlags & 0x14L) != 0 && eventProxy != null) {
            // Each lambda captures the proxy read at the start of this pass. Another proxy takes
            // effect through the next pass that runs this block.
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.lookInvoice, v -> eventProxy.showInvoiceDate());
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.saveInvoice, v -> eventProxy.saveInvoice());
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.previewInvoiceLayout, v -> eventProxy.preInvoiceImage());
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.helpIcon, v -> eventProxy.showInvoiceTips());
        }
        // Flushes the toolbar's pending bindings last, after its title may have been set.
        executeBindingsOn(invoiceToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoiceToolbar
        flag 1 (0x2L): vm
        flag 2 (0x4L): eventProxy
        flag 3 (0x8L): vm.invoiceInfoLiveData
        flag 4 (0x10L): null
    flag mapping end*/
}
