/*
 * Binds the map screen layout: it finds the root LinearLayout, the included toolbar binding and
 * the location card, map, icon and text views, then wires a click handler onto the card and sets
 * the toolbar title. The bits of mDirtyFlags record what needs rebinding: 0x1 when the toolbar
 * binding reports a whole-object change, 0x2 when a new event proxy is set, and 0x4 for the full
 * setup that invalidateAll requests. executeBindings takes and clears those bits under the lock,
 * does the setup only when 0x4 is set, and then always rebinds the toolbar. A click on the card
 * goes through mCallback33 to _internalCallbackOnClick, which reads the event proxy at the moment
 * of the click.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapActivityBindingImpl extends MapActivityBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the card, 2 the included toolbar and 3 to 5 the views found
        // by id. This registers slot 2 under root 0 as an include of toolbar_layout, so that slot
        // holds a ToolbarLayoutBinding, not a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // The views found only by id get fixed slots 3, 4 and 5, and the private constructor casts
        // exactly these slots to the map view, icon and text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.location_map, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.location_icon, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.location_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public MapActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array laid out as sIncludes
        // and sViewsWithIds describe; the private constructor depends on those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MapActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the toolbar binding, which is
        // why onFieldChange handles localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (cn.net.evdavan.ui.widget.map.CosMapView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            );
        this.locationLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, which is what lets its changes reach
        // onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback33 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Sets the setup bit so that the first executeBindings attaches the click handler and sets
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already triggers all of the work in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar too, so the nested binding also reruns all of its expressions.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still count as pending while only the included toolbar has work left.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the eventProxy variable id, the same one passed to notifyPropertyChanged; any other
        // id returns false to report that it was not accepted.
        if (4 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.map.MapActivity.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.map.MapActivity.EventProxy EventProxy) {
        // The click handler reads this field directly, so a new proxy takes effect on the next
        // click even before any rebind runs.
        this.mEventProxy = EventProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only a whole-object change marks bit 0x1; a change to any other field id returns false
        // and schedules nothing.
        if (fieldId == cn.net.evdavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        cn.net.evdavan.ui.component.map.MapActivity.EventProxy eventProxy = mEventProxy;

        // After only setEventProxy, dirtyFlags is 0x2, and 0x2 & 0x4 is 0, so the listener and
        // title are not applied again; they do not depend on the proxy.
        if ((dirtyFlags & 0x4L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.locationLayout, mCallback33);
            this.toolbar.setTitle("电池位置");
        }
        // Runs on every pass whatever the flags, so pending toolbar changes are always flushed.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // eventProxy != null
        boolean eventProxyJavaLangObjectNull = false;
        // eventProxy
        cn.net.evdavan.ui.component.map.MapActivity.EventProxy eventProxy = mEventProxy;



        // With no proxy set, a click on the card does nothing.
        eventProxyJavaLangObjectNull = (eventProxy) != (null);
        if (eventProxyJavaLangObjectNull) {



            eventProxy.navigation();
        }
    }

    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): eventProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
