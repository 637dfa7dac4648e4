// Stand-in for the Baidu search SDK's ReverseGeoCodeResult (not served by any registry): the
// address parts found for a point; null when nothing was found.
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {
    private AddressComponent addressDetail;

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public static class AddressComponent {
        public String province;
        public String district;
        public String street;
        public int adcode;
    }
}
