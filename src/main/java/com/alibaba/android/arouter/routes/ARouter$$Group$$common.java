/*
 * Registers five activity routes for the common group into the caller's atlas. Each entry repeats
 * its key as the RouteMeta path and names common as its group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.common.area.CommonMapActivity;
import com.zenteria.designer.common.web.CommonActiveActivity;
import com.zenteria.designer.common.web.CommonWeb1Activity;
import com.zenteria.designer.common.web.CommonWebActivity;
import com.zenteria.designer.common.web.CustomerServiceActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The arguments follow the RouteMeta.build order: route type, destination class, path,
        // group, parameter-type map (null here), priority and extra.
        atlas.put("/common/activeweb", RouteMeta.build(RouteType.ACTIVITY, CommonActiveActivity.class, "/common/activeweb", "common", null, -1, Integer.MIN_VALUE));
        atlas.put("/common/customer", RouteMeta.build(RouteType.ACTIVITY, CustomerServiceActivity.class, "/common/customer", "common", null, -1, Integer.MIN_VALUE));
        atlas.put("/common/map", RouteMeta.build(RouteType.ACTIVITY, CommonMapActivity.class, "/common/map", "common", null, -1, Integer.MIN_VALUE));
        // /common/web and /common/web1 are separate keys pointing at separate classes,
        // CommonWebActivity and CommonWeb1Activity.
        atlas.put("/common/web", RouteMeta.build(RouteType.ACTIVITY, CommonWebActivity.class, "/common/web", "common", null, -1, Integer.MIN_VALUE));
        atlas.put("/common/web1", RouteMeta.build(RouteType.ACTIVITY, CommonWeb1Activity.class, "/common/web1", "common", null, -1, Integer.MIN_VALUE));
    }
}
