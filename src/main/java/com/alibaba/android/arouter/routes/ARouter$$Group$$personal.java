/*
 * Adds one activity route, /personal/center/mycourse, for the personal group, pointing at
 * MyCourseActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.course.user.MyCourseActivity;

import java.util.Map;

public class ARouter$$Group$$personal implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The destination class lives in the course package, but its path starts with personal, so
        // it is filed under this group.
        atlas.put("/personal/center/mycourse", RouteMeta.build(RouteType.ACTIVITY, MyCourseActivity.class, "/personal/center/mycourse", "personal", null, -1, Integer.MIN_VALUE));
    }
}
