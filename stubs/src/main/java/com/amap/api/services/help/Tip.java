// Stand-in for AMap's search SDK (com.amap.api.services.help.Tip), which the registry does not serve.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private final String name;
    private final String adcode;
    private final String address;
    private final String district;
    private final LatLonPoint point;

    public Tip(String name, String adcode, String address, String district, LatLonPoint point) {
        this.name = name;
        this.adcode = adcode;
        this.address = address;
        this.district = district;
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getAddress() {
        return address;
    }

    public String getDistrict() {
        return district;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
