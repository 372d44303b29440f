/*
 * Declares typed handles for the views of the recommend_bike_cabinet_fragment layout, including an
 * included toolbar binding, plus three bindable values: a view model, an event proxy and a title.
 * Static inflate and bind factories build the binding from that layout id. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). The setters are abstract and left
 * to a subclass, while the getters here return the stored fields as they are.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment;
import cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListViewModel;
import cn.net.evdavan.ui.widget.NetErrorView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public abstract class RecommendBikeCabinetFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView bikeCabinetList;

    @NonNull
    public final Chip chipBackHome;

    @NonNull
    public final ConstraintLayout clEmptyLayout;

    @NonNull
    public final ConstraintLayout clHaveDataLayout;

    @NonNull
    public final ImageView ivErrorLayoutIconWarning;

    @NonNull
    public final ImageView ivIconWarning;

    @NonNull
    public final LinearLayout llErrorLayoutFaq;

    @NonNull
    public final NetErrorView netErrorLayout;

    @NonNull
    public final MaterialCardView operateBtn;

    @NonNull
    public final TextView operationBattery;

    @NonNull
    public final ImageView scanIcon;

    @NonNull
    public final View splineLine1;

    @NonNull
    public final View splineLine2;

    /**
     * The only view handle marked nullable, so callers must check it before use, unlike the other
     * handles, which are declared non-null.
     */
    @Nullable
    public final ToolbarLayoutBinding toolbar;

    @NonNull
    public final TextView tvErrorLayoutFaq;

    @NonNull
    public final TextView tvErrorLayoutMessage;

    @NonNull
    public final TextView tvErrorLayoutTips;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvNearCabinetText;

    @NonNull
    public final TextView tvTips;

    /**
     * Stored values for the three bindable variables; each stays null until its setter runs, and
     * the getters below return them unchanged.
     */
    @Bindable
    protected RecommendBikeCabinetListViewModel mVm;

    @Bindable
    protected RecommendBikeCabinetListFragment.EventProxy mEventProxy;

    @Bindable
    protected String mTitle;

    /**
     * The argument list follows the order of the fields, and each view is assigned once, so the
     * handles cannot be swapped after construction; _localFieldCount goes to the superclass
     * unchanged.
     */
    protected RecommendBikeCabinetFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView bikeCabinetList, Chip chipBackHome,
        ConstraintLayout clEmptyLayout, ConstraintLayout clHaveDataLayout,
        ImageView ivErrorLayoutIconWarning, ImageView ivIconWarning,
        LinearLayout llErrorLayoutFaq, NetErrorView netErrorLayout, MaterialCardView operateBtn,
        TextView operationBattery, ImageView scanIcon, View splineLine1, View splineLine2,
        ToolbarLayoutBinding toolbar, TextView tvErrorLayoutFaq, TextView tvErrorLayoutMessage,
        TextView tvErrorLayoutTips, TextView tvMessage, TextView tvNearCabinetText,
        TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bikeCabinetList = bikeCabinetList;
        this.chipBackHome = chipBackHome;
        this.clEmptyLayout = clEmptyLayout;
        this.clHaveDataLayout = clHaveDataLayout;
        this.ivErrorLayoutIconWarning = ivErrorLayoutIconWarning;
        this.ivIconWarning = ivIconWarning;
        this.llErrorLayoutFaq = llErrorLayoutFaq;
        this.netErrorLayout = netErrorLayout;
        this.operateBtn = operateBtn;
        this.operationBattery = operationBattery;
        this.scanIcon = scanIcon;
        this.splineLine1 = splineLine1;
        this.splineLine2 = splineLine2;
        this.toolbar = toolbar;
        this.tvErrorLayoutFaq = tvErrorLayoutFaq;
        this.tvErrorLayoutMessage = tvErrorLayoutMessage;
        this.tvErrorLayoutTips = tvErrorLayoutTips;
        this.tvMessage = tvMessage;
        this.tvNearCabinetText = tvNearCabinetText;
        this.tvTips = tvTips;
    }

    /**
     * The setters are abstract, so the concrete binding decides how storing a value marks work
     * dirty and schedules a rebind.
     */
    public abstract void setVm(@Nullable RecommendBikeCabinetListViewModel vm);

    public abstract void setEventProxy(@Nullable RecommendBikeCabinetListFragment.EventProxy eventProxy);

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public RecommendBikeCabinetListViewModel getVm() {
        // Returns null before setVm is called.
        return mVm;
    }

    @Nullable
    public RecommendBikeCabinetListFragment.EventProxy getEventProxy() {
        // Returns null before setEventProxy is called.
        return mEventProxy;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static RecommendBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false
        // uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static RecommendBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.recommend_bike_cabinet_fragment and returns its
        // binding typed as this class.
        return ViewDataBinding.<RecommendBikeCabinetFragmentBinding>inflateInternal(inflater, R.layout.recommend_bike_cabinet_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static RecommendBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static RecommendBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the returned root is not attached to any parent.
        return ViewDataBinding.<RecommendBikeCabinetFragmentBinding>inflateInternal(inflater, R.layout.recommend_bike_cabinet_fragment, null, false, component);
    }

    @NonNull
    public static RecommendBikeCabinetFragmentBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static RecommendBikeCabinetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a recommend_bike_cabinet_fragment layout; the result of the
        // shared bind lookup is cast to this type.
        return (RecommendBikeCabinetFragmentBinding)bind(component, view, R.layout.recommend_bike_cabinet_fragment);
    }
}
