/*
 * Connects the renew-order layout (R.layout.new_renew_order_fragment) to Java. Each view the
 * layout gives an id becomes a final field, and the included toolbar becomes its own
 * ToolbarLayoutBinding. Three bindable variables are held: a click proxy, a view model and a
 * title. Callers get an instance through the static inflate or bind factories, which pass the
 * layout id to ViewDataBinding. The concrete subclass fills the fields through the protected
 * constructor, and its setters decide which variable changes lead to a rebind.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.order.renew.NewRenewOrderFragment;
import cn.net.evdavan.ui.component.order.renew.NewRenewViewModel;
import cn.net.evdavan.ui.widget.order.BatteryInfoView;
import cn.net.evdavan.ui.widget.order.ConfirmPayView;
import cn.net.evdavan.ui.widget.order.HelpPayView;
import cn.net.evdavan.ui.widget.order.PayInfoView;
import cn.net.evdavan.ui.widget.order.PayMethodView;
import cn.net.evdavan.ui.widget.order.RenewDepositTypeView;
import cn.net.evdavan.ui.widget.order.RentCouponView;
import cn.net.evdavan.ui.widget.order.RentPriceTypeView;
import cn.net.evdavan.ui.widget.order.RentTermView;

public abstract class NewRenewOrderFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreement;
    @NonNull
    public final BatteryInfoView batteryInfoView;
    @NonNull
    public final ConfirmPayView confirmPayView;
    @NonNull
    public final HelpPayView helpPayView;
    @NonNull
    public final TextView overdueContent;
    @NonNull
    public final LinearLayout overdueInfo;
    @NonNull
    public final TextView overdueRule;
    @NonNull
    public final TextView overdueTitle;
    @NonNull
    public final PayInfoView payInfo;
    @NonNull
    public final PayMethodView payMethodView;
    /**
     * This field is a nested binding, not a View, so the toolbar's own variables such as its title
     * are set through this object.
     */
    @NonNull
    public final ToolbarLayoutBinding placeOrderToolbar;
    @NonNull
    public final TextView protocolTimes;
    @NonNull
    public final RenewDepositTypeView renewDepositType;
    @NonNull
    public final RentCouponView rentCoupon;
    @NonNull
    public final RentPriceTypeView rentList;
    @NonNull
    public final RentTermView rentTerm;
    @NonNull
    public final NestedScrollView scrollContent;
    @Bindable
    protected NewRenewOrderFragment.ClickProxy mClickProxy;
    @Bindable
    protected NewRenewViewModel mVm;
    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount tells the base class how many observable slots to track. Each view argument
     * is assigned once and never replaced, so references taken from these fields stay valid for
     * the life of the binding.
     */
    protected NewRenewOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView agreement, BatteryInfoView batteryInfoView, ConfirmPayView confirmPayView,
            HelpPayView helpPayView, TextView overdueContent, LinearLayout overdueInfo, TextView overdueRule,
            TextView overdueTitle, PayInfoView payInfo, PayMethodView payMethodView,
            ToolbarLayoutBinding placeOrderToolbar, TextView protocolTimes, RenewDepositTypeView renewDepositType,
            RentCouponView rentCoupon, RentPriceTypeView rentList, RentTermView rentTerm,
            NestedScrollView scrollContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.batteryInfoView = batteryInfoView;
        this.confirmPayView = confirmPayView;
        this.helpPayView = helpPayView;
        this.overdueContent = overdueContent;
        this.overdueInfo = overdueInfo;
        this.overdueRule = overdueRule;
        this.overdueTitle = overdueTitle;
        this.payInfo = payInfo;
        this.payMethodView = payMethodView;
        this.placeOrderToolbar = placeOrderToolbar;
        this.protocolTimes = protocolTimes;
        this.renewDepositType = renewDepositType;
        this.rentCoupon = rentCoupon;
        this.rentList = rentList;
        this.rentTerm = rentTerm;
        this.scrollContent = scrollContent;
    }

    /**
     * This setter is abstract, so the subclass decides whether storing the proxy also marks any
     * binding dirty.
     */
    public abstract void setClickProxy(@Nullable NewRenewOrderFragment.ClickProxy clickProxy);

    @Nullable
    public NewRenewOrderFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    public abstract void setVm(@Nullable NewRenewViewModel vm);

    @Nullable
    public NewRenewViewModel getVm() {
        return mVm;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
     * params and the caller must add the returned root view itself.
     */
    @NonNull
    public static NewRenewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.new_renew_order_fragment through ViewDataBinding.inflateInternal and uses
     * the given component in place of the default one.
     */
    @NonNull
    @Deprecated
    public static NewRenewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewRenewOrderFragmentBinding>inflateInternal(inflater, R.layout.new_renew_order_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is not attached anywhere until the caller adds it.
     */
    @NonNull
    public static NewRenewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewRenewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, which matches the parentless overload above.
        return ViewDataBinding.<NewRenewOrderFragmentBinding>inflateInternal(inflater, R.layout.new_renew_order_fragment, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from new_renew_order_fragment, using the default
     * component.
     */
    public static NewRenewOrderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewRenewOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id resolving to this class's implementation.
        return (NewRenewOrderFragmentBinding)bind(component, view, R.layout.new_renew_order_fragment);
    }
}
