/*
 * Holds typed references to every view of the renew-order screen and the click-handler object its
 * layout binds to, and provides static factories that either inflate the layout or bind an already
 * inflated view. Each factory resolves to ViewDataBinding.inflateInternal or bind with the
 * renew_order_fragment layout id and casts the result to this type. The view fields are final and
 * set once by the constructor. Callers get an instance from a factory and then call setClickProxy;
 * the subclass stores that handler and routes clicks to it.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.order.renew.RenewOrderFragment;

/**
 * Abstract so the subclass can supply setClickProxy and the binding logic while callers depend
 * only on these fields and factories.
 */
public abstract class RenewOrderFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox agreement;

    @NonNull
    public final cn.net.evdavan.library.view.LinkTextView agreementContent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout agreementView;

    @NonNull
    public final TextView batteryType;

    @NonNull
    public final TextView batteryTypeTitle;

    @NonNull
    public final com.google.android.material.chip.Chip cancelPay;

    @NonNull
    public final TextView depositTitle;

    @NonNull
    public final TextView depositValue;

    @NonNull
    public final com.google.android.material.button.MaterialButton payButton;

    @NonNull
    public final com.google.android.material.card.MaterialCardView payButtonContent;

    @NonNull
    public final TextView paySureTotalMoney;

    /**
     * A nested binding for an included layout rather than a plain view, so its own pending
     * bindings and lifecycle owner have to be driven alongside this one's.
     */
    @NonNull
    public final ToolbarLayoutBinding placeOrderToolbar;

    @NonNull
    public final TextView remainTitle;

    @NonNull
    public final TextView remainValue;

    @NonNull
    public final TextView rentDate;

    @NonNull
    public final RecyclerView rentList;

    @NonNull
    public final TextView rentMethod;

    @NonNull
    public final TextView rentMethodTitle;

    @NonNull
    public final TextView rentNumber;

    @NonNull
    public final ImageView rentNumberIcon;

    @NonNull
    public final TextView rentNumberTitle;

    @NonNull
    public final TextView rentTimeTitle;

    @NonNull
    public final TextView rentTypeTips;

    @NonNull
    public final TextView rentTypeTitle;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContent;

    @NonNull
    public final TextView shop;

    @NonNull
    public final TextView stateTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout waitContent;

    /**
     * Read on each click by the subclass; while it is null, clicks on the bound views do nothing.
     */
    @Bindable
    protected RenewOrderFragment.ClickProxy mClickProxy;

    /**
     * Receives views already located in the inflated tree; _localFieldCount is how many observed
     * child objects the subclass tracks (the subclass passes 1, for the toolbar binding).
     */
    protected RenewOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatCheckBox agreement,
        cn.net.evdavan.library.view.LinkTextView agreementContent,
        androidx.constraintlayout.widget.ConstraintLayout agreementView, TextView batteryType,
        TextView batteryTypeTitle, com.google.android.material.chip.Chip cancelPay,
        TextView depositTitle, TextView depositValue,
        com.google.android.material.button.MaterialButton payButton,
        com.google.android.material.card.MaterialCardView payButtonContent,
        TextView paySureTotalMoney, ToolbarLayoutBinding placeOrderToolbar, TextView remainTitle,
        TextView remainValue, TextView rentDate, RecyclerView rentList, TextView rentMethod,
        TextView rentMethodTitle, TextView rentNumber, ImageView rentNumberIcon,
        TextView rentNumberTitle, TextView rentTimeTitle, TextView rentTypeTips,
        TextView rentTypeTitle, androidx.core.widget.NestedScrollView scrollContent, TextView shop,
        TextView stateTitle, androidx.constraintlayout.widget.ConstraintLayout waitContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.agreementContent = agreementContent;
        this.agreementView = agreementView;
        this.batteryType = batteryType;
        this.batteryTypeTitle = batteryTypeTitle;
        this.cancelPay = cancelPay;
        this.depositTitle = depositTitle;
        this.depositValue = depositValue;
        this.payButton = payButton;
        this.payButtonContent = payButtonContent;
        this.paySureTotalMoney = paySureTotalMoney;
        this.placeOrderToolbar = placeOrderToolbar;
        this.remainTitle = remainTitle;
        this.remainValue = remainValue;
        this.rentDate = rentDate;
        this.rentList = rentList;
        this.rentMethod = rentMethod;
        this.rentMethodTitle = rentMethodTitle;
        this.rentNumber = rentNumber;
        this.rentNumberIcon = rentNumberIcon;
        this.rentNumberTitle = rentNumberTitle;
        this.rentTimeTitle = rentTimeTitle;
        this.rentTypeTips = rentTypeTips;
        this.rentTypeTitle = rentTypeTitle;
        this.scrollContent = scrollContent;
        this.shop = shop;
        this.stateTitle = stateTitle;
        this.waitContent = waitContent;
    }

    /**
     * Implementations store the handler, mark it dirty, notify observers and request a rebind;
     * null is accepted and disables click handling.
     */
    public abstract void setClickProxy(@Nullable RenewOrderFragment.ClickProxy ClickProxy);

    @Nullable
    public RenewOrderFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    /**
     * Inflates with no parent and no attachment, using the process-wide default binding component.
     */
    @NonNull
    public static RenewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static RenewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent with attachToRoot false means the root's layout parameters are not
        // resolved against any container and the caller must add the returned root view itself.
        return (RenewOrderFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.renew_order_fragment, null, false, bindingComponent);
    }


    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static RenewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static RenewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RenewOrderFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.renew_order_fragment, root, attachToRoot, bindingComponent);
    }


    /**
     * Intended for a view that is the root of a renew_order_fragment layout; the cast in the
     * overload assumes the binding found for it is of this type.
     */
    @NonNull
    public static RenewOrderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static RenewOrderFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RenewOrderFragmentBinding)bind(bindingComponent, view, R.layout.renew_order_fragment);
    }
}
