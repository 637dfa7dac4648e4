/*
 * Route table of the "scheme" group, registered under that name in ARouter$$Root$$app; it maps two
 * detail paths to their activities.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.solution.dschemedetail.DesignerSchemeDetailActivity;
import com.zenteria.designer.solution.schemedetail.SchemeDetailActivity;

import java.util.Map;

/**
 * Route table of the "scheme" group.
 */
public class ARouter$$Group$$scheme implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // "/scheme/detail/3d" opens SchemeDetailActivity; like the next entry it has no parameter
        // types, priority -1 and extra Integer.MIN_VALUE.
        atlas.put("/scheme/detail/3d", RouteMeta.build(RouteType.ACTIVITY, SchemeDetailActivity.class, "/scheme/detail/3d", "scheme", null, -1, Integer.MIN_VALUE));
        // Paths differ only in the last segment, so each must be typed exactly as registered here.
        atlas.put("/scheme/detail/designer", RouteMeta.build(RouteType.ACTIVITY, DesignerSchemeDetailActivity.class, "/scheme/detail/designer", "scheme", null, -1, Integer.MIN_VALUE));
    }
}
