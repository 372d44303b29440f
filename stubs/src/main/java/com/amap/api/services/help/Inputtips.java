// Stand-in for AMap's search SDK (com.amap.api.services.help.Inputtips), which the registry does not serve.
// Answers the query with the platform geocoder (android.location.Geocoder) instead of AMap's servers.
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AMap, this stub never applies the query's city or city limit, and it puts the place's
 * postal code in each Tip's adcode slot rather than an administrative area code.
 */
public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /** Looks the keyword up off the main thread and reports on the main thread (1000 = success). */
    public void requestInputtipsAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<Tip> tips = null;
            int code = 1000;
            try {
                List<Address> found = new Geocoder(context).getFromLocationName(query.getKeyword(), 20);
                tips = new ArrayList<>();
                if (found != null) {
                    for (Address a : found) {
                        LatLonPoint point = a.hasLatitude() && a.hasLongitude()
                                ? new LatLonPoint(a.getLatitude(), a.getLongitude()) : null;
                        String featureName = a.getFeatureName() != null ? a.getFeatureName() : query.getKeyword();
                        tips.add(new Tip(featureName, a.getPostalCode(), a.getAddressLine(0), a.getSubLocality(), point));
                    }
                }
            } catch (Exception e) {
                code = 1900;
            }
            List<Tip> result = tips;
            int rCode = code;
            main.post(() -> {
                if (listener != null) listener.onGetInputtips(result, rCode);
            });
        }).start();
    }
}
