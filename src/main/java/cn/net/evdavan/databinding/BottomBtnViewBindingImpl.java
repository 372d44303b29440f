/*
 * Implements the bottom_btn_view binding. It finds the root, the chip button, the countdown
 * container and the time text in one pass, and it wires the chip button's click to whichever click
 * proxy is current. It keeps two dirty bits, 0x1 for clickProxy and 0x2 for full invalidation, but
 * neither bit drives any view update; the proxy takes effect only through the click listener.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flags. The
 * setters store the variables and notify their BR ids.
 */
public class BottomBtnViewBindingImpl extends BottomBtnViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so chip_btn, ll_countdown_time and tv_count_time take slots 1 to 3,
        // and mapBindings gets an array size of 4.
        sViewsWithIds.put(cn.net.evdavan.R.id.chip_btn, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.ll_countdown_time, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_count_time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomBtnViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomBtnViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed; slots 1, 2 and 3 go to chipBtn,
        // llCountdownTime and tvCountTime in the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The lambda looks up mClickProxy on every click, so a proxy set after construction is
        // used without rewiring, and a null proxy turns clicks into no-ops.
        this.chipBtn.setOnClickListener(v -> { if (mClickProxy != null) mClickProxy.chipBtnClickListener(); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate-all bit and drops any pending clickProxy bit; nothing is
                // lost, because executeBindings treats all bits alike.
                mDirtyFlags = 0x2L;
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
        // Variable id 2 is clickProxy, matching notifyPropertyChanged(2) in the setter; any other
        // id returns false and changes nothing.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.widget.changeModel.BottomBtnView.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.widget.changeModel.BottomBtnView.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules a rebind whose only effect here is to clear the flags again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
