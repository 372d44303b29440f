// Stand-in for AMap's map SDK (com.amap.api.maps.model.PolylineOptions), which the registry does not serve.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Drops color, width and texture; AMap draws lines with them.
 */
public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions setCustomTexture(BitmapDescriptor texture) {
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng p : latLngs) points.add(p);
        return this;
    }
}
