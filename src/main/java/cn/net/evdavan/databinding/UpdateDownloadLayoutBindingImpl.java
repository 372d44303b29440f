/*
 * Shows download progress from a DownLoadingViewModel: the speed text goes to an unnamed TextView
 * and the progress value to a ContentLoadingProgressBar. Setting the vm marks bit 0x4.
 * executeBindings then re-reads the vm's speedField and progressFiled, re-registers observers on
 * them in local slots 0 and 1, and writes their current values. When either observable later
 * changes, onFieldChange sets that field's own bit, so the next pass refreshes only that view.
 * Dirty bits are swapped out under the object lock before any view is touched.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class UpdateDownloadLayoutBindingImpl extends UpdateDownloadLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // down_title is the only id-mapped slot; the constructor reads slots 0, 1 and 2 as the
        // root card, the speed TextView and the progress bar.
        sViewsWithIds.put(R.id.down_title, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public UpdateDownloadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UpdateDownloadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 for the speed ObservableField and slot 1 for the
        // progress ObservableInt, matching the indices passed to updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.contentLoadingProgressBar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xd and 0xe, so a full invalidate refreshes the text
                // and the progress bar.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is also the id setVm sends to notifyPropertyChanged; any other id returns false.
        if (9 == variableId) {
            setVm((cn.net.evdavan.library.view.download.DownLoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.net.evdavan.library.view.download.DownLoadingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks, so a new vm (or null) re-reads both of its fields on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so 0 is the
        // speed field and 1 is the progress field.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSpeedField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmProgressFiled((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSpeedField(androidx.databinding.ObservableField<java.lang.String> VmSpeedField, int fieldId) {
        // Only fieldId 0 counts as a change; other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressFiled(androidx.databinding.ObservableInt VmProgressFiled, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.library.view.download.DownLoadingViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmSpeedField = null;
        int vmProgressFiledGet = 0;
        java.lang.String vmSpeedFieldGet = null;
        androidx.databinding.ObservableInt vmProgressFiled = null;

        // 0xf is the union of all four bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8: the speed field changed, the vm was replaced, or everything
            // was invalidated. For a progress-only change, dirty is 0x2 and 0x2 & 0xd = 0, so the
            // speed is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.speedField
                        vmSpeedField = vm.getSpeedField();
                    }
                // Runs even when vmSpeedField is null, so the observer on a previous vm's field is
                // dropped and that field no longer triggers rebinds.
                updateRegistration(0, vmSpeedField);


                // With a null vm or null field, the text stays null.
                if (vmSpeedField != null) {
                    // read vm.speedField.get()
                    vmSpeedFieldGet = vmSpeedField.get();
                }
            }
            // 0xe = 0x2 | 0x4 | 0x8: the progress changed, the vm was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.progressFiled
                        vmProgressFiled = vm.getProgressFiled();
                    }
                updateRegistration(1, vmProgressFiled);


                // With a null vm or null field, the progress stays at its default of 0 and the bar
                // is set to 0.
                if (vmProgressFiled != null) {
                    // read vm.progressFiled.get()
                    vmProgressFiledGet = vmProgressFiled.get();
                }
            }
        }
        // Uses the same mask as the read above, so a view is written only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {
            this.contentLoadingProgressBar.setProgress(vmProgressFiledGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSpeedFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.speedField
        flag 1 (0x2L): vm.progressFiled
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
