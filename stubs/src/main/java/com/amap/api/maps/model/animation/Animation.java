// Stand-in for AMap's map SDK (com.amap.api.maps.model.animation.Animation), which the registry does not serve.
package com.amap.api.maps.model.animation;

public abstract class Animation {
    public void setDuration(long duration) {
    }

    public void setFillMode(int fillMode) {
    }
}
