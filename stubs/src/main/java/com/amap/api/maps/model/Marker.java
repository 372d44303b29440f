// Stand-in for AMap's map SDK (com.amap.api.maps.model.Marker), which the registry does not serve.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final String id;
    private final LatLng position;
    private final int period;
    private final java.util.List<Marker> map;

    /** Made by AMap.addMarker from the options' values at that moment. */
    public Marker(String id, MarkerOptions options, java.util.List<Marker> map) {
        this.id = id;
        this.map = map;
        this.position = options.position;
        this.period = options.period;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getPeriod() {
        return period;
    }

    public void remove() {
        map.remove(this);
    }

    public void setToTop() {
    }

    public void setAnimation(Animation animation) {
    }

    public boolean startAnimation() {
        return true;
    }
}
