// Stand-in for XPopup's entry (com.lxj.xpopup.XPopup), which the registry does not serve.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {
    public static class Builder {
        private SimpleCallback callback;

        public Builder(Context context) {
        }

        /** The stand-in draws no shadow behind popups either way. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            return this;
        }

        /** The stand-in's popups always leave the screen when dismissed. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupCallback = callback;
            return popupView;
        }
    }
}
