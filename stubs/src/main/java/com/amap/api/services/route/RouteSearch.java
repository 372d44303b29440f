// Stand-in for AMap's search SDK (com.amap.api.services.route.RouteSearch), which the registry does not serve.
package com.amap.api.services.route;

import android.content.Context;

public class RouteSearch {
    public RouteSearch(Context context) {
    }
}
