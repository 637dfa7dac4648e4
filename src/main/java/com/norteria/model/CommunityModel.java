package com.norteria.model;

import java.io.Serializable;

/**
 * A residential community (楼盘) picked on the map: SelectCommunityActivity hands it back under
 * "intent_select_community", ShowCommunityMapActivity shows it.
 */
public class CommunityModel implements Serializable {
    public String communityName;
    public String communityAddress;
    public String cityName;
    public String provinceName;
    public String districtName;
    public String street;
    public int areaId;
    public Double latitude;
    public Double longitude;
}
