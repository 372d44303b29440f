// Stand-in for China Mobile's one-click sign-in SDK (com.cmic.gen.sdk.view.GenBackPressedListener),
// which the registry does not serve.
package com.cmic.gen.sdk.view;

public interface GenBackPressedListener {
    void onBackPressed();
}
