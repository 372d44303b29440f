// Stand-in for AMap's map SDK (com.amap.api.maps.model.MarkerOptions), which the registry does not serve.
package com.amap.api.maps.model;

/**
 * Drops icon, anchor and zIndex; AMap draws markers with them.
 */
public final class MarkerOptions {
    LatLng position;
    int period = 20;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public MarkerOptions period(int period) {
        this.period = period;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        return this;
    }
}
