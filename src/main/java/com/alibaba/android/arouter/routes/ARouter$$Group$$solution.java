/*
 * Route table of the "solution" group, registered under that name in ARouter$$Root$$app, with one
 * activity route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.solution.SolutionMainActivity;

import java.util.Map;

/**
 * Route table of the "solution" group.
 */
public class ARouter$$Group$$solution implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The group string "solution" must match both the first path segment and the root index
        // key.
        atlas.put("/solution/main", RouteMeta.build(RouteType.ACTIVITY, SolutionMainActivity.class, "/solution/main", "solution", null, -1, Integer.MIN_VALUE));
    }
}
