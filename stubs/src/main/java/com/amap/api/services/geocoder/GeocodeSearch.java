// Stand-in for AMap's search SDK (com.amap.api.services.geocoder.GeocodeSearch), which the registry does not serve.
package com.amap.api.services.geocoder;

import android.content.Context;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
    }
}
