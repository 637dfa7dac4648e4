/*
 * Route table of the "login" group, registered under that name in ARouter$$Root$$app, which
 * ARouter reads when a "/login/..." path is requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalnelia.sdk.login.activity.LoginActivity;

import java.util.Map;

/**
 * Route table of the "login" group.
 */
public class ARouter$$Group$$login implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Activity route to LoginActivity with no parameter types, priority -1 and extra
        // Integer.MIN_VALUE.
        atlas.put("/login/quicklogin", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/quicklogin", "login", null, -1, Integer.MIN_VALUE));
    }
}
