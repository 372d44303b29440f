// Stand-in for China Mobile's one-click sign-in SDK (com.cmic.gen.sdk.auth.GenTokenListener),
// which the registry does not serve.
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
