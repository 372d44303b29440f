// Stand-in for AMap's search SDK (com.amap.api.services.route.RideStep), which the registry does not serve.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/** One step of a riding route: the points of its line. */
public class RideStep {
    private final List<LatLonPoint> polyline = new ArrayList<>();

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
