// Stand-in for AMap's map SDK (com.amap.api.maps.model.Polyline), which the registry does not serve.
package com.amap.api.maps.model;

public final class Polyline {
    public void remove() {
    }
}
