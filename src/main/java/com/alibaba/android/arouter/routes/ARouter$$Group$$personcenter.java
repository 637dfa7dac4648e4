/*
 * Route table of the "personcenter" group, registered under that name in ARouter$$Root$$app; it
 * holds a single activity route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.view.mycollect.MyCollectActivity;

import java.util.Map;

/**
 * Route table of the "personcenter" group.
 */
public class ARouter$$Group$$personcenter implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The group argument must equal the key used in the root index, or lookups of this path
        // miss.
        atlas.put("/personcenter/favorites", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/personcenter/favorites", "personcenter", null, -1, Integer.MIN_VALUE));
    }
}
