/*
 * Connects the no_code_place_order_fragment layout to Java. Each id'd view becomes a final field,
 * mostly order widgets for city, battery model, service and deposit mode, coupon, help-pay,
 * payment and amount detail. The toolbar include is exposed as a nested ToolbarLayoutBinding, and
 * a single bindable click proxy is held. The static inflate and bind factories pass the layout id
 * to ViewDataBinding, and the concrete subclass fills the fields through the protected constructor
 * and implements setClickProxy.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.order.NoCodePlaceOrderFragment;
import cn.net.evdavan.ui.widget.order.AgreementView;
import cn.net.evdavan.ui.widget.order.AmountDetailView;
import cn.net.evdavan.ui.widget.order.BatteryModelSelectView;
import cn.net.evdavan.ui.widget.order.CityInfoView;
import cn.net.evdavan.ui.widget.order.CouponView;
import cn.net.evdavan.ui.widget.order.DepositModeView;
import cn.net.evdavan.ui.widget.order.HelpPayView;
import cn.net.evdavan.ui.widget.order.PaymentView;
import cn.net.evdavan.ui.widget.order.ServiceModeView;

public abstract class NoCodePlaceOrderFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AgreementView agreement;
    @NonNull
    public final AmountDetailView amountDetailView;
    @NonNull
    public final BatteryModelSelectView batteryModel;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final CityInfoView cityInfo;
    /**
     * This field is typed PaymentView here, while the renew binding's field of the same name is a
     * ConfirmPayView, so code shared by both screens cannot treat the two fields alike.
     */
    @NonNull
    public final PaymentView confirmPayView;
    @NonNull
    public final DepositModeView depositType;
    @NonNull
    public final HelpPayView helpPayView;
    /**
     * Nested binding for the included toolbar; its title is set by the subclass's executeBindings,
     * not through a variable of this class.
     */
    @NonNull
    public final ToolbarLayoutBinding placeOrderToolbar;
    @NonNull
    public final CouponView rentCoupon;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final ServiceModeView serviceMode;
    /**
     * Holds the proxy whose methods the layout's click handler calls. It is null until
     * setClickProxy runs.
     */
    @Bindable
    protected NoCodePlaceOrderFragment.ClickProxy mClickProxy;

    /**
     * Each field is assigned once here and never replaced, so references taken from the fields
     * stay valid for the life of the binding.
     */
    protected NoCodePlaceOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AgreementView agreement, AmountDetailView amountDetailView, BatteryModelSelectView batteryModel,
            LinearLayout bottomLayout, CityInfoView cityInfo, PaymentView confirmPayView, DepositModeView depositType,
            HelpPayView helpPayView, ToolbarLayoutBinding placeOrderToolbar, CouponView rentCoupon,
            NestedScrollView scrollContent, ServiceModeView serviceMode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.amountDetailView = amountDetailView;
        this.batteryModel = batteryModel;
        this.bottomLayout = bottomLayout;
        this.cityInfo = cityInfo;
        this.confirmPayView = confirmPayView;
        this.depositType = depositType;
        this.helpPayView = helpPayView;
        this.placeOrderToolbar = placeOrderToolbar;
        this.rentCoupon = rentCoupon;
        this.scrollContent = scrollContent;
        this.serviceMode = serviceMode;
    }

    /**
     * This setter is abstract, so the subclass decides how storing the proxy affects pending
     * bindings.
     */
    public abstract void setClickProxy(@Nullable NoCodePlaceOrderFragment.ClickProxy clickProxy);

    @Nullable
    public NoCodePlaceOrderFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
     * params and the caller attaches the returned view.
     */
    @NonNull
    public static NoCodePlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoCodePlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.no_code_place_order_fragment through ViewDataBinding.inflateInternal,
        // using the given component.
        return ViewDataBinding.<NoCodePlaceOrderFragmentBinding>inflateInternal(inflater, R.layout.no_code_place_order_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached to any container.
     */
    @NonNull
    public static NoCodePlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoCodePlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NoCodePlaceOrderFragmentBinding>inflateInternal(inflater, R.layout.no_code_place_order_fragment, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from no_code_place_order_fragment, using the default
     * component.
     */
    public static NoCodePlaceOrderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoCodePlaceOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id resolving to this class's implementation.
        return (NoCodePlaceOrderFragmentBinding)bind(component, view, R.layout.no_code_place_order_fragment);
    }
}
