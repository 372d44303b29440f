// Stand-in for AMap's search SDK (com.amap.api.services.geocoder.RegeocodeResult), which the registry does not serve.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
