/*
 * Declares the abstract binding for the place_order_fragment layout: one public final field per
 * exposed view, the included toolbar's own binding, and a single bindable variable, the
 * PlaceOrderFragment.ClickProxy. The fields are filled once by the protected constructor, which a
 * concrete subclass calls with views taken from the inflated tree; that subclass also supplies
 * setClickProxy. Callers get instances through the static inflate and bind methods, which all pass
 * the place_order_fragment layout id to ViewDataBinding and cast the result, using
 * DataBindingUtil's default component unless one is given.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.library.view.LinkTextView;
import cn.net.evdavan.ui.component.order.PlaceOrderFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Only quiets the ConstantConditions inspection for the class; it has no effect at run time.
 */
@SuppressWarnings("ConstantConditions")
public abstract class PlaceOrderFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatCheckBox agreement;
    @NonNull
    public final LinkTextView agreementContent;
    @NonNull
    public final ConstraintLayout agreementView;
    @NonNull
    public final TextView batteryInfo;
    @NonNull
    public final ConstraintLayout batteryLayout;
    @NonNull
    public final View batteryLine;
    @NonNull
    public final TextView batteryType;
    @NonNull
    public final ImageView batteryTypeIcon;
    @NonNull
    public final TextView depositDesc;
    @NonNull
    public final ImageView depositIcon;
    /**
     * One of three RecyclerViews here, with prePayInfoList and rentList; nothing in this class
     * gives them an adapter or layout manager, so code outside must set these before items show.
     */
    @NonNull
    public final RecyclerView depositList;
    @NonNull
    public final TextView depositTips;
    @NonNull
    public final TextView depositTitle;
    @NonNull
    public final TextView depositTypeTitle;
    @NonNull
    public final TextView depositValue;
    @NonNull
    public final View line;
    @NonNull
    public final TextView lossServiceTitle;
    @NonNull
    public final TextView lossServiceValue;
    /**
     * A ConstraintLayout Group: a visibility set on it is applied to every view it references,
     * which can override visibility set on those views one by one.
     */
    @NonNull
    public final Group payAliGroup;
    @NonNull
    public final ImageView payAliIcon;
    @NonNull
    public final ImageView payAliSelect;
    @NonNull
    public final TextView payAliTitle;
    @NonNull
    public final MaterialCardView payBalanceIcon;
    @NonNull
    public final TextView payBalanceMoney;
    @NonNull
    public final TextView payBalanceTips;
    @NonNull
    public final TextView payBalanceTitle;
    /**
     * Nothing in this class attaches a click listener to this button, so any handling is wired
     * from outside it.
     */
    @NonNull
    public final MaterialButton payButton;
    @NonNull
    public final MaterialCardView payButtonContent;
    @NonNull
    public final MaterialCardView payInfoContent;
    @NonNull
    public final TextView payInfoTitle;
    @NonNull
    public final MaterialCardView paySelectContent;
    @NonNull
    public final TextView paySureSaleMoney;
    @NonNull
    public final TextView paySureTips;
    @NonNull
    public final TextView paySureTotalMoney;
    @NonNull
    public final MaterialCardView payTypeContent;
    @NonNull
    public final TextView payTypeTitle;
    /**
     * A nested binding rather than a View; the toolbar's views are reached through it, and its
     * root is what sits inside this layout.
     */
    @NonNull
    public final ToolbarLayoutBinding placeOrderToolbar;
    @NonNull
    public final RecyclerView prePayInfoList;
    @NonNull
    public final TextView rentDate;
    @NonNull
    public final RecyclerView rentList;
    @NonNull
    public final TextView rentMethod;
    @NonNull
    public final ImageView rentMethodIcon;
    @NonNull
    public final View rentMethodLine;
    @NonNull
    public final TextView rentNumber;
    @NonNull
    public final ImageView rentNumberIcon;
    @NonNull
    public final View rentTimeLine;
    @NonNull
    public final TextView rentTimeTitle;
    @NonNull
    public final TextView rentTypeTips;
    @NonNull
    public final TextView rentTypeTitle;
    @NonNull
    public final TextView scanBatteryCabinet;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final ImageView selectBatteryIcon;
    @NonNull
    public final ConstraintLayout selectBatteryLayout;
    @NonNull
    public final View selectBatteryLine;
    @NonNull
    public final TextView selectBatteryText;
    @NonNull
    public final TextView shop;
    @NonNull
    public final MaterialCardView shopCard;
    @NonNull
    public final ImageView shopIcon;
    @NonNull
    public final View shopLine;
    @NonNull
    public final TextView totalMoney;
    // variables
    @Bindable
    protected PlaceOrderFragment.ClickProxy mClickProxy;

    /**
     * Arguments are positional and in alphabetical order of field name; many share the type
     * TextView, View or ImageView, so a swapped pair still compiles but binds the wrong view.
     * _localFieldCount goes to ViewDataBinding and sizes the set of fields the subclass may
     * observe.
     */
    protected PlaceOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox agreement
        , LinkTextView agreementContent
        , ConstraintLayout agreementView
        , TextView batteryInfo
        , ConstraintLayout batteryLayout
        , View batteryLine
        , TextView batteryType
        , ImageView batteryTypeIcon
        , TextView depositDesc
        , ImageView depositIcon
        , RecyclerView depositList
        , TextView depositTips
        , TextView depositTitle
        , TextView depositTypeTitle
        , TextView depositValue
        , View line
        , TextView lossServiceTitle
        , TextView lossServiceValue
        , Group payAliGroup
        , ImageView payAliIcon
        , ImageView payAliSelect
        , TextView payAliTitle
        , MaterialCardView payBalanceIcon
        , TextView payBalanceMoney
        , TextView payBalanceTips
        , TextView payBalanceTitle
        , MaterialButton payButton
        , MaterialCardView payButtonContent
        , MaterialCardView payInfoContent
        , TextView payInfoTitle
        , MaterialCardView paySelectContent
        , TextView paySureSaleMoney
        , TextView paySureTips
        , TextView paySureTotalMoney
        , MaterialCardView payTypeContent
        , TextView payTypeTitle
        , ToolbarLayoutBinding placeOrderToolbar
        , RecyclerView prePayInfoList
        , TextView rentDate
        , RecyclerView rentList
        , TextView rentMethod
        , ImageView rentMethodIcon
        , View rentMethodLine
        , TextView rentNumber
        , ImageView rentNumberIcon
        , View rentTimeLine
        , TextView rentTimeTitle
        , TextView rentTypeTips
        , TextView rentTypeTitle
        , TextView scanBatteryCabinet
        , NestedScrollView scrollContent
        , ImageView selectBatteryIcon
        , ConstraintLayout selectBatteryLayout
        , View selectBatteryLine
        , TextView selectBatteryText
        , TextView shop
        , MaterialCardView shopCard
        , ImageView shopIcon
        , View shopLine
        , TextView totalMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.agreementContent = agreementContent;
        this.agreementView = agreementView;
        this.batteryInfo = batteryInfo;
        this.batteryLayout = batteryLayout;
        this.batteryLine = batteryLine;
        this.batteryType = batteryType;
        this.batteryTypeIcon = batteryTypeIcon;
        this.depositDesc = depositDesc;
        this.depositIcon = depositIcon;
        this.depositList = depositList;
        this.depositTips = depositTips;
        this.depositTitle = depositTitle;
        this.depositTypeTitle = depositTypeTitle;
        this.depositValue = depositValue;
        this.line = line;
        this.lossServiceTitle = lossServiceTitle;
        this.lossServiceValue = lossServiceValue;
        this.payAliGroup = payAliGroup;
        this.payAliIcon = payAliIcon;
        this.payAliSelect = payAliSelect;
        this.payAliTitle = payAliTitle;
        this.payBalanceIcon = payBalanceIcon;
        this.payBalanceMoney = payBalanceMoney;
        this.payBalanceTips = payBalanceTips;
        this.payBalanceTitle = payBalanceTitle;
        this.payButton = payButton;
        this.payButtonContent = payButtonContent;
        this.payInfoContent = payInfoContent;
        this.payInfoTitle = payInfoTitle;
        this.paySelectContent = paySelectContent;
        this.paySureSaleMoney = paySureSaleMoney;
        this.paySureTips = paySureTips;
        this.paySureTotalMoney = paySureTotalMoney;
        this.payTypeContent = payTypeContent;
        this.payTypeTitle = payTypeTitle;
        this.placeOrderToolbar = placeOrderToolbar;
        this.prePayInfoList = prePayInfoList;
        this.rentDate = rentDate;
        this.rentList = rentList;
        this.rentMethod = rentMethod;
        this.rentMethodIcon = rentMethodIcon;
        this.rentMethodLine = rentMethodLine;
        this.rentNumber = rentNumber;
        this.rentNumberIcon = rentNumberIcon;
        this.rentTimeLine = rentTimeLine;
        this.rentTimeTitle = rentTimeTitle;
        this.rentTypeTips = rentTypeTips;
        this.rentTypeTitle = rentTypeTitle;
        this.scanBatteryCabinet = scanBatteryCabinet;
        this.scrollContent = scrollContent;
        this.selectBatteryIcon = selectBatteryIcon;
        this.selectBatteryLayout = selectBatteryLayout;
        this.selectBatteryLine = selectBatteryLine;
        this.selectBatteryText = selectBatteryText;
        this.shop = shop;
        this.shopCard = shopCard;
        this.shopIcon = shopIcon;
        this.shopLine = shopLine;
        this.totalMoney = totalMoney;
    }

    /**
     * Left to the concrete subclass, which decides how a new proxy reaches the views; the
     * parameter accepts null.
     */
    public abstract void setClickProxy(@Nullable PlaceOrderFragment.ClickProxy ClickProxy);

    @Nullable
    public PlaceOrderFragment.ClickProxy getClickProxy() {
        // Returns whatever was last stored in mClickProxy, which is null until a proxy is set.
        return mClickProxy;
    }

    @NonNull
    public static PlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; with attachToRoot false the parent only supplies
        // layout parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding; the cast relies on that
        // layout id producing a subclass of this type.
        return (PlaceOrderFragmentBinding)ViewDataBinding.inflateInternal(inflater, cn.net.evdavan.R.layout.place_order_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static PlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, as the overload below passes null and false, so the view comes
        // back detached.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlaceOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PlaceOrderFragmentBinding)ViewDataBinding.inflateInternal(inflater, cn.net.evdavan.R.layout.place_order_fragment, null, false, component);
    }

    /**
     * For a view already inflated from place_order_fragment; the base bind looks up that view's
     * binding or creates one for it.
     */
    public static PlaceOrderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlaceOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's layout matching place_order_fragment, as with the inflate
        // overloads.
        return (PlaceOrderFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.place_order_fragment);
    }
}
