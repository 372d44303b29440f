/*
 * Binds the network error view: it finds the RelativeLayout root and seven child views, then on
 * the first binding pass attaches click callbacks to the warning-tips layout, the reload chip and
 * the FAQ text. Each callback carries a source id (1, 2 or 3), and _internalCallbackOnClick
 * switches on it to call gotoNetDiagnosticsActivity, reload or callFaq on the current ClickProxy.
 * Bit 0x2 of mDirtyFlags marks the one-time listener setup and 0x1 marks a new proxy, but only 0x2
 * leads to any work in executeBindings, because each click reads mClickProxy when it happens.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NetErrorViewBindingImpl extends NetErrorViewBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 4 to 7 are listed here; slots 1 to 3, the three clickable views, are found by
        // mapBindings through their tags, which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.warning, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.settings, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.bluetooth_tips, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.ll_call_faq, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public NetErrorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the three tagged views and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NetErrorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields; the proxy is a plain variable, not an observed field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Removes the lookup tags from the four tagged views now that they have been resolved.
        this.callFaq.setTag(null);
        this.chipReload.setTag(null);
        this.clWarningTips.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback120 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback119 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        // Sets the setup bit so the first executeBindings attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the setup bit outright, since it alone causes all of the binding work.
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
        // 2 is the clickProxy variable id, the same one passed to notifyPropertyChanged; any other
        // id returns false.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.widget.NetErrorView.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.widget.NetErrorView.ClickProxy ClickProxy) {
        // The callbacks read this field on each click, so a new proxy takes effect at once without
        // needing a rebind.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that property 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never anything to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes made during binding go into
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        cn.net.evdavan.ui.widget.NetErrorView.ClickProxy clickProxy = mClickProxy;

        // If setClickProxy is called after the first pass, dirtyFlags is 0x1, and 0x1 & 0x2 is 0,
        // so the listeners stay as they are; they already pick up the new proxy on the next click.
        if ((dirtyFlags & 0x2L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.callFaq, mCallback120);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.chipReload, mCallback119);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.clWarningTips, mCallback118);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id that was given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 2: {
                // eventProxy
                cn.net.evdavan.ui.widget.NetErrorView.ClickProxy eventProxy = mClickProxy;
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;



                // If no proxy is set, a tap on the reload chip does nothing.
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {


                    eventProxy.reload();
                }
                break;
            }
            case 3: {
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull1 = false;
                // eventProxy
                cn.net.evdavan.ui.widget.NetErrorView.ClickProxy eventProxy = mClickProxy;



                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                // This second flag only restates the first, so callFaq runs only when a proxy is
                // set.
                eventProxyJavaLangObjectNull1 = (eventProxyJavaLangObjectNull) != (false);
                if (eventProxyJavaLangObjectNull1) {


                    eventProxy.callFaq();
                }
                break;
            }
            case 1: {
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull1 = false;
                // eventProxy
                cn.net.evdavan.ui.widget.NetErrorView.ClickProxy eventProxy = mClickProxy;



                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                eventProxyJavaLangObjectNull1 = (eventProxyJavaLangObjectNull) != (false);
                if (eventProxyJavaLangObjectNull1) {


                    // Reached from a tap on the warning-tips layout, and only when a proxy is set.
                    eventProxy.gotoNetDiagnosticsActivity();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
