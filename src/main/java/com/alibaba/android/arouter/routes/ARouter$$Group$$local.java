/*
 * Registers the local group's two scheme-detail activity routes into the caller's atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.solution.localdschemedetail.LocalDesignerSchemeDetailActivity;
import com.zenteria.designer.solution.localschemedetail.LocalSchemeDetailActivity;

import java.util.Map;

public class ARouter$$Group$$local implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The two keys differ only in the last segment. 3d opens LocalSchemeDetailActivity, while
        // custom opens LocalDesignerSchemeDetailActivity, which comes from a different package.
        atlas.put("/local/scheme/detail/3d", RouteMeta.build(RouteType.ACTIVITY, LocalSchemeDetailActivity.class, "/local/scheme/detail/3d", "local", null, -1, Integer.MIN_VALUE));
        atlas.put("/local/scheme/detail/custom", RouteMeta.build(RouteType.ACTIVITY, LocalDesignerSchemeDetailActivity.class, "/local/scheme/detail/custom", "local", null, -1, Integer.MIN_VALUE));
    }
}
