// Stand-in for the Baidu map SDK's BaiduMap (not served by any registry): keeps the markers added
// and the last map status; nothing is drawn.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public final class BaiduMap {
    private final List<MarkerOptions> overlays = new ArrayList<>();
    private MapStatus mapStatus;

    BaiduMap() {
    }

    public void addOverlay(MarkerOptions options) {
        overlays.add(options);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update.mapStatus;
    }
}
