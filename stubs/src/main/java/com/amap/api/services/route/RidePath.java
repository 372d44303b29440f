// Stand-in for AMap's search SDK (com.amap.api.services.route.RidePath), which the registry does not serve.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

/** One riding route, as a list of steps. */
public class RidePath {
    private final List<RideStep> steps = new ArrayList<>();

    public List<RideStep> getSteps() {
        return steps;
    }
}
