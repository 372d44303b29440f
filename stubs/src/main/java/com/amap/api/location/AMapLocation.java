// Stand-in for AMap's SDK (com.amap.api.location.AMapLocation), which the registry does not serve.
package com.amap.api.location;

/** One fix: coordinates, the address fields of a reverse-geocode, and errorCode 0 on success. */
public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final int errorCode;
    private final String city;
    private final String cityCode;
    private final String adCode;
    private final String country;
    private final String province;
    private final String district;

    /**
     * Only this package builds a fix, from the settings, unlike AMap's class, which has public
     * constructors and extends android.location.Location.
     */
    AMapLocation(double latitude, double longitude, int errorCode, String city, String cityCode,
                 String adCode, String country, String province, String district) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.errorCode = errorCode;
        this.city = city;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.country = country;
        this.province = province;
        this.district = district;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public int getErrorCode() { return errorCode; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public String getAdCode() { return adCode; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getDistrict() { return district; }

    @Override
    public String toString() {
        return "AMapLocation{" + latitude + "," + longitude + " errorCode=" + errorCode + " " + country
                + province + city + district + " cityCode=" + cityCode + " adCode=" + adCode + "}";
    }
}
