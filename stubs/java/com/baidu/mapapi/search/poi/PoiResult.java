// Stand-in for the Baidu search SDK's PoiResult (not served by any registry): a page of places
// and the total count.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private final List<PoiInfo> allPoi = new ArrayList<>();
    private int totalPoiNum;

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    public int getTotalPoiNum() {
        return totalPoiNum;
    }
}
