// Stand-in for AMap's map SDK (com.amap.api.maps.model.animation.ScaleAnimation), which the registry does not serve.
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {
    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
    }
}
