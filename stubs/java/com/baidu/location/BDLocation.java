// Stand-in for the Baidu location SDK's BDLocation (not served by any registry): a location
// report. The stand-in client only ever reports "no location found" (locType 62): no coordinates, no address,
// region unknown.
package com.baidu.location;

public class BDLocation {
    public static final int LOCATION_WHERE_OUT_CN = 0;
    public static final int LOCATION_WHERE_IN_CN = 1;
    public static final int LOCATION_WHERE_UNKNOW = 2;
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;
    private String adCode;
    private int locationWhere = LOCATION_WHERE_UNKNOW;
    private int locType = TypeCriteriaException;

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

    public int getLocType() {
        return locType;
    }

    public int getLocationWhere() {
        return locationWhere;
    }
}
