// Stand-in for China Mobile's one-click sign-in SDK (com.cmic.gen.sdk.view.GenLoginClickListener),
// which the registry does not serve.
package com.cmic.gen.sdk.view;

import android.content.Context;
import org.json.JSONObject;

public interface GenLoginClickListener {
    void onLoginClickStart(Context context, JSONObject data);

    void onLoginClickComplete(Context context, JSONObject data);
}
