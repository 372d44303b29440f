// Stand-in for AMap's SDK (com.amap.api.location.AMapLocationListener), which the registry does
// not serve.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
