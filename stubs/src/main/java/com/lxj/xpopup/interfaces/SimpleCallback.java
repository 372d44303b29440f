// Stand-in for XPopup's popup callback (com.lxj.xpopup.interfaces.SimpleCallback), which the
// registry does not serve: told when its popup is dismissed.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    public void onDismiss(BasePopupView popupView) {
    }
}
