/*
 * Binds the order card item layout to its 35 views. A static table maps each view ID to a slot in
 * the array that mapBindings fills, with slot 0 holding the root. The private constructor then
 * hands those slots to the superclass fields by index. The layout has no binding variables or
 * observed fields, so the dirty flag is the only state. invalidateAll sets the flag, the next
 * rebind runs executeBindings, and that call only clears it; every read and write of the flag is
 * synchronized on the instance.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.order.PowerBarView;
import cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView;

import com.google.android.material.chip.Chip;

public class OrderCardItemLayoutBindingImpl extends OrderCardItemLayoutBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its index in the bindings array. Indexes run from 1 to 34 because
        // index 0 is the root view, which gives the array size of 35 passed to mapBindings below.
        // Adding or removing an ID in the layout means keeping this table, that size and the
        // constructor's casts in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.header_info_box, 2);
        sViewsWithIds.put(R.id.order_state, 3);
        sViewsWithIds.put(R.id.order_base_status, 4);
        sViewsWithIds.put(R.id.order_lease_info_box, 5);
        sViewsWithIds.put(R.id.vertical_line, 6);
        sViewsWithIds.put(R.id.rent_remain_text, 7);
        sViewsWithIds.put(R.id.tv_rent_remain_day, 8);
        sViewsWithIds.put(R.id.tv_day, 9);
        sViewsWithIds.put(R.id.payment_fees_layout, 10);
        sViewsWithIds.put(R.id.payment_fees_text, 11);
        sViewsWithIds.put(R.id.payment_fees, 12);
        sViewsWithIds.put(R.id.header_goto_renew, 13);
        sViewsWithIds.put(R.id.goto_renew_text, 14);
        sViewsWithIds.put(R.id.arrow, 15);
        sViewsWithIds.put(R.id.header_wait_activate, 16);
        sViewsWithIds.put(R.id.goto_activate_text, 17);
        sViewsWithIds.put(R.id.activate_arrow, 18);
        sViewsWithIds.put(R.id.wait_pay_box, 19);
        sViewsWithIds.put(R.id.order_pay_value, 20);
        sViewsWithIds.put(R.id.order_pay_remain_time, 21);
        sViewsWithIds.put(R.id.shop_return_battery_countdown_box, 22);
        sViewsWithIds.put(R.id.exit_lease_hour, 23);
        sViewsWithIds.put(R.id.exit_lease_minute, 24);
        sViewsWithIds.put(R.id.tv_folded_text, 25);
        sViewsWithIds.put(R.id.tv_auto_pause_desc, 26);
        sViewsWithIds.put(R.id.power_bar, 27);
        sViewsWithIds.put(R.id.card_folded_view, 28);
        sViewsWithIds.put(R.id.card_button_box, 29);
        sViewsWithIds.put(R.id.action_Button_flow, 30);
        sViewsWithIds.put(R.id.apply_freeze_box, 31);
        sViewsWithIds.put(R.id.freeze_msg, 32);
        sViewsWithIds.put(R.id.freeze_btn, 33);
        sViewsWithIds.put(R.id.circle_view, 34);
    }

    public OrderCardItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view whose ID appears in
        // sViewsWithIds at its mapped index, with the root itself at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private OrderCardItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is the number of observable fields this binding watches. Each following argument
        // casts one slot to the type of the superclass field it fills, so a view of a different
        // type at that ID fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[30]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView) bindings[28]
            , (com.google.android.material.chip.Chip) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (cn.net.evdavan.ui.widget.order.PowerBarView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            );
        // Clears the tag on the view in slot 0, the root slot, so no tag stays on it after
        // mapping.
        this.itemRoot.setTag(null);
        // Records this binding on the root view so lookups starting from that view find this
        // instance.
        setRootTag(root);
        // requesting initial rebind if necessary
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to mark the binding dirty; which bit does not matter,
                // because executeBindings reads none of them.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind, which ends in executeBindings clearing the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any bit is set, including the all-ones starting value before
            // the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and the result does not depend on
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole bind. After
            // this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
