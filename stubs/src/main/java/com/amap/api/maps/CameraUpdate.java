// Stand-in for AMap's map SDK (com.amap.api.maps.CameraUpdate), which the registry does not serve.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    /** Target position, or null for a zoom-only or bounds update. */
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
