// Stand-in for the Baidu location SDK's BDLocation (not served by any registry): a location
// report. The stand-in client only ever reports "no location found": no coordinates, no address,
// region unknown.
package com.baidu.location;

public class BDLocation {
    public static final int LOCATION_WHERE_OUT_CN = 0;
    public static final int LOCATION_WHERE_IN_CN = 1;
    public static final int LOCATION_WHERE_UNKNOW = 2;

    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;
    private String adCode;
    private int locationWhere = LOCATION_WHERE_UNKNOW;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getLocationWhere() {
        return locationWhere;
    }
}
