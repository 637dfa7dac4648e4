/*
 * Route table of the "search" group, registered under that name in ARouter$$Root$$app, with one
 * activity route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.search.SearchActivity;

import java.util.Map;

/**
 * Route table of the "search" group.
 */
public class ARouter$$Group$$search implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The map key and the path passed to RouteMeta.build are the same string, as in every
        // table here.
        atlas.put("/search/common", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/search/common", "search", null, -1, Integer.MIN_VALUE));
    }
}
