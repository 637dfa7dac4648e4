// Stand-in for the Baidu location SDK's LocationClientOption (not served by any registry): the
// settings a location request is made with.
package com.baidu.location;

public class LocationClientOption {
    private boolean openGps;
    private boolean isNeedAddress;
    private String coorType;
    private int scanSpan;

    public boolean isOpenGps() {
        return openGps;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public boolean isIsNeedAddress() {
        return isNeedAddress;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
